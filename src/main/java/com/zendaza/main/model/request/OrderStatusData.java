/*
 * Pairs an order id string with a request channel string as a flat holder; OrderStatusRequestModel
 * carries an instance of it in its data field.
 */
package com.zendaza.main.model.request;

public class OrderStatusData {
    String order_id;
    String req_orgin_channel;

    /**
     * Leaves both fields null until the setters are called.
     */
    public OrderStatusData() {
    }

    public OrderStatusData(String order_id, String req_orgin_channel) {
        this.order_id = order_id;
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReq_orgin_channel() {
        return req_orgin_channel;
    }

    public void setReq_orgin_channel(String req_orgin_channel) {
        this.req_orgin_channel = req_orgin_channel;
    }
}
