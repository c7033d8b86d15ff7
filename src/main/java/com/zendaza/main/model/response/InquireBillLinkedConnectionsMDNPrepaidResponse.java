/*
 * Holds the result of a bill or connection inquiry as a mutable, serializable bean that can be
 * filled in two separate ways. The long positional constructor fills a flat set of account, bill,
 * payment and connection-state fields. The two-argument constructor fills only a result code and a
 * nested Data block. Nothing here computes or validates: each getter returns the stored value
 * unchanged, and each setter overwrites it. Fields that the chosen constructor does not set keep
 * Java defaults (null, 0 or false), so callers must know which way an instance was filled.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Serializable, so instances can be written with Java object serialization; each field is a
 * String, a primitive, or a Data, and Data is itself Serializable.
 */
public class InquireBillLinkedConnectionsMDNPrepaidResponse  implements Serializable {


    private String ResponesStatus;
    private String ResponesMsg;
    private String AcctID;
    private String RefNo;
    private String CustID;
    private String CustName;
    /**
     * Text field, distinct from the lowercase balance field further down and from Data.balance,
     * which is a double; getBalance and setBalance act only on this field.
     */
    private String Balance;

    /**
     * Invoice, due-date and amount values are kept as raw strings with no parsing here, so their
     * format is whatever the caller supplies.
     */
    private String Invoicenbr;
    private String duedate;
    private String paybyduedate;
    private String payafduedate;

    private String PaidType;
    private String BillingMonth;
    private String ESN;
    private String MobileNo;

    private String Installationdate;
    private String Arrears;
    private String PhoneNo;
    private String Year;
    private String Month;
    private String BillingMonthtemp;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; the same holds for PinCode,
     * DeptID, id, ServiceID and Categoryid.
     */
    private int User_ID;
    private String CNIC;

    private String Cust_Name;
    private int PinCode;

    private int DeptID;


    private String MDNNo;
    private String PAYMENT_STATUS;
    private String TRANSACTIONID;
    private String CREATED_ON;
    private String MODIFIED_ON;

    private String CREATED_BY;
    private String MODIFIED_BY;
    private String PAID_AMOUNT;

    private String BILLP_APISTATUS;
    private String BILLP_APIMESSAGE;
    private String BILLP_REFNO;
    private String BILLP_RETURNURL;

    private int id;
    /**
     * Defaults to false; its accessors are isError and setError, so under JavaBeans naming the
     * property is "error", not "IsError".
     */
    private boolean IsError;
    private String Message;
    /**
     * Separate from RefNo above; the two differ only in letter case, and so do their accessors
     * getRefNo and getRefno, which makes the wrong one easy to pick.
     */
    private String refno;
    private String mdnnumber;
    /**
     * Filled from the constructor's balanceExtra argument, not from its balance argument, which
     * goes to Balance.
     */
    private String balance;
    private String mdnstate;
    private String LockedState;
    private String ConnectionType;
    private int ServiceID;
    private String SerialNO;
    private int Categoryid;
    private boolean IS_FriendBill;
    private String UfoneType;
    /**
     * Arguments are matched purely by position, and many adjacent parameters are Strings, so
     * swapping two compiles silently; for example, passing custID before refNo stores the customer
     * id in RefNo. This constructor leaves result at 0 and data at null.
     */
    public InquireBillLinkedConnectionsMDNPrepaidResponse(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode,  int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message , String refno , String mdnnumber , String balanceExtra ,String mdnstate_ ,String Lockedstate_,String ConnTypestate,int ServiceIDstate ,String SerialNumberstate ,int CategoryIDstate ,boolean FriendBillstate ,String UFoneTypestate) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        // The balance parameter goes to the capitalized Balance; balanceExtra goes to the
        // lowercase field.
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
        this.MDNNo = MDNNo;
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
        // The later lowercase refno parameter fills the lowercase refno field, separate from RefNo
        // set from refNo earlier.
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        this.balance = balanceExtra;

