/*
 * Wraps temp_id, usr_password and usr_origin_channel in a nested Data holder kept in the
 * package-private data field; the no-arg constructor leaves data null, so getData must be checked
 * before use on such an instance.
 */
package com.zendaza.main.model.request;

public class RegEpaymentRequestModel {
    Data data;

    public RegEpaymentRequestModel(Data data) {
        this.data = data;
    }


    public RegEpaymentRequestModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        int temp_id;
        String usr_password;
        /**
         * Named usr_origin_channel here, where the other holders in this package use
         * req_origin_channel or req_orgin_channel, so code copying a channel between them must map
         * the differing getter and setter names.
         */
        String usr_origin_channel;

        public Data() {
        }

        public Data(int temp_id, String usr_password, String usr_origin_channel) {
            this.temp_id = temp_id;
            this.usr_password = usr_password;
            this.usr_origin_channel = usr_origin_channel;
        }

        public int getTemp_id() {
            return temp_id;
        }

        public void setTemp_id(int temp_id) {
            this.temp_id = temp_id;
        }

        public String getUsr_password() {
            return usr_password;
        }

        public void setUsr_password(String usr_password) {
            this.usr_password = usr_password;
        }

        public String getUsr_origin_channel() {
            return usr_origin_channel;
        }

        public void setUsr_origin_channel(String usr_origin_channel) {
            this.usr_origin_channel = usr_origin_channel;
        }
    }
}
