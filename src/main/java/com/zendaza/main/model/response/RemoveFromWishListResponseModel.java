/*
 * Carries one reply text reached through getData().getMsg(). data stays null until setData runs,
 * so that chain needs a null check first.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class RemoveFromWishListResponseModel implements Serializable {

    private Data data;

    public RemoveFromWishListResponseModel() {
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
