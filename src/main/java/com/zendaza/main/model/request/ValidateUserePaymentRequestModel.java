/*
 * Stores Cnic, EmailAddress, MobileNumber and UserName once through its only constructor; the
 * class declares no method to read or change them later.
 */
package com.zendaza.main.model.request;

public class ValidateUserePaymentRequestModel {

    private String Cnic;
    private String EmailAddress;
    private String MobileNumber;
    private String UserName;

    public ValidateUserePaymentRequestModel(String cnic, String emailAddress, String mobileNumber, String userName) {
        Cnic = cnic;
        EmailAddress = emailAddress;
        MobileNumber = mobileNumber;
        UserName = userName;
    }

}
