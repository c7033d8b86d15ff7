/*
 * Holds screen content for a second service: two flags for hiding the cancel and suspend buttons,
 * a wait time, header, body and footer text, and a raw data string. Gson maps the JSON key data to
 * smpSecondServiceContentDataString. The other fields carry no annotation, so under Gson's default
 * naming their JSON keys are the field names themselves.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

public class SmpSecondServiceContent {

    /**
     * The field is named isCancelButtonHidden, and its accessors are isCancelButtonHidden() and
     * setCancelButtonHidden(). Bean-based tools therefore see a property called
     * cancelButtonHidden, while the field, and any default Gson key, keep the is prefix.
     */
    private boolean isCancelButtonHidden;
    private boolean isSuspendButtonHidden;
    /**
     * waitTime is text; no unit or number format is parsed here.
     */
    private String waitTime;
    private String header;
    private String body;
    private String footer;
    /**
     * Stored as a single String; this class does not parse it further.
     */
    @SerializedName("data")
    private String smpSecondServiceContentDataString;

    public SmpSecondServiceContent(boolean isCancelButtonHidden, boolean isSuspendButtonHidden, String waitTime, String header, String body, String footer,String smpSecondServiceContentDataString) {
        this.isCancelButtonHidden = isCancelButtonHidden;
        this.isSuspendButtonHidden = isSuspendButtonHidden;
        this.waitTime = waitTime;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.smpSecondServiceContentDataString = smpSecondServiceContentDataString;
    }

    public SmpSecondServiceContent() {
    }

    public boolean isCancelButtonHidden() {
        return isCancelButtonHidden;
    }

    /**
     * The parameter name drops the is prefix, so the plain assignment reaches the field without
     * needing this.
     */
    public void setCancelButtonHidden(boolean cancelButtonHidden) {
        isCancelButtonHidden = cancelButtonHidden;
    }

    public boolean isSuspendButtonHidden() {
        return isSuspendButtonHidden;
    }

    public void setSuspendButtonHidden(boolean suspendButtonHidden) {
        isSuspendButtonHidden = suspendButtonHidden;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getSmpSecondServiceContentDataString() {
        return smpSecondServiceContentDataString;
    }

    public void setSmpSecondServiceContentDataString(String smpSecondServiceContentDataString) {
        this.smpSecondServiceContentDataString = smpSecondServiceContentDataString;
    }
}
