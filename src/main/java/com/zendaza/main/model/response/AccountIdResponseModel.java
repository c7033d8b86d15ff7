/*
 * Holds one account and bill lookup result as a serializable bag of String, int and boolean
 * fields. Callers fill it through one of three constructors or the setters. Most getters return
 * the stored value unchanged. Two getters differ: getDuedate passes the stored date through
 * Util.parseDateToddMMyyyy, and getPaidType turns short status codes into readable labels. Several
 * fields differ from another only by letter case (RefNo/refno, Balance/balance,
 * CustName/Cust_Name). Java treats each of these as a separate field with its own value, so a
 * maintainer must check which one a caller sets and which one it reads.
 */
package com.zendaza.main.model.response;

import com.zendaza.main.util.Util;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so the whole object can go through Java serialization
 * without any custom handling.
 */
public class AccountIdResponseModel implements Serializable {

    /**
     * All fields here have package access, not private. Any class in
     * com.zendaza.main.model.response can read them directly, which skips the conversions that
     * getDuedate and getPaidType apply.
     */
    String ResponesStatus;
    String ResponesMsg;
    String AcctID;
    String RefNo;
    String CustID;
    String CustName;
    String Balance;
    String Invoicenbr;
    /**
     * Holds the due date exactly as it was set. Only getDuedate converts it, so reading this field
     * directly gives the raw form.
     */
    String duedate;
    String paybyduedate;
    String payafduedate;
    /**
     * May hold a short status code or a label. getPaidType maps the known codes at read time and
     * leaves the field itself untouched.
     */
    String PaidType;
    String BillingMonth;
    String ESN;
    String MobileNo;
    String Installationdate;
    String Arrears;
    String PhoneNo;
    String Year;
    String Month;
    String BillingMonthtemp;
    int User_ID;
    String CNIC;
    String Cust_Name;
    int PinCode;
    int DeptID;
    String MDNNo;
    String PAYMENT_STATUS;
    String TRANSACTIONID;
    String CREATED_ON;
    String MODIFIED_ON;
    String CREATED_BY;
    String MODIFIED_BY;
    String PAID_AMOUNT;
    String BILLP_APISTATUS;
    String BILLP_APIMESSAGE;
    String BILLP_REFNO;
    String BILLP_RETURNURL;


    /**
     * The fields from here down belong to a second group. Several names repeat earlier ones with
     * different case: refno versus RefNo, balance versus Balance, mdnnumber next to MDNNo. Each is
     * an independent field, so setting one leaves its twin unchanged.
     */
    int id;
    boolean IsError;
    String Message;
    String refno;
    String mdnnumber;
    /**
     * Only the constructor parameter balance1 fills this lowercase field. The parameter named
     * balance goes to Balance, and getBalance reads Balance, not this field.
     */
    String balance;
    String mdnstate;
    String LockedState;
    String ConnectionType;
    int ServiceID;
    String SerialNO;
    int Categoryid;
    boolean IS_FriendBill;
    String UfoneType;
    String Area_Code;
    /**
     * Declares two String fields in one statement. Both are filled only by the longest constructor
     * or by their setters; the other constructors leave them null.
     */
    String minpaymentreq, paytypemsg;

    public String getArea_Code() {
        return Area_Code;
    }

    public void setArea_Code(String area_Code) {
        Area_Code = area_Code;
    }

