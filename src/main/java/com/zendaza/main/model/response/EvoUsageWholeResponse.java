/*
 * Holds a whole Evo usage reply: a list of DataEvoUsageResponseModelItem records under
 * "listEVOChargiUsage" and a set of account-level strings. These include linked and other MDN
 * values, a start and end date, data type, pack and balance, last recharge details, contact
 * fields, a mode, time with network and line rent. Every scalar is kept exactly as received with
 * no parsing. Values come in either through the 17-argument constructor or through the no-arg
 * constructor and setters.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvoUsageWholeResponse implements Serializable {

    /**
     * Package-private field whose key spelling must match the reply exactly; if the key is absent,
     * Gson leaves it at its default null, so code iterating it needs a null check.
     */
    @SerializedName("listEVOChargiUsage")
    List<DataEvoUsageResponseModelItem> dataEvoUsageResponseModels;

    /**
     * MDN values are strings, so leading zeros and formatting stay as received, and no length or
     * format check is applied.
     */
    @SerializedName("linkedMDN")
    private String linkedMDN;

    @SerializedName("otherMDN")
    private String otherMDN;

    @SerializedName("otherMDNESN")
    private String otherMDNESN;

    /**
     * startDate and endDate are not reformatted, unlike the items' usage dates, and nothing checks
     * that the start comes before the end.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("mdndatatype")
    private String mdndatatype;

    @SerializedName("mdndatapak")
    private String mdndatapak;

    /**
     * Balance and recharge amount are text, so a caller doing arithmetic must parse them, and
     * Double.parseDouble or Integer.parseInt throw NumberFormatException on non-numeric text.
     */
    @SerializedName("mdndatabal")
    private String mdndatabal;

    @SerializedName("mdnRechargedate")
    private String mdnRechargedate;

    @SerializedName("mdnRechargeamount")
    private String mdnRechargeamount;

    @SerializedName("mdnName")
    private String mdnName;

    @SerializedName("mdnEmail")
    private String mdnEmail;

    @SerializedName("mdnMobile")
    private String mdnMobile;

    @SerializedName("mdnBMode")
    private String mdnBMode;

    @SerializedName("timeWdNetwork")
    private String timeWdNetwork;

    @SerializedName("lineRent")
    private String lineRent;

    /**
     * Sixteen parameters share the String type, so swapping two compiles silently; their order
     * follows the field declarations.
     */
    public EvoUsageWholeResponse(List<DataEvoUsageResponseModelItem> dataEvoUsageResponseModels, String linkedMDN, String otherMDN, String otherMDNESN, String startDate, String endDate, String mdndatatype, String mdndatapak, String mdndatabal, String mdnRechargedate, String mdnRechargeamount, String mdnName, String mdnEmail, String mdnMobile, String mdnBMode, String timeWdNetwork, String lineRent) {
        this.dataEvoUsageResponseModels = dataEvoUsageResponseModels;
        this.linkedMDN = linkedMDN;
        this.otherMDN = otherMDN;
        this.otherMDNESN = otherMDNESN;
        this.startDate = startDate;
        this.endDate = endDate;
        this.mdndatatype = mdndatatype;
        this.mdndatapak = mdndatapak;
        this.mdndatabal = mdndatabal;
        this.mdnRechargedate = mdnRechargedate;
        this.mdnRechargeamount = mdnRechargeamount;
        this.mdnName = mdnName;
        this.mdnEmail = mdnEmail;
        this.mdnMobile = mdnMobile;
        this.mdnBMode = mdnBMode;
        this.timeWdNetwork = timeWdNetwork;
        this.lineRent = lineRent;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response.
     */
    public List<DataEvoUsageResponseModelItem> getDataEvoUsageResponseModels() {
        return dataEvoUsageResponseModels;
    }

    public void setDataEvoUsageResponseModels(List<DataEvoUsageResponseModelItem> dataEvoUsageResponseModels) {
        this.dataEvoUsageResponseModels = dataEvoUsageResponseModels;
    }

    public String getLinkedMDN() {
        return linkedMDN;
    }

    public void setLinkedMDN(String linkedMDN) {
        this.linkedMDN = linkedMDN;
    }

    public String getOtherMDN() {
        return otherMDN;
    }

    public void setOtherMDN(String otherMDN) {
        this.otherMDN = otherMDN;
    }

    public String getOtherMDNESN() {
        return otherMDNESN;
    }

    public void setOtherMDNESN(String otherMDNESN) {
        this.otherMDNESN = otherMDNESN;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMdndatatype() {
        return mdndatatype;
    }

    public void setMdndatatype(String mdndatatype) {
        this.mdndatatype = mdndatatype;
    }

    public String getMdndatapak() {
        return mdndatapak;
    }

    public void setMdndatapak(String mdndatapak) {
        this.mdndatapak = mdndatapak;
    }

    public String getMdndatabal() {
        return mdndatabal;
    }

    public void setMdndatabal(String mdndatabal) {
        this.mdndatabal = mdndatabal;
    }

    public String getMdnRechargedate() {
        return mdnRechargedate;
    }

    public void setMdnRechargedate(String mdnRechargedate) {
        this.mdnRechargedate = mdnRechargedate;
    }

    public String getMdnRechargeamount() {
        return mdnRechargeamount;
    }

    public void setMdnRechargeamount(String mdnRechargeamount) {
        this.mdnRechargeamount = mdnRechargeamount;
    }

    public String getMdnName() {
        return mdnName;
    }

    public void setMdnName(String mdnName) {
        this.mdnName = mdnName;
    }

    public String getMdnEmail() {
        return mdnEmail;
    }

    public void setMdnEmail(String mdnEmail) {
        this.mdnEmail = mdnEmail;
    }

    public String getMdnMobile() {
        return mdnMobile;
    }

    public void setMdnMobile(String mdnMobile) {
        this.mdnMobile = mdnMobile;
    }

    public String getMdnBMode() {
        return mdnBMode;
    }

    public void setMdnBMode(String mdnBMode) {
        this.mdnBMode = mdnBMode;
    }

    public String getTimeWdNetwork() {
        return timeWdNetwork;
    }

    public void setTimeWdNetwork(String timeWdNetwork) {
        this.timeWdNetwork = timeWdNetwork;
    }

    public String getLineRent() {
        return lineRent;
    }

    public void setLineRent(String lineRent) {
        this.lineRent = lineRent;
    }

    /**
     * Leaves every field null; Gson and other reflection-based readers can use this constructor to
     * create an empty instance before filling its fields.
     */
    public EvoUsageWholeResponse() {
    }
}
