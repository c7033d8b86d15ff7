/*
 * Wraps two strings, usr_phone_num and usr_origin_channel, in a nested Data object that the outer
 * class holds as its only field. A caller builds a Data and then passes it to the outer
 * constructor or to setData.
 */
package com.zendaza.main.model.request;

public class ForgotUserNameRequestModel {
    Data data;

    /**
     * Leaves data null until setData is called.
     */
    public ForgotUserNameRequestModel(){

    }

    public ForgotUserNameRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so a Data can be created without an outer instance; its no-arg constructor
     * leaves both strings null.
     */
    public static class Data{
        String usr_phone_num;
        String usr_origin_channel;

        public Data(){

        }

        public Data(String usr_phone_num, String usr_origin_channel) {
            this.usr_phone_num = usr_phone_num;
            this.usr_origin_channel = usr_origin_channel;
        }

        public String getUsr_phone_num() {
            return usr_phone_num;
        }

        public void setUsr_phone_num(String usr_phone_num) {
            this.usr_phone_num = usr_phone_num;
        }

        public String getUsr_origin_channel() {
            return usr_origin_channel;
        }

        public void setUsr_origin_channel(String usr_origin_channel) {
            this.usr_origin_channel = usr_origin_channel;
        }
    }
}
