/*
 * Wraps a DataUsageByDateBroadBandRequestModelData so that a date-bounded usage request can be
 * built and read through getData and setData.
 */
package com.zendaza.main.model.request;

public class DataUsageByDateBroadBandRequestModel {
    private DataUsageByDateBroadBandRequestModelData data;

    /**
     * Leaves data null until setData runs.
     */
    public DataUsageByDateBroadBandRequestModel() {
    }

    public DataUsageByDateBroadBandRequestModel(DataUsageByDateBroadBandRequestModelData data) {
        this.data = data;
    }

    public DataUsageByDateBroadBandRequestModelData getData() {
        return data;
    }

    public void setData(DataUsageByDateBroadBandRequestModelData data) {
        this.data = data;
    }

}
