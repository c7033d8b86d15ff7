/*
 * Holds the data of a postpaid bill inquiry in one serializable object that can be filled in two
 * ways. The long constructor, or the setters, fill a flat set of bill, customer, payment and
 * connection fields, which are mostly plain strings. The (result, data) constructor instead fills
 * only an int result and a nested Data object whose two payable amounts are doubles. Except for
 * getPaidType, which turns stored status codes into readable labels, each accessor just reads or
 * writes its own field. No call order is needed, and fields that are never set stay null, 0 or
 * false.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * The nested Data type also implements Serializable. Without that, serializing a response that
 * holds a Data value would fail with NotSerializableException.
 */
public class InquireBillLinkedConnectionsMDNPostpaidResponse implements Serializable {


    private String ResponesStatus;
    private String ResponesMsg;
    private String AcctID;
    /**
     * RefNo and the lowercase refno further down are separate fields with separate accessors,
     * getRefNo and getRefno. A value set through one is not seen through the other.
     */
    private String RefNo;
    private String CustID;
    private String CustName;
    /**
     * Balance and the lowercase balance further down are two separate fields. The long constructor
     * fills this one from its parameter named balance and the other from balance1. getBalance and
     * setBalance touch only this one.
     */
    private String Balance;
    private String Invoicenbr;
    /**
     * The due date and the two payable amounts are held as strings here, so no date or number
     * format is checked. The nested Data keeps its amounts as doubles instead.
     */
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
     * User_ID, PinCode, DeptID, id, ServiceID and Categoryid are primitive ints. An unset value
     * reads as 0 rather than null and cannot be told apart from a real 0.
     */
    private int User_ID;
    private String CNIC;
    /**
     * Cust_Name and CustName above are separate fields, each with its own getter and setter, so a
     * reader must use the one that was filled.
     */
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
     * IsError is a primitive boolean that starts false. An object built with either shorter
     * constructor reports no error unless setError(true) is called.
     */
    private boolean IsError;
    private String Message;

    private String refno;
    private String mdnnumber;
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
     * Takes all 52 flat values by position, in the same order as the field declarations above. Two
     * adjacent String arguments passed in the wrong order still compile and land in the wrong
     * fields. This constructor does not set result or data, which stay 0 and null.
     */
    public InquireBillLinkedConnectionsMDNPostpaidResponse(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance1, String mdnstate, String lockedState, String connectionType, int serviceID, String SerialNO, int categoryid, boolean IS_FriendBill, String UfoneType) {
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
        this.UfoneType = UfoneType;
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

    public void setIS_FriendBill(boolean IS_FriendBill) {
        this.IS_FriendBill = IS_FriendBill;
    }

    public String getUfoneType() {
        return UfoneType;
    }

    public void setUfoneType(String UfoneType) {
        this.UfoneType = UfoneType;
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

    /**
     * Returns a display label rather than the stored code. Known codes are matched exactly,
     * including case, and anything else comes back unchanged. setPaidType stores its argument raw,
     * so setPaidType(getPaidType()) replaces a code with its label: T0A becomes Unpaid, and later
     * reads return Unpaid unchanged.
     */
    public String getPaidType() {
        // A switch on a String throws NullPointerException when PaidType is null, so a null value
        // is returned as is; the no-argument and (result, data) constructors leave it null.
        if (PaidType == null) {
            return null;
        }
        // A stored T0C matches its case and returns Paid. A stored t0c or XYZ matches no case,
        // falls out of the switch and is returned as it is.
        switch (PaidType) {
            // The text Partially paid and the code T0P share one branch, and both return Partially
            // Paid with a capital P. Even for the text input, the stored value and the returned
            // one differ.
            case "Partially paid":
            case "T0P":
                return "Partially Paid";
            case "T0A":
                return "Unpaid";
            case "T0R":
                return "Roll Backed";
            case "M0A":
                return "Not Paid";
            case "40C":
                return "Normal";
            case "T0C":
                return "Paid";
            case "40R":
                return "Reversed";
            case "40S":
                return "Reversing";
        }
        // Reached only when no case matched. The switch has no default, so unknown values pass
        // through instead of being mapped to a fallback label.
        return PaidType;
    }

    /**
     * Stores the value without translating it, so the field can hold either a raw code or an
     * already readable label. getPaidType returns a label unchanged if it matches no case.
     */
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
     * By JavaBeans naming, isError and setError expose a boolean property named error, backed by
     * the IsError field.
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
     * Reads the lowercase refno. getRefNo reads the separate RefNo field.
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
     * Leaves every reference field null, numbers 0 and booleans false. Calling getPaidType on such
     * an instance returns null until setPaidType is called.
     */
    public InquireBillLinkedConnectionsMDNPostpaidResponse() {
    }

    /**
     * Sets only result and data, so every flat field keeps its default: String getters such as
     * getPaidType or getBalance return null, and int getters return 0. The Data reference is
     * stored, not copied, so later changes made through that Data object show up through getData.
     */
    public InquireBillLinkedConnectionsMDNPostpaidResponse(int result, Data data) {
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
     * Returns null when the object came from the no-argument constructor or the long constructor,
     * since only the (result, data) constructor and setData assign this field.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * These fields are declared after the methods that use them. Java allows this inside methods
     * and constructors, so the placement does not change behaviour.
     */
    private int result;
    private Data data;

    /**
     * A static nested class, so a Data can be created without an outer response and holds no
     * reference to one. It carries the bill details for the (result, data) form.
     */
    public static class Data implements Serializable {
        private String bill_duedate;
        /**
         * The payable amounts are doubles, so an unset amount reads 0.0. Moving values to or from
         * the string amounts of the outer class needs explicit parsing or formatting.
         */
        private double bill_payable_by_duedate;
        private double bill_payable_after_duedate;
        private String state;
        private String customer_name;
        private String billing_month;
        private String connection_type;

        public Data() {
        }

        /**
         * Arguments are taken by position. The two doubles sit side by side, so passing the
         * after-due-date amount first compiles and swaps the two values.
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

        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }

        /**
         * connection_type here and ConnectionType on the outer object are separate fields, as are
         * state and mdnstate. Nothing in this class copies a value between them.
         */
        public String getConnection_type() {
            return connection_type;
        }

        public void setConnection_type(String connection_type) {
            this.connection_type = connection_type;
        }
    }
}
