/*
 * Holds one usage record whose Gson annotations map the reply's mixed-case JSON keys onto
 * camelCase fields, all kept as strings. Most getters return the stored text. getUsageDate and
 * getUsageDateForDetail reparse the day-first usage date into display forms, and getTotalGb turns
 * the byte count into decimal gigabytes. Serializable lets a whole record be written with Java
 * serialization.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DataEvoUsageResponseModelItem implements Serializable {

    /**
     * Each annotation string must match its JSON key exactly, case included, while the Java field
     * name can change without affecting parsing.
     */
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

    public DataEvoUsageResponseModelItem(String downloadGb, String totalBytes, String uploadGb, String usageDate, String sessionEnd, String sessionStart) {
        this.downloadGb = downloadGb;
        this.totalBytes = totalBytes;
        this.uploadGb = uploadGb;
        this.usageDate = usageDate;
        this.sessionEnd = sessionEnd;
        this.sessionStart = sessionStart;
    }

    public DataEvoUsageResponseModelItem() {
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
        // Formatters are built on each call; SimpleDateFormat instances are not thread-safe, so
        // sharing them as fields would need synchronization.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String reformattedStr = null;
        try {
            // Parsing is lenient by default, so "32/01/2024" is accepted and rolls over to 1
            // February 2024 instead of failing; a null usageDate raises NullPointerException,
            // which the ParseException catch does not stop.
            reformattedStr = outputFormat.format(inputFormat.parse(usageDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Same day-first parse, printed as e.g. "Mar 05, 2024"; the month abbreviation follows the
     * default locale, and unparseable text gives null.
     */
    public String getUsageDateForDetail() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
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
        // Bytes to decimal GB (1000^3 bytes, as the 1000 MB per GB used on the detail screens):
        // "2500000000" gives "2.5" and "350000000" gives "0.35". A null or non-numeric totalBytes
        // throws.
        double bytes = Double.parseDouble(totalBytes);
        return String.valueOf(bytes / (1000 * 1000 * 1000));
    }
}
