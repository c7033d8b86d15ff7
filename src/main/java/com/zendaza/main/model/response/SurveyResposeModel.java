/*
 * Combines two survey shapes in one class. The first is a set of Gson-annotated fields read from
 * capitalized keys such as UserName and SurveyUrl. The second is a result string with a static
 * Data block holding a survey id, a url and a user_nonce. The eleven-argument constructor fills
 * only the first set and the two-argument one only the second, leaving the rest null.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyResposeModel {

    /**
     * Several of these fields are typed Object, so Gson stores whatever JSON shape arrives in its
     * generic map, list, number or string form, and callers must cast.
     */
    @SerializedName("UserName")
    @Expose
    private Object userName;
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("SurveyFor")
    @Expose
    private Object surveyFor;
    @SerializedName("UserID")
    @Expose
    private Object userID;
    /**
     * A boxed Integer, so an absent DeviceType reads as null rather than 0.
     */
    @SerializedName("DeviceType")
    @Expose
    private Integer deviceType;
    /**
     * Created_on and Created_Date are separate keys, and both are kept as unparsed strings.
     */
    @SerializedName("Created_on")
    @Expose
    private String createdOn;
    @SerializedName("Created_Date")
    @Expose
    private String createdDate;
    @SerializedName("Created_by")
    @Expose
    private Object createdBy;
    @SerializedName("SurveyLinkTo")
    @Expose
    private String surveyLinkTo;
    @SerializedName("SurveyUrl")
    @Expose
    private String surveyUrl;
    @SerializedName("SurveyList")
    @Expose
    private Object surveyList;

    /**
     * Assigns the eleven values in declaration order and leaves result and data null.
     */
    public SurveyResposeModel(Object userName, Object password, Object surveyFor, Object userID, Integer deviceType, String createdOn, String createdDate, Object createdBy, String surveyLinkTo, String surveyUrl, Object surveyList) {
        this.userName = userName;
        this.password = password;
        this.surveyFor = surveyFor;
        this.userID = userID;
        this.deviceType = deviceType;
        this.createdOn = createdOn;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.surveyLinkTo = surveyLinkTo;
        this.surveyUrl = surveyUrl;
        this.surveyList = surveyList;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getSurveyFor() {
        return surveyFor;
    }

    public void setSurveyFor(Object surveyFor) {
        this.surveyFor = surveyFor;
    }

    public Object getUserID() {
        return userID;
    }

    public void setUserID(Object userID) {
        this.userID = userID;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public String getSurveyLinkTo() {
        return surveyLinkTo;
    }

    public void setSurveyLinkTo(String surveyLinkTo) {
        this.surveyLinkTo = surveyLinkTo;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public Object getSurveyList() {
        return surveyList;
    }

    public void setSurveyList(Object surveyList) {
        this.surveyList = surveyList;
    }

    /**
     * These fields have no annotation and package access; under Gson's default naming they read
     * the keys result and data, alongside the annotated fields above.
     */
    String result;
    Data data;

    public SurveyResposeModel() {
    }

    /**
     * Sets only result and data, leaving every annotated field null.
     */
    public SurveyResposeModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance; svy_id is a primitive and reads
     * as 0 when absent.
     */
    public static class Data {
        int svy_id;
        String svy_url;
        String user_nonce;

        public Data() {
        }

        public Data(int svy_id, String svy_url, String user_nonce) {
            this.svy_id = svy_id;
            this.svy_url = svy_url;
            this.user_nonce = user_nonce;
        }

        /**
         * Sets only the url, leaving svy_id at 0 and user_nonce null, so callers of this
         * constructor must not rely on those two.
         */
        public Data(String svy_url) {
            this.svy_url = svy_url;
        }

        public String getSvy_url() {
            return svy_url;
        }

        public void setSvy_url(String svy_url) {
            this.svy_url = svy_url;
        }

        public int getSvy_id() {
            return svy_id;
        }

        public void setSvy_id(int svy_id) {
            this.svy_id = svy_id;
        }

        public String getUser_nonce() {
            return user_nonce;
        }

        public void setUser_nonce(String user_nonce) {
            this.user_nonce = user_nonce;
        }
    }
}
