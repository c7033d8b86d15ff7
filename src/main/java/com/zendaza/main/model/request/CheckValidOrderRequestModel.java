/*
 * Wraps a single order id and a channel string in a nested Data, so an order-validity request can
 * be built and read through plain accessors.
 */
package com.zendaza.main.model.request;

public class CheckValidOrderRequestModel {

    private Data data;

    public CheckValidOrderRequestModel() {
    }

    public CheckValidOrderRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int shp_ord_id;
        private String req_origin_channel;

        /**
         * Leaves shp_ord_id at 0 and the channel null; without setters, a request built this way
         * carries order id 0.
         */
        public Data() {
        }

        public Data(int shp_ord_id, String req_origin_channel) {
            this.shp_ord_id = shp_ord_id;
            this.req_origin_channel = req_origin_channel;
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
