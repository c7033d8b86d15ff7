/*
 * Pairs a CNIC string with a mobile number as a Serializable value, with a constructor that fills
 * both fields and an empty one for code that sets them later.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class MobileandCnicResponseModel implements Serializable  {
    private String Cnic;
    private String MobileNumber;

    public MobileandCnicResponseModel(String cnic, String mobileNumber) {
        Cnic = cnic;
        MobileNumber = mobileNumber;
    }

    public MobileandCnicResponseModel() {
    }

    public String getCnic() {
        return Cnic;
    }

    public void setCnic(String cnic) {
        Cnic = cnic;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
}
