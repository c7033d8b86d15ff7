/*
 * Wraps an update payload whose Data holds two int identifiers and an origin channel string. The
 * outer class has no fields besides data, which stays null after the no-argument constructor until
 * setData runs.
 */
package com.zendaza.main.model.request;

public class UpdateUserOrderRequestModel {

    Data data;

    public UpdateUserOrderRequestModel() {
    }

    public UpdateUserOrderRequestModel(Data data) {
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
         * Both identifiers are primitive ints, so a Data built with the no-argument constructor
         * reads 0 for each rather than null.
         */
        int shp_ord_id;
        int fk_shp_ord_usr_acc_usr_id;
        /**
         * Spelled req_origin_channel here, unlike req_orgin_channel in the survey and complaint
         * models, so these classes do not share that field name.
         */
        String req_origin_channel;

        public Data() {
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
