/*
 * Holds one user-profile reply as two levels: an outer holder with a result string and a nested
 * Data record that carries thirty user fields. Callers either build the outer object empty and
 * fill it through setters, or build it in one step with both parts. Data can only be built with
 * all thirty values at once, and each value can still be replaced later through its setter. No
 * method here validates, converts or links values, so every date, identifier and contact field
 * comes back out exactly as it went in.
 */
package com.zendaza.main.model.response;

public class UserFullProfileResponseModel {
    /**
     * Package-private like every field in this file, so other classes in this package can read or
     * overwrite result and data directly, bypassing the accessors.
     */
    String result;
    /**
     * Stays null until the two-argument constructor or setData supplies a value. Until then
     * getData returns null, so a caller that reads nested fields must check it first.
     */
    Data data;

    /**
     * Leaves result and data null, so the object is only useful after both setters have run.
     */
    public UserFullProfileResponseModel() {
    }

    /**
     * Stores both references as given with no null check. Passing a null data gives the same state
     * as the empty constructor.
     */
    public UserFullProfileResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static, so a Data needs no outer instance and can be created on its own as new
     * UserFullProfileResponseModel.Data(...) before being handed to the outer constructor or
     * setData.
     */
    public static class Data {
        /**
         * Unlike the String fields, int fields can never be null. An absent value can only show up
         * as whatever number the caller passed.
         */
        int usr_id;
        String usr_type;
        String usr_full_name;
        String usr_email;
        /**
         * Kept as an int, like the email flag above it. Nothing here limits it to 0 or 1 or turns
         * it into a boolean.
         */
        int usr_email_conf;
        String usr_phone;
        int usr_mobile_conf;
        String usr_address;
        String usr_ip;
        /**
         * Dates and timestamps in this record are plain Strings. No method parses them or checks
         * their format, so any text, including an empty string, is kept.
         */
        String usr_dob;
        String usr_cnic;
        /**
         * The three location identifiers are adjacent ints, which matters for constructor argument
         * order.
         */
        int usr_province_id;
        int usr_district_id;
        int usr_city_id;
        String usr_fb_scm_acc_id;
        String usr_fb_acc_name;
        String usr_fb_acc_email;
        String usr_fb_acc_phone;
        String usr_gm_scm_acc_id;
        String usr_gm_acc_name;
        String usr_gm_acc_email;
        String usr_gm_acc_phone;
        String usr_session_id;
        String usr_reg_on;
        String usr_updated_at;
        String usr_epmt_email;
        String usr_epmt_phone;
        String usr_epmt_dob;
        String usr_epmt_fathername;
        String usr_epmt_full_name;


        /**
         * This is the only constructor, so Java supplies no no-argument one, and every Data must
         * be given all thirty values in exactly this order. Neighbouring parameters often share a
         * type: for example, usr_province_id, usr_district_id and usr_city_id are three ints in a
         * row, and the fb and gm groups are runs of Strings. Swapping two of them still compiles
         * and silently stores values in the wrong fields.
         */
        public Data(int usr_id, String usr_type, String usr_full_name, String usr_email, int usr_email_conf, String usr_phone, int usr_mobile_conf, String usr_address, String usr_ip, String usr_dob, String usr_cnic, int usr_province_id, int usr_district_id, int usr_city_id, String usr_fb_scm_acc_id, String usr_fb_acc_name, String usr_fb_acc_email, String usr_fb_acc_phone, String usr_gm_scm_acc_id, String usr_gm_acc_name, String usr_gm_acc_email, String usr_gm_acc_phone, String usr_session_id, String usr_reg_on, String usr_updated_at, String usr_epmt_email, String usr_epmt_phone, String usr_epmt_dob, String usr_epmt_fathername, String usr_epmt_full_name) {
            this.usr_id = usr_id;
            this.usr_type = usr_type;
            this.usr_full_name = usr_full_name;
            this.usr_email = usr_email;
            this.usr_email_conf = usr_email_conf;
            this.usr_phone = usr_phone;
            this.usr_mobile_conf = usr_mobile_conf;
            this.usr_address = usr_address;
            this.usr_ip = usr_ip;
            this.usr_dob = usr_dob;
            this.usr_cnic = usr_cnic;
            this.usr_province_id = usr_province_id;
            this.usr_district_id = usr_district_id;
            this.usr_city_id = usr_city_id;
            this.usr_fb_scm_acc_id = usr_fb_scm_acc_id;
            this.usr_fb_acc_name = usr_fb_acc_name;
            this.usr_fb_acc_email = usr_fb_acc_email;
            this.usr_fb_acc_phone = usr_fb_acc_phone;
            this.usr_gm_scm_acc_id = usr_gm_scm_acc_id;
            this.usr_gm_acc_name = usr_gm_acc_name;
            this.usr_gm_acc_email = usr_gm_acc_email;
            this.usr_gm_acc_phone = usr_gm_acc_phone;
            this.usr_session_id = usr_session_id;
            this.usr_reg_on = usr_reg_on;
            this.usr_updated_at = usr_updated_at;
            this.usr_epmt_email = usr_epmt_email;
            this.usr_epmt_phone = usr_epmt_phone;
            this.usr_epmt_dob = usr_epmt_dob;
            this.usr_epmt_fathername = usr_epmt_fathername;
            this.usr_epmt_full_name = usr_epmt_full_name;
        }

