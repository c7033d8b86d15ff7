/*
 * Carries two independent groups of fields: a nested UserNormalRegistrationModelAttributes object
 * reached through data, and seven top-level strings from FullName to Request_Mode. Each
 * constructor fills only one group, so an instance built one way has the other group null until
 * the matching setters run. Nothing links the two groups, and a value set in one is never copied
 * into the other.
 */
package com.zendaza.main.model.request;

public class UserNormalRegistrationModel {
    /**
     * Leaves both data and all seven top-level strings null.
     */
    public UserNormalRegistrationModel() {
    }

    /**
     * Sets only data; FullName through Request_Mode stay null.
     */
    public UserNormalRegistrationModel(UserNormalRegistrationModelAttributes data) {
        this.data = data;
    }

    /**
     * Holds the usr_-prefixed values. It is separate from the capitalized fields below, and none
     * of them is derived from it.
     */
    private UserNormalRegistrationModelAttributes data;

    public UserNormalRegistrationModelAttributes getData() {
        return data;
    }

    public void setData(UserNormalRegistrationModelAttributes data) {
        this.data = data;
    }

    private String FullName;
    private String EmailAddress;
    private String ConfirmPassword;
    private String OldPassword;
    private String MobileNumber;
    private String Cnic;
    private String Request_Mode;

    /**
     * Sets the seven top-level strings in declared order and leaves data null; the last parameter,
     * requestMode, goes into Request_Mode.
     */
    public UserNormalRegistrationModel(String fullName, String emailAddress, String confirmPassword, String oldPassword, String mobileNumber, String cnic, String requestMode) {
        FullName = fullName;
        EmailAddress = emailAddress;
        ConfirmPassword = confirmPassword;
        OldPassword = oldPassword;
        MobileNumber = mobileNumber;
        Cnic = cnic;
        Request_Mode = requestMode;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getCnic() {
        return Cnic;
    }

    public void setCnic(String cnic) {
        Cnic = cnic;
    }

    public String getRequest_Mode() {
        return Request_Mode;
    }

    /**
     * The parameter is requestMode while the field is Request_Mode, so the plain assignment needs
     * no this.
     */
    public void setRequest_Mode(String requestMode) {
        Request_Mode = requestMode;
    }

    /**
     * Holds five strings, usr_email, usr_full_name, usr_pass, usr_reg_type and usr_origin_channel,
     * with no defaults. The no-argument constructor leaves every one null, and the five-argument
     * constructor takes them in that declared order.
     */
    public static class UserNormalRegistrationModelAttributes {
        private String usr_email;
        private String usr_full_name;
        private String usr_pass;
        private String usr_reg_type;
        private String usr_origin_channel;

        public UserNormalRegistrationModelAttributes() {
        }

        /**
         * The parameter names match the fields, so each assignment needs this; without it the
         * statement would assign a parameter to itself.
         */
        public UserNormalRegistrationModelAttributes(String usr_email, String usr_full_name, String usr_pass, String usr_reg_type, String usr_origin_channel) {
            this.usr_email = usr_email;
            this.usr_full_name = usr_full_name;
            this.usr_pass = usr_pass;
            this.usr_reg_type = usr_reg_type;
            this.usr_origin_channel = usr_origin_channel;
        }

        public String getUsr_email() {
            return usr_email;
        }

        public void setUsr_email(String usr_email) {
            this.usr_email = usr_email;
        }

        public String getUsr_full_name() {
            return usr_full_name;
        }

        public void setUsr_full_name(String usr_full_name) {
            this.usr_full_name = usr_full_name;
        }

        public String getUsr_pass() {
            return usr_pass;
        }

        public void setUsr_pass(String usr_pass) {
            this.usr_pass = usr_pass;
        }

        public String getUsr_reg_type() {
            return usr_reg_type;
        }

        public void setUsr_reg_type(String usr_reg_type) {
            this.usr_reg_type = usr_reg_type;
        }

        public String getUsr_origin_channel() {
            return usr_origin_channel;
        }

        public void setUsr_origin_channel(String usr_origin_channel) {
            this.usr_origin_channel = usr_origin_channel;
        }
    }
}
