/*
 * Wraps one nested Data object holding the strings usr_svc_type, usr_svc_number and
 * req_orgin_channel, plus an optional usr_svc_area_code. Data's two constructors share their first
 * three parameters, so the caller chooses at creation whether the area code is filled in.
 */
package com.zendaza.main.model.request;

public class ViewBillRequestModelData {

    public ViewBillRequestModelData() {
    }

    public ViewBillRequestModelData(Data data) {
        this.data = data;
    }

    /**
     * The field is package-private and stays null after the no-argument constructor until setData
     * is called.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declares no no-argument constructor, so new Data() does not compile and each instance is
     * created with at least the first three values supplied.
     */
    public static class Data {
        private String usr_svc_type;
        private String usr_svc_number;
        private String req_orgin_channel;
        private String usr_svc_area_code;

        /**
         * Leaves usr_svc_area_code null; setUsr_svc_area_code can still fill it in later.
         */
        public Data(String usr_svc_type, String usr_svc_number, String req_orgin_channel) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
            this.req_orgin_channel = req_orgin_channel;
        }

        /**
         * Takes the same first three parameters as the shorter constructor, plus the area code as
         * the fourth.
         */
        public Data(String usr_svc_type, String usr_svc_number, String req_orgin_channel, String usr_svc_area_code) {
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_number = usr_svc_number;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_svc_area_code = usr_svc_area_code;
        }

        public String getUsr_svc_area_code() {
            return usr_svc_area_code;
        }

        public void setUsr_svc_area_code(String usr_svc_area_code) {
            this.usr_svc_area_code = usr_svc_area_code;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public String getUsr_svc_number() {
            return usr_svc_number;
        }

        public void setUsr_svc_number(String usr_svc_number) {
            this.usr_svc_number = usr_svc_number;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }
}
