/*
 * Holds the result of a linked-services lookup in two independent shapes. One is a result string
 * plus a nested Data block carrying a user id, a result count and a list of UserServices; the
 * other is a flat set of four upper-case fields. Each non-default constructor fills only one shape
 * and leaves the other null, so readers must know which shape an instance was built with. Data and
 * UserServices are non-static inner classes, so Java code can create them only through an
 * enclosing instance, for example model.new Data().
 */
package com.zendaza.main.model.response;

import java.util.List;

public class LinkedServiceResponseModel {



    /**
     * Status string of the nested shape; it is set only by the two-argument constructor or
     * setResult, and is otherwise null.
     */
    private String result;
    /**
     * Points to the inner Data block; it is null after the four-argument or no-argument
     * constructor until setData is called.
     */
    private Data data;

    /**
     * Flat-shape fields, independent of result and data; the accessor names copy these upper-case
     * names exactly, e.g. getPRODUCT_NAME.
     */
    private String SERIALNUMBER;
    private String PRODUCT_NAME;
    private String COMMENTS;
    private String MDN_TYPE;


    /**
     * Builds the flat shape only; result and data stay null, so code that reads getData() on such
     * an object must handle null.
     */
    public LinkedServiceResponseModel(String SERIALNUMBER, String PRODUCT_NAME, String COMMENTS, String MDN_TYPE)
    {
        this.SERIALNUMBER = SERIALNUMBER;
        this.PRODUCT_NAME = PRODUCT_NAME;
        this.COMMENTS = COMMENTS;
        this.MDN_TYPE = MDN_TYPE;
    }

    public String getSERIALNUMBER() {
        return SERIALNUMBER;
    }

    public void setSERIALNUMBER(String SERIALNUMBER) {
        this.SERIALNUMBER = SERIALNUMBER;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public void setCOMMENTS(String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public String getMDN_TYPE() {
        return MDN_TYPE;
    }

    public void setMDN_TYPE(String MDN_TYPE) {
        this.MDN_TYPE = MDN_TYPE;
    }

    /**
     * Leaves every field null, for code that creates the object first and fills it through
     * setters.
     */
    public LinkedServiceResponseModel() {
    }

    /**
     * Builds the nested shape only; the four flat fields stay null.
     */
    public LinkedServiceResponseModel(String result, Data data) {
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
     * Non-static inner class holding the user-level part of the reply; its fields have package
     * access, so classes in this package can read them without the getters.
     */
    public class Data {
        /**
         * The count is held as text, so callers wanting a number must parse it and handle a null
         * or non-numeric value themselves.
         */
        String usr_result_count;
        String usr_id;
        /**
         * One entry per linked service; it is null after the no-argument constructor, so iterate
         * only after a null check.
         */
        List<UserServices> usr_services;

        public Data() {
        }

        public Data(String usr_result_count, String usr_id, List<UserServices> usr_services) {
            this.usr_result_count = usr_result_count;
            this.usr_id = usr_id;
            this.usr_services = usr_services;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_result_count() {
            return usr_result_count;
        }

        public void setUsr_result_count(String usr_result_count) {
            this.usr_result_count = usr_result_count;
        }

        public List<UserServices> getUsr_services() {
            return usr_services;
        }

        public void setUsr_services(List<UserServices> usr_services) {
            this.usr_services = usr_services;
        }
    }
    /**
     * Non-static inner class describing one linked service; like Data, Java code needs an
     * enclosing LinkedServiceResponseModel instance to construct it.
     */
    public class UserServices{
        String usr_svc_name;
        String usr_svc_type;
        /**
         * Balance is kept as text, so any arithmetic needs parsing by the caller.
         */
        String usr_svc_balance;
        /**
         * The only primitive field here, so it reads 0 rather than null when never set, and an
         * unset id cannot be told apart from a real 0.
         */
        int  svc_entry_id;
        String usr_svc_identifier;
        String usr_svc_identifier_area_code;
        String usr_svc_cnic;
        String usr_svc_identifier_type;
        String usr_svc_verify_method;
        String usr_svc_verify_id;
        /**
         * Date is a plain String with no format enforced here.
         */
        String usr_svc_date_added;
        String usr_svc_status;
        String usr_svc_special_name;

        public UserServices() {
        }

        /**
         * Takes thirteen arguments in the field order above, twelve of them Strings; swapped
         * String arguments still compile, so keep call sites in this exact order.
         */
        public UserServices(String usr_svc_name, String usr_svc_type, String usr_svc_balance, int svc_entry_id, String usr_svc_identifier, String usr_svc_identifier_area_code, String usr_svc_cnic, String usr_svc_identifier_type, String usr_svc_verify_method, String usr_svc_verify_id, String usr_svc_date_added, String usr_svc_status, String usr_svc_special_name) {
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
            this.usr_svc_date_added = usr_svc_date_added;
            this.usr_svc_status = usr_svc_status;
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

        public String getUsr_svc_balance() {
            return usr_svc_balance;
        }

        public void setUsr_svc_balance(String usr_svc_balance) {
            this.usr_svc_balance = usr_svc_balance;
        }

        public String getUsr_svc_special_name() {
            return usr_svc_special_name;
        }

        public void setUsr_svc_special_name(String usr_svc_special_name) {
            this.usr_svc_special_name = usr_svc_special_name;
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

        public String getUsr_svc_status() {
            return usr_svc_status;
        }

        public void setUsr_svc_status(String usr_svc_status) {
            this.usr_svc_status = usr_svc_status;
        }

        public String getUsr_svc_date_added() {
            return usr_svc_date_added;
        }

        public void setUsr_svc_date_added(String usr_svc_date_added) {
            this.usr_svc_date_added = usr_svc_date_added;
        }
    }
}
