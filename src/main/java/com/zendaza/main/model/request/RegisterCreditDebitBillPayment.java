/*
 * Wraps bill payment input as a private nested Data object. Data holds a user id, payment type,
 * two bill inquiry values, a service number, a double amount, a return URL and an origin channel.
 * It can be built empty and filled by setters, or built in one call with all eight values. The
 * outer class offers the same two routes: start empty and call setData, or use the Data-taking
 * constructor.
 */
package com.zendaza.main.model.request;

public class RegisterCreditDebitBillPayment {

    /**
     * Private, so outside code reaches it only through getData and setData. It is null until one
     * of those or the constructor sets it.
     */
    private Data data;

    public RegisterCreditDebitBillPayment() {
    }

    public RegisterCreditDebitBillPayment(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Primitive, so an empty Data reports 0 until setUsr_id is called.
         */
        private int usr_id;
        private String pyt_type;
        private String bill_inq_main;
        private String bill_inq_sub;
        private String pyt_service_no;
        /**
         * Held as a double; an empty Data reports 0.0 here.
         */
        private double pyt_amount;
        private String pyt_retrun_url;
        private String req_origin_channel;

        /**
         * Leaves every String null and both numbers at 0, so each needed value must then come
         * through a setter.
         */
        public Data() {
        }

        /**
         * Argument order mirrors the field order. The amount is the only double and sits between
         * the service number and the return URL.
         */
        public Data(int usr_id, String pyt_type, String bill_inq_main, String bill_inq_sub, String pyt_service_no, double pyt_amount, String pyt_retrun_url, String req_origin_channel) {
            this.usr_id = usr_id;
            this.pyt_type = pyt_type;
            this.bill_inq_main = bill_inq_main;
            this.bill_inq_sub = bill_inq_sub;
            this.pyt_service_no = pyt_service_no;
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
