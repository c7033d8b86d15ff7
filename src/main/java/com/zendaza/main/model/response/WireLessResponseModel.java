/*
 * Models a wireless service reply: one Data object holding a message, a verification method name,
 * an entry id, identity and address text, and a Summary of contact details with a temporary id.
 * Data and Summary are separate static nested types, and Data reaches Summary through its summary
 * field. Each field is read and written only through its own getter and setter.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class WireLessResponseModel implements Serializable {

    private Data data;

    public WireLessResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String msg;
        private String usr_svc_verify_method;
        /**
         * Held as an int that reads 0 when never set, so 0 cannot be told apart from a missing id;
         * temp_id in Summary behaves the same way.
         */
        private int svc_entry_id;
        private String usr_cnic;
        private String usr_address;
        /**
         * Null until setSummary runs, and reaching phone or email goes through getSummary() first.
         */
        private Summary summary;

        public Data() {
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUsr_svc_verify_method() {
            return usr_svc_verify_method;
        }

        public void setUsr_svc_verify_method(String usr_svc_verify_method) {
            this.usr_svc_verify_method = usr_svc_verify_method;
        }

        public int getSvc_entry_id() {
            return svc_entry_id;
        }

        public void setSvc_entry_id(int svc_entry_id) {
            this.svc_entry_id = svc_entry_id;
        }

        public String getUsr_cnic() {
            return usr_cnic;
        }

        public void setUsr_cnic(String usr_cnic) {
            this.usr_cnic = usr_cnic;
        }

        public String getUsr_address() {
            return usr_address;
        }

        public void setUsr_address(String usr_address) {
            this.usr_address = usr_address;
        }

        public Summary getSummary() {
            return summary;
        }

        public void setSummary(Summary summary) {
            this.summary = summary;
        }
    }

    /**
     * A top-level nested type, referenced as WireLessResponseModel.Summary rather than through
     * Data.
     */
    public static class Summary implements Serializable {

        private String usr_phone;
        private String usr_email;
        private int temp_id;

        public Summary() {
        }

        public String getUsr_phone() {
            return usr_phone;
        }

        public void setUsr_phone(String usr_phone) {
            this.usr_phone = usr_phone;
        }

        public String getUsr_email() {
            return usr_email;
        }

        public void setUsr_email(String usr_email) {
            this.usr_email = usr_email;
        }

        public int getTemp_id() {
            return temp_id;
        }

        public void setTemp_id(int temp_id) {
            this.temp_id = temp_id;
        }
    }
}
