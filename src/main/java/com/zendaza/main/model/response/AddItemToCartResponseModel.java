/*
 * Carries the reply to adding an item to a cart. It holds an int result and one Data record
 * describing the order item, and that record holds a list of OderItem detail rows. Prices, ids and
 * statuses in the nested types are kept as Strings, so no numeric parsing happens here and any
 * arithmetic is up to the caller. The nested classes are static, so they can be created and filled
 * on their own before being attached.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class AddItemToCartResponseModel {
    /**
     * Stored and returned as given. A freshly built instance through the no-arg constructor holds
     * 0 here and null in data.
     */
    int result;
    Data data;

    public AddItemToCartResponseModel() {
    }

    public AddItemToCartResponseModel(int result, Data data) {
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
     * Static nested class, so it needs no enclosing AddItemToCartResponseModel instance.
     */
    public static class Data {

        /**
         * Its accessors are named getShp_ord_id and setShp_ord_id. Bean-style access therefore
         * sees a property called shp_ord_id while the field itself is ord_id, and anything
         * matching by field name will look for ord_id instead.
         */
        int ord_id;
        int shp_ord_itm_id;
        String post_title;
        String shp_ord_itm_product_id;
        String shp_ord_itm_price;
        String shp_ord_itm_payable_price;
        String shp_ord_itm_payment_method;
        String shp_ord_itm_payment_status;
        String shp_ord_itm_type;
        String shp_ord_itm_discounted;
        /**
         * The constructor and setter keep the exact list reference passed in, and the getter hands
         * that same reference back. Changes made through any holder of it are shared, and a null
         * list stays null.
         */
        List<OderItem> shp_ord_itm_detail_arr;

        /**
         * Assigns the eleven arguments in declaration order without checks. Nine adjacent
         * parameters are Strings, so swapping two of them still compiles.
         */
        public Data(int ord_id, int shp_ord_itm_id, String post_title, String shp_ord_itm_product_id, String shp_ord_itm_price, String shp_ord_itm_payable_price, String shp_ord_itm_payment_method, String shp_ord_itm_payment_status, String shp_ord_itm_type, String shp_ord_itm_discounted, List<OderItem> shp_ord_itm_detail_arr) {
            this.ord_id = ord_id;
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.post_title = post_title;
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_price = shp_ord_itm_price;
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
            this.shp_ord_itm_type = shp_ord_itm_type;
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }

        public Data() {
        }

        /**
         * Reads ord_id despite the shp_ord prefix in the method name.
         */
        public int getShp_ord_id() {
            return ord_id;
        }

        public void setShp_ord_id(int ord_id) {
            this.ord_id = ord_id;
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

        public String getShp_ord_itm_product_id() {
            return shp_ord_itm_product_id;
        }

        public void setShp_ord_itm_product_id(String shp_ord_itm_product_id) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
        }

        public String getShp_ord_itm_price() {
            return shp_ord_itm_price;
        }

        public void setShp_ord_itm_price(String shp_ord_itm_price) {
            this.shp_ord_itm_price = shp_ord_itm_price;
        }

        public String getShp_ord_itm_payable_price() {
            return shp_ord_itm_payable_price;
        }

        public void setShp_ord_itm_payable_price(String shp_ord_itm_payable_price) {
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
        }

        public String getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(String shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public String getShp_ord_itm_payment_status() {
            return shp_ord_itm_payment_status;
        }

        public void setShp_ord_itm_payment_status(String shp_ord_itm_payment_status) {
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
        }

        public String getShp_ord_itm_type() {
            return shp_ord_itm_type;
        }

        public void setShp_ord_itm_type(String shp_ord_itm_type) {
            this.shp_ord_itm_type = shp_ord_itm_type;
        }

        public String getShp_ord_itm_discounted() {
            return shp_ord_itm_discounted;
        }

        public void setShp_ord_itm_discounted(String shp_ord_itm_discounted) {
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
        }

        public List<OderItem> getShp_ord_itm_detail_arr() {
            return shp_ord_itm_detail_arr;
        }

        public void setShp_ord_itm_detail_arr(List<OderItem> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }
    }

    /**
     * One detail row inside Data: its own id, payable price, product id and title, all as Strings.
     */
    public static class OderItem {
        String shp_ord_itm_dtl_id;
        String shp_ord_itm_dtl_payable_price;
        String fk_shp_ord_itm_dtl_product_id;
        /**
         * Separate from Data.post_title; each row keeps its own title.
         */
        String post_title;

        public OderItem() {
        }

        public OderItem(String shp_ord_itm_dtl_id, String shp_ord_itm_dtl_payable_price, String fk_shp_ord_itm_dtl_product_id, String post_title) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
            this.shp_ord_itm_dtl_payable_price = shp_ord_itm_dtl_payable_price;
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
            this.post_title = post_title;
        }

        public String getShp_ord_itm_dtl_id() {
            return shp_ord_itm_dtl_id;
        }

        public void setShp_ord_itm_dtl_id(String shp_ord_itm_dtl_id) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
        }

        public String getShp_ord_itm_dtl_payable_price() {
            return shp_ord_itm_dtl_payable_price;
        }

        public void setShp_ord_itm_dtl_payable_price(String shp_ord_itm_dtl_payable_price) {
            this.shp_ord_itm_dtl_payable_price = shp_ord_itm_dtl_payable_price;
        }

        public String getFk_shp_ord_itm_dtl_product_id() {
            return fk_shp_ord_itm_dtl_product_id;
        }

        public void setFk_shp_ord_itm_dtl_product_id(String fk_shp_ord_itm_dtl_product_id) {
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
