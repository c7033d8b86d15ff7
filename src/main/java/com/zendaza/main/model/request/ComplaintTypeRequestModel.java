/*
 * Wraps a complaint-type string and a channel string in a nested Data, so a complaint-type lookup
 * request can be built and read through plain accessors.
 */
package com.zendaza.main.model.request;

public class ComplaintTypeRequestModel {
    /**
     * Package-private, so classes in the same package can access it directly as well as through
     * getData and setData.
     */
    Data data;

    public ComplaintTypeRequestModel() {
    }

    public ComplaintTypeRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has only the two-argument constructor, so a Data cannot be built empty. Both values are
     * Strings and are taken in the order type, then channel.
     */
    public static class Data {

        String complaint_type;
        String req_orgin_channel;

        public Data(String complaint_type, String req_orgin_channel) {
            this.complaint_type = complaint_type;
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getComplaint_type() {
            return complaint_type;
        }

        public void setComplaint_type(String complaint_type) {
            this.complaint_type = complaint_type;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }
}
