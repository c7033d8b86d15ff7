/*
 * Error reply for payment finalization. It has the same result and data layout as
 * DefaultResponseError, plus a transaction_id string in data. It does not extend
 * DefaultResponseError, so code written for that type cannot take it.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class FinalizePaymentErrorResponseModel implements Serializable {

    private int result;
    /**
     * Holds error, error_code and transaction_id; all three are null until set.
     */
    private Data data;

    public FinalizePaymentErrorResponseModel() {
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

    public static class Data implements Serializable {
        private String error;
        private String error_code;
        /**
         * Stored beside error and error_code, so one Data gives both the failure details and the
         * transaction they belong to.
         */
        private String transaction_id;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getError_code() {
            return error_code;
        }

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }
    }
}
