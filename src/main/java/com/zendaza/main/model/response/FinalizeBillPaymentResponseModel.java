/*
 * Carries a response as plain mutable data: an int result and one nested Data object holding three
 * int and ten String values. Nothing is computed or checked. Values go in through the constructors
 * or setters and come back unchanged through the getters, so what a result or status number means
 * is settled by whatever code reads them.
 */
package com.zendaza.main.model.response;

/**
 * The fields have no access modifier, so classes in this package can read and write them directly
 * and bypass the setters. Code outside the package can reach them only through the accessors.
 */
public class FinalizeBillPaymentResponseModel {

    int result;
    Data data;

    /**
     * Leaves result at 0 and data null. An unset result therefore reads the same as an explicit 0.
     */
    public FinalizeBillPaymentResponseModel() {
    }

    /**
     * Stores the given Data reference as is, without copying it. The caller and this response
     * share one Data, so later changes through either are seen by both.
     */
    public FinalizeBillPaymentResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so a Data can be built on its own, as new
     * FinalizeBillPaymentResponseModel.Data(), and attached afterwards through setData.
     */
    public static class Data {

        /**
         * Primitive ints, so these three can never be null and read 0 until set. Values above
         * 2147483647 can't be held.
         */
        int pyt_charged_amount,usr_bill_pay_amount,usr_bill_pay_status;
        String msg,pyt_approval_code,pyt_card_number,transaction_id,reference_no,usr_bill_pay_bill_inq_type_main,usr_bill_pay_bill_inq_type_sub,usr_bill_pay_service_no,usr_bill_pay_area_code,usr_bill_pay_reference_no;

        /**
         * Takes the three ints first and then the ten Strings, in declaration order. Because the
         * ten Strings share one type, swapping two positional arguments still compiles and
         * silently stores text in the wrong fields.
         */
        public Data(int pyt_charged_amount, int usr_bill_pay_amount, int usr_bill_pay_status, String msg, String pyt_approval_code, String pyt_card_number, String transaction_id, String reference_no, String usr_bill_pay_bill_inq_type_main, String usr_bill_pay_bill_inq_type_sub, String usr_bill_pay_service_no, String usr_bill_pay_area_code, String usr_bill_pay_reference_no) {
            this.pyt_charged_amount = pyt_charged_amount;
            this.usr_bill_pay_amount = usr_bill_pay_amount;
            this.usr_bill_pay_status = usr_bill_pay_status;
            this.msg = msg;
            this.pyt_approval_code = pyt_approval_code;
            this.pyt_card_number = pyt_card_number;
            this.transaction_id = transaction_id;
            this.reference_no = reference_no;
            this.usr_bill_pay_bill_inq_type_main = usr_bill_pay_bill_inq_type_main;
            this.usr_bill_pay_bill_inq_type_sub = usr_bill_pay_bill_inq_type_sub;
            this.usr_bill_pay_service_no = usr_bill_pay_service_no;
            this.usr_bill_pay_area_code = usr_bill_pay_area_code;
            this.usr_bill_pay_reference_no = usr_bill_pay_reference_no;
        }

        /**
         * Leaves every int at 0 and every String null until the setters fill them.
         */
        public Data() {
        }

        public int getPyt_charged_amount() {
            return pyt_charged_amount;
        }

        public void setPyt_charged_amount(int pyt_charged_amount) {
            this.pyt_charged_amount = pyt_charged_amount;
        }

        public int getUsr_bill_pay_amount() {
            return usr_bill_pay_amount;
        }

        public void setUsr_bill_pay_amount(int usr_bill_pay_amount) {
            this.usr_bill_pay_amount = usr_bill_pay_amount;
        }

        public int getUsr_bill_pay_status() {
            return usr_bill_pay_status;
        }

        public void setUsr_bill_pay_status(int usr_bill_pay_status) {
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

        public String getUsr_bill_pay_reference_no() {
            return usr_bill_pay_reference_no;
        }

        public void setUsr_bill_pay_reference_no(String usr_bill_pay_reference_no) {
            this.usr_bill_pay_reference_no = usr_bill_pay_reference_no;
        }
    }
}
