/*
 * Holds an int ord_itm_id and a req_orgin_channel string, both set by the only constructor, and
 * serves as the data of OrderHistoryRequestModel.
 */
package com.zendaza.main.model.request;

public class OrderHistoryData {
    /**
     * Primitive int, so it cannot be null.
     */
    int ord_itm_id;
    String req_orgin_channel;

    public OrderHistoryData(int ord_itm_id, String req_orgin_channel) {
        this.ord_itm_id = ord_itm_id;
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getReq_orgin_channel() {
        return req_orgin_channel;
    }

    public void setReq_orgin_channel(String req_orgin_channel) {
        this.req_orgin_channel = req_orgin_channel;
    }

    public int getOrd_itm_id() {
        return ord_itm_id;
    }

    public void setOrd_itm_id(int ord_itm_id) {
        this.ord_itm_id = ord_itm_id;
    }
}
