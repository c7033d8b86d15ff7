/*
 * Carries the reply of a balance transfer as a single msg string inside data. The model and Data
 * both implement Serializable, so a whole reply can pass as one serialized object.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class BalanceTransferResponseModel implements Serializable {

    private Data data;

    public BalanceTransferResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String msg;

        public Data() {
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
