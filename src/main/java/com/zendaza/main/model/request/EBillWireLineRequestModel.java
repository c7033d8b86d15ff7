/*
 * Wraps one EBillWireLineData holding a user's id, name, service type, area code, service number,
 * verify id, email, mobile number and origin channel. Both the outer model and the nested data
 * have no-argument constructors. Either can be built empty and filled through setters, or the data
 * can be built in one call and passed to the outer constructor. Nothing is validated, so unset
 * strings stay null and an unset id stays 0.
 */
package com.zendaza.main.model.request;

public class EBillWireLineRequestModel {

    private EBillWireLineData data;

    /**
     * Leaves data null until setData is called.
     */
    public EBillWireLineRequestModel() {
    }

    public EBillWireLineRequestModel(EBillWireLineData data) {
        this.data = data;
    }

    public EBillWireLineData getData() {
        return data;
    }

    public void setData(EBillWireLineData data) {
        this.data = data;
    }

    /**
     * Static nested type, so it is created directly as EBillWireLineRequestModel.EBillWireLineData
     * without an outer instance.
     */
    public static class EBillWireLineData {

        /**
         * This is an int, so it is 0 when the no-argument constructor is used and it is never
         * null.
         */
        private int usr_ebill_usr_id;
        private String usr_ebill_usr_name;
        private String usr_ebill_svc_type;
        /**
         * Only this wireline data carries an area code, since neither wireless data type in this
         * package has one.
         */
        private String usr_ebill_svc_area_code;
        private String usr_ebill_svc_no;
        private String usr_ebill_verify_id;
        private String usr_ebill_email;
        private String usr_ebill_mobile_number;
        private String req_origin_channel;

        /**
         * Leaves every string null and the id 0, so callers must fill fields through the setters.
         */
        public EBillWireLineData() {
        }

        /**
         * Eight of the nine arguments are String, so only position ties each to its field. Area
         * code is fourth and service number fifth, and passing them the other way round compiles
         * and stores them swapped.
         */
        public EBillWireLineData(int usr_ebill_usr_id, String usr_ebill_usr_name, String usr_ebill_svc_type, String usr_ebill_svc_area_code, String usr_ebill_svc_no,
                                 String usr_ebill_verify_id, String usr_ebill_email, String usr_ebill_mobile_number, String req_origin_channel) {
            this.usr_ebill_usr_id = usr_ebill_usr_id;
            this.usr_ebill_usr_name = usr_ebill_usr_name;
            this.usr_ebill_svc_type = usr_ebill_svc_type;
            this.usr_ebill_svc_area_code = usr_ebill_svc_area_code;
            this.usr_ebill_svc_no = usr_ebill_svc_no;
            this.usr_ebill_verify_id = usr_ebill_verify_id;
            this.usr_ebill_email = usr_ebill_email;
            this.usr_ebill_mobile_number = usr_ebill_mobile_number;
            this.req_origin_channel = req_origin_channel;
        }

        public int getUsr_ebill_usr_id() {
            return usr_ebill_usr_id;
        }

        public void setUsr_ebill_usr_id(int usr_ebill_usr_id) {
            this.usr_ebill_usr_id = usr_ebill_usr_id;
        }

        public String getUsr_ebill_usr_name() {
            return usr_ebill_usr_name;
        }

        public void setUsr_ebill_usr_name(String usr_ebill_usr_name) {
            this.usr_ebill_usr_name = usr_ebill_usr_name;
        }

        public String getUsr_ebill_svc_type() {
            return usr_ebill_svc_type;
        }

        public void setUsr_ebill_svc_type(String usr_ebill_svc_type) {
            this.usr_ebill_svc_type = usr_ebill_svc_type;
        }

        public String getUsr_ebill_svc_area_code() {
            return usr_ebill_svc_area_code;
        }

        public void setUsr_ebill_svc_area_code(String usr_ebill_svc_area_code) {
            this.usr_ebill_svc_area_code = usr_ebill_svc_area_code;
        }

        public String getUsr_ebill_svc_no() {
            return usr_ebill_svc_no;
        }

        public void setUsr_ebill_svc_no(String usr_ebill_svc_no) {
            this.usr_ebill_svc_no = usr_ebill_svc_no;
        }

        public String getUsr_ebill_verify_id() {
            return usr_ebill_verify_id;
        }

        public void setUsr_ebill_verify_id(String usr_ebill_verify_id) {
            this.usr_ebill_verify_id = usr_ebill_verify_id;
        }

        public String getUsr_ebill_email() {
            return usr_ebill_email;
        }

        public void setUsr_ebill_email(String usr_ebill_email) {
            this.usr_ebill_email = usr_ebill_email;
        }

        public String getUsr_ebill_mobile_number() {
            return usr_ebill_mobile_number;
        }

        public void setUsr_ebill_mobile_number(String usr_ebill_mobile_number) {
            this.usr_ebill_mobile_number = usr_ebill_mobile_number;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
