/*
 * Holds a user's registration details (full name, Cnic, email, mobile number, user name, password,
 * product id and service id) in private fields. Only the single constructor sets them, and the
 * class declares no getters or setters.
 */
package com.zendaza.main.model.request;

public class RegisterUserTouch {

    private String FullName;
    private String Cnic;
    private String EmailAddress;
    private String MobileNumber;
    private String UserName;
    private String Password;
    private String ProductId;
    private String SERVICE_ID;

    /**
     * The parameters start lower-case, so they do not shadow the matching fields; SERVICE_ID is
     * the exception and needs this.
     */
    public RegisterUserTouch(String fullName, String cnic, String emailAddress, String mobileNumber, String userName, String password, String productId, String SERVICE_ID) {
        FullName = fullName;
        Cnic = cnic;
        EmailAddress = emailAddress;
        MobileNumber = mobileNumber;
        UserName = userName;
        Password = password;
        ProductId = productId;
        this.SERVICE_ID = SERVICE_ID;

    }
}
