/*
 * Request body for usage data. The outer object carries one data field, set only by its
 * constructor. Data holds five strings: identifier, identifier_type, account_id, req_orgin_channel
 * and area_code. They are given to the constructor together, in that order, or set one by one
 * through the setters.
 */
package com.zendaza.main.model.request;

public class GetUsageDataRequestModelData {
    private Data data;

    public GetUsageDataRequestModelData() {
    }

    public GetUsageDataRequestModelData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String identifier;
        private String identifier_type;
        private String account_id;
        private String req_orgin_channel;
        private String area_code;

        /**
         * The empty constructor leaves all five fields null until the setters run.
         */
        public Data() {
        }

        /**
         * All five parameters are Strings, so swapping two of them at a call site still compiles;
         * the order is identifier, identifier_type, account_id, req_orgin_channel, area_code.
         */
        public Data(String identifier, String identifier_type, String account_id, String req_orgin_channel, String area_code) {
            this.identifier = identifier;
            this.identifier_type = identifier_type;
            this.account_id = account_id;
            this.req_orgin_channel = req_orgin_channel;
            this.area_code = area_code;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getIdentifier_type() {
            return identifier_type;
        }

        public void setIdentifier_type(String identifier_type) {
            this.identifier_type = identifier_type;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }
    }
}
