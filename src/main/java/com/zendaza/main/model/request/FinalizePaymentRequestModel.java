/*
 * Wraps one Data object holding an integer order id, an order transaction id and an origin channel
 * string. The outer class can be built empty, but Data has only its three-argument constructor.
 * Every Data therefore carries an order id, and only the two strings can be null.
 */
package com.zendaza.main.model.request;

public class FinalizePaymentRequestModel {

    private Data data;

    public FinalizePaymentRequestModel() {
    }

    public FinalizePaymentRequestModel(Data data) {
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
        private String shp_ord_transactionid;
        private String req_origin_channel;

        /**
         * Both trailing arguments are String, so passing the channel before the transaction id
         * compiles and stores them swapped.
         */
        public Data(int shp_ord_id, String shp_ord_transactionid, String req_origin_channel) {
            this.shp_ord_id = shp_ord_id;
            this.shp_ord_transactionid = shp_ord_transactionid;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public String getShp_ord_transactionid() {
            return shp_ord_transactionid;
        }

        public void setShp_ord_transactionid(String shp_ord_transactionid) {
            this.shp_ord_transactionid = shp_ord_transactionid;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
