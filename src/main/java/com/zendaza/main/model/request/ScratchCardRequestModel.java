/*
 * Wraps a Data object that holds a mobile number, PIN, user ID and origin channel. The single Data
 * constructor sets all four, with no validation. The wrapper has no no-argument constructor, so it
 * is always built with a Data argument, though that argument may be null.
 */
package com.zendaza.main.model.request;

public class ScratchCardRequestModel {

    private Data data;

    public ScratchCardRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so callers build it directly and pass it to the wrapper's constructor. Its
     * fields are private and can be reached only through the accessors below.
     */
    public static class Data {

        private String usr_mdn;
        private String usr_pin;
        private int usr_id;
        private String req_origin_channel;

        public Data(String usr_mdn, String usr_pin, int usr_id, String req_origin_channel) {
            this.usr_mdn = usr_mdn;
            this.usr_pin = usr_pin;
            this.usr_id = usr_id;
            this.req_origin_channel = req_origin_channel;
        }

        public String getUsr_mdn() {
            return usr_mdn;
        }

        public void setUsr_mdn(String usr_mdn) {
            this.usr_mdn = usr_mdn;
        }

        public String getUsr_pin() {
            return usr_pin;
        }

        public void setUsr_pin(String usr_pin) {
            this.usr_pin = usr_pin;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
