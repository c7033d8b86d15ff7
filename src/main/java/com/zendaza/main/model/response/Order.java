/*
 * Maps one status entry of a JSON reply through Gson. The OrderStatus key fills orderStatus and
 * the StausDate key fills stausDate, spelled exactly that way. Renaming the Java fields leaves
 * this binding intact, while changing the key strings binds the fields to different keys.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable  {

    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("StausDate")
    @Expose
    private String stausDate;

    public String getStausDate() {
        return stausDate;
    }

    public void setStausDate(String stausDate) {
        this.stausDate = stausDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
