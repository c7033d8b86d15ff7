/*
 * Wraps one nested Data object that carries the integer shp_ord_id and the string
 * req_origin_channel; callers build a Data, pass it to the constructor, and read it back through
 * getData.
 */
package com.zendaza.main.model.request;

public class UserContactInfoRequestForOrderModel {

    private Data data;

    /**
     * This is the outer class's only constructor, so an instance always starts from a
     * caller-supplied Data, which may be null.
     */
    public UserContactInfoRequestForOrderModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{

        private int shp_ord_id;
        private String req_origin_channel;

        /**
         * Leaves shp_ord_id at 0 and req_origin_channel null until the setters run.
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
