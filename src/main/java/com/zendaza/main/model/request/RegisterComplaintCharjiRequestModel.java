/*
 * Holds complaint input in two independent shapes: flat upper-case fields filled by the
 * nine-argument constructor, and a nested Data object filled by the Data-taking constructor. Each
 * constructor sets only its own shape, so the other keeps its default, which is null for every
 * String and for data. Data has two constructors, and they differ only in whether a user id is
 * passed. Values are read back and changed through plain getters and setters, and no code copies
 * values between the two shapes.
 */
package com.zendaza.main.model.request;

public class RegisterComplaintCharjiRequestModel {
    /**
     * Only the nine-argument constructor or the setters assign these flat fields. The no-argument
     * and Data constructors leave them all null.
     */
    private String PROD_ID, PROD_NAME, MOBILE_NO, SERVICE_ID, CITY_CODE, EMAIL, Cust_UserName, COMPLAIN_TYPE, COMPLAIN_TYPE_NAME;

    /**
     * Copies the nine arguments into the flat fields in the order given, without checks, so a null
     * argument is stored as null. The data field stays null.
     */
    public RegisterComplaintCharjiRequestModel(String PROD_ID, String PROD_NAME, String MOBILE_NO, String SERVICE_ID, String CITY_CODE, String EMAIL, String cust_UserName, String COMPLAIN_TYPE, String COMPLAIN_TYPE_NAME) {
        this.PROD_ID = PROD_ID;
        this.PROD_NAME = PROD_NAME;
        this.MOBILE_NO = MOBILE_NO;
        this.SERVICE_ID = SERVICE_ID;
        this.CITY_CODE = CITY_CODE;
        this.EMAIL = EMAIL;
        // The parameter starts with a lower-case letter, so it does not shadow the field, and the
        // bare name Cust_UserName already refers to the field.
        Cust_UserName = cust_UserName;
        this.COMPLAIN_TYPE = COMPLAIN_TYPE;
        this.COMPLAIN_TYPE_NAME = COMPLAIN_TYPE_NAME;
    }

    public String getPROD_ID() {
        return PROD_ID;
    }

    public void setPROD_ID(String PROD_ID) {
        this.PROD_ID = PROD_ID;
    }

    public String getPROD_NAME() {
        return PROD_NAME;
    }

    public void setPROD_NAME(String PROD_NAME) {
        this.PROD_NAME = PROD_NAME;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getSERVICE_ID() {
        return SERVICE_ID;
    }

    public void setSERVICE_ID(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }

    public String getCITY_CODE() {
        return CITY_CODE;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.CITY_CODE = CITY_CODE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getCOMPLAIN_TYPE() {
        return COMPLAIN_TYPE;
    }

    public void setCOMPLAIN_TYPE(String COMPLAIN_TYPE) {
        this.COMPLAIN_TYPE = COMPLAIN_TYPE;
    }

    public String getCOMPLAIN_TYPE_NAME() {
        return COMPLAIN_TYPE_NAME;
    }

    public void setCOMPLAIN_TYPE_NAME(String COMPLAIN_TYPE_NAME) {
        this.COMPLAIN_TYPE_NAME = COMPLAIN_TYPE_NAME;
    }

    /**
     * Leaves both the flat fields and data null, so every value must then come through the
     * setters.
     */
    public RegisterComplaintCharjiRequestModel() {
    }

    /**
     * Package-private nested payload, independent of the flat fields above.
     */
    Data data;

    /**
     * Stores the given Data reference as is, not a copy, and leaves all flat fields null.
     */
    public RegisterComplaintCharjiRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no outer instance. Because it declares two constructors and no
     * no-argument one, the compiler adds no default constructor.
     */
    public static class Data {
        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_phone_number;
        String usr_svc_moblie_number;
        String usr_svc_email;
        /**
         * Primitive, so it reads 0 rather than null when the seven-argument constructor is used
         * and the setter is never called.
         */
        int usr_svc_usr_id;
        String req_orgin_channel;
        String usr_city;

        /**
         * Seven-argument form, the same as the eight-argument one minus the user id, which keeps
         * its default 0. For example, Data(p, t, ph, m, e, ch, c).getUsr_svc_usr_id() returns 0.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, String req_orgin_channel,String usr_city) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_city = usr_city;
        }

        /**
         * Eight-argument form, with the int user id placed between the email and the channel. The
         * neighbouring arguments are all Strings, so swapped positions among them still compile.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, int usr_svc_usr_id, String req_orgin_channel,String usr_city) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.usr_svc_usr_id = usr_svc_usr_id;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_city = usr_city;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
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

        public String getUsr_svc_phone_number() {
            return usr_svc_phone_number;
        }

        public void setUsr_svc_phone_number(String usr_svc_phone_number) {
            this.usr_svc_phone_number = usr_svc_phone_number;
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
