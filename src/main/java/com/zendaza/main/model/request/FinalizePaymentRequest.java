/*
 * Wraps one Data object that pairs a numeric user id with a payment transaction id string. Both
 * classes have no-argument constructors, so a request can be built empty and filled by setters, in
 * which case usr_id is 0 and the transaction id is null.
 */
package com.zendaza.main.model.request;

public class FinalizePaymentRequest {

    private Data data;

    public FinalizePaymentRequest() {
    }

    public FinalizePaymentRequest(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested type, so it is created as FinalizePaymentRequest.Data without an outer
     * instance.
     */
    public static class Data {
        private int usr_id;
        private String pyt_transaction_id;

        public Data() {
        }

        public Data(int usr_id, String pyt_transaction_id) {
            this.usr_id = usr_id;
            this.pyt_transaction_id = pyt_transaction_id;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getPyt_transaction_id() {
            return pyt_transaction_id;
        }

        public void setPyt_transaction_id(String pyt_transaction_id) {
            this.pyt_transaction_id = pyt_transaction_id;
        }
    }
}
