/*
 * Wraps one nested Data object holding the integer shp_ord_id and the string req_origin_channel.
 * Unlike UserContactInfoRequestForOrderModel, it also offers a no-argument constructor, which
 * leaves data null until setData is called.
 */
package com.zendaza.main.model.request;

public class ValidateOrderRequestModel {

    private Data data;

    public ValidateOrderRequestModel() {
    }

    public ValidateOrderRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has the same fields as UserContactInfoRequestForOrderModel.Data but is a distinct type, so
     * an instance of one cannot be passed where the other is expected.
     */
    public static class Data{

        private int shp_ord_id;
        private String req_origin_channel;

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
