/*
 * Top-level wrapper that Gson fills from a JSON object whose "OrderTracking" key holds the
 * OrderTracking payload; the field stays null when that key is absent.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingResponseModel implements Serializable {
    @SerializedName("OrderTracking")
    @Expose
    private OrderTracking orderTracking;

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public void setOrderTracking(OrderTracking orderTracking) {
        this.orderTracking = orderTracking;
    }
}
