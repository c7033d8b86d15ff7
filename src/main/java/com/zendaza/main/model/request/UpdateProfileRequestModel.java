/*
 * Represents a profile-update request in two forms. One is flat strings for customer id,
 * passwords, user name, Cnic, email, mobile, name, address and date of birth, plus a marker for
 * the edited field. The other is a nested Data payload with a numeric user id, the same personal
 * details and passwords, an IP string and three location strings. The ten-argument constructor
 * sets only the flat strings and the Data constructor sets only data, so each leaves the other
 * form null. The outer class has no no-argument constructor, but Data does, so a payload can be
 * built empty, filled with setters and then wrapped.
 */
package com.zendaza.main.model.request;

public class UpdateProfileRequestModel {
    private String Cust_ID;
    private String OldPassword;
    private String ConfirmPassword;
    private String UserName;
    private String Cnic;
    private String EmailAddress;
    private String MobileNumber;
    private String FullName;
    private String Address;
    private String _dob;
    /**
     * No constructor sets this, so it stays null until setField_forEdit is called, even after the
     * ten-argument constructor.
     */
    private String Field_forEdit;

    /**
     * Takes every flat field except Field_forEdit, in declaration order. All parameters are
     * Strings, so swapped arguments compile without complaint.
     */
    public UpdateProfileRequestModel(String cust_ID, String oldPassword, String confirmPassword, String userName, String cnic, String emailAddress, String mobileNumber, String fullName, String address, String _dob) {
        Cust_ID = cust_ID;
        OldPassword = oldPassword;
        ConfirmPassword = confirmPassword;
        UserName = userName;
        Cnic = cnic;
        EmailAddress = emailAddress;
        MobileNumber = mobileNumber;
        FullName = fullName;
        Address = address;
        this._dob = _dob;
    }

    public String getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(String cust_ID) {
        Cust_ID = cust_ID;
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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCnic() {
        return Cnic;
    }

    public void setCnic(String cnic) {
        Cnic = cnic;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String get_dob() {
        return _dob;
    }

    public void set_dob(String _dob) {
        this._dob = _dob;
    }

    public String getField_forEdit() {
        return Field_forEdit;
    }

    public void setField_forEdit(String field_forEdit) {
        Field_forEdit = field_forEdit;
    }

    /**
     * Package-private. It is null for objects built with the ten-argument constructor, while the
     * flat fields are null for objects built with the Data constructor.
     */
    Data data;

    /**
     * The only way to create the outer object around a payload. Without a no-argument constructor,
     * setData can only replace a payload on an object that already exists.
     */
    public UpdateProfileRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return  data;
    }

    public void setData( Data data) {
        this.data = data;
    }

    public static class Data{
        /**
         * A primitive int, unlike the String Cust_ID of the outer class, so it reads 0 when Data
         * is built with its no-argument constructor and never set. A string id must become an int
         * before it goes here; for example, Integer.parseInt("42") gives 42.
         */
        int usr_id;
        String usr_full_name;
        /**
         * Both password values are stored exactly as given, and the class never compares usr_pass
         * with usr_pass_conf.
         */
        String usr_pass;
        String usr_pass_conf;
        String usr_mobile_no;
        String usr_cnic_no;
        String usr_email_address;
        String usr_dob;
        String usr_address;
        /**
         * A plain string with no format check, set only through the constructor or setUsr_ip.
         */
        String usr_ip;
        String usr_province;
        String usr_district;
        String usr_city;

        public Data() {
        }

        /**
         * Takes thirteen positional parameters, and twelve of them are Strings, so only the
         * leading int is type-checked. The rest are stored in declaration order, ending with
         * province, district and city, so a misplaced location string compiles and lands in the
         * wrong field.
         */
        public Data(int usr_id, String usr_full_name, String usr_pass, String usr_pass_conf, String usr_mobile_no, String usr_cnic_no, String usr_email_address, String usr_dob, String usr_address, String usr_ip, String usr_province, String usr_district, String usr_city) {
            this.usr_id = usr_id;
            this.usr_full_name = usr_full_name;
            this.usr_pass = usr_pass;
            this.usr_pass_conf = usr_pass_conf;
            this.usr_mobile_no = usr_mobile_no;
            this.usr_cnic_no = usr_cnic_no;
            this.usr_email_address = usr_email_address;
            this.usr_dob = usr_dob;
            this.usr_address = usr_address;
            this.usr_ip = usr_ip;
            this.usr_province = usr_province;
            this.usr_district = usr_district;
            this.usr_city = usr_city;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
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

        public String getUsr_pass_conf() {
            return usr_pass_conf;
        }

        public void setUsr_pass_conf(String usr_pass_conf) {
            this.usr_pass_conf = usr_pass_conf;
        }

        public String getUsr_mobile_no() {
            return usr_mobile_no;
        }

        public void setUsr_mobile_no(String usr_mobile_no) {
            this.usr_mobile_no = usr_mobile_no;
        }

        public String getUsr_cnic_no() {
            return usr_cnic_no;
        }

        public void setUsr_cnic_no(String usr_cnic_no) {
            this.usr_cnic_no = usr_cnic_no;
        }

        public String getUsr_email_address() {
            return usr_email_address;
        }

        public void setUsr_email_address(String usr_email_address) {
            this.usr_email_address = usr_email_address;
        }

        public String getUsr_dob() {
            return usr_dob;
        }

        public void setUsr_dob(String usr_dob) {
            this.usr_dob = usr_dob;
        }

        public String getUsr_address() {
            return usr_address;
        }

        public void setUsr_address(String usr_address) {
            this.usr_address = usr_address;
        }

        public String getUsr_ip() {
            return usr_ip;
        }

        public void setUsr_ip(String usr_ip) {
            this.usr_ip = usr_ip;
        }

        public String getUsr_province() {
            return usr_province;
        }

        public void setUsr_province(String usr_province) {
            this.usr_province = usr_province;
        }

        public String getUsr_district() {
            return usr_district;
        }

        public void setUsr_district(String usr_district) {
            this.usr_district = usr_district;
        }

        public String getUsr_city() {
            return usr_city;
        }

        public void setUsr_city(String usr_city) {
            this.usr_city = usr_city;
        }
    }
}
