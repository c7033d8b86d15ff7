/*
 * Holds the reply to a request for IPG data: an int result plus a nested Data record with a URL, a
 * numeric transaction id and a reference string. Both levels are plain mutable holders, and the
 * no-argument constructors leave result at 0 and every reference null until setters or a mapper
 * fill them.
 */
package com.zendaza.main.model.response;

public class GetIPGDataResponseModel {

    private int result;
    private Data data;

    public GetIPGDataResponseModel() {
    }

    public GetIPGDataResponseModel(int result, Data data) {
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
     * Static nested, so a Data can be built without an outer instance; transactionid is a long and
     * reads 0 when never set.
     */
    public static class Data {

        private String IPG_url;
        private long transactionid;
        private String refno;

        public Data() {
        }

        public Data(String IPG_url, long transactionid, String refno) {
            this.IPG_url = IPG_url;
            this.transactionid = transactionid;
            this.refno = refno;
        }

        public String getIPG_url() {
            return IPG_url;
        }

        public void setIPG_url(String IPG_url) {
            this.IPG_url = IPG_url;
        }

        public long getTransactionid() {
            return transactionid;
        }

        public void setTransactionid(long transactionid) {
            this.transactionid = transactionid;
        }

        public String getRefno() {
            return refno;
        }

        public void setRefno(String refno) {
            this.refno = refno;
        }
    }
}
