/*
 * Wraps one OrderStatusData; with no no-arg constructor, every instance starts from a
 * caller-supplied value, which may still be null.
 */
package com.zendaza.main.model.request;

public class OrderStatusRequestModel {

    private OrderStatusData data;

    public OrderStatusRequestModel(OrderStatusData data) {
        this.data = data;
    }

    public OrderStatusData getData() {
        return data;
    }

    public void setData(OrderStatusData data) {
        this.data = data;
    }
}
