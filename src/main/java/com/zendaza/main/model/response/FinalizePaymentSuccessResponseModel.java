/*
 * Holds the result code and payload of a successful payment finalization as plain mutable values.
 * The outer object carries an int result and one nested Data object made of eleven strings, one
 * double and one int. Neither class checks, converts or fills in any value; a field that is never
 * set stays null or 0. Both classes implement Serializable without declaring a serialVersionUID,
 * so the JVM derives one from the class shape, and adding, removing or retyping a field changes
 * it.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * The no-argument constructor leaves result at 0 and data null, so getData returns null until
 * setData or the two-argument constructor supplies a Data.
 */
public class FinalizePaymentSuccessResponseModel implements Serializable {

    private int result;
    private Data data;

    public FinalizePaymentSuccessResponseModel() {
    }

    public FinalizePaymentSuccessResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it can be created without an outer instance. It has to be
     * Serializable itself, because the outer class holds it in a non-transient field and
     * serializing the outer object would otherwise fail on it.
     */
    public static class Data implements Serializable {

        private String msg;
        private String pyt_approval_code;
        private String pyt_card_number;
        /**
         * The charged amount is kept as a String while usr_bill_pay_amount below is a double. Text
         * such as "12.50" stays exactly as received, but it must be parsed before it can be
         * compared with or added to the other amount.
         */
        private String pyt_charged_amount;
        private String transaction_id;
        private String reference_no;
        private String usr_bill_pay_bill_inq_type_main;
        private String usr_bill_pay_bill_inq_type_sub;
        private String usr_bill_pay_service_no;
        private String usr_bill_pay_area_code;
        /**
         * A binary double is zero until set and can't hold most decimal fractions exactly, so 0.1
         * is stored as the nearest double rather than as exactly one tenth.
         */
        private double usr_bill_pay_amount;
        private String usr_bill_pay_reference_no;
        /**
         * The int status defaults to 0 when the no-argument constructor is used, so an unset
         * status reads the same as a status of 0.
         */
        private int usr_bill_pay_status;

        public Data() {
        }

        /**
         * Parameters follow the field declaration order one to one: eleven Strings, the double
         * amount in eleventh position and the int status last. The strings can be swapped with
         * each other without any compile error, so positional calls must keep this exact order.
         */
        public Data(String msg, String pyt_approval_code, String pyt_card_number, String pyt_charged_amount, String transaction_id, String reference_no, String usr_bill_pay_bill_inq_type_main, String usr_bill_pay_bill_inq_type_sub, String usr_bill_pay_service_no, String usr_bill_pay_area_code, double usr_bill_pay_amount, String usr_bill_pay_reference_no, int usr_bill_pay_status) {
            this.msg = msg;
            this.pyt_approval_code = pyt_approval_code;
            this.pyt_card_number = pyt_card_number;
            this.pyt_charged_amount = pyt_charged_amount;
            this.transaction_id = transaction_id;
            this.reference_no = reference_no;
            this.usr_bill_pay_bill_inq_type_main = usr_bill_pay_bill_inq_type_main;
            this.usr_bill_pay_bill_inq_type_sub = usr_bill_pay_bill_inq_type_sub;
            this.usr_bill_pay_service_no = usr_bill_pay_service_no;
            this.usr_bill_pay_area_code = usr_bill_pay_area_code;
            this.usr_bill_pay_amount = usr_bill_pay_amount;
            this.usr_bill_pay_reference_no = usr_bill_pay_reference_no;
            this.usr_bill_pay_status = usr_bill_pay_status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getPyt_approval_code() {
            return pyt_approval_code;
        }

        public void setPyt_approval_code(String pyt_approval_code) {
            this.pyt_approval_code = pyt_approval_code;
        }

        public String getPyt_card_number() {
            return pyt_card_number;
        }

        public void setPyt_card_number(String pyt_card_number) {
            this.pyt_card_number = pyt_card_number;
        }

        public String getPyt_charged_amount() {
            return pyt_charged_amount;
        }

        public void setPyt_charged_amount(String pyt_charged_amount) {
            this.pyt_charged_amount = pyt_charged_amount;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getReference_no() {
            return reference_no;
        }

        public void setReference_no(String reference_no) {
            this.reference_no = reference_no;
        }

        public String getUsr_bill_pay_bill_inq_type_main() {
            return usr_bill_pay_bill_inq_type_main;
        }

        public void setUsr_bill_pay_bill_inq_type_main(String usr_bill_pay_bill_inq_type_main) {
            this.usr_bill_pay_bill_inq_type_main = usr_bill_pay_bill_inq_type_main;
        }

        public String getUsr_bill_pay_bill_inq_type_sub() {
            return usr_bill_pay_bill_inq_type_sub;
        }

        public void setUsr_bill_pay_bill_inq_type_sub(String usr_bill_pay_bill_inq_type_sub) {
            this.usr_bill_pay_bill_inq_type_sub = usr_bill_pay_bill_inq_type_sub;
        }

        public String getUsr_bill_pay_service_no() {
            return usr_bill_pay_service_no;
        }

        public void setUsr_bill_pay_service_no(String usr_bill_pay_service_no) {
            this.usr_bill_pay_service_no = usr_bill_pay_service_no;
        }

        public String getUsr_bill_pay_area_code() {
            return usr_bill_pay_area_code;
        }

        public void setUsr_bill_pay_area_code(String usr_bill_pay_area_code) {
            this.usr_bill_pay_area_code = usr_bill_pay_area_code;
        }

        public double getUsr_bill_pay_amount() {
            return usr_bill_pay_amount;
        }

        public void setUsr_bill_pay_amount(double usr_bill_pay_amount) {
            this.usr_bill_pay_amount = usr_bill_pay_amount;
        }

        public String getUsr_bill_pay_reference_no() {
            return usr_bill_pay_reference_no;
        }

        public void setUsr_bill_pay_reference_no(String usr_bill_pay_reference_no) {
            this.usr_bill_pay_reference_no = usr_bill_pay_reference_no;
        }

        public int getUsr_bill_pay_status() {
            return usr_bill_pay_status;
        }

        public void setUsr_bill_pay_status(int usr_bill_pay_status) {
            this.usr_bill_pay_status = usr_bill_pay_status;
        }
    }
}
