/*
 * Holds only a Data reference, whose payload adds an origin screen string to the user id, nonce
 * and origin channel. Data's four-argument constructor sets all four strings, and its no-argument
 * constructor leaves them null. An outer object built with the no-argument constructor has data
 * null until setData runs.
 */
package com.zendaza.main.model.request;

public class SurveyRequestModelScreen {


    Data data;


    public SurveyRequestModelScreen() {
    }

    public SurveyRequestModelScreen(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        String user_id;
        String user_nonce;
        String req_orgin_channel;
        String req_orgin_screen;

        public Data() {
        }

        /**
         * All four parameters are Strings, stored in the order given, so swapping the channel and
         * the screen still compiles.
         */
        public Data(String user_id, String user_nonce, String req_orgin_channel, String req_orgin_screen) {
            this.user_id = user_id;
            this.user_nonce = user_nonce;
            this.req_orgin_channel = req_orgin_channel;
            this.req_orgin_screen = req_orgin_screen;
        }

        public String getReq_orgin_screen() {
            return req_orgin_screen;
        }

        public void setReq_orgin_screen(String req_orgin_screen) {
            this.req_orgin_screen = req_orgin_screen;
        }

        /**
         * Returns user_id, while the getter and setter use the usr_id name, so bean-style property
         * names do not match the field name.
         */
        public String getUsr_id() {
            return user_id;
        }

        public void setUsr_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nonce() {
            return user_nonce;
        }

        public void setUser_nonce(String user_nonce) {
            this.user_nonce = user_nonce;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }

}
