/*
 * Carries one reply message, reached through getData().getMessage(). data stays null until setData
 * runs, so that chain needs a null check first.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class RegEPaymentResponse implements Serializable {

    private Data data;

    public RegEPaymentResponse() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String message;

        public Data() {
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
