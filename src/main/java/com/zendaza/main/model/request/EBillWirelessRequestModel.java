/*
 * Wraps one nested EBillWirelessData holding a numeric user id, name, service type, service
 * number, verify id, email, mobile number, origin channel and a cnic number. The nested type has
 * the same simple name as the top-level EBillWirelessData in this package but adds the
 * usr_ebill_cnic_number field, and within this class the nested one is the type used for data.
 * Both levels have no-argument constructors, so a request can be built empty and filled with
 * setters, or built in one call.
 */
package com.zendaza.main.model.request;

public class EBillWirelessRequestModel {

    /**
     * This refers to the nested EBillWirelessData below, because inside its enclosing class a
     * member type shadows a top-level type with the same simple name. Outside this class, the
     * nested one must be written as EBillWirelessRequestModel.EBillWirelessData.
     */
    private EBillWirelessData data;

    /**
     * Leaves data null until setData is called.
     */
    public EBillWirelessRequestModel() {
    }

    public EBillWirelessRequestModel(EBillWirelessData data) {
        this.data = data;
    }

    public EBillWirelessData getData() {
        return data;
    }

    public void setData(EBillWirelessData data) {
        this.data = data;
    }

    public static class EBillWirelessData {

        /**
         * This is 0 when built with the no-argument constructor, and as an int it is never null.
         */
        private int usr_ebill_usr_id;
        private String usr_ebill_usr_name;
        private String usr_ebill_svc_type;
        private String usr_ebill_svc_no;
        private String usr_ebill_verify_id;
        private String usr_ebill_email;
        private String usr_ebill_mobile_number;
        private String req_origin_channel;
        /**
         * This field exists only here, since the top-level EBillWirelessData has no such field.
         */
        private String usr_ebill_cnic_number;

        public EBillWirelessData() {
        }

        /**
         * Uses the same order as the top-level class's constructor, with the cnic number added as
         * the ninth argument. Call sites written for eight arguments only need to add it at the
         * end.
         */
        public EBillWirelessData(int usr_ebill_usr_id, String usr_ebill_usr_name, String usr_ebill_svc_type, String usr_ebill_svc_no, String usr_ebill_verify_id,
                                 String usr_ebill_email, String usr_ebill_mobile_number, String req_origin_channel, String usr_ebill_cnic_number) {
            this.usr_ebill_usr_id = usr_ebill_usr_id;
            this.usr_ebill_usr_name = usr_ebill_usr_name;
            this.usr_ebill_svc_type = usr_ebill_svc_type;
            this.usr_ebill_svc_no = usr_ebill_svc_no;
            this.usr_ebill_verify_id = usr_ebill_verify_id;
            this.usr_ebill_email = usr_ebill_email;
            this.usr_ebill_mobile_number = usr_ebill_mobile_number;
            this.req_origin_channel = req_origin_channel;
            this.usr_ebill_cnic_number = usr_ebill_cnic_number;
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

        public String getUsr_ebill_cnic_number() {
            return usr_ebill_cnic_number;
        }

        public void setUsr_ebill_cnic_number(String usr_ebill_cnic_number) {
            this.usr_ebill_cnic_number = usr_ebill_cnic_number;
        }
    }
}
