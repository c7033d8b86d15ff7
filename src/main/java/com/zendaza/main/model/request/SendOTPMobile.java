/*
 * Holds an email address, mobile number, product ID and service ID, all set once by the
 * constructor; there are no getters or setters.
 */
package com.zendaza.main.model.request;

public class SendOTPMobile {
    private String EmailAddress;
    private String MobileNumber;
    private String ProductId;
    private String SERVICE_ID;

    public SendOTPMobile(String email , String mobile, String ProductID, String serviceID){
        this.EmailAddress = email;
        this.MobileNumber = mobile;
        this.ProductId = ProductID;
        this.SERVICE_ID = serviceID;
    }
}
