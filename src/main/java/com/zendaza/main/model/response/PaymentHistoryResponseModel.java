/*
 * Models a payment-history response in three layers: a string result, a Data object with status
 * and message, and inside Data a list of Transaction records. Both nested types are static, so
 * each can be built on its own without an outer instance. Fields carry no access modifier, so code
 * in the same package can read and write them directly as well as through the accessors. Every
 * value, amounts and times included, is kept as a String.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class PaymentHistoryResponseModel {
    /**
     * Unlike the int result in OrderResponseModel, this result is a String, so it has to be
     * compared as text.
     */
    String result;
    Data data;

    /**
     * Leaves result and data null.
     */
    public PaymentHistoryResponseModel(){}

    public PaymentHistoryResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Status and msg are separate strings; nothing here derives either one from the other or from
     * the outer result.
     */
    public static class Data {
        String status;
        String msg;
        /**
         * Stays null when the no-argument constructor is used, so code iterating the transactions
         * needs a null check.
         */
        List<PaymentHistoryResponseModel.Transaction> transactions;

        public Data(){}


        /**
         * Stores the given list reference as is, without copying it.
         */
        public Data(String status, String msg, List<Transaction> transactions) {
            this.status = status;
            this.msg = msg;
            this.transactions = transactions;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<PaymentHistoryResponseModel.Transaction> getTransactions() {
            return transactions;
        }

        public void setTransactions(List<PaymentHistoryResponseModel.Transaction> transactions) {
            this.transactions = transactions;
        }
    }

    /**
     * One payment record. Its order is linked only by the pyt_order_id string, with no reference
     * to any order object.
     */
    public static class Transaction {
        /**
         * The amount is held as text, so arithmetic or sorting by value needs parsing first;
         * comparing the strings directly puts "100" before "20".
         */
        String pyt_amount;
        String pyt_order_title;
        /**
         * Kept unparsed, so ordering transactions by time depends on the string format supplied.
         */
        String pyt_transaction_time;
        String pyt_status;
        String pyt_order_id;
        String pyt_transaction_id;
        String pyt_reference_no;
        String pyt_type;
        String pyt_orgin_channel;

        public Transaction(){}

        /**
         * Takes nine String parameters in field order. Because all share one type, swapping two
         * arguments compiles silently and stores the values in the wrong fields.
         */
        public Transaction(String pyt_amount, String pyt_order_title, String pyt_transaction_time, String pyt_status, String pyt_order_id, String pyt_transaction_id, String pyt_reference_no, String pyt_type, String pyt_orgin_channel) {
            this.pyt_amount = pyt_amount;
            this.pyt_order_title = pyt_order_title;
            this.pyt_transaction_time = pyt_transaction_time;
            this.pyt_status = pyt_status;
            this.pyt_order_id = pyt_order_id;
            this.pyt_transaction_id = pyt_transaction_id;
            this.pyt_reference_no = pyt_reference_no;
            this.pyt_type = pyt_type;
            this.pyt_orgin_channel = pyt_orgin_channel;
        }

        public String getPyt_amount() {
            return pyt_amount;
        }

        public void setPyt_amount(String pyt_amount) {
            this.pyt_amount = pyt_amount;
        }

        public String getPyt_order_title() {
            return pyt_order_title;
        }

        public void setPyt_order_title(String pyt_order_title) {
            this.pyt_order_title = pyt_order_title;
        }

        public String getPyt_transaction_time() {
            return pyt_transaction_time;
        }

        public void setPyt_transaction_time(String pyt_transaction_time) {
            this.pyt_transaction_time = pyt_transaction_time;
        }

        public String getPyt_status() {
            return pyt_status;
        }

        public void setPyt_status(String pyt_status) {
            this.pyt_status = pyt_status;
        }

        public String getPyt_order_id() {
            return pyt_order_id;
        }

        public void setPyt_order_id(String pyt_order_id) {
            this.pyt_order_id = pyt_order_id;
        }

        public String getPyt_transaction_id() {
            return pyt_transaction_id;
        }

        public void setPyt_transaction_id(String pyt_transaction_id) {
            this.pyt_transaction_id = pyt_transaction_id;
        }

        public String getPyt_reference_no() {
            return pyt_reference_no;
        }

        public void setPyt_reference_no(String pyt_reference_no) {
            this.pyt_reference_no = pyt_reference_no;
        }

        public String getPyt_type() {
            return pyt_type;
        }

        public void setPyt_type(String pyt_type) {
            this.pyt_type = pyt_type;
        }

        public String getPyt_orgin_channel() {
            return pyt_orgin_channel;
        }

        public void setPyt_orgin_channel(String pyt_orgin_channel) {
            this.pyt_orgin_channel = pyt_orgin_channel;
        }
    }
}
