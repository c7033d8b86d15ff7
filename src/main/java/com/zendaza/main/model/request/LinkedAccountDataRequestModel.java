/*
 * Holds a nested Data with a usr_id string and an int svc_entry_id, plus flat Method, Number,
 * CityCode and BankCode strings. Each of the two constructors fills only one group and leaves the
 * other null. The flat strings have no getters or setters, so only the four-string constructor can
 * set them.
 */
package com.zendaza.main.model.request;

public class LinkedAccountDataRequestModel {
    private Data data;

    private String Method;
    private String Number;
    private String CityCode;
    private String BankCode;

    public LinkedAccountDataRequestModel(String method, String number, String cityCode, String bankCode) {

        Method = method;
        Number = number;
        CityCode = cityCode;
        BankCode = bankCode;
    }

    public LinkedAccountDataRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        String usr_id;
        /**
         * Primitive int, so it always has a value and can never be null.
         */
        int svc_entry_id;

        public Data(String usr_id, int svc_entry_id) {
            this.usr_id = usr_id;
            this.svc_entry_id = svc_entry_id;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public int getSvc_entry_id() {
            return svc_entry_id;
        }

        public void setSvc_entry_id(int svc_entry_id) {
            this.svc_entry_id = svc_entry_id;
        }
    }
}
