/*
 * Wraps a Data object that holds shp_ord_id and fk_shp_ord_usr_acc_usr_id. It has no no-argument
 * constructor, so every instance starts from the Data reference passed in, which may be null.
 */
package com.zendaza.main.model.request;

public class CartCountRequestModel {

    private Data data;

    public CartCountRequestModel(Data data) {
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
        private int fk_shp_ord_usr_acc_usr_id;


        /**
         * Sets only shp_ord_id; fk_shp_ord_usr_acc_usr_id stays 0.
         */
        public Data(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }


        /**
         * The user id comes first and shp_ord_id second, the reverse of field order. For example,
         * Data(42, 7) sets the user id to 42 and shp_ord_id to 7. Swapping the two ints still
         * compiles.
         */
        public Data(int fk_shp_ord_usr_acc_usr_id,int shp_ord_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.shp_ord_id = shp_ord_id;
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
    }
}
