/*
 * Holds SERVICE_ID and paymentOTPSMS, fixed by the only constructor; no method in the class reads
 * them back.
 */
package com.zendaza.main.model.request;

public class VerifySMPOtpMobile {
    private String SERVICE_ID;
    private String paymentOTPSMS;

    public VerifySMPOtpMobile(String SERVICE_ID, String paymentOTPSMS) {
        this.SERVICE_ID = SERVICE_ID;
        this.paymentOTPSMS = paymentOTPSMS;
    }
}
