/*
 * Nests an int shp_ord_id, a return_url and a channel string in a Data object held by an outer
 * wrapper. Data has no no-arg constructor, so each Data is built with all three values, while the
 * outer no-arg constructor leaves data null until setData is called.
 */
package com.zendaza.main.model.request;

public class GetIPGDataRequestModel {

    private Data data;

    public GetIPGDataRequestModel(){

    }

    public GetIPGDataRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data{
        /**
         * Primitive int, so it can never be null, and whatever value is passed, including 0, is
         * carried as is.
         */
        private int shp_ord_id;
        private String return_url;
        private String req_origin_channel;

        public Data(int shp_ord_id, String return_url, String req_origin_channel) {
            this.shp_ord_id = shp_ord_id;
            this.return_url = return_url;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
