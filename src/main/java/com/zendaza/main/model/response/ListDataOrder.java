/*
 * Carries one row of a paged complaint listing together with the credentials and paging values
 * that accompany it, all as plain Strings with getters and setters and no logic. The only
 * constructor takes all fifteen values at once, so there is no empty instance: every object starts
 * with each field supplied, though any argument may be null.
 */
package com.zendaza.main.model.response;

public class ListDataOrder
{
    private String UserName;
    /**
     * Stored exactly as passed in and returned unchanged by getPassword.
     */
    private String password;
    private String Cust_UserName;
    /**
     * FirstRecord, LastRecord, NextRecord and TotalRecord are paging markers kept as text, so
     * comparing or advancing them needs parsing outside this class.
     */
    private String FirstRecord;

    private String LastRecord;
    private String Complaint_ID;
    private String Service;
    private String SERVICE_ID;

    private String CITY_CODE;
    /**
     * Complaint details; the accessor names copy the field names exactly, e.g. getCOMPLAIN_NO and
     * getCOMPLAIN_Date.
     */
    private String COMPLAIN_NO;
    private String COMPLAIN_TYPE;
    private String COMPLAIN_STATUS;

    private String COMPLAIN_Date;
    private String NextRecord;
    private String TotalRecord;

    /**
     * All fifteen parameters are Strings, so a swapped pair still compiles; match the declared
     * order exactly. A field whose name differs from its parameter only in case is assigned
     * without this. Identical names such as SERVICE_ID need this, or the parameter would be
     * assigned to itself.
     */
    public ListDataOrder(String userName, String password, String cust_UserName, String firstRecord, String lastRecord, String complaint_ID, String service, String SERVICE_ID, String CITY_CODE, String COMPLAIN_NO, String COMPLAIN_TYPE, String COMPLAIN_STATUS, String COMPLAIN_Date, String nextRecord, String totalRecord) {
        UserName = userName;
        this.password = password;
        Cust_UserName = cust_UserName;
        FirstRecord = firstRecord;
        LastRecord = lastRecord;
        Complaint_ID = complaint_ID;
        Service = service;
        this.SERVICE_ID = SERVICE_ID;
        this.CITY_CODE = CITY_CODE;
        this.COMPLAIN_NO = COMPLAIN_NO;
        this.COMPLAIN_TYPE = COMPLAIN_TYPE;
        this.COMPLAIN_STATUS = COMPLAIN_STATUS;
        this.COMPLAIN_Date = COMPLAIN_Date;
        NextRecord = nextRecord;
        TotalRecord = totalRecord;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The setters follow the same pattern: UserName = userName works because Java names are
     * case-sensitive, so the parameter does not shadow the field.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getFirstRecord() {
        return FirstRecord;
    }

    public void setFirstRecord(String firstRecord) {
        FirstRecord = firstRecord;
    }

    public String getLastRecord() {
        return LastRecord;
    }

    public void setLastRecord(String lastRecord) {
        LastRecord = lastRecord;
    }

    public String getComplaint_ID() {
        return Complaint_ID;
    }

    public void setComplaint_ID(String complaint_ID) {
        Complaint_ID = complaint_ID;
    }

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getSERVICE_ID() {
        return SERVICE_ID;
    }

    public void setSERVICE_ID(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }

    public String getCITY_CODE() {
        return CITY_CODE;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.CITY_CODE = CITY_CODE;
    }

    public String getCOMPLAIN_NO() {
        return COMPLAIN_NO;
    }

    public void setCOMPLAIN_NO(String COMPLAIN_NO) {
        this.COMPLAIN_NO = COMPLAIN_NO;
    }

    public String getCOMPLAIN_TYPE() {
        return COMPLAIN_TYPE;
    }

    public void setCOMPLAIN_TYPE(String COMPLAIN_TYPE) {
        this.COMPLAIN_TYPE = COMPLAIN_TYPE;
    }

    public String getCOMPLAIN_STATUS() {
        return COMPLAIN_STATUS;
    }

    public void setCOMPLAIN_STATUS(String COMPLAIN_STATUS) {
        this.COMPLAIN_STATUS = COMPLAIN_STATUS;
    }

    public String getCOMPLAIN_Date() {
        return COMPLAIN_Date;
    }

    public void setCOMPLAIN_Date(String COMPLAIN_Date) {
        this.COMPLAIN_Date = COMPLAIN_Date;
    }

    public String getNextRecord() {
        return NextRecord;
    }

    public void setNextRecord(String nextRecord) {
        NextRecord = nextRecord;
    }

    public String getTotalRecord() {
        return TotalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        TotalRecord = totalRecord;
    }
}
