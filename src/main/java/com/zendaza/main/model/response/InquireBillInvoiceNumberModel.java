/*
 * Models a bill lookup by invoice number with the same shape as the account-number model: a result
 * string and an inner InvoiceNumberData holding the due date, amounts payable by and after the due
 * date, state, customer name and billing month. Both types are Serializable and mutable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class InquireBillInvoiceNumberModel implements Serializable {

    String result;
    InvoiceNumberData data;

    /**
     * Leaves result and data null; check getData() before reading bill fields.
     */
    public InquireBillInvoiceNumberModel() {
    }

    public InquireBillInvoiceNumberModel(String result, InvoiceNumberData data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public InvoiceNumberData getData() {
        return data;
    }

    public void setData(InvoiceNumberData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its outer
     * InquireBillInvoiceNumberModel, must be built directly as outer.new InvoiceNumberData(), and
     * brings the outer object along when serialized.
     */
    public class InvoiceNumberData implements Serializable {

        String bill_duedate;
        /**
         * double amounts hold decimals approximately, for example 0.1 + 0.2 gives
         * 0.30000000000000004, so displays or comparisons of the two payable amounts should round.
         */
        double bill_payable_by_duedate;
        double bill_payable_after_duedate;
        String state;
        String customer_name;
        String billing_month;

        /**
         * Unlike AccountNumberData it has a no-argument constructor, which leaves both amounts at
         * 0.0 and the strings null.
         */
        public InvoiceNumberData() {
        }

        public InvoiceNumberData(String bill_duedate, double bill_payable_by_duedate, double bill_payable_after_duedate, String state, String customer_name, String billing_month) {
            this.bill_duedate = bill_duedate;
            this.bill_payable_by_duedate = bill_payable_by_duedate;
            this.bill_payable_after_duedate = bill_payable_after_duedate;
            this.state = state;
            this.customer_name = customer_name;
            this.billing_month = billing_month;
        }

        public String getBill_duedate() {
            return bill_duedate;
        }

        public void setBill_duedate(String bill_duedate) {
            this.bill_duedate = bill_duedate;
        }

        public double getBill_payable_by_duedate() {
            return bill_payable_by_duedate;
        }

        public void setBill_payable_by_duedate(double bill_payable_by_duedate) {
            this.bill_payable_by_duedate = bill_payable_by_duedate;
        }

        public double getBill_payable_after_duedate() {
            return bill_payable_after_duedate;
        }

        public void setBill_payable_after_duedate(double bill_payable_after_duedate) {
            this.bill_payable_after_duedate = bill_payable_after_duedate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }
    }
}
