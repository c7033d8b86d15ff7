/*
 * Carries a single SERVICE_ID string, set through the only constructor and replaceable by the
 * setter; nothing checks it for null or empty.
 */
package com.zendaza.main.model.request;

public class OrderTrackingRequestModel {
    private String SERVICE_ID;

    public OrderTrackingRequestModel(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }

    public String getSERVICE_ID() {
        return SERVICE_ID;
    }

    public void setSERVICE_ID(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }
}
