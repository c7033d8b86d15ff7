/*
 * Wraps the input of a verification request as a nested Data holding a user id and three Strings
 * for contact type, contact value and contact channel. Data can be built with all four values, or
 * built empty and filled by setters. The outer object likewise starts empty or takes a ready Data.
 */
package com.zendaza.main.model.request;

public class RequestVerificationRequestModel {
    public RequestVerificationRequestModel() {
    }

    /**
     * Package-private, and null until set by the Data constructor or by setData.
     */
    Data data;

    public RequestVerificationRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Package-private, and 0 until set.
         */
        int usr_id;

        String usr_cntct_type;

        String usr_cntct;

        String usr_cntct_channel;

        /**
         * Copies all four arguments as given; the three Strings follow the user id in type,
         * contact, channel order.
         */
        public Data(int usr_id, String usr_cntct_type, String usr_cntct, String usr_cntct_channel) {
            this.usr_id = usr_id;
            this.usr_cntct_type = usr_cntct_type;
            this.usr_cntct = usr_cntct;
            this.usr_cntct_channel = usr_cntct_channel;

        }

        /**
         * Declared explicitly because the four-argument constructor stops the compiler from adding
         * a default one. It leaves the id at 0 and the Strings null.
         */
        public Data() {
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_cntct_type() {
            return usr_cntct_type;
        }

        public void setUsr_cntct_type(String usr_cntct_type) {
            this.usr_cntct_type = usr_cntct_type;
        }

        public String getUsr_cntct() {
            return usr_cntct;
        }

        public void setUsr_cntct(String usr_cntct) {
            this.usr_cntct = usr_cntct;
        }

        public String getUsr_cntct_channel() {
            return usr_cntct_channel;
        }

        public void setUsr_cntct_channel(String usr_cntct_channel) {
            this.usr_cntct_channel = usr_cntct_channel;
        }
    }
}
