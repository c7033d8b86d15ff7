/*
 * Carries a cart item count as an int at data.count, with both levels Serializable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class CartCountResponseModel implements Serializable {

    private Data data;

    public CartCountResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * As an int, count reads 0 when never set, which looks the same as a real count of zero.
         */
        private int count;

        public Data() {
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
