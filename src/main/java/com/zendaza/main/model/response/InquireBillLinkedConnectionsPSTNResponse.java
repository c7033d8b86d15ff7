/*
 * Holds the reply of a bill inquiry as plain serializable state, in two separate shapes on one
 * object. The first is a flat record of many string, int and boolean fields, filled by the long
 * constructor and read or changed through getters and setters. The second is a compact pair of an
 * int result and a nested Data object, filled by the two-argument constructor. Nothing links the
 * two shapes, so whichever set a caller fills is the set it reads back, while the other stays at
 * Java defaults (null, 0, false). The no-argument constructor plus setters lets either shape be
 * built step by step.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; the nested Data
 * implements it too, which is needed because it is held in a field.
 */
public class InquireBillLinkedConnectionsPSTNResponse implements Serializable {
    /**
     * Set only by the two-argument constructor or setResult; the long and empty constructors leave
     * it 0.
     */
    private int result;
    /**
     * Stays null unless the two-argument constructor or setData supplies it, so code reading
     * getData after the long constructor must expect null.
     */
    private Data data;
    /**
     * These strings have package-private access. Some pairs differ only in case or underscore and
     * are separate fields with separate values: Balance and balance, RefNo and refno, CustName and
     * Cust_Name. Changing one of a pair never changes the other.
     */
    String ResponesStatus, ResponesMsg,AcctID,RefNo,
            CustID, CustName, Balance,Invoicenbr,duedate,
            paybyduedate,payafduedate,PaidType,
            BillingMonth,ESN,MobileNo,Installationdate,Arrears,
            PhoneNo,Year,Month,BillingMonthtemp,CNIC,Cust_Name,
            MDNNo,PAYMENT_STATUS,TRANSACTIONID,CREATED_ON,
            MODIFIED_ON,CREATED_BY,MODIFIED_BY,PAID_AMOUNT,
            BILLP_APISTATUS,BILLP_APIMESSAGE,BILLP_REFNO,
            BILLP_RETURNURL,Message,refno,mdnnumber,balance,
            mdnstate,LockedState,ConnectionType,SerialNO,UfoneType;

    /**
     * Primitive ints, so a value never supplied reads as 0, never null; callers cannot tell an
     * absent value from a real 0.
     */
    int User_ID,PinCode,DeptID,id,ServiceID,Categoryid;
    /**
     * Both flags read false until a constructor or setter sets them.
     */
    boolean IsError,IS_FriendBill;

    /**
     * Copies each argument into its field as given, without checks or trimming, and stores null
     * strings as null. The parameter balance goes to Balance, while balance1 goes to the lowercase
     * balance field. Swapping those two arguments, both strings, compiles and silently swaps the
     * values. result and data are not set here.
     */
    public InquireBillLinkedConnectionsPSTNResponse(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance1, String mdnstate, String lockedState, String connectionType, int serviceID, String SerialNO, int categoryid, boolean IS_FriendBill, String ufoneType) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        this.AcctID = acctID;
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
        this.balance = balance1;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        this.SerialNO = SerialNO;
        Categoryid = categoryid;
        this.IS_FriendBill = IS_FriendBill;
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

    /**
     * Returns RefNo; getRefno further down reads the separate lowercase refno field.
     */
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
     * Reads the capitalised Balance field, not the lowercase balance filled from the constructor's
     * balance1 argument.
     */
    public String getBalance() {
        return Balance;
    }

    /**
     * Writes Balance only; the lowercase balance field keeps whatever the long constructor gave
     * it.
     */
    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getMdnstate() {
        return mdnstate;
    }

    /**
     * Writes the lowercase mdnstate field, which only this setter and the long constructor fill.
     */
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

    /**
     * The getter keeps the field's upper-case prefix, giving the name isIS_FriendBill; bean tools
     * derive the property name from this method, not from the field.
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

    /**
     * Cust_Name is separate from CustName, so a name set here does not show through getCustName.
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
     * Under the JavaBeans naming rule this is/set pair exposes a boolean property named error, not
     * IsError.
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
     * Reads the lowercase refno field, distinct from RefNo returned by getRefNo.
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
     * Leaves every field at its default: strings and data null, ints 0, booleans false. Setters
     * then fill whichever shape is wanted.
     */
    public InquireBillLinkedConnectionsPSTNResponse() {
    }

    /**
     * Builds only the compact shape; every flat field stays null, 0 or false.
     */
    public InquireBillLinkedConnectionsPSTNResponse(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    /**
     * Any int is accepted; this class attaches no meaning to particular values.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made through the same Data object show up
     * through getData.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data exists without an outer instance. It holds the due date and
     * billing month as text, the two payable amounts as double, and the state, customer name and
     * connection type as text.
     */
    public static class Data implements Serializable {
        private String bill_duedate;
        /**
         * The amounts are binary doubles, so a value such as 0.1 is held only approximately. Sums
         * or equality tests can differ slightly from decimal arithmetic, and values should be
         * rounded before display.
         */
        private double bill_payable_by_duedate;
        private double bill_payable_after_duedate;
        private String state;
        private String customer_name;
        private String billing_month;
        private String connection_type;

        /**
         * Leaves the strings null and both amounts 0.0.
         */
        public Data() {
        }

        /**
         * Stores the arguments as given. Nothing compares the two amounts, so the after-due amount
         * may be lower than, equal to or higher than the by-due amount.
         */
        public Data(String bill_duedate, double bill_payable_by_duedate, double bill_payable_after_duedate, String state, String customer_name, String billing_month, String connection_type) {
            this.bill_duedate = bill_duedate;
            this.bill_payable_by_duedate = bill_payable_by_duedate;
            this.bill_payable_after_duedate = bill_payable_after_duedate;
            this.state = state;
            this.customer_name = customer_name;
            this.billing_month = billing_month;
            this.connection_type = connection_type;
        }

        /**
         * The due date is held as text; no parsing or format check happens here.
         */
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

        public double getBill_payable_after_duedate() {
            return bill_payable_after_duedate;
        }

        public void setBill_payable_after_duedate(double bill_payable_after_duedate) {
            this.bill_payable_after_duedate = bill_payable_after_duedate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        /**
         * Returns the billing month text exactly as supplied, or null if it was never set.
         */
        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }

        public String getConnection_type() {
            return connection_type;
        }

        /**
         * Last setter of Data; like the others it overwrites the field with no check, null
         * included.
         */
        public void setConnection_type(String connection_type) {
            this.connection_type = connection_type;
        }
    }
}
