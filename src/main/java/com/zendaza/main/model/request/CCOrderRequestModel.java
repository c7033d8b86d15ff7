/*
 * Wraps a single int, shp_ord_id, in a data object. The outer data field is set only through the
 * constructor.
 */
package com.zendaza.main.model.request;

public class CCOrderRequestModel {
    private Data data;

    public CCOrderRequestModel() {
    }

    public CCOrderRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int shp_ord_id;

        /**
         * Without arguments, shp_ord_id starts at 0.
         */
        public Data() {
        }

        public Data(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }
    }
}
