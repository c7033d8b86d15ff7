/*
 * Holds a profile-edit request as twelve flat strings: customer id, old and confirmation
 * passwords, user name, mobile number, full and father's names, address, a date of birth split
 * into day, month and year, and a field-for-edit marker. It has no nested Data payload and no
 * no-argument constructor. Every instance therefore comes from the twelve-argument constructor and
 * can be changed afterwards only through the setters.
 */
package com.zendaza.main.model.request;

public class UpdateProfileReplicaRequestModel {
    private String Cust_ID;
    private String OldPassword;
    private String ConfirmPassword;
    private String UserName;
    private String MobileNumber;
    private String FullName;
    private String FatherName;
    private String Address;
    /**
     * Date of birth is kept as three separate strings. The class neither validates nor combines
     * them, so "31", "02" and "2000" are stored exactly as given.
     */
    private String dob_date;
    private String dob_month;
    private String dob_year;
    private String Field_forEdit;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch swapped arguments. They are
     * stored in declaration order, with field_forEdit last.
     */
    public UpdateProfileReplicaRequestModel(String cust_ID, String oldPassword, String confirmPassword, String userName, String mobileNumber, String fullName, String fatherName, String address, String dob_date, String dob_month, String dob_year, String field_forEdit) {
        Cust_ID = cust_ID;
        OldPassword =oldPassword;
        ConfirmPassword =confirmPassword;
        UserName = userName;
        MobileNumber = mobileNumber;
        FullName = fullName;
        FatherName = fatherName;
        Address = address;
        this.dob_date = dob_date;
        this.dob_month = dob_month;
        this.dob_year = dob_year;
        // Set only here or through setField_forEdit, and no method of this class reads it to
        // decide anything.
        Field_forEdit = field_forEdit;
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

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDob_date() {
        return dob_date;
    }

    public void setDob_date(String dob_date) {
        this.dob_date = dob_date;
    }

    public String getDob_month() {
        return dob_month;
    }

    public void setDob_month(String dob_month) {
        this.dob_month = dob_month;
    }

    public String getDob_year() {
        return dob_year;
    }

    public void setDob_year(String dob_year) {
        this.dob_year = dob_year;
    }

    public String getField_forEdit() {
        return Field_forEdit;
    }

    public void setField_forEdit(String field_forEdit) {
        Field_forEdit = field_forEdit;
    }
}
