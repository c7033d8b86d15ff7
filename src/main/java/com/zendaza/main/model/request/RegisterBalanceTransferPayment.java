/*
 * Wraps five values in a nested Data holder: svc_type, an int amount, svc_number, src_mdn_no and a
 * request channel. The outer class only holds and returns that Data, and its no-arg constructor
 * leaves it null. RegisterBalanceTransferPaymentWithAreaCode has the same shape with a double
 * amount and an extra svc_number_prefix.
 */
package com.zendaza.main.model.request;

public class RegisterBalanceTransferPayment {
    private Data data;

    public RegisterBalanceTransferPayment() {
    }

    public RegisterBalanceTransferPayment(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String svc_type;
        /**
         * An int, so only whole amounts fit; a caller holding 12.75 must round or truncate before
         * setting it, and the no-arg Data starts it at 0.
         */
        private int amount;
        private String svc_number;
        private String src_mdn_no;
        private String req_origin_channel;

        public Data() {
        }

        /**
         * The last three parameters, svc_number, src_mdn_no and req_origin_channel, are adjacent
         * strings, so a swap among them compiles silently and stores values in the wrong fields.
         */
        public Data(String svc_type, int amount, String svc_number, String src_mdn_no, String req_origin_channel) {
            this.svc_type = svc_type;
            this.amount = amount;
            this.svc_number = svc_number;
            this.src_mdn_no = src_mdn_no;
            this.req_origin_channel = req_origin_channel;
        }

        public String getSvc_type() {
            return svc_type;
        }

        public void setSvc_type(String svc_type) {
            this.svc_type = svc_type;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSvc_number() {
            return svc_number;
        }

        public void setSvc_number(String svc_number) {
            this.svc_number = svc_number;
        }

        public String getSrc_mdn_no() {
            return src_mdn_no;
        }

        public void setSrc_mdn_no(String src_mdn_no) {
            this.src_mdn_no = src_mdn_no;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
