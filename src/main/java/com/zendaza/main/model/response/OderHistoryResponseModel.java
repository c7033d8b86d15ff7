/*
 * Describes an order-history reply: a result string plus one OrderItemsData, which holds a single
 * order's summary and a list of OrderHistoryItems for that order. Both inner classes are
 * non-static, so each keeps a hidden reference to its enclosing OderHistoryResponseModel, and Java
 * code must create them through one, e.g. model.new OrderItemsData(...). Because the outer class
 * is also Serializable, serializing an inner object also writes out the enclosing model.
 * OderStatusResponseModel declares a different nested class with the same simple name, so code
 * using both must qualify it by its outer class.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class OderHistoryResponseModel implements Serializable {
    private String result;
    /**
     * A single order, not a list; it is null after the no-argument constructor until setData is
     * called.
     */
    private OrderItemsData data;
    public OderHistoryResponseModel() {
    }

    public OderHistoryResponseModel(String result, OrderItemsData data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public OrderItemsData getData() {
        return data;
    }

    public void setData(OrderItemsData data) {
        this.data = data;
    }

    /**
     * Has no no-argument constructor, so every instance comes from the eight-argument one. Its
     * parameters are seven Strings followed by the list, in field order, and swapped Strings still
     * compile.
     */
    public class OrderItemsData implements Serializable{
        private String product_title;
        private String ord_status;
        /**
         * Amount is text here, unlike the double in OderStatusResponseModel, so callers parse it
         * before doing arithmetic.
         */
        private String ord_itm_amount;
        private String ord_itm_payment_method;
        private String ord_added_date;
        private String ord_id;
        private String trak_id;

        /**
         * History entries for this one order; the list may be passed in as null, so check before
         * iterating.
         */
        private List<OrderHistoryItems> history;

        public OrderItemsData(String product_title, String ord_status, String ord_itm_amount, String ord_itm_payment_method, String ord_added_date, String ord_id, String trak_id, List<OrderHistoryItems> history) {
            this.product_title = product_title;
            this.ord_status = ord_status;
            this.ord_itm_amount = ord_itm_amount;
            this.ord_itm_payment_method = ord_itm_payment_method;
            this.ord_added_date = ord_added_date;
            this.ord_id = ord_id;
            this.trak_id = trak_id;
            this.history = history;
        }

        public String getTrak_id() {
            return trak_id;
        }

        public void setTrak_id(String trak_id) {
            this.trak_id = trak_id;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this object.
         */
        public List<OrderHistoryItems> getHistory() {
            return history;
        }

        public void setHistory(List<OrderHistoryItems> history) {
            this.history = history;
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

        public String getOrd_itm_amount() {
            return ord_itm_amount;
        }

        public void setOrd_itm_amount(String ord_itm_amount) {
            this.ord_itm_amount = ord_itm_amount;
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

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }
    }

    /**
     * One history entry for the order; like OrderItemsData, it has only an all-field constructor.
     */
    public class OrderHistoryItems implements Serializable
    {
        private String cn_status;

        private String cn_address;
        private String cn_city;
        private String cn_name;
        private String cn_number;
        private String cn_payment_type;

        /**
         * The last parameter fills cn_payment_amount, which is declared after this constructor.
         * Field order in the source does not affect assignment, but argument order does, so keep
         * call sites matching this signature.
         */
        public OrderHistoryItems(String cn_status, String cn_address, String cn_city, String cn_name, String cn_number, String cn_payment_type, String cn_payment_amount) {
            this.cn_status = cn_status;
            this.cn_address = cn_address;
            this.cn_city = cn_city;
            this.cn_name = cn_name;
            this.cn_number = cn_number;
            this.cn_payment_type = cn_payment_type;
            this.cn_payment_amount = cn_payment_amount;
        }

        /**
         * The payment amount stays text, like the order amount above.
         */
        private String cn_payment_amount;

        public String getCn_status() {
            return cn_status;
        }

        public void setCn_status(String cn_status) {
            this.cn_status = cn_status;
        }

        public String getCn_address() {
            return cn_address;
        }

        public void setCn_address(String cn_address) {
            this.cn_address = cn_address;
        }

        public String getCn_city() {
            return cn_city;
        }

        public void setCn_city(String cn_city) {
            this.cn_city = cn_city;
        }

        public String getCn_name() {
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public String getCn_number() {
            return cn_number;
        }

        public void setCn_number(String cn_number) {
            this.cn_number = cn_number;
        }

        public String getCn_payment_type() {
            return cn_payment_type;
        }

        public void setCn_payment_type(String cn_payment_type) {
            this.cn_payment_type = cn_payment_type;
        }

        public String getCn_payment_amount() {
            return cn_payment_amount;
        }

        public void setCn_payment_amount(String cn_payment_amount) {
            this.cn_payment_amount = cn_payment_amount;
        }
    }
}
