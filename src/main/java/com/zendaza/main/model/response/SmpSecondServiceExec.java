/*
 * Holds one execution record of a second service in the shape Gson binds it. Plain string fields
 * map by their own names, while userRoles and data are renamed onto smpUserRolesList and
 * smpSecondServiceData. The data field nests SmpSecondServiceData and, through it,
 * SmpStartParameters. Getters and setters pass values through unchanged.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmpSecondServiceExec {

    private String id;
    private String namem;
    private String channel;
    /**
     * canResume and isSuspended are kept as strings, not booleans, so any truth test on them has
     * to compare text.
     */
    private String canResume;
    private String isSuspended;
    /**
     * Gson fills this from the JSON key userRoles; renaming the field is harmless only while this
     * annotation keeps the key.
     */
    @SerializedName("userRoles")
    private List<String> smpUserRolesList;
    private String suspendReason;
    private String suspendNotes;
    /**
     * Bound from the key data, whose nested startParameters key in turn fills an
     * SmpStartParameters.
     */
    @SerializedName("data")
    private SmpSecondServiceData smpSecondServiceData;

    private String locale;
    private String caseId;
    private String debug;

    /**
     * Leaves every field null. Gson can use a no-argument constructor to create the instance
     * before setting fields by reflection.
     */
    public SmpSecondServiceExec() {

    }

    /**
     * Takes every field in declaration order and stores each reference as given.
     */
    public SmpSecondServiceExec(String id, String namem, String channel, String canResume, String isSuspended, List<String> smpUserRolesList, String suspendReason, String suspendNotes, SmpSecondServiceData smpSecondServiceData, String locale, String caseId, String debug) {
        this.id = id;
        this.namem = namem;
        this.channel = channel;
        this.canResume = canResume;
        this.isSuspended = isSuspended;
        this.smpUserRolesList = smpUserRolesList;
        this.suspendReason = suspendReason;
        this.suspendNotes = suspendNotes;
        this.smpSecondServiceData = smpSecondServiceData;
        this.locale = locale;
        this.caseId = caseId;
        this.debug = debug;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNamem() {
        return namem;
    }

    public void setNamem(String namem) {
        this.namem = namem;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCanResume() {
        return canResume;
    }

    public void setCanResume(String canResume) {
        this.canResume = canResume;
    }

    public String getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(String isSuspended) {
        this.isSuspended = isSuspended;
    }

    public List<String> getSmpUserRolesList() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return smpUserRolesList;
    }

    public void setSmpUserRolesList(List<String> smpUserRolesList) {
        this.smpUserRolesList = smpUserRolesList;
    }

    public String getSuspendReason() {
        return suspendReason;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }

    public String getSuspendNotes() {
        return suspendNotes;
    }

    public void setSuspendNotes(String suspendNotes) {
        this.suspendNotes = suspendNotes;
    }

    public SmpSecondServiceData getSmpSecondServiceData() {
        return smpSecondServiceData;
    }

    public void setSmpSecondServiceData(SmpSecondServiceData smpSecondServiceData) {
        this.smpSecondServiceData = smpSecondServiceData;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }
}
