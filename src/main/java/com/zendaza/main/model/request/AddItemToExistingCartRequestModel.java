/*
 * Holds the inputs for adding an item to an existing cart as a single nested Data object. The
 * object comes either from the one-argument constructor or from setData after the empty
 * constructor. Data carries the same fields as the Data class for a new cart, plus an extra int
 * shp_ord_id. Every accessor passes values straight through with no validation.
 */
package com.zendaza.main.model.request;

public class AddItemToExistingCartRequestModel {

    /**
     * Package-private, and null after the no-argument constructor, so getData returns null until
     * setData is called.
     */
    Data data;

    public AddItemToExistingCartRequestModel(Data data) {
        this.data = data;
    }

    public AddItemToExistingCartRequestModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Any int field that a constructor does not set defaults to 0. An unset req_origin_channel is
     * null.
     */
    public static class Data {
        int shp_ord_itm_product_id;
        int shp_ord_itm_payment_method;
        int package_id;
        int fk_shp_ord_usr_acc_usr_id;
        int shp_ord_id;
        String req_origin_channel;

        public Data() {
        }

        /**
         * This five-argument form leaves out package_id, which stays 0. For example, Data(5, 2,
         * 17, 30, "ch") sets product 5, payment method 2, user id 17 and shp_ord_id 30, and leaves
         * package_id at 0.
         */
        public Data(int shp_ord_itm_product_id, int shp_ord_itm_payment_method, int fk_shp_ord_usr_acc_usr_id, int shp_ord_id, String req_origin_channel) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.shp_ord_id = shp_ord_id;
            this.req_origin_channel = req_origin_channel;
        }

        /**
         * This six-argument form sets every field, with package_id third, between the payment
         * method and the user id. Because five of the parameters are int, positional arguments
         * must follow this exact order, or values land in the wrong field without a compile error.
         */
        public Data(int shp_ord_itm_product_id, int shp_ord_itm_payment_method, int package_id, int fk_shp_ord_usr_acc_usr_id, int shp_ord_id, String req_origin_channel) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.package_id = package_id;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.shp_ord_id = shp_ord_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_itm_product_id() {
            return shp_ord_itm_product_id;
        }

        public void setShp_ord_itm_product_id(int shp_ord_itm_product_id) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
        }

        public int getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(int shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public int getFk_shp_ord_usr_acc_usr_id() {
            return fk_shp_ord_usr_acc_usr_id;
        }

        public void setFk_shp_ord_usr_acc_usr_id(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