        /**
         * Each accessor pair from here down reads or overwrites one field and does nothing else.
         * String setters accept null, and int setters accept any value, including negatives.
         */
        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_type() {
            return usr_type;
        }

        public void setUsr_type(String usr_type) {
            this.usr_type = usr_type;
        }

        public String getUsr_full_name() {
            return usr_full_name;
        }

        public void setUsr_full_name(String usr_full_name) {
            this.usr_full_name = usr_full_name;
        }

        public String getUsr_email() {
            return usr_email;
        }

        public void setUsr_email(String usr_email) {
            this.usr_email = usr_email;
        }

        /**
         * Returns the stored int unchanged, with no mapping to true or false.
         */
        public int getUsr_email_conf() {
            return usr_email_conf;
        }

        public void setUsr_email_conf(int usr_email_conf) {
            this.usr_email_conf = usr_email_conf;
        }

        public String getUsr_phone() {
            return usr_phone;
        }

        public void setUsr_phone(String usr_phone) {
            this.usr_phone = usr_phone;
        }

        public int getUsr_mobile_conf() {
            return usr_mobile_conf;
        }

        public void setUsr_mobile_conf(int usr_mobile_conf) {
            this.usr_mobile_conf = usr_mobile_conf;
        }

        public String getUsr_address() {
            return usr_address;
        }

        public void setUsr_address(String usr_address) {
            this.usr_address = usr_address;
        }

        public String getUsr_ip() {
            return usr_ip;
        }

        public void setUsr_ip(String usr_ip) {
            this.usr_ip = usr_ip;
        }

        /**
         * Returns the text exactly as stored. Any date arithmetic or comparison is up to the
         * caller, because nothing here parses it.
         */
        public String getUsr_dob() {
            return usr_dob;
        }

        public void setUsr_dob(String usr_dob) {
            this.usr_dob = usr_dob;
        }

        public String getUsr_cnic() {
            return usr_cnic;
        }

        public void setUsr_cnic(String usr_cnic) {
            this.usr_cnic = usr_cnic;
        }

        /**
         * The province, district and city getters return independent ints. Nothing checks that a
         * city belongs to the stored district or province.
         */
        public int getUsr_province_id() {
            return usr_province_id;
        }

        public void setUsr_province_id(int usr_province_id) {
            this.usr_province_id = usr_province_id;
        }

        public int getUsr_district_id() {
            return usr_district_id;
        }

        public void setUsr_district_id(int usr_district_id) {
            this.usr_district_id = usr_district_id;
        }

        public int getUsr_city_id() {
            return usr_city_id;
        }

        public void setUsr_city_id(int usr_city_id) {
            this.usr_city_id = usr_city_id;
        }

        /**
         * The fb and gm groups are four independent Strings each. Setting one field in a group
         * leaves the other three unchanged.
         */
        public String getUsr_fb_scm_acc_id() {
            return usr_fb_scm_acc_id;
        }

