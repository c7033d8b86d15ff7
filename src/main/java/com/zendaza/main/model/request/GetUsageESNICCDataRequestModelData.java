/*
 * Wraps an EsniccData payload of four strings, identifier, identifier_type, esnicc_id and
 * req_orgin_channel, inside an outer object. The outer class has no getter or setter for data, so
 * the payload can only be attached through the constructor and cannot be read back through this
 * class. EsniccData has only a four-argument constructor, so each payload is built with all of its
 * fields given.
 */
package com.zendaza.main.model.request;

public class GetUsageESNICCDataRequestModelData {
    EsniccData data;
    /**
     * Leaves data null, and no setter in this class can fill it later.
     */
    public GetUsageESNICCDataRequestModelData(){

    }

    public GetUsageESNICCDataRequestModelData(EsniccData data) {
        this.data = data;
    }


    public static class EsniccData{
        private String identifier;
        private String identifier_type;
        private String esnicc_id;
        private String req_orgin_channel;

        public EsniccData(String identifier, String identifier_type, String esnicc_id, String req_orgin_channel) {
            this.identifier = identifier;
            this.identifier_type = identifier_type;
            this.esnicc_id = esnicc_id;
            this.req_orgin_channel = req_orgin_channel;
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

        public String getEsnicc_id() {
            return esnicc_id;
        }

        public void setEsnicc_id(String esnicc_id) {
            this.esnicc_id = esnicc_id;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }
}
