/*
 * Wraps bill payment input as a private nested Data with nine values: user id, payment type, two
 * bill inquiry values, service number, area code, amount as a double, return URL and origin
 * channel. Data can be built empty and filled field by field, or built with all nine at once. The
 * outer object likewise starts empty or takes a ready Data, which it exposes through getData and
 * setData.
 */
package com.zendaza.main.model.request;

public class RegisterCreditDebitBillPaymentWithAreaCode {

    /**
     * Private, and null until the Data-taking constructor or setData assigns it.
     */
    private Data data;

    public RegisterCreditDebitBillPaymentWithAreaCode() {
    }

    public RegisterCreditDebitBillPaymentWithAreaCode(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int usr_id;
        private String pyt_type;
        private String bill_inq_main;
        private String bill_inq_sub;
        private String pyt_service_no;
        /**
         * Sits between the service number and the amount, both in the field list and in the full
         * constructor's arguments.
         */
        private String pyt_area_code;
        private double pyt_amount;
        private String pyt_retrun_url;
        private String req_origin_channel;

        /**
         * Leaves the area code and the other Strings null, and usr_id and pyt_amount at 0.
         */
        public Data() {
        }

        /**
         * Copies all nine arguments without checks. Seven of them are Strings, so passing the area
         * code and service number in swapped places compiles and stores each under the other's
         * name.
         */
        public Data(int usr_id, String pyt_type, String bill_inq_main, String bill_inq_sub, String pyt_service_no, String pyt_area_code, double pyt_amount, String pyt_retrun_url, String req_origin_channel) {
            this.usr_id = usr_id;
            this.pyt_type = pyt_type;
            this.bill_inq_main = bill_inq_main;
            this.bill_inq_sub = bill_inq_sub;
            this.pyt_service_no = pyt_service_no;
            this.pyt_area_code = pyt_area_code;
            this.pyt_amount = pyt_amount;
            this.pyt_retrun_url = pyt_retrun_url;
            this.req_origin_channel = req_origin_channel;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getPyt_type() {
            return pyt_type;
        }

        public void setPyt_type(String pyt_type) {
            this.pyt_type = pyt_type;
        }

        public String getBill_inq_main() {
            return bill_inq_main;
        }

        public void setBill_inq_main(String bill_inq_main) {
            this.bill_inq_main = bill_inq_main;
        }

        public String getBill_inq_sub() {
            return bill_inq_sub;
        }

        public void setBill_inq_sub(String bill_inq_sub) {
            this.bill_inq_sub = bill_inq_sub;
        }

        public String getPyt_service_no() {
            return pyt_service_no;
        }

        public void setPyt_service_no(String pyt_service_no) {
            this.pyt_service_no = pyt_service_no;
        }

        /**
         * Returns null unless the full constructor or setPyt_area_code supplied a value.
         */
        public String getPyt_area_code() {
            return pyt_area_code;
        }

        public void setPyt_area_code(String pyt_area_code) {
            this.pyt_area_code = pyt_area_code;
        }

        public double getPyt_amount() {
            return pyt_amount;
        }

        public void setPyt_amount(double pyt_amount) {
            this.pyt_amount = pyt_amount;
        }

        public String getPyt_retrun_url() {
            return pyt_retrun_url;
        }

        public void setPyt_retrun_url(String pyt_retrun_url) {
            this.pyt_retrun_url = pyt_retrun_url;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
