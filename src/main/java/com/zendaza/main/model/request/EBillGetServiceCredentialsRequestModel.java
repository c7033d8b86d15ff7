/*
 * Wraps one Data object holding a numeric user id plus service type, service number, origin
 * channel and optional area code strings for a service credentials request. The outer class has
 * only the one-argument constructor, so it is always built around the Data the caller passes,
 * which may still be null.
 */
package com.zendaza.main.model.request;

public class EBillGetServiceCredentialsRequestModel {

    private Data data;

    public EBillGetServiceCredentialsRequestModel(Data data) {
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
         * This is a primitive int, so it is never null, and both constructors require it.
         */
        private int usr_id;
        private String usr_svc_type;
        private String usr_svc_no;
        private String req_origin_channel;
        private String usr_svc_area_code;

        /**
         * Leaves usr_svc_area_code null, so use the five-argument form or the setter when an area
         * code is needed.
         */
        public Data(int usr_id, String usr_svc_type, String usr_svc_no, String req_origin_channel) {
            this.usr_id = usr_id;
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_no = usr_svc_no;
            this.req_origin_channel = req_origin_channel;
        }

        /**
         * The argument order differs from the four-argument form because the area code comes
         * before the service number. For example, new Data(7, t, a, n, c) sets area code a and
         * number n. All four are String, so a swapped call still compiles.
         */
        public Data(int usr_id,String usr_svc_type , String usr_svc_area_code, String usr_svc_no, String req_origin_channel) {
            this.usr_id = usr_id;
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_area_code = usr_svc_area_code;
            this.usr_svc_no = usr_svc_no;
            this.req_origin_channel = req_origin_channel;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public String getUsr_svc_area_code() {
            return usr_svc_area_code;
        }

        public void setUsr_svc_area_code(String usr_svc_area_code) {
            this.usr_svc_area_code = usr_svc_area_code;
        }

        public String getUsr_svc_no() {
            return usr_svc_no;
        }

        public void setUsr_svc_no(String usr_svc_no) {
            this.usr_svc_no = usr_svc_no;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
