/*
 * Holds a verification reply as a result string plus a Data payload carrying a contact id and a
 * message. It only stores and returns what it is given.
 */
package com.zendaza.main.model.response;

public class RequestVerificationResponseModel {
    String result;
    Data data;

    public RequestVerificationResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public RequestVerificationResponseModel() {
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
     * Static, so a Data can be built without an outer instance. usr_cntct_id is an int and reads 0
     * when never set.
     */
    public static class Data{
        int usr_cntct_id;
        String message;

        public Data(int usr_cntct_id, String message) {
            this.usr_cntct_id = usr_cntct_id;
            this.message = message;
        }

        public Data() {
        }

        public int getUsr_cntct_id() {
            return usr_cntct_id;
        }

        public void setUsr_cntct_id(int usr_cntct_id) {
            this.usr_cntct_id = usr_cntct_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
