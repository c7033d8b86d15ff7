/*
 * Describes a complaint-tracking request in two unrelated forms. One is five upper-case flat
 * strings identifying product, complaint, service and city. The other is a nested Data payload
 * with service type, area code, phone number, complaint id and origin channel. The five-argument
 * outer constructor sets only the flat strings, the Data constructor sets only data, and the
 * no-argument constructor sets neither. No method copies values between the two forms, so callers
 * must choose one and populate it.
 */
package com.zendaza.main.model.request;

public class TrackComplaintRequestModel {
    private String PROD_ID;
    private String PROD_NAME;
    private String COMPLAIN_NO;
    private String SERVICE_ID;
    private String CITY_CODE;

    public TrackComplaintRequestModel(String PROD_ID, String PROD_NAME, String COMPLAIN_NO, String SERVICE_ID, String CITY_CODE) {
        this.PROD_ID = PROD_ID;
        this.PROD_NAME = PROD_NAME;
        this.COMPLAIN_NO = COMPLAIN_NO;
        this.SERVICE_ID = SERVICE_ID;
        this.CITY_CODE = CITY_CODE;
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

    public String getCOMPLAIN_NO() {
        return COMPLAIN_NO;
    }

    public void setCOMPLAIN_NO(String COMPLAIN_NO) {
        this.COMPLAIN_NO = COMPLAIN_NO;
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


    /**
     * Package-private, and null after either the five-string constructor or the no-argument one.
     */
    Data data;

    public TrackComplaintRequestModel() {
    }

    public TrackComplaintRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        String usr_svc_type;
        String usr_svc_area_code;
        String usr_svc_phone_number;
        String usr_svc_complaint_id;
        String req_orgin_channel;

        public Data() {
        }

        /**
         * Every parameter is a String, so only the count separates this from the four-argument
         * overload. The arguments are stored exactly as given, with no checks or trimming.
         */
        public Data(String usr_svc_type, String usr_svc_area_code, String usr_svc_phone_number, String usr_svc_complaint_id, String req_orgin_channel) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_area_code = usr_svc_area_code;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_complaint_id = usr_svc_complaint_id;
            this.req_orgin_channel = req_orgin_channel;
        }
        /**
         * Omits the area code, so usr_svc_area_code stays null, and the remaining arguments shift
         * left. For example, Data("t", "555", "c1", "web") stores "555" as the phone number. In
         * the five-argument form, the second position is the area code instead.
         */
        public Data(String usr_svc_type, String usr_svc_phone_number, String usr_svc_complaint_id,  String req_orgin_channel) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_complaint_id = usr_svc_complaint_id;
            this.req_orgin_channel = req_orgin_channel;
        }
        public String getUsr_svc_type() {
            return usr_svc_type;
        }
        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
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
        public String getUsr_svc_complaint_id() {
            return usr_svc_complaint_id;
        }
        public void setUsr_svc_complaint_id(String usr_svc_complaint_id) {
            this.usr_svc_complaint_id = usr_svc_complaint_id;
        }
        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }
        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }

}