        // The connection-state parameters map in order: mdnstate_ to mdnstate, Lockedstate_ to
        // LockedState, ConnTypestate to ConnectionType, ServiceIDstate to ServiceID,
        // SerialNumberstate to SerialNO, CategoryIDstate to Categoryid, FriendBillstate to
        // IS_FriendBill, and UFoneTypestate to UfoneType.
        mdnstate = mdnstate_ ;
        LockedState=Lockedstate_ ;
        ConnectionType=ConnTypestate ;
        ServiceID=ServiceIDstate ;
        SerialNO=SerialNumberstate ;
        Categoryid=CategoryIDstate ;
        IS_FriendBill=FriendBillstate ;
        UfoneType=UFoneTypestate ;
    }

    /**
     * The accessors from here on each read or replace one field with no checks; bean property
     * names come from these method names, so renaming a getter or setter changes the name any
     * JavaBeans-based mapping sees.
     */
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
     * Returns the capitalized Balance only; the value passed as balanceExtra is not reachable
     * through this getter.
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

    public void setLockedState(String lockedstate) {
        LockedState = lockedstate;
    }

    public String getConnectionType() {
        return ConnectionType;
    }

    public void setConnectionType(String connecttype) {
        ConnectionType = connecttype;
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

    /**
     * Boolean getter with the "is" prefix, so the JavaBeans property name is "IS_FriendBill".
     */
    public boolean isIS_FriendBill() {
        return IS_FriendBill;
    }

    public void setIS_FriendBill(boolean IS_FriendBill) {
        this.IS_FriendBill = IS_FriendBill;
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

    public String getDuedate() {
        return duedate;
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

    public String getPaidType() {
        return PaidType;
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
     * Reads IsError; together with setError it forms the boolean property "error".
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

    public String getRefno() {
        return refno;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    public String getMdnnumber() {
        return mdnnumber;
    }

    public void setMdnnumber(String mdnnumber) {
        this.mdnnumber = mdnnumber;
    }


    /**
     * Part of the second way of filling the object: set only by the two-argument constructor or by
     * the setters below; the long constructor leaves it at 0.
     */
    private int result;
    /**
     * Null unless set by the two-argument constructor or by setData.
     */
    private Data data;

    /**
     * Creates an instance with every field at its default, so it can be built empty and then
     * filled through setters.
     */
    public InquireBillLinkedConnectionsMDNPrepaidResponse() {
    }

    /**
     * Leaves every flat field at null, 0 or false. The Data object is stored by reference, so
     * later changes to it through its setters show up in what getData returns.
     */
    public InquireBillLinkedConnectionsMDNPrepaidResponse(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * May return null when the instance came from the no-argument or the long constructor.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be created without an outer instance; it must be Serializable
     * because the outer class holds it in a field, and serializing an outer object with a non-null
     * data would otherwise throw NotSerializableException.
     */
    public static class Data implements Serializable{
        /**
         * A double, unlike the String balances in the outer class, so moving a value between them
         * needs parsing or formatting by the caller; a double cannot hold every decimal amount
         * exactly, for example 0.1.
         */
        private double balance;
        private String status;
        private String connection_type;
        private String lock;

        /**
         * Leaves balance at 0.0 and the three strings at null.
         */
        public Data() {
        }

        /**
         * Positional: after balance come three adjacent Strings in the order status,
         * connection_type, lock; swapping them compiles but stores the values in the wrong fields.
         */
        public Data(double balance, String status, String connection_type, String lock) {
            this.balance = balance;
            this.status = status;
            this.connection_type = connection_type;
            this.lock = lock;
        }

        public double getBalance() {
            return balance;
        }

        /**
         * Replaces the numeric balance outright; it does not affect any of the outer class's
         * balance fields.
         */
        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getConnection_type() {
            return connection_type;
        }

        public void setConnection_type(String connection_type) {
            this.connection_type = connection_type;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }
    }
}
