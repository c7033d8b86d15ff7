/*
 * Holds a subscription reply: a result string and a Data block with an ipg_url and a message.
 */
package com.zendaza.main.model.response;

public class SubscribeResponseModel {
    /**
     * The fields have package access, and the no-argument constructor leaves result and data null
     * until they are set or decoded.
     */
    String result;
    Data data;


    public SubscribeResponseModel() {
    }

    public SubscribeResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building one outside this class needs an existing outer
     * instance, as in response.new Data(url, msg).
     */
    public class Data {
        String ipg_url;
        String msg;

        public Data() {
        }

        public Data(String ipg_url, String msg) {
            this.ipg_url = ipg_url;
            this.msg = msg;
        }

        public String getIpg_url() {
            return ipg_url;
        }

        public void setIpg_url(String ipg_url) {
            this.ipg_url = ipg_url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
