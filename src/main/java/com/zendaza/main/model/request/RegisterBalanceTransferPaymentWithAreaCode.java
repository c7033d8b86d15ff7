/*
 * Wraps six values in a nested Data holder: svc_type, a double amount, svc_number,
 * svc_number_prefix, src_mdn_no and a request channel. It mirrors RegisterBalanceTransferPayment
 * but keeps the number's prefix apart from the number and allows fractional amounts. The outer
 * no-arg constructor leaves data null, and the Data no-arg constructor leaves every string null
 * and amount at 0.0.
 */
package com.zendaza.main.model.request;

public class RegisterBalanceTransferPaymentWithAreaCode {
    private Data data;

    public RegisterBalanceTransferPaymentWithAreaCode() {
    }

    public RegisterBalanceTransferPaymentWithAreaCode(Data data) {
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
         * A double, so 12.75 is accepted where RegisterBalanceTransferPayment would need a whole
         * number; binary rounding means a value like 0.1 is held approximately.
         */
        private double amount;
        private String svc_number;
        /**
         * Kept separate from svc_number; this holder never joins them, so any code needing the
         * full number must combine the two itself.
         */
        private String svc_number_prefix;
        private String src_mdn_no;
        private String req_origin_channel;

        public Data() {
        }

        /**
         * svc_number and svc_number_prefix are adjacent string parameters, so passing them in the
         * wrong order compiles and swaps them.
         */
        public Data(String svc_type, double amount, String svc_number, String svc_number_prefix, String src_mdn_no, String req_origin_channel) {
            this.svc_type = svc_type;
            this.amount = amount;
            this.svc_number = svc_number;
            this.svc_number_prefix = svc_number_prefix;
            this.src_mdn_no = src_mdn_no;
            this.req_origin_channel = req_origin_channel;
        }

        public String getSvc_type() {
            return svc_type;
        }

        public void setSvc_type(String svc_type) {
            this.svc_type = svc_type;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getSvc_number() {
            return svc_number;
        }

        public void setSvc_number(String svc_number) {
            this.svc_number = svc_number;
        }

        public String getSvc_number_prefix() {
            return svc_number_prefix;
        }

        public void setSvc_number_prefix(String svc_number_prefix) {
            this.svc_number_prefix = svc_number_prefix;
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
