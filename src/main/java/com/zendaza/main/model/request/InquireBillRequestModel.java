/*
 * Groups unrelated state: an mdn string, an InquireBillData payload, a Cust_UserName, and a
 * Method, Number, CityCode and BankCode quartet. Each constructor fills one set and leaves the
 * rest null, and the setters let a caller combine them afterward.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

public class InquireBillRequestModel implements Serializable {

    /**
     * No constructor takes mdn; only setMdn sets it.
     */
    private String mdn;

    /**
     * Holds the InquireBillData reference that was passed in, so changes the caller makes to that
     * object later are seen here.
     */
    private InquireBillData data;

    private String Cust_UserName;

    private String Method;
    private String Number;
    private String CityCode;
    private String BankCode;

    /**
     * Leaves data, mdn and Cust_UserName null.
     */
    public InquireBillRequestModel(String method, String number, String cityCode, String bankCode) {

        Method = method;
        Number = number;
        CityCode = cityCode;
        BankCode = bankCode;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    /**
     * The usr_id argument is stored as Cust_UserName; the other fields stay null.
     */
    public InquireBillRequestModel(String usr_id) {

        this.Cust_UserName = usr_id;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_usrname) {
        this.Cust_UserName = cust_usrname;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public InquireBillRequestModel(){

    }

    public InquireBillRequestModel(InquireBillData data) {
        this.data = data;
    }

    public InquireBillData getData() {
        return data;
    }

    public void setData(InquireBillData data) {
        this.data = data;
    }


}