    /**
     * Copies every one of the fifty-five arguments into its field, with no checks or conversion.
     * Nulls and empty strings are stored as given. The argument order must match the field list
     * exactly, because most adjacent parameters share a type and a swap would still compile.
     */
    public AccountIdResponseModel(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String mDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance1, String mdnstate, String lockedState, String connectionType, int serviceID, String serialNO, int categoryid, boolean is_FriendBill, String ufoneType, String area_Code, String minpaymentreq, String paytypemsg) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        // The parameter balance lands in uppercase Balance. The separate balance1 parameter feeds
        // the lowercase field further down.
        Balance = balance;
        Invoicenbr = invoicenbr;
        this.duedate = duedate;
        this.paybyduedate = paybyduedate;
        this.payafduedate = payafduedate;
        PaidType = paidType;
        BillingMonth = billingMonth;
        this.ESN = ESN;
        MobileNo = mobileNo;
        Installationdate = installationdate;
        Arrears = arrears;
        PhoneNo = phoneNo;
        Year = year;
        Month = month;
        BillingMonthtemp = billingMonthtemp;
        User_ID = user_ID;
        this.CNIC = CNIC;
        Cust_Name = cust_Name;
        PinCode = pinCode;
        DeptID = deptID;
        MDNNo = mDNNo;
        this.PAYMENT_STATUS = PAYMENT_STATUS;
        this.TRANSACTIONID = TRANSACTIONID;
        this.CREATED_ON = CREATED_ON;
        this.MODIFIED_ON = MODIFIED_ON;
        this.CREATED_BY = CREATED_BY;
        this.MODIFIED_BY = MODIFIED_BY;
        this.PAID_AMOUNT = PAID_AMOUNT;
        this.BILLP_APISTATUS = BILLP_APISTATUS;
        this.BILLP_APIMESSAGE = BILLP_APIMESSAGE;
        this.BILLP_REFNO = BILLP_REFNO;
        this.BILLP_RETURNURL = BILLP_RETURNURL;
        this.id = id;
        IsError = isError;
        Message = message;
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        // balance1 goes into the lowercase balance field. Renaming these parameters carelessly
        // would send both values into the same field.
        this.balance = balance1;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        SerialNO = serialNO;
        Categoryid = categoryid;
        IS_FriendBill = is_FriendBill;
        UfoneType = ufoneType;
        // These last three assignments are the only things that set this constructor apart from
        // the shorter one below.
        Area_Code = area_Code;
        this.minpaymentreq = minpaymentreq;
        this.paytypemsg = paytypemsg;
    }

    /**
     * Same as the longer constructor but without area_Code, minpaymentreq and paytypemsg. Those
     * three stay null until their setters are called.
     */
    public AccountIdResponseModel(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String mDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance1, String mdnstate, String lockedState, String connectionType, int serviceID, String serialNO, int categoryid, boolean is_FriendBill, String ufoneType) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        Balance = balance;
        Invoicenbr = invoicenbr;
        this.duedate = duedate;
        this.paybyduedate = paybyduedate;
        this.payafduedate = payafduedate;
        PaidType = paidType;
        BillingMonth = billingMonth;
        this.ESN = ESN;
        MobileNo = mobileNo;
        Installationdate = installationdate;
        Arrears = arrears;
        PhoneNo = phoneNo;
        Year = year;
        Month = month;
        BillingMonthtemp = billingMonthtemp;
        User_ID = user_ID;
        this.CNIC = CNIC;
        Cust_Name = cust_Name;
        PinCode = pinCode;
        DeptID = deptID;
        MDNNo = mDNNo;
        this.PAYMENT_STATUS = PAYMENT_STATUS;
        this.TRANSACTIONID = TRANSACTIONID;
        this.CREATED_ON = CREATED_ON;
        this.MODIFIED_ON = MODIFIED_ON;
        this.CREATED_BY = CREATED_BY;
        this.MODIFIED_BY = MODIFIED_BY;
        this.PAID_AMOUNT = PAID_AMOUNT;
        this.BILLP_APISTATUS = BILLP_APISTATUS;
        this.BILLP_APIMESSAGE = BILLP_APIMESSAGE;
        this.BILLP_REFNO = BILLP_REFNO;
        this.BILLP_RETURNURL = BILLP_RETURNURL;
        this.id = id;
        IsError = isError;
        Message = message;
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        this.balance = balance1;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        SerialNO = serialNO;
        Categoryid = categoryid;
        IS_FriendBill = is_FriendBill;
        UfoneType = ufoneType;
    }

    public String getResponesStatus() {
        return ResponesStatus;
    }

    public void setResponesStatus(String responesStatus) {
        ResponesStatus = responesStatus;
    }

    public String getResponesMsg() {
        return ResponesMsg;
    }

    public void setResponesMsg(String responesMsg) {
        ResponesMsg = responesMsg;
    }

    public String getAcctID() {
        return AcctID;
    }

    public void setAcctID(String acctID) {
        AcctID = acctID;
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    /**
     * Returns uppercase Balance, the value passed as the constructor parameter balance. The
     * lowercase balance field is not reached by this getter.
     */
    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }


    public String getMdnstate() {
        return mdnstate;
    }

    public void setMdnstate(String mdnstate) {
        this.mdnstate = mdnstate;
    }

    public String getLockedState() {
        return LockedState;
    }

    public void setLockedState(String lockedState) {
        LockedState = lockedState;
    }

    public String getConnectionType() {
        return ConnectionType;
    }

    public void setConnectionType(String connectionType) {
        ConnectionType = connectionType;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

    public String getSerialNO() {
        return SerialNO;
    }

    public void setSerialNO(String serialNO) {
        SerialNO = serialNO;
    }

    public int getCategoryid() {
        return Categoryid;
    }

    public void setCategoryid(int categoryid) {
        Categoryid = categoryid;
    }

    public boolean isIS_FriendBill() {
        return IS_FriendBill;
    }

    public void setIS_FriendBill(boolean is_FriendBill) {
        IS_FriendBill = is_FriendBill;
    }

    public String getUfoneType() {
        return UfoneType;
    }

    public void setUfoneType(String ufoneType) {
        UfoneType = ufoneType;
    }

    public String getInvoicenbr() {
        return Invoicenbr;
    }

    public void setInvoicenbr(String invoicenbr) {
        Invoicenbr = invoicenbr;
    }

    /**
     * Returns Util.parseDateToddMMyyyy applied to the stored value, not the value itself. A set
     * followed by a get may therefore give back a different string, and passing the getter's
     * result back into setDuedate stores the converted form.
     */
    public String getDuedate() {
        return Util.parseDateToddMMyyyy(duedate);
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getPaybyduedate() {
        return paybyduedate;
    }

    public void setPaybyduedate(String paybyduedate) {
        this.paybyduedate = paybyduedate;
    }

    public String getPayafduedate() {
        return payafduedate;
    }

    public void setPayafduedate(String payafduedate) {
        this.payafduedate = payafduedate;
    }

    /**
     * Turns the stored PaidType into a display label with case-sensitive exact matches. For
     * example, after setPaidType("T0C") this returns "Paid", while "t0c" matches nothing and comes
     * back unchanged. The mapping happens only on read, so feeding this result back into
     * setPaidType stores the label instead of the code.
     */
    public String getPaidType() {
        String y;
        // A null PaidType yields an empty string rather than null, so callers may concatenate or
        // compare the result without a null check.
        if (PaidType == null) {
            return "";
        } else {
            if (PaidType.equals("T0A")) {
                y = "Unpaid";
            } else if (PaidType.equals("T0C")) {
                y = "Paid";
            } else if (PaidType.equals("T0P")) {
                y = "Partially Paid";
            } else if (PaidType.equals("Partially paid")) {
                // Both the code "T0P" and the literal text "Partially paid" (lowercase p) give the
                // same label "Partially Paid". A value that already reads "Partially Paid" matches
                // neither branch and passes through as it is.
                y = "Partially Paid";
            } else if (PaidType.equals("T0R")) {
                y = "Roll Backed";
            } else if (PaidType.equals("M0A")) {
                y = "Not Paid";
            } else if (PaidType.equals("40C")) {
                y = "Normal";
            } else if (PaidType.equals("40R")) {
                y = "Reversed";
            } else if (PaidType.equals("40S")) {
                y = "Reversing";
            } else {
                // Any value not listed above is returned unchanged, so new codes show up as raw
                // text rather than failing.
                y = PaidType;
            }

            return y;
        }

    }

    public void setPaidType(String paidType) {
        PaidType = paidType;
    }

    public String getBillingMonth() {
        return BillingMonth;
    }

    public void setBillingMonth(String billingMonth) {
        BillingMonth = billingMonth;
    }

    public String getESN() {
        return ESN;
    }

    public void setESN(String ESN) {
        this.ESN = ESN;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getInstallationdate() {
        return Installationdate;
    }

    public void setInstallationdate(String installationdate) {
        Installationdate = installationdate;
    }

    public String getArrears() {
        return Arrears;
    }

    public void setArrears(String arrears) {
        Arrears = arrears;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getBillingMonthtemp() {
        return BillingMonthtemp;
    }

    public void setBillingMonthtemp(String billingMonthtemp) {
        BillingMonthtemp = billingMonthtemp;
    }

    public int getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(int user_ID) {
        User_ID = user_ID;
    }

    public String getCNIC() {
        return CNIC;
    }

    public void setCNIC(String CNIC) {
        this.CNIC = CNIC;
    }

    /**
     * Reads Cust_Name, a separate field from CustName, which getCustName returns. The two can hold
     * different values.
     */
    public String getCust_Name() {
        return Cust_Name;
    }

    public void setCust_Name(String cust_Name) {
        Cust_Name = cust_Name;
    }

    public int getPinCode() {
        return PinCode;
    }

    public void setPinCode(int pinCode) {
        PinCode = pinCode;
    }

    public int getDeptID() {
        return DeptID;
    }

    public void setDeptID(int deptID) {
        DeptID = deptID;
    }

    /**
     * MDNNo is separate from the lowercase mdnnumber field returned by getMdnnumber.
     */
    public String getMDNNo() {
        return MDNNo;
    }

    public void setMDNNo(String MDNNo) {
        this.MDNNo = MDNNo;
    }

    public String getPAYMENT_STATUS() {
        return PAYMENT_STATUS;
    }

    public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
        this.PAYMENT_STATUS = PAYMENT_STATUS;
    }

    public String getTRANSACTIONID() {
        return TRANSACTIONID;
    }

    public void setTRANSACTIONID(String TRANSACTIONID) {
        this.TRANSACTIONID = TRANSACTIONID;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getMODIFIED_ON() {
        return MODIFIED_ON;
    }

    public void setMODIFIED_ON(String MODIFIED_ON) {
        this.MODIFIED_ON = MODIFIED_ON;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getMODIFIED_BY() {
        return MODIFIED_BY;
    }

    public void setMODIFIED_BY(String MODIFIED_BY) {
        this.MODIFIED_BY = MODIFIED_BY;
    }

    public String getPAID_AMOUNT() {
        return PAID_AMOUNT;
    }

    public void setPAID_AMOUNT(String PAID_AMOUNT) {
        this.PAID_AMOUNT = PAID_AMOUNT;
    }

    public String getBILLP_APISTATUS() {
        return BILLP_APISTATUS;
    }

    public void setBILLP_APISTATUS(String BILLP_APISTATUS) {
        this.BILLP_APISTATUS = BILLP_APISTATUS;
    }

    public String getBILLP_APIMESSAGE() {
        return BILLP_APIMESSAGE;
    }

    public void setBILLP_APIMESSAGE(String BILLP_APIMESSAGE) {
        this.BILLP_APIMESSAGE = BILLP_APIMESSAGE;
    }

    public String getBILLP_REFNO() {
        return BILLP_REFNO;
    }

    public void setBILLP_REFNO(String BILLP_REFNO) {
        this.BILLP_REFNO = BILLP_REFNO;
    }

    public String getBILLP_RETURNURL() {
        return BILLP_RETURNURL;
    }

    public void setBILLP_RETURNURL(String BILLP_RETURNURL) {
        this.BILLP_RETURNURL = BILLP_RETURNURL;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Bean-style naming makes the property "error", not "IsError", for anything that finds
     * properties through isError and setError.
     */
    public boolean isError() {
        return IsError;
    }

    public void setError(boolean error) {
        IsError = error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the lowercase refno field, not RefNo from getRefNo. The two methods differ only in
     * the case of one letter.
     */
    public String getRefno() {
        return refno;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    /**
     * Reads mdnnumber, a separate field from MDNNo.
     */
    public String getMdnnumber() {
        return mdnnumber;
    }

    public void setMdnnumber(String mdnnumber) {
        this.mdnnumber = mdnnumber;
    }

    public String getMinpaymentreq() {
        return minpaymentreq;
    }

    public void setMinpaymentreq(String minpaymentreq) {
        this.minpaymentreq = minpaymentreq;
    }

    /**
     * Leaves every String and Area_Code null, every int 0 and both booleans false until setters
     * are called. getPaidType still returns an empty string for the null PaidType.
     */
    public AccountIdResponseModel() {
    }

    public String getPaytypemsg() {
        return paytypemsg;
    }

    public void setPaytypemsg(String paytypemsg) {
        this.paytypemsg = paytypemsg;
    }
}
