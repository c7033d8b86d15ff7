/*
 * Carries an order customer's contact and delivery details as a response body: an int result
 * beside a nested Data object holding identity, address, order bookkeeping and message fields.
 * Both classes can be built with no arguments and then filled by setters, or given all values at
 * once. Every property is a plain field with no validation and no link to any other. Location
 * appears twice, as numeric province, district and city ids and as their name strings. Neither
 * class implements Serializable, so handing one to Java object serialization throws
 * NotSerializableException.
 */
package com.zendaza.main.model.response;

/**
 * Wraps one Data under a numeric result; nothing here ties the two together, so a caller can set a
 * result with null data or the reverse.
 */
public class UserContactInfoForOrderResponse {

    /**
     * Leaves result at 0 and data null, so a caller reading getData() right after this constructor
     * must handle null.
     */
    public UserContactInfoForOrderResponse() {
    }

    /**
     * Stores data by reference, so later changes made through the caller's Data handle show up in
     * this response too.
     */
    public UserContactInfoForOrderResponse(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    private int result;
    private Data data;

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
     * As a static nested class, its instances can be built, filled and reused independently of any
     * outer response.
     */
    public static class Data {
        /**
         * Gender is stored as an int code, not text, and reads 0 until set.
         */
        private int shp_ord_cx_gender;
        private String shp_ord_cx_full_name;
        private String shp_ord_cx_surname;
        private String shp_ord_cx_cnic;
        private String shp_ord_cx_mobile_no;
        private String shp_ord_cx_email;
        /**
         * Province, district and city are held as int ids, while the matching *_name fields
         * further down hold text. Nothing here keeps the two in agreement, so setting one leaves
         * the other as it was.
         */
        private int shp_ord_cx_province;
        private int shp_ord_cx_district;
        private int shp_ord_cx_city;
        private String shp_ord_cx_house_address;
        private String shp_ord_cx_street_mohalla_address;
        private String shp_ord_cx_housing_society;
        private String shp_ord_cx_floor_no;
        private String shp_ord_cx_building_block;
        private String shp_ord_cx_nearest_landmark;
        /**
         * The completion date is a String with no parsing, so whatever format the source sends is
         * kept as it is.
         */
        private String shp_ord_complete_date;
        /**
         * This id and shp_ord_admin_id are int, so an unset id reads as 0 and not as null.
         */
        private int fk_shp_ord_usr_acc_usr_id;
        private int shp_ord_opt_create_update_proof;
        private String shp_ord_cx_password;
        private int shp_ord_admin_id;
        private String shp_ord_cx_province_name;
        private String shp_ord_cx_district_name;
        private String shp_ord_cx_city_name;
        /**
         * action, msg, laa and paa are unconstrained Strings, stored and returned exactly as
         * given.
         */
        private String action;
        private String msg;
        private String laa;
        private String paa;
        /**
         * Both flags are primitive boolean, so they are false after the no-argument constructor
         * and cannot represent an unknown state.
         */
        private boolean shp_ord_cx_cnic_is_editable;
        private boolean shp_ord_cx_email_is_editable;

        /**
         * Leaves every String null, every int 0 and both booleans false until setters run.
         */
        public Data() {
        }

        /**
         * Parameters follow the field declaration order exactly, 29 in all. Neighbours often share
         * a type, such as the run of address Strings or the province, district and city ints. A
         * swapped pair therefore compiles and silently stores values in the wrong fields.
         */
        public Data(int shp_ord_cx_gender, String shp_ord_cx_full_name, String shp_ord_cx_surname, String shp_ord_cx_cnic, String shp_ord_cx_mobile_no, String shp_ord_cx_email, int shp_ord_cx_province, int shp_ord_cx_district, int shp_ord_cx_city, String shp_ord_cx_house_address, String shp_ord_cx_street_mohalla_address, String shp_ord_cx_housing_society, String shp_ord_cx_floor_no, String shp_ord_cx_building_block, String shp_ord_cx_nearest_landmark, String shp_ord_complete_date, int fk_shp_ord_usr_acc_usr_id, int shp_ord_opt_create_update_proof, String shp_ord_cx_password, int shp_ord_admin_id, String shp_ord_cx_province_name, String shp_ord_cx_district_name, String shp_ord_cx_city_name, String action, String msg, String laa, String paa, boolean shp_ord_cx_cnic_is_editable, boolean shp_ord_cx_email_is_editable) {
            this.shp_ord_cx_gender = shp_ord_cx_gender;
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
            this.shp_ord_cx_surname = shp_ord_cx_surname;
            this.shp_ord_cx_cnic = shp_ord_cx_cnic;
            this.shp_ord_cx_mobile_no = shp_ord_cx_mobile_no;
            this.shp_ord_cx_email = shp_ord_cx_email;
            this.shp_ord_cx_province = shp_ord_cx_province;
            this.shp_ord_cx_district = shp_ord_cx_district;
            this.shp_ord_cx_city = shp_ord_cx_city;
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
            this.shp_ord_cx_nearest_landmark = shp_ord_cx_nearest_landmark;
            this.shp_ord_complete_date = shp_ord_complete_date;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.shp_ord_opt_create_update_proof = shp_ord_opt_create_update_proof;
            this.shp_ord_cx_password = shp_ord_cx_password;
            this.shp_ord_admin_id = shp_ord_admin_id;
            this.shp_ord_cx_province_name = shp_ord_cx_province_name;
            this.shp_ord_cx_district_name = shp_ord_cx_district_name;
            this.shp_ord_cx_city_name = shp_ord_cx_city_name;
            this.action = action;
            this.msg = msg;
            this.laa = laa;
            this.paa = paa;
            this.shp_ord_cx_cnic_is_editable = shp_ord_cx_cnic_is_editable;
            this.shp_ord_cx_email_is_editable = shp_ord_cx_email_is_editable;
        }

        /**
         * Accessors are plain one-field reads and writes with no trimming, null checks or range
         * checks.
         */
        public int getShp_ord_cx_gender() {
            return shp_ord_cx_gender;
        }

        public void setShp_ord_cx_gender(int shp_ord_cx_gender) {
            this.shp_ord_cx_gender = shp_ord_cx_gender;
        }

        public String getShp_ord_cx_full_name() {
            return shp_ord_cx_full_name;
        }

        public void setShp_ord_cx_full_name(String shp_ord_cx_full_name) {
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
        }

        public String getShp_ord_cx_surname() {
            return shp_ord_cx_surname;
        }

        public void setShp_ord_cx_surname(String shp_ord_cx_surname) {
            this.shp_ord_cx_surname = shp_ord_cx_surname;
        }

        public String getShp_ord_cx_cnic() {
            return shp_ord_cx_cnic;
        }

        public void setShp_ord_cx_cnic(String shp_ord_cx_cnic) {
            this.shp_ord_cx_cnic = shp_ord_cx_cnic;
        }

        /**
         * The mobile number is an unvalidated String, so any text, including empty or null, is
         * stored.
         */
        public String getShp_ord_cx_mobile_no() {
            return shp_ord_cx_mobile_no;
        }

        public void setShp_ord_cx_mobile_no(String shp_ord_cx_mobile_no) {
            this.shp_ord_cx_mobile_no = shp_ord_cx_mobile_no;
        }

        public String getShp_ord_cx_email() {
            return shp_ord_cx_email;
        }

        public void setShp_ord_cx_email(String shp_ord_cx_email) {
            this.shp_ord_cx_email = shp_ord_cx_email;
        }

        public int getShp_ord_cx_province() {
            return shp_ord_cx_province;
        }

        /**
         * Changes only the numeric province id; shp_ord_cx_province_name must be set separately to
         * stay consistent, and the district and city setters work the same way.
         */
        public void setShp_ord_cx_province(int shp_ord_cx_province) {
            this.shp_ord_cx_province = shp_ord_cx_province;
        }

        public int getShp_ord_cx_district() {
            return shp_ord_cx_district;
        }

        public void setShp_ord_cx_district(int shp_ord_cx_district) {
            this.shp_ord_cx_district = shp_ord_cx_district;
        }

        public int getShp_ord_cx_city() {
            return shp_ord_cx_city;
        }

        public void setShp_ord_cx_city(int shp_ord_cx_city) {
            this.shp_ord_cx_city = shp_ord_cx_city;
        }

        public String getShp_ord_cx_house_address() {
            return shp_ord_cx_house_address;
        }

        public void setShp_ord_cx_house_address(String shp_ord_cx_house_address) {
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
        }

        public String getShp_ord_cx_street_mohalla_address() {
            return shp_ord_cx_street_mohalla_address;
        }

        public void setShp_ord_cx_street_mohalla_address(String shp_ord_cx_street_mohalla_address) {
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
        }

        public String getShp_ord_cx_housing_society() {
            return shp_ord_cx_housing_society;
        }

        public void setShp_ord_cx_housing_society(String shp_ord_cx_housing_society) {
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
        }

        public String getShp_ord_cx_floor_no() {
            return shp_ord_cx_floor_no;
        }

        public void setShp_ord_cx_floor_no(String shp_ord_cx_floor_no) {
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
        }

        public String getShp_ord_cx_building_block() {
            return shp_ord_cx_building_block;
        }

        public void setShp_ord_cx_building_block(String shp_ord_cx_building_block) {
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
        }

        public String getShp_ord_cx_nearest_landmark() {
            return shp_ord_cx_nearest_landmark;
        }

        public void setShp_ord_cx_nearest_landmark(String shp_ord_cx_nearest_landmark) {
            this.shp_ord_cx_nearest_landmark = shp_ord_cx_nearest_landmark;
        }

        public String getShp_ord_complete_date() {
            return shp_ord_complete_date;
        }

        public void setShp_ord_complete_date(String shp_ord_complete_date) {
            this.shp_ord_complete_date = shp_ord_complete_date;
        }

        public int getFk_shp_ord_usr_acc_usr_id() {
            return fk_shp_ord_usr_acc_usr_id;
        }

        public void setFk_shp_ord_usr_acc_usr_id(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }

        public int getShp_ord_opt_create_update_proof() {
            return shp_ord_opt_create_update_proof;
        }

        public void setShp_ord_opt_create_update_proof(int shp_ord_opt_create_update_proof) {
            this.shp_ord_opt_create_update_proof = shp_ord_opt_create_update_proof;
        }

        public String getShp_ord_cx_password() {
            return shp_ord_cx_password;
        }

        public void setShp_ord_cx_password(String shp_ord_cx_password) {
            this.shp_ord_cx_password = shp_ord_cx_password;
        }

        public int getShp_ord_admin_id() {
            return shp_ord_admin_id;
        }

        public void setShp_ord_admin_id(int shp_ord_admin_id) {
            this.shp_ord_admin_id = shp_ord_admin_id;
        }

        public String getShp_ord_cx_province_name() {
            return shp_ord_cx_province_name;
        }

        public void setShp_ord_cx_province_name(String shp_ord_cx_province_name) {
            this.shp_ord_cx_province_name = shp_ord_cx_province_name;
        }

        public String getShp_ord_cx_district_name() {
            return shp_ord_cx_district_name;
        }

        public void setShp_ord_cx_district_name(String shp_ord_cx_district_name) {
            this.shp_ord_cx_district_name = shp_ord_cx_district_name;
        }

        public String getShp_ord_cx_city_name() {
            return shp_ord_cx_city_name;
        }

        public void setShp_ord_cx_city_name(String shp_ord_cx_city_name) {
            this.shp_ord_cx_city_name = shp_ord_cx_city_name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLaa() {
            return laa;
        }

        public void setLaa(String laa) {
            this.laa = laa;
        }

        public String getPaa() {
            return paa;
        }

        public void setPaa(String paa) {
            this.paa = paa;
        }

        /**
         * Under JavaBeans naming this getter's is prefix gives a property named
         * shp_ord_cx_cnic_is_editable; the email flag below follows the same pattern.
         */
        public boolean isShp_ord_cx_cnic_is_editable() {
            return shp_ord_cx_cnic_is_editable;
        }

        public void setShp_ord_cx_cnic_is_editable(boolean shp_ord_cx_cnic_is_editable) {
            this.shp_ord_cx_cnic_is_editable = shp_ord_cx_cnic_is_editable;
        }

        public boolean isShp_ord_cx_email_is_editable() {
            return shp_ord_cx_email_is_editable;
        }

        public void setShp_ord_cx_email_is_editable(boolean shp_ord_cx_email_is_editable) {
            this.shp_ord_cx_email_is_editable = shp_ord_cx_email_is_editable;
        }
    }
}
