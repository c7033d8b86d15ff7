/*
 * Holds the fields of a bill or account lookup in one mutable Serializable bean, alongside a
 * result code and a nested Data block for a second response shape. Callers fill it in one of three
 * ways: through the long all-fields constructor, through the two-argument (result, data)
 * constructor, or through the no-argument constructor followed by setters. No constructor sets
 * both shapes at once. Every accessor is a plain read or write of one field with no checks, so
 * nulls, empty strings and unparsed numeric text pass through unchanged. Several similarly named
 * fields are distinct, so pick the accessor that matches the intended field.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Every field is a String, a primitive or the nested Data type, and Data also implements
 * Serializable, so Java object serialization can write the whole object graph.
 */
public class UfoneResponseModel implements Serializable {
    /**
     * Each getter returns the stored reference directly; String is immutable, so a returned value
     * cannot alter this object.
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
     * Reads the capitalised Balance field; the lowercase balance field declared further down is a
     * separate value that this getter and setBalance never touch.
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

    /**
     * ServiceID is a primitive int, so an object made by the no-argument constructor reports 0
     * here rather than null when no value was set; Categoryid, User_ID, PinCode, DeptID and id
     * behave the same way.
     */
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
     * Under JavaBeans naming this boolean getter and its setter expose a property named
     * IS_FriendBill, because a name whose first two letters are capitals is not decapitalised; the
     * field is false until set.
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
     * The field is IsError but the accessor pair is isError/setError, so JavaBeans introspection
     * sees a property named error; code that binds by property name must use that name.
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
     * Returns lowercase refno, not RefNo; the two reference fields are independent, and the long
     * constructor fills them from separate parameters (the 4th and the 42nd).
     */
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
     * Parameters follow the field declaration order below, not the order of the accessors above,
     * and each argument is copied as given with no checks. Most of the 52 parameters are String,
     * so two swapped arguments still compile and silently land in the wrong fields. result and
     * data are not parameters, so an object built here has result 0 and data null.
     */
    public UfoneResponseModel(String ResponesStatus, String ResponesMsg, String AcctID, String RefNo, String CustID, String CustName, String Balance, String Invoicenbr, String duedate, String paybyduedate, String payafduedate, String PaidType, String BillingMonth, String ESN, String MobileNo, String installationdate, String arrears, String PhoneNo, String Year, String Month, String billingMonthTemporary, int user_ID, String CNIC, String Cust_Name, int pinCode, int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance, String mdnstate, String lockedState, String connectionType, int serviceID, String serialNO, int categoryid, boolean IS_FriendBill, String ufoneType) {
        this.ResponesStatus = ResponesStatus;
        this.ResponesMsg = ResponesMsg;
        this.AcctID = AcctID;
        this.RefNo = RefNo;
        this.CustID = CustID;
        this.CustName = CustName;
        this.Balance = Balance;
        this.Invoicenbr = Invoicenbr;

        this.duedate = duedate;
        this.paybyduedate = paybyduedate;
        this.payafduedate = payafduedate;
        this.PaidType = PaidType;
        this.BillingMonth = BillingMonth;
        this.ESN = ESN;
        this.MobileNo = MobileNo;
        this.Installationdate = installationdate;
        this.Arrears = arrears;
        this.PhoneNo = PhoneNo;
        this.Year = Year;
        this.Month = Month;
        // The parameter name billingMonthTemporary differs from the field it fills,
        // BillingMonthtemp, which is what getBillingMonthtemp returns.
        this.BillingMonthtemp = billingMonthTemporary;
        User_ID = user_ID;
        this.CNIC = CNIC;
        this.Cust_Name = Cust_Name;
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
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        // The 44th argument lands in lowercase balance, while the 7th argument fills capitalised
        // Balance; getBalance and setBalance reach only the latter.
        this.balance = balance;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        SerialNO = serialNO;
        Categoryid = categoryid;
        this.IS_FriendBill = IS_FriendBill;
        UfoneType = ufoneType;
    }

    /**
     * Fields have no access modifier, so other classes in com.zendaza.main.model.response can read
     * and write them directly, bypassing the accessors.
     */
    String ResponesStatus;
    String ResponesMsg;
    /**
     * CustName here and Cust_Name below are separate fields, as are RefNo and refno, and Balance
     * and balance; each is written from its own constructor parameter.
     */
    String AcctID, RefNo, CustID, CustName, Balance, Invoicenbr;

    /**
     * Due dates and amounts are kept as raw String, so setting them involves no parsing or format
     * check and any conversion happens in the caller.
     */
    String duedate, paybyduedate, payafduedate, PaidType;

    String BillingMonth, ESN, MobileNo, Installationdate, Arrears, PhoneNo, Year, Month, BillingMonthtemp;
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
    int id;

    boolean IsError;
    String Message;
    String refno;
    String mdnnumber;
    String balance;

    String mdnstate;
    String LockedState;
    String ConnectionType;
    int ServiceID;
    String SerialNO;
    int Categoryid;
    boolean IS_FriendBill;


    String UfoneType;

    /**
     * Fills only result and data for the coded-response shape; every other field keeps its default
     * of null, 0 or false.
     */
    public UfoneResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    /**
     * Leaves all fields at Java defaults, with Strings and data null, ints 0 and booleans false,
     * until setters or same-package code assign them.
     */
    public UfoneResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * result and data belong to the second shape and are untouched by the long constructor;
     * setData stores the caller's reference as is.
     */
    int result;
    Data data;
    /**
     * As a static nested class, a Data can be created without an outer UfoneResponseModel, and
     * because it implements Serializable an outer object holding one stays serializable.
     */
    public static class Data implements Serializable {
        String bill_duedate;
        /**
         * The two amounts are primitive double, so a missing value reads as 0.0 and cannot be told
         * apart from a real zero; bill_duedate stays a String with no date parsing.
         */
        double bill_payable_by_duedate;
        double bill_minimum_payment;
        String bill_package;
        String connection_type;

        public String getBill_duedate() {
            return bill_duedate;
        }

        public void setBill_duedate(String bill_duedate) {
            this.bill_duedate = bill_duedate;
        }

        public double getBill_payable_by_duedate() {
            return bill_payable_by_duedate;
        }

        public void setBill_payable_by_duedate(double bill_payable_by_duedate) {
            this.bill_payable_by_duedate = bill_payable_by_duedate;
        }

        public double getBill_minimum_payment() {
            return bill_minimum_payment;
        }

        public void setBill_minimum_payment(double bill_minimum_payment) {
            this.bill_minimum_payment = bill_minimum_payment;
        }

        public String getBill_package() {
            return bill_package;
        }

        public void setBill_package(String bill_package) {
            this.bill_package = bill_package;
        }

        public String getConnection_type() {
            return connection_type;
        }

        public void setConnection_type(String connection_type) {
            this.connection_type = connection_type;
        }
    }

}
