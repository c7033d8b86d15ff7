/*
 * Holds an order-listing response: an int result code plus a data payload typed as
 * OderStatusResponseModel.OrderItems, a type declared outside this class. The class also declares
 * its own inner types, OrderItemsData for one order line and OrderItems wrapping a list. The outer
 * fields and accessors use the OderStatusResponseModel types of those names instead, so the nested
 * types here play no part in what getData returns. All state is plain fields set through
 * constructors or setters, with no validation.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class OrderResponseModel implements Serializable {
    /**
     * Integer status code taken directly from the constructor or setter; the class attaches no
     * meaning to any particular value.
     */
    private int result;
    /**
     * Held by reference; stays null when the no-argument constructor is used and setData is never
     * called.
     */
    private OderStatusResponseModel.OrderItems data;

    /**
     * Leaves result at 0 and data null, for code that creates an empty instance and fills it
     * through the setters.
     */
    public OrderResponseModel(){}

    public OrderResponseModel(int result, OderStatusResponseModel.OrderItems data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public OderStatusResponseModel.OrderItems getData() {
        return data;
    }

    public void setData(OderStatusResponseModel.OrderItems data) {
        this.data = data;
    }

    /**
     * One order line with product, status, amount, payment and tracking fields. It is a non-static
     * inner class, so creating one needs an existing OrderResponseModel, as in outer.new
     * OrderItemsData(), and each instance keeps a reference to that outer object.
     */
    public class OrderItemsData implements Serializable {
        private String product_title;
        private String product_image;
        private String ord_status;
        /**
         * The amount is an int, so any fractional value has to be rounded or scaled by the code
         * that fills it.
         */
        private int ord_itm_amount;
        /**
         * Numeric payment method code, kept alongside its display name in
         * ord_itm_payment_method_name; the two are set separately and nothing here checks that
         * they agree.
         */
        private int ord_itm_payment_method;
        private String ord_itm_payment_method_name;
        private String pyt_transaction_id;
        private String pyt_reference_no;
        /**
         * Kept as an unparsed string in whatever format the caller supplies.
         */
        private String ord_added_date;
        private int ord_item_id;
        private String ord_item_feedback;
        private int ord_id;
        private String ord_tracking_id;

        public OrderItemsData(){}

        /**
         * Assigns all thirteen fields in declaration order. Many parameters share the String type,
         * so swapping two of them still compiles but stores the values in the wrong fields.
         */
        public OrderItemsData(String product_title, String product_image, String ord_status, int ord_itm_amount, int ord_itm_payment_method, String ord_itm_payment_method_name, String pyt_transaction_id, String pyt_reference_no, String ord_added_date, int ord_item_id, String ord_item_feedback, int ord_id, String ord_tracking_id) {
            this.product_title = product_title;
            this.product_image = product_image;
            this.ord_status = ord_status;
            this.ord_itm_amount = ord_itm_amount;
            this.ord_itm_payment_method = ord_itm_payment_method;
            this.ord_itm_payment_method_name = ord_itm_payment_method_name;
            this.pyt_transaction_id = pyt_transaction_id;
            this.pyt_reference_no = pyt_reference_no;
            this.ord_added_date = ord_added_date;
            this.ord_item_id = ord_item_id;
            this.ord_item_feedback = ord_item_feedback;
            this.ord_id = ord_id;
            this.ord_tracking_id = ord_tracking_id;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getOrd_status() {
            return ord_status;
        }

        public void setOrd_status(String ord_status) {
            this.ord_status = ord_status;
        }

        public int getOrd_itm_amount() {
            return ord_itm_amount;
        }

        public void setOrd_itm_amount(int ord_itm_amount) {
            this.ord_itm_amount = ord_itm_amount;
        }

        public int getOrd_itm_payment_method() {
            return ord_itm_payment_method;
        }

        public void setOrd_itm_payment_method(int ord_itm_payment_method) {
            this.ord_itm_payment_method = ord_itm_payment_method;
        }

        public String getOrd_itm_payment_method_name() {
            return ord_itm_payment_method_name;
        }

        public void setOrd_itm_payment_method_name(String ord_itm_payment_method_name) {
            this.ord_itm_payment_method_name = ord_itm_payment_method_name;
        }

        public String getPyt_transaction_id() {
            return pyt_transaction_id;
        }

        public void setPyt_transaction_id(String pyt_transaction_id) {
            this.pyt_transaction_id = pyt_transaction_id;
        }

        public String getPyt_reference_no() {
            return pyt_reference_no;
        }

        public void setPyt_reference_no(String pyt_reference_no) {
            this.pyt_reference_no = pyt_reference_no;
        }

        public String getOrd_added_date() {
            return ord_added_date;
        }

        public void setOrd_added_date(String ord_added_date) {
            this.ord_added_date = ord_added_date;
        }

        public int getOrd_item_id() {
            return ord_item_id;
        }

        public void setOrd_item_id(int ord_item_id) {
            this.ord_item_id = ord_item_id;
        }

        public String getOrd_item_feedback() {
            return ord_item_feedback;
        }

        public void setOrd_item_feedback(String ord_item_feedback) {
            this.ord_item_feedback = ord_item_feedback;
        }

        public int getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(int ord_id) {
            this.ord_id = ord_id;
        }

        public String getOrd_tracking_id() {
            return ord_tracking_id;
        }

        public void setOrd_tracking_id(String ord_tracking_id) {
            this.ord_tracking_id = ord_tracking_id;
        }
    }

    /**
     * Wraps a list of OderStatusResponseModel.OrderItemsData rather than this class's own
     * OrderItemsData. As a non-static inner class it also needs an enclosing OrderResponseModel to
     * be created, and it has no no-argument constructor.
     */
    public class OrderItems implements Serializable {
        private List<OderStatusResponseModel.OrderItemsData> order_items;

        public OrderItems(List<OderStatusResponseModel.OrderItemsData> order_items) {
            // Stores the caller's list reference without copying it, so later changes to that list
            // are visible through getOrder_items.
            this.order_items = order_items;
        }

        public List<OderStatusResponseModel.OrderItemsData> getOrder_items() {
            return order_items;
        }

        public void setOrder_items(List<OderStatusResponseModel.OrderItemsData> order_items) {
            this.order_items = order_items;
        }
    }
}
