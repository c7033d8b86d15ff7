/*
 * Holds two separate groups of state: a nested Data with usr_svc_type, usr_svc_number and an
 * optional req_orgin_channel, and flat Method, Number, CityCode and BankCode strings. The
 * four-string constructor fills only the flat group, the Data constructor fills only data, and the
 * no-arg constructor fills neither, so the fields it does not set stay null. Whether Data carries
 * a channel depends on which of its two constructors is called.
 */
package com.zendaza.main.model.request;

public class InternetSetupChargeRequestModel {
    /**
     * Package-private, so other classes in this package can reach it without calling getData.
     */
    Data data;



    private String Method;
    private String Number;
    private String CityCode;
    private String BankCode;

    /**
     * Leaves data null.
     */
    public InternetSetupChargeRequestModel(String method, String number, String cityCode, String bankCode) {

        Method = method;
        Number = number;
        CityCode = cityCode;
        BankCode = bankCode;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }




    public InternetSetupChargeRequestModel(){

    }

    public InternetSetupChargeRequestModel(Data data) {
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
        String usr_svc_number;
        String req_orgin_channel;

        /**
         * Unlike InquireBillData, this payload has no area code field.
         */
        public Data(String usr_svc_type, String usr_svc_number, String req_orgin_channel) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
            this.req_orgin_channel = req_orgin_channel;
        }

        /**
         * Leaves req_orgin_channel null; setReq_orgin_channel can fill it later.
         */
        public Data(String usr_svc_type, String usr_svc_number) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public String getUsr_svc_number() {
            return usr_svc_number;
        }

        public void setUsr_svc_number(String usr_svc_number) {
            this.usr_svc_number = usr_svc_number;
        }
    }
}
