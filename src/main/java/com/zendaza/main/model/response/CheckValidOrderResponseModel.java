/*
 * Carries one int status inside data as the reply to an order validity check.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class CheckValidOrderResponseModel implements Serializable {

    private Data data;

    public CheckValidOrderResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * The int reads 0 when never set; this class gives no meaning to any status value.
         */
        private int status;

        public Data() {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
