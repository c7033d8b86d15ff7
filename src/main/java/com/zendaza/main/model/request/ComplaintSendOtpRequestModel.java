/*
 * Holds a complaint OTP request in one of two shapes. One shape is a set of flat upper-case String
 * fields filled by the nine-argument constructor. The other is a nested Data object filled by the
 * one-argument constructor or by setData. Each constructor fills only its own shape and leaves the
 * other null, so whoever reads the object must know which shape was built. Both the outer class
 * and Data are Serializable, so a whole instance can be written with Java serialization.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes that id and makes older serialized instances unreadable.
 */
public class ComplaintSendOtpRequestModel implements Serializable {

    /**
     * Set only by the Data constructor or setData; the nine-argument and no-argument constructors
     * leave it null.
     */
    Data data;
    /**
     * The flat fields are filled only by the nine-argument constructor; the Data constructor
     * leaves every one of them null.
     */
    private String PROD_ID;
    private String PROD_NAME;
    private String MOBILE_NO;
    private String SERVICE_ID;
    private String CITY_CODE;
    private String EMAIL;
    private String Cust_UserName;
    private String COMPLAIN_TYPE;
    private String COMPLAIN_TYPE_NAME;

    /**
     * Parameters map one to one onto the flat fields in declaration order. cust_UserName is
     * assigned without this because the field differs in case from the parameter, so no shadowing
     * occurs.
     */
    public ComplaintSendOtpRequestModel(String PROD_ID, String PROD_NAME, String MOBILE_NO, String SERVICE_ID, String CITY_CODE, String EMAIL, String cust_UserName, String COMPLAIN_TYPE, String COMPLAIN_TYPE_NAME) {
        this.PROD_ID = PROD_ID;
        this.PROD_NAME = PROD_NAME;
        this.MOBILE_NO = MOBILE_NO;
        this.SERVICE_ID = SERVICE_ID;
        this.CITY_CODE = CITY_CODE;
        this.EMAIL = EMAIL;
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
     * Leaves both the flat fields and data null, so each value has to be supplied later through a
     * setter.
     */
    public ComplaintSendOtpRequestModel() {

    }

    /**
     * Sets only data; the nine flat fields stay null.
     */
    public ComplaintSendOtpRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Must itself be Serializable, because serializing the outer object also writes this field;
     * otherwise writeObject would throw NotSerializableException whenever data is set. It declares
     * no no-argument constructor, so it can only be built with one of its two constructors.
     */
    public static class Data implements Serializable {

        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_phone_number;
        String usr_svc_moblie_number;
        String usr_svc_email;
        /**
         * A primitive int, so it reads 0 when the seven-argument constructor is used.
         */
        int usr_svc_usr_id;
        String req_orgin_channel;
        String usr_city;

        /**
         * Leaves usr_svc_usr_id at 0. The argument order is product, complaint type, phone,
         * mobile, email, channel, city.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, String req_orgin_channel, String usr_city) {
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_city = usr_city;
        }

        /**
         * Same as the seven-argument form, with the int user id placed between email and channel.
         * Because the other seven parameters are all Strings, a misordered call still compiles and
         * silently moves values into the wrong fields.
         */
        public Data(String usr_svc_product, String usr_svc_complaint_type, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, int usr_svc_usr_id, String req_orgin_channel, String usr_city) {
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
