/*
 * Wraps one OrderHistoryData; there is no no-arg constructor, so data is supplied when the object
 * is built.
 */
package com.zendaza.main.model.request;

public class OrderHistoryRequestModel {

    private OrderHistoryData data;

    public OrderHistoryRequestModel(OrderHistoryData data) {
        this.data = data;
    }

    public OrderHistoryData getData() {
        return data;
    }

    public void setData(OrderHistoryData data) {
        this.data = data;
    }
}
