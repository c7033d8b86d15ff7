/*
 * Wraps a single order id in a Data object behind one data field; MatchOrderResponse reuses this
 * shape unchanged.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class GetPendingOrdersResponseModel implements Serializable {

    private Data data;

    public GetPendingOrdersResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Reads as 0 when never set, and data itself stays null until setData is called.
         */
        private int shp_ord_id;

        public Data() {
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }
    }
}
