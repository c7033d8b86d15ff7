/*
 * Holds six strings set once by the only constructor, in the order EmailAddress, MobileNumber,
 * ProductId, SERVICE_ID, paymentOTPSMS, paymentOTPMail. The class declares no accessors, so the
 * values cannot be read or changed through it afterwards.
 */
package com.zendaza.main.model.request;

public class VerifyOTPRegisterTouchReqModel {
    private String EmailAddress;
    private String MobileNumber;
    private String ProductId;
    private String SERVICE_ID;
    private String paymentOTPSMS;
    private String paymentOTPMail;

    public VerifyOTPRegisterTouchReqModel(String emailAddress, String mobileNumber, String productId, String SERVICE_ID, String paymentOTPSMS, String paymentOTPMail) {
        EmailAddress = emailAddress;
        MobileNumber = mobileNumber;
        ProductId = productId;
        this.SERVICE_ID = SERVICE_ID;
        this.paymentOTPSMS = paymentOTPSMS;
        this.paymentOTPMail = paymentOTPMail;
    }

}
