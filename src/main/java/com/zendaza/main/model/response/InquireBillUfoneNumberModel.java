/*
 * Holds the reply of a bill inquiry for a number as a result string plus a nested
 * InvoiceNumberData block with the due date, the payable amount, the minimum payment and the
 * billing month. Every value, amounts included, is kept as a string exactly as supplied, with no
 * parsing or checks.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class InquireBillUfoneNumberModel implements Serializable {

    /**
     * These fields have no access modifier, so classes in this package can reach result and data
     * without the accessors.
     */
    String result;
    InvoiceNumberData data;

    public InquireBillUfoneNumberModel() {
    }

    public InquireBillUfoneNumberModel(String result, InquireBillUfoneNumberModel.InvoiceNumberData data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public InquireBillUfoneNumberModel.InvoiceNumberData getData() {
        return data;
    }

    public void setData(InquireBillUfoneNumberModel.InvoiceNumberData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so construction needs an outer instance, as in model.new
     * InvoiceNumberData(...), and serializing it also writes that enclosing model.
     */
    public class InvoiceNumberData implements Serializable {
        String bill_duedate;
        String bill_payable_by_duedate;
        String bill_minimum_payment;
        String billing_month;


        /**
         * The argument order is due date, payable by due date, minimum payment, billing month; all
         * four are Strings, so a swapped pair still compiles.
         */
        public InvoiceNumberData(String bill_duedate, String bill_payable_by_duedate , String bill_minimum_payment , String billing_month) {
            this.bill_duedate = bill_duedate;
            this.bill_payable_by_duedate = bill_payable_by_duedate;
            this.bill_minimum_payment = bill_minimum_payment;
            this.billing_month = billing_month;
        }

        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }

        public String getBill_duedate() {
            return bill_duedate;
        }

        public void setBill_duedate(String bill_duedate) {
            this.bill_duedate = bill_duedate;
        }

        public String getBill_payable_by_duedate() {
            return bill_payable_by_duedate;
        }

        public void setBill_payable_by_duedate(String bill_payable_by_duedate) {
            this.bill_payable_by_duedate = bill_payable_by_duedate;
        }

        public String getBill_minimum_payment() {
            return bill_minimum_payment;
        }

        public void setBill_minimum_payment(String bill_minimum_payment) {
            this.bill_minimum_payment = bill_minimum_payment;
        }
    }
}