        public void setUsr_fb_scm_acc_id(String usr_fb_scm_acc_id) {
            this.usr_fb_scm_acc_id = usr_fb_scm_acc_id;
        }

        public String getUsr_fb_acc_name() {
            return usr_fb_acc_name;
        }

        public void setUsr_fb_acc_name(String usr_fb_acc_name) {
            this.usr_fb_acc_name = usr_fb_acc_name;
        }

        public String getUsr_fb_acc_email() {
            return usr_fb_acc_email;
        }

        public void setUsr_fb_acc_email(String usr_fb_acc_email) {
            this.usr_fb_acc_email = usr_fb_acc_email;
        }

        public String getUsr_fb_acc_phone() {
            return usr_fb_acc_phone;
        }

        public void setUsr_fb_acc_phone(String usr_fb_acc_phone) {
            this.usr_fb_acc_phone = usr_fb_acc_phone;
        }

        public String getUsr_gm_scm_acc_id() {
            return usr_gm_scm_acc_id;
        }

        public void setUsr_gm_scm_acc_id(String usr_gm_scm_acc_id) {
            this.usr_gm_scm_acc_id = usr_gm_scm_acc_id;
        }

        public String getUsr_gm_acc_name() {
            return usr_gm_acc_name;
        }

        public void setUsr_gm_acc_name(String usr_gm_acc_name) {
            this.usr_gm_acc_name = usr_gm_acc_name;
        }

        public String getUsr_gm_acc_email() {
            return usr_gm_acc_email;
        }

        public void setUsr_gm_acc_email(String usr_gm_acc_email) {
            this.usr_gm_acc_email = usr_gm_acc_email;
        }

        public String getUsr_gm_acc_phone() {
            return usr_gm_acc_phone;
        }

        public void setUsr_gm_acc_phone(String usr_gm_acc_phone) {
            this.usr_gm_acc_phone = usr_gm_acc_phone;
        }

        /**
         * Plain String with no expiry or format logic. It changes only when the constructor or
         * this pair's setter writes it.
         */
        public String getUsr_session_id() {
            return usr_session_id;
        }

        public void setUsr_session_id(String usr_session_id) {
            this.usr_session_id = usr_session_id;
        }

        public String getUsr_reg_on() {
            return usr_reg_on;
        }

        public void setUsr_reg_on(String usr_reg_on) {
            this.usr_reg_on = usr_reg_on;
        }

        /**
         * Separate from usr_reg_on. Neither setter touches the other field, so the two values are
         * not kept in any order relative to each other.
         */
        public String getUsr_updated_at() {
            return usr_updated_at;
        }

        public void setUsr_updated_at(String usr_updated_at) {
            this.usr_updated_at = usr_updated_at;
        }

        /**
         * The epmt group below repeats kinds of data held elsewhere in this record, such as email,
         * phone, date of birth and full name. These are separate fields, and a setter on one never
         * updates its counterpart.
         */
        public String getUsr_epmt_email() {
            return usr_epmt_email;
        }

        public void setUsr_epmt_email(String usr_epmt_email) {
            this.usr_epmt_email = usr_epmt_email;
        }

        public String getUsr_epmt_phone() {
            return usr_epmt_phone;
        }

        public void setUsr_epmt_phone(String usr_epmt_phone) {
            this.usr_epmt_phone = usr_epmt_phone;
        }

        public String getUsr_epmt_dob() {
            return usr_epmt_dob;
        }

        public void setUsr_epmt_dob(String usr_epmt_dob) {
            this.usr_epmt_dob = usr_epmt_dob;
        }

        public String getUsr_epmt_fathername() {
            return usr_epmt_fathername;
        }

        public void setUsr_epmt_fathername(String usr_epmt_fathername) {
            this.usr_epmt_fathername = usr_epmt_fathername;
        }

        public String getUsr_epmt_full_name() {
            return usr_epmt_full_name;
        }

        /**
         * Last setter in Data. Like the rest, it replaces the reference with no copy or check.
         */
        public void setUsr_epmt_full_name(String usr_epmt_full_name) {
            this.usr_epmt_full_name = usr_epmt_full_name;
        }
    }
}
