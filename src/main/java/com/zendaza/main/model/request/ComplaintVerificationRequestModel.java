/*
 * Holds a mobile number and an OTP value as two Strings for an OTP check, with no format
 * validation.
 */
package com.zendaza.main.model.request;

public class ComplaintVerificationRequestModel {

    private String MOBILE_NO;
    private String OTPNumber;

    public ComplaintVerificationRequestModel(String MOBILE_NO, String OTPNumber) {
        this.MOBILE_NO = MOBILE_NO;
        this.OTPNumber = OTPNumber;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public ComplaintVerificationRequestModel() {
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getOTPNumber() {
        return OTPNumber;
    }

    public void setOTPNumber(String OTPNumber) {
        this.OTPNumber = OTPNumber;
    }
}
