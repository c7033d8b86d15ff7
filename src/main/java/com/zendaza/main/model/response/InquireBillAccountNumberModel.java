/*
 * Models a bill lookup by account number: a result string and an inner AccountNumberData with the
 * due date, amounts payable by and after that date, state, customer name and billing month.
 * Amounts are doubles and the other values stay as text; both types are Serializable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class InquireBillAccountNumberModel implements Serializable {

    String result;
    AccountNumberData data;

    public InquireBillAccountNumberModel() {
    }

    public InquireBillAccountNumberModel(String result, AccountNumberData data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public AccountNumberData getData() {
        return data;
    }

    public void setData(AccountNumberData data) {
        this.data = data;
    }

    /**
     * An inner (non-static) class, so each instance holds a hidden reference to an enclosing
     * InquireBillAccountNumberModel, must be built as outer.new AccountNumberData(...), and Java
     * serialization writes that outer object too.
     */
    public class AccountNumberData implements Serializable {

        /**
         * bill_duedate and billing_month are unparsed text; nothing here ties the two amounts to
         * that date.
         */
        String bill_duedate;
        /**
         * Binary doubles hold a value such as 0.1 only approximately, so sums or displayed amounts
         * may need rounding.
         */
        double bill_payable_by_duedate;
        double bill_payable_after_duedate;
        String state;
        String customer_name;
        String billing_month;

        /**
         * The only constructor requires all six values; unlike InvoiceNumberData there is no
         * no-argument form.
         */
        public AccountNumberData(String bill_duedate, double bill_payable_by_duedate, double bill_payable_after_duedate, String state, String customer_name, String billing_month) {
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
