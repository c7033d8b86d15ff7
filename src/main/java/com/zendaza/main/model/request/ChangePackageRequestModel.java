/*
 * Carries a package-change request as an outer object whose one field is a nested Data holder with
 * two order ids, a package id and a channel string. Callers fill a Data, then hand it to the
 * constructor or to setData. Nothing here checks, converts or derives a value, so each value goes
 * out exactly as it was set.
 */
package com.zendaza.main.model.request;

public class ChangePackageRequestModel {

    /**
     * Stays null after the no-argument constructor until setData runs, so getData can return null.
     */
    private Data data;

    public ChangePackageRequestModel() {
    }

    public ChangePackageRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int shp_ord_itm_id;
        private int shp_ord_id;
        private int package_id;
        private String req_origin_channel;

        /**
         * Leaves the three int fields at 0 and the channel at null until the setters run, so a
         * Data sent unfilled carries zeros rather than missing values.
         */
        public Data() {
        }

        /**
         * All three ids are ints, so arguments given in the wrong order still compile; the order
         * here is item id, order id, package id, then channel.
         */
        public Data(int shp_ord_itm_id, int shp_ord_id, int package_id, String req_origin_channel) {
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.shp_ord_id = shp_ord_id;
            this.package_id = package_id;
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

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
