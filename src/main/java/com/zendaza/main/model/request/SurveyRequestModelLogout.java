/*
 * Wraps a nested Data payload of user id, nonce and origin channel, and has no fields of its own
 * besides data. The no-argument constructor leaves data null until setData is called. Data
 * likewise starts with all three strings null unless it is built with its three-argument
 * constructor.
 */
package com.zendaza.main.model.request;

public class SurveyRequestModelLogout {


    Data data;

    public SurveyRequestModelLogout() {
    }

    public SurveyRequestModelLogout(Data data) {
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

        public Data() {
        }

        public Data(String user_id, String user_nonce, String req_orgin_channel) {
            this.user_id = user_id;
            this.user_nonce = user_nonce;
            this.req_orgin_channel = req_orgin_channel;
        }

        /**
         * Reads the user_id field, while the accessor pair uses the usr_id name, so the property
         * name and the field name differ.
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
