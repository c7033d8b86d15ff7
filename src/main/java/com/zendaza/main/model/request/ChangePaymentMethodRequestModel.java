/*
 * Carries a payment-method change for one order item as an outer object that wraps a nested Data.
 * Data holds the item id, the order id, a payment method code and a channel string. The values are
 * filled by the constructors or setters and read back unchanged, with no validation.
 */
package com.zendaza.main.model.request;

public class ChangePaymentMethodRequestModel {

    /**
     * Package-private rather than private, so other classes in this package can read or replace it
     * without going through getData or setData.
     */
    Data data;

    public ChangePaymentMethodRequestModel() {
    }

    public ChangePaymentMethodRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        int shp_ord_itm_id;
        int shp_ord_id;
        /**
         * The payment method is a plain int code with no range check or mapping here; an unset
         * value reads as 0.
         */
        int shp_ord_itm_payment_method;
        String req_origin_channel;

        /**
         * The no-argument constructor leaves the three ints at 0 and the channel null until the
         * setters fill them.
         */
        public Data() {
        }

        /**
         * The three int parameters come in the order item id, order id, payment method; swapping
         * any two still compiles and silently sends the wrong ids.
         */
        public Data(int shp_ord_itm_id, int shp_ord_id, int shp_ord_itm_payment_method, String req_origin_channel) {
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.shp_ord_id = shp_ord_id;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(int shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public int getShp_ord_itm_id() {
            return shp_ord_itm_id;
        }

        public void setShp_ord_itm_id(int shp_ord_itm_id) {
            this.shp_ord_itm_id = shp_ord_itm_id;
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
