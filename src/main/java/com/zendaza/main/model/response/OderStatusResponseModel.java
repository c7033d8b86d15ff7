/*
 * Describes an order-status reply: a result string plus an OrderItems wrapper whose only content
 * is a list of OrderItemsData, one per ordered item. Reading an item therefore takes
 * getData().getOrder_items().get(i), and each step may return null. Both inner classes are
 * non-static and Serializable, so they need an enclosing instance to be created and carry it along
 * when serialized.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class OderStatusResponseModel implements Serializable {
    private String result;
    private OrderItems data;

    public OderStatusResponseModel() {
    }

    public OderStatusResponseModel(String result, OrderItems data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public OrderItems getData() {
        return data;
    }

    public void setData(OrderItems data) {
        this.data = data;
    }

    /**
     * Wraps the item list and has no no-argument constructor; getOrder_items returns the stored
     * list itself, not a copy.
     */
    public class OrderItems implements Serializable
    {
        private List<OrderItemsData> order_items;

        public OrderItems(List<OrderItemsData> order_items) {
            this.order_items = order_items;
        }

        public List<OrderItemsData> getOrder_items() {
            return order_items;
        }

        public void setOrder_items(List<OrderItemsData> order_items) {
            this.order_items = order_items;
        }
    }

    /**
     * One ordered item; it is unrelated to the class of the same simple name in
     * OderHistoryResponseModel, so qualify it as OderStatusResponseModel.OrderItemsData when both
     * are in scope.
     */
    public class OrderItemsData implements Serializable{

        /**
         * The ids and the payment method id are primitive ints, so they are never null and callers
         * compare them with == rather than equals.
         */
        private int ord_id;
        private int ord_item_id;
        private String product_title;
        private String ord_status;
        private String ord;
        /**
         * Amount is a double here, unlike the String amount in OderHistoryResponseModel. Its
         * accessors are getItm_amount and setItm_amount, so anything that derives property names
         * from getters sees itm_amount, not ord_itm_amount.
         */
        private double ord_itm_amount;
        private int ord_itm_payment_method_id;
        private String ord_itm_payment_method;
        private String ord_added_date;
        private String tracking_id;

        /**
         * Takes ten arguments in field order. The int, String and double positions catch some
         * mistakes at compile time, but adjacent Strings such as product_title, ord_status and ord
         * can be swapped unnoticed.
         */
        public OrderItemsData(int ord_id, int ord_item_id, String product_title, String ord_status, String ord, double ord_itm_amount, int ord_itm_payment_method_id, String ord_itm_payment_method, String ord_added_date , String tracking_id){
            this.ord_id = ord_id;
            this.ord_item_id = ord_item_id;
            this.product_title = product_title;
            this.ord_status = ord_status;
            this.ord = ord;
            this.ord_itm_amount = ord_itm_amount;
            this.ord_itm_payment_method_id = ord_itm_payment_method_id;
            this.ord_itm_payment_method = ord_itm_payment_method;
            this.ord_added_date = ord_added_date;
            this.tracking_id = tracking_id;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getOrd_status() {
            return ord_status;
        }

        public void setOrd_status(String ord_status) {
            this.ord_status = ord_status;
        }

        public String getOrd_itm_payment_method() {
            return ord_itm_payment_method;
        }

        public void setOrd_itm_payment_method(String ord_itm_payment_method) {
            this.ord_itm_payment_method = ord_itm_payment_method;
        }

        public String getOrd_added_date() {
            return ord_added_date;
        }

        public void setOrd_added_date(String ord_added_date) {
            this.ord_added_date = ord_added_date;
        }

        public int getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(int ord_id) {
            this.ord_id = ord_id;
        }

        public int getOrd_item_id() {
            return ord_item_id;
        }

        public void setOrd_item_id(int ord_item_id) {
            this.ord_item_id = ord_item_id;
        }

        public String getOrd() {
            return ord;
        }

        public void setOrd(String ord) {
            this.ord = ord;
        }

        public double getItm_amount() {
            return ord_itm_amount;
        }

        public void setItm_amount(double ord_itm_amount) {
            this.ord_itm_amount = ord_itm_amount;
        }

        public int getOrd_itm_payment_method_id() {
            return ord_itm_payment_method_id;
        }

        public void setOrd_itm_payment_method_id(int ord_itm_payment_method_id) {
            this.ord_itm_payment_method_id = ord_itm_payment_method_id;
        }

        public String getTracking_id() {
            return tracking_id;
        }

        public void setTracking_id(String tracking_id) {
            this.tracking_id = tracking_id;
        }
    }

}
