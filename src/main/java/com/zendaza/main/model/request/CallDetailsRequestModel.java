/*
 * Wraps a Data object that holds an ip_address string, an int usr_svc_id and an origin_channel
 * string. An instance is built through either constructor and its values are read back through
 * plain getters and setters.
 */
package com.zendaza.main.model.request;

public class CallDetailsRequestModel {

    /**
     * Package-private, and null after the no-argument constructor until setData runs.
     */
    Data data;

    public CallDetailsRequestModel(Data data) {
        this.data = data;
    }

    public CallDetailsRequestModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        String ip_address;
        int usr_svc_id;
        String origin_channel;

        /**
         * Leaves ip_address and origin_channel null and usr_svc_id at 0.
         */
        public Data() {
        }

        /**
         * Arguments follow field order: ip_address, then usr_svc_id, then origin_channel.
         */
        public Data(String ip_address, int usr_svc_id, String origin_channel) {
            this.ip_address = ip_address;
            this.usr_svc_id = usr_svc_id;
            this.origin_channel = origin_channel;
        }

        public String getIp_address() {
            return ip_address;
        }

        public void setIp_address(String ip_address) {
            this.ip_address = ip_address;
        }

        public int getUsr_svc_id() {
            return usr_svc_id;
        }

        public void setUsr_svc_id(int usr_svc_id) {
            this.usr_svc_id = usr_svc_id;
        }

        public String getOrigin_channel() {
            return origin_channel;
        }

        public void setOrigin_channel(String origin_channel) {
            this.origin_channel = origin_channel;
        }
    }
}
