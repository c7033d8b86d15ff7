/*
 * Wraps bill-inquiry parameters in a nested InquireBillData, built through the constructors or
 * setData. The wrapped values are a service type, a service number, a verify parameter, a channel
 * and an optional area code. Both classes are Serializable, so the whole request can travel
 * through Java serialization. The inner class has two constructors whose String parameters come in
 * different orders, so each caller has to match the form it calls.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

public class DBillRequestModel implements Serializable {

    /**
     * Null after the no-argument constructor until setData runs.
     */
    private InquireBillData data;

    public DBillRequestModel() {
    }

    public DBillRequestModel(InquireBillData data) {
        this.data = data;
    }

    public InquireBillData getData() {
        return data;
    }

    public void setData(InquireBillData data) {
        this.data = data;
    }

    /**
     * Needs to be Serializable too, since serializing a DBillRequestModel also writes this field;
     * otherwise a NotSerializableException would occur when data is set.
     */
    public static class InquireBillData implements Serializable {
        String usr_svc_type;
        String usr_svc_number;
        String req_orgin_channel;
        String usr_svc_verify_param;
        String usr_svc_identifier_area_code;

        /**
         * Takes the verify parameter third and the channel fourth, the reverse of the
         * five-argument form. Because both are Strings, mixing the two forms compiles and silently
         * swaps the values. usr_svc_identifier_area_code stays null.
         */
        public InquireBillData(String usr_svc_type, String usr_svc_number, String usr_svc_verify_param, String req_orgin_channel) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_verify_param = usr_svc_verify_param;
        }

        /**
         * Order here is type, number, channel, verify parameter, area code. For example, ("T",
         * "N", "C", "V", "A") stores C as the channel and V as the verify parameter.
         */
        public InquireBillData(String usr_svc_type, String usr_svc_number, String req_orgin_channel, String usr_svc_verify_param, String usr_svc_identifier_area_code) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_verify_param = usr_svc_verify_param;
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
        }

        public String getUsr_svc_identifier_area_code() {
            return usr_svc_identifier_area_code;
        }

        public void setUsr_svc_identifier_area_code(String usr_svc_identifier_area_code) {
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getUsr_svc_verify_param() {
            return usr_svc_verify_param;
        }

        public void setUsr_svc_verify_param(String usr_svc_verify_param) {
            this.usr_svc_verify_param = usr_svc_verify_param;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public String getUsr_svc_number() {
            return usr_svc_number;
        }

        public void setUsr_svc_number(String usr_svc_number) {
            this.usr_svc_number = usr_svc_number;
        }
    }
}
