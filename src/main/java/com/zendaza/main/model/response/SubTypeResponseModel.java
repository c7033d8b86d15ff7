/*
 * Models a response listing a user's services: an integer result code and a Data block carrying
 * the user id, a count and a list of Types entries, one per service. No annotations are used, so
 * under Gson's default naming each field name, snake_case included, is also its JSON key. Both
 * nested classes are static and have no-argument constructors, so they can be created without an
 * outer instance.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class SubTypeResponseModel {
    /**
     * A primitive int, so a missing result reads as 0 and cannot be told apart from an explicit 0.
     */
    private int result;
    private Data data;

    public SubTypeResponseModel() {
    }

    /**
     * Builds the object directly, while the no-argument constructor leaves result at 0 and data
     * null for a decoder to fill.
     */
    public SubTypeResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the user's id, a result count and the service list; nothing here checks that
     * usr_result_count equals the list size.
     */
    public static class Data {
        private int usr_result_count;
        private String usr_id;
        /**
         * Stays null, not empty, when the key is missing, so check it before iterating.
         */
        private List<Types> usr_services;

        public Data() {
        }

        /**
         * Keeps the list reference as given, so later changes to the caller's list show through
         * getUsr_services.
         */
        public Data(int usr_result_count, String usr_id, List<Types> usr_services) {
            this.usr_result_count = usr_result_count;
            this.usr_id = usr_id;
            this.usr_services = usr_services;
        }

        public int getUsr_result_count() {
            return usr_result_count;
        }

        public void setUsr_result_count(int usr_result_count) {
            this.usr_result_count = usr_result_count;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public List<Types> getUsr_services() {
            return usr_services;
        }

        public void setUsr_services(List<Types> usr_services) {
            this.usr_services = usr_services;
        }
    }

    /**
     * One service record: name, type, balance, identifier with its area code and type, a cnic
     * value, verification method and id, status, date added and a special name, all kept as the
     * raw wire values.
     */
    public static class Types {
        private String usr_svc_name;
        private String usr_svc_type;
        /**
         * Balance is a double and status an int, so absent values read as 0.0 and 0, and neither
         * gets any rounding or range check here.
         */
        private double usr_svc_balance;
        /**
         * Unlike its neighbours this key has no usr_ prefix, and under name-based mapping the
         * field name must keep matching the JSON exactly.
         */
        private int svc_entry_id;
        private String usr_svc_identifier;
        private String usr_svc_identifier_area_code;
        private String usr_svc_cnic;
        private String usr_svc_identifier_type;
        private String usr_svc_verify_method;
        private String usr_svc_verify_id;
        private int usr_svc_status;
        /**
         * The date is kept as the raw string, with no parsing or format check.
         */
        private String usr_svc_date_added;
        private String usr_svc_special_name;

        public Types() {
        }

        /**
         * Takes all thirteen values by position in field order, so swapping two adjacent String
         * arguments still compiles.
         */
        public Types(String usr_svc_name, String usr_svc_type, double usr_svc_balance, int svc_entry_id,
                     String usr_svc_identifier, String usr_svc_identifier_area_code, String usr_svc_cnic,
                     String usr_svc_identifier_type, String usr_svc_verify_method, String usr_svc_verify_id,
                     int usr_svc_status, String usr_svc_date_added, String usr_svc_special_name) {
            this.usr_svc_name = usr_svc_name;
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_balance = usr_svc_balance;
            this.svc_entry_id = svc_entry_id;
            this.usr_svc_identifier = usr_svc_identifier;
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
            this.usr_svc_cnic = usr_svc_cnic;
            this.usr_svc_identifier_type = usr_svc_identifier_type;
            this.usr_svc_verify_method = usr_svc_verify_method;
            this.usr_svc_verify_id = usr_svc_verify_id;
            this.usr_svc_status = usr_svc_status;
            this.usr_svc_date_added = usr_svc_date_added;
            this.usr_svc_special_name = usr_svc_special_name;
        }

        public String getUsr_svc_name() {
            return usr_svc_name;
        }

        public void setUsr_svc_name(String usr_svc_name) {
            this.usr_svc_name = usr_svc_name;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public double getUsr_svc_balance() {
            return usr_svc_balance;
        }

        public void setUsr_svc_balance(double usr_svc_balance) {
            this.usr_svc_balance = usr_svc_balance;
        }

        public int getSvc_entry_id() {
            return svc_entry_id;
        }

        public void setSvc_entry_id(int svc_entry_id) {
            this.svc_entry_id = svc_entry_id;
        }

        public String getUsr_svc_identifier() {
            return usr_svc_identifier;
        }

        public void setUsr_svc_identifier(String usr_svc_identifier) {
            this.usr_svc_identifier = usr_svc_identifier;
        }

        public String getUsr_svc_identifier_area_code() {
            return usr_svc_identifier_area_code;
        }

        public void setUsr_svc_identifier_area_code(String usr_svc_identifier_area_code) {
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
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

        public int getUsr_svc_status() {
            return usr_svc_status;
        }

        public void setUsr_svc_status(int usr_svc_status) {
            this.usr_svc_status = usr_svc_status;
        }

        public String getUsr_svc_date_added() {
            return usr_svc_date_added;
        }

        public void setUsr_svc_date_added(String usr_svc_date_added) {
            this.usr_svc_date_added = usr_svc_date_added;
        }

        public String getUsr_svc_special_name() {
            return usr_svc_special_name;
        }

        public void setUsr_svc_special_name(String usr_svc_special_name) {
            this.usr_svc_special_name = usr_svc_special_name;
        }
    }
}
