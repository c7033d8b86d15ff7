/*
 * Holds two independent groups of values: four flat strings for a value, a text and an amount
 * range, and a nested Data holder with user, payment, bill and channel fields. Which group gets
 * filled depends on the constructor: the four-string one leaves data null, the Data one leaves the
 * strings null, and the no-arg one leaves all of them null for the setters to fill. The amount
 * bounds are strings here, so any numeric comparison must parse them first.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

public class PaymentBillInquiryRequestModel implements Serializable {
    private String Value;
    private String Text;
    private String MinAmount;
    private String MaxAmount;
    private String ListModel;
    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * directly, bypassing getData and setData.
     */
    Data data;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getMinAmount() {
        return MinAmount;
    }

    public void setMinAmount(String minAmount) {
        MinAmount = minAmount;
    }

    public String getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        MaxAmount = maxAmount;
    }

    /**
     * Fills only the four string fields; data stays null, so getData returns null for an instance
     * built this way.
     */
    public PaymentBillInquiryRequestModel(String value, String text, String minAmount, String maxAmount) {
        Value = value;
        Text = text;
        MinAmount = minAmount;
        MaxAmount = maxAmount;
    }

    /**
     * Fills only data; the four strings stay null.
     */
    public PaymentBillInquiryRequestModel(Data data) {
        this.data = data;
    }

    public PaymentBillInquiryRequestModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        String usr_id;
        String pyt_type;
        String bill_inq_main;
        String bill_inq_sub;
        String pyt_service_no;
        /**
         * Stored as a double, so an amount such as 0.1 is kept as its nearest binary value rather
         * than exactly; under the no-arg constructor it starts at 0.0.
         */
        double pyt_amount;
        String pyt_retrun_url;
        String req_origin_channel;
        String pyt_area_code;

        public Data() {
        }

        /**
         * Sets every field except pyt_area_code, which stays null; use the nine-argument form when
         * an area code is needed.
         */
        public Data(String usr_id, String pyt_type, String bill_inq_main, String bill_inq_sub, String pyt_service_no, double pyt_amount, String pyt_retrun_url, String req_origin_channel) {
            this.usr_id = usr_id;
            this.pyt_type = pyt_type;
            this.bill_inq_main = bill_inq_main;
            this.bill_inq_sub = bill_inq_sub;
            this.pyt_service_no = pyt_service_no;
            this.pyt_amount = pyt_amount;
            this.pyt_retrun_url = pyt_retrun_url;
            this.req_origin_channel = req_origin_channel;
        }

        /**
         * Takes pyt_area_code as the eighth argument, before req_origin_channel, which reverses
         * their field order; both are strings, so swapping them compiles without error and stores
         * each value in the other field, for example a channel passed in eighth position ends up
         * as the area code.
         */
        public Data(String usr_id, String pyt_type, String bill_inq_main, String bill_inq_sub, String pyt_service_no, double pyt_amount, String pyt_retrun_url, String pyt_area_code, String req_origin_channel) {
            this.usr_id = usr_id;
            this.pyt_type = pyt_type;
            this.bill_inq_main = bill_inq_main;
            this.bill_inq_sub = bill_inq_sub;
            this.pyt_service_no = pyt_service_no;
            this.pyt_amount = pyt_amount;
            this.pyt_retrun_url = pyt_retrun_url;
            this.pyt_area_code = pyt_area_code;
            this.req_origin_channel = req_origin_channel;
        }

        public String getPyt_area_code() {
            return pyt_area_code;
        }

        public void setPyt_area_code(String pyt_area_code) {
            this.pyt_area_code = pyt_area_code;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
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
