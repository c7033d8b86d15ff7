/*
 * Carries usage totals for a period (total, download and upload gigabytes plus a usage date, all
 * as unconverted strings) together with the per-line items listed under "listCurrentMonthUsage".
 * It extends GetUsageDataResponseModelData, so an instance can stand wherever that type is
 * expected. Unlike the item classes, getUsageDate returns the stored text without reformatting.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataUsageResponseModel extends GetUsageDataResponseModelData implements Serializable {

    @SerializedName("TOTAL_GB")
    private String totalGb;

    @SerializedName("DOWNLOAD_GB")
    private String downloadGb;
    @SerializedName("UPLOAD_GB")
    private String uploadGb;
    @SerializedName("usage_dt")
    private String usageDate;


    /**
     * Package-private, so same-package code can reach it directly; the getter and setter pass the
     * same list reference in and out, so edits by a caller show up here.
     */
    @SerializedName("listCurrentMonthUsage")
    List<LinkedPstnUsageModel> linkedPstnUsageModels;

    /**
     * Sets only this class's fields; inherited fields are left to the superclass no-arg
     * constructor, which runs implicitly first.
     */
    public DataUsageResponseModel(String downloadGb, String totalGb, String uploadGb, String usageDate, List<LinkedPstnUsageModel> linkedPstnUsageModels) {
        this.downloadGb = downloadGb;
        this.totalGb = totalGb;
        this.uploadGb = uploadGb;
        this.usageDate = usageDate;
        this.linkedPstnUsageModels = linkedPstnUsageModels;
    }

    public DataUsageResponseModel() {
    }

    public String getDownloadGb() {
        return downloadGb;
    }

    public void setDownloadGb(String downloadGb) {
        this.downloadGb = downloadGb;
    }

    public String getTotalGb() {
        return totalGb;
    }

    public void setTotalGb(String totalGb) {
        this.totalGb = totalGb;
    }

    public String getUploadGb() {
        return uploadGb;
    }

    public void setUploadGb(String uploadGb) {
        this.uploadGb = uploadGb;
    }

    public List<LinkedPstnUsageModel> getLinkedPstnUsageModels() {
        return linkedPstnUsageModels;
    }

    public void setLinkedPstnUsageModels(List<LinkedPstnUsageModel> linkedPstnUsageModels) {
        this.linkedPstnUsageModels = linkedPstnUsageModels;
    }

    public String getUsageDate() {
        return usageDate;
    }

    public void setUsageDate(String usageDate) {
        this.usageDate = usageDate;
    }
}
