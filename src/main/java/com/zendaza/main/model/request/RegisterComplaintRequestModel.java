/*
 * Wraps complaint input as one nested Data holding product, complaint type, an mdn value, mobile
 * number, email and origin channel, all Strings. The outer object is either empty, with data null,
 * or built around a Data passed in. Data has one six-argument constructor and plain accessors, and
 * no user id, area code or city fields.
 */
package com.zendaza.main.model.request;

public class RegisterComplaintRequestModel {
    public RegisterComplaintRequestModel() {
    }

    /**
     * Stays null after the no-argument constructor until setData runs.
     */
    Data data;

    public RegisterComplaintRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Only one constructor is declared, so a Data must be built with all six values at once;
     * values the caller lacks can be passed as null.
     */
    public static class Data {
        /**
         * These channel accessors come before the field declarations. Java allows members in any
         * order, so they still refer to req_orgin_channel below.
         */
        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_mdn;
        String usr_svc_moblie_number;
        String usr_svc_email;
        String req_orgin_channel;

        /**
         * Assigns each argument to the field of the same name, in order. All six are Strings, so
         * the compiler will not catch swapped positions.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_mdn, String usr_svc_moblie_number, String usr_svc_email,String req_orgin_channel) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_mdn = usr_svc_mdn;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getUsr_svc_product() {
            return usr_svc_product;
        }

        public void setUsr_svc_product(String usr_svc_product) {
            this.usr_svc_product = usr_svc_product;
        }

        public String getUsr_svc_complaint_type() {
            return usr_svc_complaint_type;
        }

        public void setUsr_svc_complaint_type(String usr_svc_complaint_type) {
            this.usr_svc_complaint_type = usr_svc_complaint_type;
        }

        public String getUsr_svc_mdn() {
            return usr_svc_mdn;
        }

        public void setUsr_svc_mdn(String usr_svc_mdn) {
            this.usr_svc_mdn = usr_svc_mdn;
        }

        public String getUsr_svc_moblie_number() {
            return usr_svc_moblie_number;
        }

        public void setUsr_svc_moblie_number(String usr_svc_moblie_number) {
            this.usr_svc_moblie_number = usr_svc_moblie_number;
        }

        public String getUsr_svc_email() {
            return usr_svc_email;
        }

        public void setUsr_svc_email(String usr_svc_email) {
            this.usr_svc_email = usr_svc_email;
        }
    }

}
