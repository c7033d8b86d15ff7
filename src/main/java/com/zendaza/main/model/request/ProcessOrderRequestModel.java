/*
 * Wraps the integer shp_ord_id and a request channel in a nested Data holder, which the outer
 * class keeps in its package-private data field.
 */
package com.zendaza.main.model.request;

public class ProcessOrderRequestModel {
    Data data;

    public ProcessOrderRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        int shp_ord_id;
        String req_origin_channel;

        /**
         * Data has no no-arg constructor, so both values must be supplied when it is built; the id
         * is a primitive int and cannot be null.
         */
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
