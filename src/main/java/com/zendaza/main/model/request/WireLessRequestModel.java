/*
 * Wraps one nested Data object whose fields fall into two groups: an int svc_entry_id with the
 * string usr_svc_pin_code, and eight strings from ip_address to usr_svc_identifier_area_code. Each
 * Data constructor fills only one group, so the other group keeps its defaults: 0 for svc_entry_id
 * and null for the strings. The outer class only stores and returns Data, and its no-argument
 * constructor leaves it null.
 */
package com.zendaza.main.model.request;

public class WireLessRequestModel {

    public WireLessRequestModel() {
    }

    public WireLessRequestModel(Data data) {
        this.data = data;
    }

    /**
     * The field is package-private, so code in the same package can read or replace it without
     * getData or setData.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has no no-argument constructor, so every Data comes from one of the three constructors
     * below.
     */
    public static class Data{
        /**
         * Set only by the two-argument constructor or its setter; the string-based constructors
         * leave it at 0.
         */
        int svc_entry_id;
        String usr_svc_pin_code;

        /**
         * Eight-argument form: fills every string field, including usr_svc_identifier_area_code,
         * which no other constructor sets. It leaves svc_entry_id at 0 and usr_svc_pin_code null.
         */
        public Data(String ip_address, String usr_id, String usr_svc_identifier, String usr_svc_cnic, String usr_svc_identifier_type, String usr_svc_verify_method, String usr_svc_verify_id, String usr_svc_identifier_area_code) {
            this.ip_address = ip_address;
            this.usr_id = usr_id;
            this.usr_svc_identifier = usr_svc_identifier;
            this.usr_svc_cnic = usr_svc_cnic;
            this.usr_svc_identifier_type = usr_svc_identifier_type;
            this.usr_svc_verify_method = usr_svc_verify_method;
            this.usr_svc_verify_id = usr_svc_verify_id;
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
        }

        /**
         * Seven-argument form: takes the same parameters in the same order as the eight-argument
         * form minus the last one, so usr_svc_identifier_area_code stays null.
         */
        public Data(String ip_address, String usr_id, String usr_svc_identifier, String usr_svc_cnic, String usr_svc_identifier_type, String usr_svc_verify_method, String usr_svc_verify_id) {
            this.ip_address = ip_address;
            this.usr_id = usr_id;
            this.usr_svc_identifier = usr_svc_identifier;
            this.usr_svc_cnic = usr_svc_cnic;
            this.usr_svc_identifier_type = usr_svc_identifier_type;
            this.usr_svc_verify_method = usr_svc_verify_method;
            this.usr_svc_verify_id = usr_svc_verify_id;
        }

        /**
         * Two-argument form: sets only svc_entry_id and usr_svc_pin_code. For example, new Data(5,
         * pin) leaves ip_address through usr_svc_identifier_area_code all null.
         */
        public Data(int svc_entry_id, String usr_svc_pin_code) {
            this.svc_entry_id = svc_entry_id;
            this.usr_svc_pin_code = usr_svc_pin_code;
        }

        public int getSvc_entry_id() {
            return svc_entry_id;
        }

        public void setSvc_entry_id(int svc_entry_id) {
            this.svc_entry_id = svc_entry_id;
        }

        public String getUsr_svc_pin_code() {
            return usr_svc_pin_code;
        }

        public void setUsr_svc_pin_code(String usr_svc_pin_code) {
            this.usr_svc_pin_code = usr_svc_pin_code;
        }

        public String getIp_address() {
            return ip_address;
        }

        public void setIp_address(String ip_address) {
            this.ip_address = ip_address;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_svc_identifier() {
            return usr_svc_identifier;
        }

        public void setUsr_svc_identifier(String usr_svc_identifier) {
            this.usr_svc_identifier = usr_svc_identifier;
        }

        public String getUsr_svc_cnic() {
            return usr_svc_cnic;
        }

        public void setUsr_svc_cnic(String usr_svc_cnic) {
            this.usr_svc_cnic = usr_svc_cnic;
        }

        public String getUsr_svc_identifier_type() {
            return usr_svc_identifier_type;
        }

        public void setUsr_svc_identifier_type(String usr_svc_identifier_type) {
            this.usr_svc_identifier_type = usr_svc_identifier_type;
        }

        public String getUsr_svc_verify_method() {
            return usr_svc_verify_method;
        }

        public void setUsr_svc_verify_method(String usr_svc_verify_method) {
            this.usr_svc_verify_method = usr_svc_verify_method;
        }

        public String getUsr_svc_verify_id() {
            return usr_svc_verify_id;
        }

        public void setUsr_svc_verify_id(String usr_svc_verify_id) {
            this.usr_svc_verify_id = usr_svc_verify_id;
        }

        /**
         * These fields are declared after the constructors and accessors, which can still assign
         * them because methods and constructors may use instance fields declared later in the
         * class.
         */
        String ip_address;
        /**
         * Here usr_id is a string, unlike the int usr_id in VerificationResendRequestModel.Data.
         */
        String usr_id;
        String usr_svc_identifier;
        String usr_svc_cnic;
        String usr_svc_identifier_type;
        String usr_svc_verify_method;
        String usr_svc_verify_id;
        String usr_svc_identifier_area_code;

    }

}
