/*
 * Wraps complaint input as a single nested Data object, whose fields are filled by one of two
 * constructors and read through getters and setters. Data holds product, complaint type, phone and
 * mobile numbers, email, an int user id, origin channel, area code and city. The phone number is
 * exposed under two names: the getUsr_svc_phone_number/setUsr_svc_phone_number pair and the
 * getUsr_svc_pstn/setUsr_svc_pstn pair both read and write the same field.
 */
package com.zendaza.main.model.request;

public class RegisterComplaintLandLineRequestModel {
    public RegisterComplaintLandLineRequestModel() {
    }

    /**
     * Package-private, and null until set by the Data constructor or by setData.
     */
    Data data;

    /**
     * Keeps the passed reference, not a copy, so later changes to that Data object show through
     * getData.
     */
    public RegisterComplaintLandLineRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Static nested, with no no-argument constructor, so every instance comes from one of the two
     * constructors below.
     */
    public static class Data  {

        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_phone_number;
        String usr_svc_moblie_number;
        String usr_svc_email;
        /**
         * Defaults to 0 when the constructor without a user id is used.
         */
        int usr_svc_usr_id;
        String req_orgin_channel;
        String usr_svc_area_code;
        String usr_city;

        /**
         * Here the area code comes after the channel and before the city, which differs from the
         * field order. All eight arguments are Strings, so swapped arguments compile without
         * error.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, String req_orgin_channel, String usr_svc_area_code, String usr_city ) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_area_code = usr_svc_area_code;
            this.usr_city = usr_city;

        }

        /**
         * Same as the eight-argument form, with the int user id inserted after the email.
         * usr_svc_usr_id gets the passed value instead of 0.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, int usr_svc_usr_id, String req_orgin_channel, String usr_svc_area_code,String usr_city) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.usr_svc_usr_id = usr_svc_usr_id;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_area_code = usr_svc_area_code;
            this.usr_city = usr_city;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getUsr_svc_area_code() {
            return usr_svc_area_code;
        }

        public void setUsr_svc_area_code(String usr_svc_area_code) {
            this.usr_svc_area_code = usr_svc_area_code;
        }

        public String getUsr_svc_phone_number() {
            return usr_svc_phone_number;
        }

        public void setUsr_svc_phone_number(String usr_svc_phone_number) {
            this.usr_svc_phone_number = usr_svc_phone_number;
        }

        public int getUsr_svc_usr_id() {
            return usr_svc_usr_id;
        }

        public void setUsr_svc_usr_id(int usr_svc_usr_id) {
            this.usr_svc_usr_id = usr_svc_usr_id;
        }

        public String getUsr_city() {
            return usr_city;
        }

        public void setUsr_city(String usr_city) {
            this.usr_city = usr_city;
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

        /**
         * A second name for the phone number field; it returns exactly what
         * getUsr_svc_phone_number returns.
         */
        public String getUsr_svc_pstn() {
            return usr_svc_phone_number;
        }

        /**
         * Writes the same field as setUsr_svc_phone_number, so whichever setter runs last wins.
         * For example, setUsr_svc_phone_number("a") followed by setUsr_svc_pstn("b") leaves "b".
         */
        public void setUsr_svc_pstn(String usr_svc_pstn) {
            this.usr_svc_phone_number = usr_svc_pstn;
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
