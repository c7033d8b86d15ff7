/*
 * Nests an int shp_ord_id, an int fk_shp_ord_usr_acc_usr_id and a req_origin_channel string in a
 * Data object held by an outer wrapper. The outer no-arg constructor leaves data null, and the
 * inner one leaves the two ints at 0 and the channel null, so a caller can build a Data in one
 * call or field by field through setters.
 */
package com.zendaza.main.model.request;

public class MatchUserOrderRequestModel {

    private Data data;

    public MatchUserOrderRequestModel(){

    }

    public MatchUserOrderRequestModel(Data data) {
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
        /**
         * Primitive int like shp_ord_id, so an unset value reads as 0 rather than null, and it
         * cannot hold values outside the int range.
         */
        private int fk_shp_ord_usr_acc_usr_id;
        private String req_origin_channel;

        public Data(){

        }

        public Data(int shp_ord_id, int fk_shp_ord_usr_acc_usr_id, String req_origin_channel) {
            this.shp_ord_id = shp_ord_id;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public int getFk_shp_ord_usr_acc_usr_id() {
            return fk_shp_ord_usr_acc_usr_id;
        }

        public void setFk_shp_ord_usr_acc_usr_id(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
