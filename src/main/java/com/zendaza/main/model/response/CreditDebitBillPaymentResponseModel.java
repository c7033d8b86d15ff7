/*
 * Models a bill payment reply as an integer result code and a nested Data object carrying a
 * message, an ipg_url, a transaction id and a reference number. Both levels are filled either
 * through their all-args constructors or through their no-arg constructors and setters, and
 * nothing here checks or derives a value.
 */
package com.zendaza.main.model.response;

public class CreditDebitBillPaymentResponseModel {

    /**
     * A primitive int, so a reply that never sets it reads as 0 rather than null.
     */
    private int result;
    private Data data;

    public CreditDebitBillPaymentResponseModel() {
    }

    public CreditDebitBillPaymentResponseModel(int result, Data data) {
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
     * Non-static inner class: building one needs an enclosing instance, as in model.new Data(...),
     * and each Data keeps a hidden reference to that model.
     */
    public class Data {

        private String msg;
        private String ipg_url;
        private String transaction_id;
        private String reference_no;

        public Data() {
        }

        public Data(String msg, String ipg_url, String transaction_id, String reference_no) {
            this.msg = msg;
            this.ipg_url = ipg_url;
            this.transaction_id = transaction_id;
            this.reference_no = reference_no;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getIpg_url() {
            return ipg_url;
        }

        public void setIpg_url(String ipg_url) {
            this.ipg_url = ipg_url;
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
    }
}
