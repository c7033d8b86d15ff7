/*
 * Adds nothing to FinalizePaymentRequest: the constructor passes its Data up unchanged, and Data
 * passes up usr_id and pyt_transaction_id.
 */
package com.zendaza.main.model.request;

public class FinalizeBillPaymentRequestModel extends FinalizePaymentRequest {

    public FinalizeBillPaymentRequestModel(Data data) {
        super(data);
    }

    public static class Data extends FinalizePaymentRequest.Data {

        public Data(int usr_id, String pyt_transaction_id) {
            super(usr_id, pyt_transaction_id);
        }
    }
}
