/*
 * Models an order response: an int result, and a Data holding an action string plus a list of
 * CCOrders. Each CCOrders entry carries item ids, prices and payment and processing values as
 * ints, along with its own list of DetailArr entries. References run downward only: the outer
 * object points to Data, Data to its orders and each order to its details, and no level reads
 * another. Neither the class nor its nested classes implement Serializable. The nested classes are
 * static, so they can be created without an outer instance.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class CCOrderResponseModel {
    /**
     * Plain int with no validation; the no-arg constructor leaves it 0 and data null.
     */
    int result;
    Data data;

    public CCOrderResponseModel() {
    }

    public CCOrderResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so new CCOrderResponseModel.Data(...) works without an enclosing
     * instance; it declares only the two-argument constructor, so there is no no-arg form.
     */
    public static class Data {
        String action;
        List<CCOrders> paid_by_cc_orders;

        /**
         * Parameter order is list first, then action, the reverse of the field declarations; the
         * two types differ, so a swapped call fails to compile rather than assigning the wrong
         * field.
         */
        public Data(List<CCOrders> paid_by_cc_orders, String action) {
            this.paid_by_cc_orders = paid_by_cc_orders;
            this.action = action;
        }

        public List<CCOrders> getPaid_by_cc_orders() {
            return paid_by_cc_orders;
        }

        public void setPaid_by_cc_orders(List<CCOrders> paid_by_cc_orders) {
            this.paid_by_cc_orders = paid_by_cc_orders;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

    /**
     * One order line; every numeric field is an int, so values are whole numbers, and a sum of
     * many prices kept in an int wraps past 2,147,483,647.
     */
    public static class CCOrders {
        int shp_ord_itm_id;
        String post_title;
        int shp_ord_itm_product_id;
        int shp_ord_itm_price;
        int shp_ord_itm_payable_price;
        /**
         * Payment method, status, type, discounted, processed and backend response are stored as
         * raw ints; this class gives them no meaning or range.
         */
        int shp_ord_itm_payment_method;
        int shp_ord_itm_payment_status;
        int shp_ord_itm_type;
        int shp_ord_itm_discounted;
        int shp_ord_itm_processed;
        int shp_ord_itm_backend_service_response;

        /**
         * The constructor stores the passed list reference itself, so later changes to that list
         * show up through the getter.
         */
        List<DetailArr> shp_ord_itm_detail_arr;

        /**
         * Ten of the twelve parameters are ints in one positional list; swapping two of them, such
         * as price and payable price, still compiles and stores each value in the other's field.
         */
        public CCOrders(int shp_ord_itm_id, String post_title, int shp_ord_itm_product_id, int shp_ord_itm_price, int shp_ord_itm_payable_price, int shp_ord_itm_payment_method, int shp_ord_itm_payment_status, int shp_ord_itm_type, int shp_ord_itm_discounted, int shp_ord_itm_processed, int shp_ord_itm_backend_service_response, List<DetailArr> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.post_title = post_title;
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_price = shp_ord_itm_price;
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
            this.shp_ord_itm_type = shp_ord_itm_type;
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
            this.shp_ord_itm_processed = shp_ord_itm_processed;
            this.shp_ord_itm_backend_service_response = shp_ord_itm_backend_service_response;
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }

        public int getShp_ord_itm_id() {
            return shp_ord_itm_id;
        }

        public void setShp_ord_itm_id(int shp_ord_itm_id) {
            this.shp_ord_itm_id = shp_ord_itm_id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public int getShp_ord_itm_product_id() {
            return shp_ord_itm_product_id;
        }

        public void setShp_ord_itm_product_id(int shp_ord_itm_product_id) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
        }

        public int getShp_ord_itm_price() {
            return shp_ord_itm_price;
        }

        public void setShp_ord_itm_price(int shp_ord_itm_price) {
            this.shp_ord_itm_price = shp_ord_itm_price;
        }

        public int getShp_ord_itm_payable_price() {
            return shp_ord_itm_payable_price;
        }

        public void setShp_ord_itm_payable_price(int shp_ord_itm_payable_price) {
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
        }

        public int getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(int shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public int getShp_ord_itm_payment_status() {
            return shp_ord_itm_payment_status;
        }

        public void setShp_ord_itm_payment_status(int shp_ord_itm_payment_status) {
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
        }

        public int getShp_ord_itm_type() {
            return shp_ord_itm_type;
        }

        public void setShp_ord_itm_type(int shp_ord_itm_type) {
            this.shp_ord_itm_type = shp_ord_itm_type;
        }

        public int getShp_ord_itm_discounted() {
            return shp_ord_itm_discounted;
        }

        public void setShp_ord_itm_discounted(int shp_ord_itm_discounted) {
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
        }

        public int getShp_ord_itm_processed() {
            return shp_ord_itm_processed;
        }

        public void setShp_ord_itm_processed(int shp_ord_itm_processed) {
            this.shp_ord_itm_processed = shp_ord_itm_processed;
        }

        public int getShp_ord_itm_backend_service_response() {
            return shp_ord_itm_backend_service_response;
        }

        public void setShp_ord_itm_backend_service_response(int shp_ord_itm_backend_service_response) {
            this.shp_ord_itm_backend_service_response = shp_ord_itm_backend_service_response;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this order's
         * details.
         */
        public List<DetailArr> getShp_ord_itm_detail_arr() {
            return shp_ord_itm_detail_arr;
        }

        public void setShp_ord_itm_detail_arr(List<DetailArr> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }
    }

    /**
     * Static nested detail entry pointing to a product through fk_shp_ord_itm_dtl_product_id; like
     * the other nested classes, it has only its full constructor.
     */
    public static class DetailArr {
        int shp_ord_itm_dtl_id;
        int fk_shp_ord_itm_dtl_product_id;
        /**
         * This post_title is independent of the parent order's post_title; nothing copies one into
         * the other.
         */
        String post_title;

        public DetailArr(int shp_ord_itm_dtl_id, int fk_shp_ord_itm_dtl_product_id, String post_title) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
            this.post_title = post_title;
        }

        public int getShp_ord_itm_dtl_id() {
            return shp_ord_itm_dtl_id;
        }

        public void setShp_ord_itm_dtl_id(int shp_ord_itm_dtl_id) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
        }

        public int getFk_shp_ord_itm_dtl_product_id() {
            return fk_shp_ord_itm_dtl_product_id;
        }

        public void setFk_shp_ord_itm_dtl_product_id(int fk_shp_ord_itm_dtl_product_id) {
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }
    }
}
