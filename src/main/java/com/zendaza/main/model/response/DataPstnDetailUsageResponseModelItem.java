/*
 * Holds one detailed usage record with the same string fields as the Evo item, plus a TOTAL_GB
 * value taken from the reply and returned unchanged. Three getters reparse usageDate for display:
 * getUsageDate and getUsageDateForDetail read it day-first, while getUsageDateForDetailReplica
 * reads it month-first. Each one prints the stack trace and returns null when parsing fails.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DataPstnDetailUsageResponseModelItem implements Serializable {

    @SerializedName("DOWNLOAD_GB")
    private String downloadGb;
    @SerializedName("total_bytes")
    private String totalBytes;
    @SerializedName("UPLOAD_GB")
    private String uploadGb;
    @SerializedName("usage_dt")
    private String usageDate;
    @SerializedName("session_end")
    private String sessionEnd;
    @SerializedName("session_start")
    private String sessionStart;

    /**
     * Unlike DataEvoUsageResponseModelItem, which computes gigabytes from total_bytes, this is the
     * reply's own text, so totalGb and totalBytes may disagree and nothing here reconciles them.
     */
    @SerializedName("TOTAL_GB")
    private String totalGb;

    public DataPstnDetailUsageResponseModelItem(String downloadGb, String totalBytes, String uploadGb, String usageDate, String sessionEnd, String sessionStart, String totalGb) {
        this.downloadGb = downloadGb;
        this.totalBytes = totalBytes;
        this.uploadGb = uploadGb;
        this.usageDate = usageDate;
        this.sessionEnd = sessionEnd;
        this.sessionStart = sessionStart;
        this.totalGb = totalGb;
    }

    public DataPstnDetailUsageResponseModelItem() {
    }

    public String getDownloadGb() {
        return downloadGb;
    }

    public void setDownloadGb(String downloadGb) {
        this.downloadGb = downloadGb;
    }

    public String getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(String totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String getUploadGb() {
        return uploadGb;
    }

    public void setUploadGb(String uploadGb) {
        this.uploadGb = uploadGb;
    }

    // Converts "dd/MM/yyyy" to "yyyy-MM-dd"; null if it cannot be parsed
    public String getUsageDate() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String reformattedStr = null;
        try {
            // Lenient parsing accepts out-of-range parts: "31/04/2024" becomes "2024-05-01". A
            // null usageDate throws NullPointerException, which gets past the catch.
            reformattedStr = outputFormat.format(inputFormat.parse(usageDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    public String getUsageDateForDetail() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Output looks like "Mar 05, 2024", with the month abbreviation in the default locale.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        String reformattedStr = null;
        try {
            reformattedStr = outputFormat.format(inputFormat.parse(usageDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Reads the same string month-first: "03/05/2024" gives "Mar 05, 2024", whereas
     * getUsageDateForDetail gives "May 03, 2024". A day-first value such as "25/03/2024" is not
     * rejected; lenient parsing treats month 25 as two years plus one month and returns "Jan 03,
     * 2026".
     */
    public String getUsageDateForDetailReplica() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        String reformattedStr = null;
        try {
            reformattedStr = outputFormat.format(inputFormat.parse(usageDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    public void setUsageDate(String usageDate) {
        this.usageDate = usageDate;
    }

    public String getSessionEnd() {
        return sessionEnd;
    }

    public void setSessionEnd(String sessionEnd) {
        this.sessionEnd = sessionEnd;
    }

    public String getSessionStart() {
        return sessionStart;
    }

    public void setSessionStart(String sessionStart) {
        this.sessionStart = sessionStart;
    }

    public String getTotalGb() {
        return totalGb;
    }

    public void setTotalGb(String totalGb) {
        this.totalGb = totalGb;
    }
}
