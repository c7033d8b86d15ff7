/*
 * Wraps data-usage query parameters in a DataUsageBroadBandRequestModelData and also holds four
 * linked-account Strings. The four-argument constructor fills only the linked-account fields and
 * leaves data null. The one-argument constructor fills only data.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

/**
 * Serializable, and its data field's type is Serializable too, so a whole instance can be written
 * with Java serialization.
 */
public class DataUsageBroadBandRequestModel implements Serializable {
    private DataUsageBroadBandRequestModelData data;
    private String linkedPhoneNo;
    private String linkedPhoneAccountID;
    private String customerType;
    private String custUserID;

    /**
     * Sets only the four String fields, so getData returns null unless setData is called
     * afterwards.
     */
    public DataUsageBroadBandRequestModel(String linkedPhoneNo, String linkedPhoneAccountID, String customerType, String custUserID) {
        this.linkedPhoneNo = linkedPhoneNo;
        this.linkedPhoneAccountID = linkedPhoneAccountID;
        this.customerType = customerType;
        this.custUserID = custUserID;
    }

    public DataUsageBroadBandRequestModel() {
    }

    public DataUsageBroadBandRequestModel(DataUsageBroadBandRequestModelData data) {
        this.data = data;
    }

    public DataUsageBroadBandRequestModelData getData() {
        return data;
    }

    public void setData(DataUsageBroadBandRequestModelData data) {
        this.data = data;
    }

}
