/*
 * Carries one complaint record as text fields: login details, customer name, paging counters,
 * complaint id, service, city code, and the complaint's number, type, status and date, plus a list
 * of ListDataOrder entries. Every field except the list is a String, and each has a getter and a
 * setter. The 16-argument constructor assigns the fields by position, and the no-arg constructor
 * leaves all of them null. The class does not implement Serializable.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class Complaint {
    public Complaint() {
    }

    /**
     * Fifteen String parameters follow the list; swapping any two, such as firstRecord and
     * lastRecord, compiles and stores each in the other's field.
     */
    public Complaint(List<ListDataOrder> listDataOrder, String userName, String password, String cust_userName, String firstRecord, String lastRecord, String complaint_ID, String service, String SERVICE_ID, String CITY_CODE, String COMPLAIN_NO, String COMPLAIN_TYPE, String COMPLAIN_STATUS, String COMPLAIN_Date, String nextRecord, String totalRecord) {
        ListDataOrder = listDataOrder;
        UserName = userName;
        this.password = password;
        Cust_UserName = cust_userName;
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


    /**
     * The field name matches its element type ListDataOrder; Java resolves type and variable names
     * separately, so both uses compile.
     */
    private java.util.List<ListDataOrder> ListDataOrder;
    private String UserName;
    /**
     * Held as a plain String and returned unchanged by getPassword().
     */
    private String password;
    private String Cust_UserName;
    /**
     * Paging counters are strings, so compare them numerically only after parsing; as text, "10"
     * sorts before "9".
     */
    private String FirstRecord;
    private String LastRecord;
    private String Complaint_ID;
    private String Service;
    private String SERVICE_ID;
    private String CITY_CODE;
    private String COMPLAIN_NO;
    private String COMPLAIN_TYPE;
    private String COMPLAIN_STATUS;
    private String COMPLAIN_Date;
    /**
     * NextRecord and TotalRecord are stored as given; nothing here derives them from FirstRecord,
     * LastRecord or the list size.
     */
    private String NextRecord;
    private String TotalRecord;

    public java.util.List<ListDataOrder> getListDataOrder() {
        return ListDataOrder;
    }

    public void setListDataOrder(java.util.List<ListDataOrder> listDataOrder) {
        ListDataOrder = listDataOrder;
    }

    public String getUserName() {
        return UserName;
    }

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

    /**
     * The parameter has the same name as the field, so this.SERVICE_ID is required; a bare
     * SERVICE_ID = SERVICE_ID would assign the parameter to itself and leave the field unchanged.
     */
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
