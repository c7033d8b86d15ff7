/*
 * Holds the email address, the old password and the confirm password for a password change as
 * three strings, filled by the constructor or the setters.
 */
package com.zendaza.main.model.request;

public class ChangePasswordRequestModel {
    private String EmailAddress;
    private String OldPassword;
    private String ConfirmPassword;

    public ChangePasswordRequestModel() {
    }

    /**
     * The parameter names differ from the fields only in the case of their first letter, so the
     * unqualified names on the left refer to the fields.
     */
    public ChangePasswordRequestModel(String emailAddress, String oldPassword, String confirmPassword) {
        EmailAddress = emailAddress;
        OldPassword = oldPassword;
        ConfirmPassword = confirmPassword;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }
}
