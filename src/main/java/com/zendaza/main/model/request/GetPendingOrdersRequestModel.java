/*
 * Wraps one int, fk_shp_ord_usr_acc_usr_id, in a data object. The outer data field has no setter,
 * so only the one-argument constructor sets it.
 */
package com.zendaza.main.model.request;

public class GetPendingOrdersRequestModel {
    private Data data;

    public GetPendingOrdersRequestModel() {
    }

    public GetPendingOrdersRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int fk_shp_ord_usr_acc_usr_id;

        /**
         * The empty constructor leaves the int at 0.
         */
        public Data() {
        }

        public Data(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }

        public int getFk_shp_ord_usr_acc_usr_id() {
            return fk_shp_ord_usr_acc_usr_id;
        }

        public void setFk_shp_ord_usr_acc_usr_id(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }
    }
}
