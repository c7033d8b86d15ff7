/*
 * Holds one usage entry: download, upload and total volumes plus a date and a month, all kept as
 * Strings. Gson maps the JSON keys to the fields through @SerializedName, and the class implements
 * Serializable.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkedPstnUsageModel implements Serializable {
    /**
     * The JSON keys are upper-case and snake-case while the Java names are camelCase, so these
     * annotations are what let Gson pair them. Without them, the fields stay null on read.
     */
    @SerializedName("DOWNLOAD_GB")
    private String downloadGb;
    @SerializedName("TOTAL_GB")
    private String totalGb;
    @SerializedName("UPLOAD_GB")
    private String uploadGb;
    @SerializedName("usage_dt")
    private String usageDate;
    @SerializedName("usageMonth")
    private String usageMonth;

    /**
     * The order is download, total, upload, date, month. It differs from the getter layout only in
     * naming, and since all five arguments are Strings, a swap compiles unnoticed.
     */
    public LinkedPstnUsageModel(String downloadGb, String totalGb, String uploadGb, String usageDate, String usageMonth) {
        this.downloadGb = downloadGb;
        this.totalGb = totalGb;
        this.uploadGb = uploadGb;
        this.usageDate = usageDate;
        this.usageMonth = usageMonth;
    }

    /**
     * Leaves every field null until set.
     */
    public LinkedPstnUsageModel() {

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

    public String getUsageDate() {
        return usageDate;
    }

    public void setUsageDate(String usageDate) {
        this.usageDate = usageDate;
    }

    public String getUsageMonth() {
        return usageMonth;
    }

    public void setUsageMonth(String usageMonth) {
        this.usageMonth = usageMonth;
    }
}
