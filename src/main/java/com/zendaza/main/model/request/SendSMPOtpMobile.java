/*
 * Holds one service ID, set by the constructor, with no accessors.
 */
package com.zendaza.main.model.request;

public class SendSMPOtpMobile {

    private String SERVICE_ID;

    public SendSMPOtpMobile(String ServiceId){
        this.SERVICE_ID = ServiceId;
    }
}
