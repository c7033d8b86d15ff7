/*
 * Wraps the input for removing one item from a cart as a nested Data carrying the item id, the
 * order id and the origin channel. Both the outer object and Data can start empty and be filled by
 * setters, or be built in one call.
 */
package com.zendaza.main.model.request;

public class RemoveFromCartRequestModel {

    /**
     * Package-private, and null until set by the Data constructor or by setData.
     */
    Data data;

    public RemoveFromCartRequestModel() {
    }

    public RemoveFromCartRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data {
        /**
         * The item id and order id are both ints and sit side by side in the constructor, so
         * passing them in swapped order compiles unnoticed.
         */
        private int shp_ord_itm_id;

        private int shp_ord_id;
        private String req_origin_channel;

        /**
         * Leaves both ids at 0 and the channel null.
         */
        public Data() {
        }

        public Data(int shp_ord_itm_id, int shp_ord_id, String req_origin_channel) {
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.shp_ord_id = shp_ord_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_itm_id() {
            return shp_ord_itm_id;
        }

        public void setShp_ord_itm_id(int shp_ord_itm_id) {
            this.shp_ord_itm_id = shp_ord_itm_id;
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
