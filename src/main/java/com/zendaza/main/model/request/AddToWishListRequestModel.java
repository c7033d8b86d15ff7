/*
 * Request body for adding a product to a wish list. The outer object holds one data field, and
 * Data carries usr_id, product_id and req_origin_channel.
 */
package com.zendaza.main.model.request;

public class AddToWishListRequestModel {
    private Data data;

    /**
     * This constructor leaves data null, and the outer class has no setter, so only the other
     * constructor can fill it.
     */
    public AddToWishListRequestModel() {
    }

    public AddToWishListRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int usr_id;
        private int product_id;
        private String req_origin_channel;

        public Data() {
        }

        /**
         * Both ids are ints, so a Data made by the empty constructor carries 0 for each until the
         * setters run.
         */
        public Data(int usr_id, int product_id, String req_origin_channel) {
            this.usr_id = usr_id;
            this.product_id = product_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
