/*
 * Wraps a user id, an integer type and a request channel string in a nested Data holder, which the
 * outer class keeps as its single field; callers build a Data first and pass it to the only outer
 * constructor.
 */
package com.zendaza.main.model.request;

public class OrderRequestModel {
    private Data data;

    public OrderRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        int usr_id;
        int type;
        String req_orgin_channel;

        public Data() {
        }

        /**
         * Copies the three values as given with no checks, so a null channel or a zero id is
         * stored unchanged.
         */
        public Data(int usr_id, int type, String req_orgin_channel) {
            this.usr_id = usr_id;
            this.type = type;
            this.req_orgin_channel = req_orgin_channel;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }
}
