/*
 * Holds five String values: a user name, a password, a customer user name and first and last
 * record markers. The only constructor takes all five, so an instance cannot be created empty. The
 * getters return the values unchanged.
 */
package com.zendaza.main.model.request;

public class ComplaintRequest {
    private String UserName;
    /**
     * Stored as a plain String and returned as given by getPassword, with no transformation in
     * this class.
     */
    private String Password;
    private String Cust_UserName;
    /**
     * FirstRecord and LastRecord are Strings with no check that they parse as numbers or relate to
     * each other.
     */
    private String FirstRecord;
    private String LastRecord;

    /**
     * Parameters map in declaration order; a swap among these same-typed Strings compiles without
     * error.
     */
    public ComplaintRequest(String userName, String password, String cust_UserName, String firstRecord, String lastRecord) {
        UserName = userName;
        Password = password;
        Cust_UserName = cust_UserName;
        FirstRecord = firstRecord;
        LastRecord = lastRecord;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getFirstRecord() {
        return FirstRecord;
    }

    public void setFirstRecord(String firstRecord) {
        FirstRecord = firstRecord;
    }

    public String getLastRecord() {
        return LastRecord;
    }

    public void setLastRecord(String lastRecord) {
        LastRecord = lastRecord;
    }
}
