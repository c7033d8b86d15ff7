/*
 * Holds the reply of a postpaid bill inquiry in two separate shapes inside one serializable
 * object. The first is a long flat record of account, bill, customer, payment-gateway and audit
 * fields, filled by the large constructor. The second is a compact int result plus a nested
 * LMDNPostpaidData block, filled by the two-argument constructor. Neither constructor touches the
 * other shape, so a model built one way reports defaults (null, 0, false) for everything in the
 * other. The no-argument constructor and the setters let a caller or mapper fill any mix of fields
 * in any order. No method reads or combines fields: each getter returns exactly what was last
 * stored.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Both shapes live in the same object, so a serialized instance always carries every flat field
 * plus result and data together, whichever of them were actually set.
 */
public class InquireBillMDNPostpaidModel implements Serializable {

    /**
     * Copies each of its 52 arguments straight into a field, with no checks, trimming or parsing,
     * so nulls and empty strings pass through unchanged. Arguments are positional and most are
     * Strings, so swapping two in a call still compiles; match every call against this exact
     * order. The result and data fields are not set here and stay 0 and null.
     */
    public InquireBillMDNPostpaidModel(String responesStatus, String responesMsg, String acctID, String refNo,
                                       String custID, String custName, String billBalance, String invoicenbr,
                                       String duedate, String paybyduedate, String payafduedate, String paidType,
                                       String billingMonth, String esn, String mobileNo, String installationdate,
                                       String arrears, String phoneNo, String year, String month,
                                       String billingMonthtemp, int userID, String cnic, String custFullName,
                                       int pinCode, int deptID, String mdnNo, String paymentStatus,
                                       String transactionId, String createdOn, String modifiedOn, String createdBy,
                                       String modifiedBy, String paidAmount, String billpApiStatus, String billpApiMessage,
                                       String billpRefNo, String billpReturnUrl, int id, boolean isError, String message,
                                       String refno, String mdnnumber, String balance, String mdnstate
                                        , String lockedState,String connectionType,int serviceId,String serialNo,int categoryId
            ,boolean isFriendBill,String ufoneType) {

        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        // RefNo and the later lowercase refno are two distinct fields with their own accessors,
        // getRefNo and getRefno; setting one never changes the other.
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        // The billBalance argument lands in Balance, which is the field getBalance returns.
        Balance = billBalance;
        Invoicenbr = invoicenbr;
        this.duedate = duedate;
        this.paybyduedate = paybyduedate;
        this.payafduedate = payafduedate;
        PaidType = paidType;
        BillingMonth = billingMonth;
        ESN = esn;
        MobileNo = mobileNo;
        Installationdate = installationdate;
        Arrears = arrears;
        PhoneNo = phoneNo;
        Year = year;
        Month = month;
        BillingMonthtemp = billingMonthtemp;
        User_ID = userID;
        CNIC = cnic;
        // custFullName is stored in Cust_Name, which is a field separate from CustName, the one
        // set from custName above.
        Cust_Name = custFullName;
        PinCode = pinCode;
        DeptID = deptID;
        MDNNo = mdnNo;
        PAYMENT_STATUS = paymentStatus;
        TRANSACTIONID = transactionId;
        CREATED_ON = createdOn;
        MODIFIED_ON = modifiedOn;
        CREATED_BY = createdBy;
        MODIFIED_BY = modifiedBy;
        PAID_AMOUNT = paidAmount;
        BILLP_APISTATUS = billpApiStatus;
        BILLP_APIMESSAGE = billpApiMessage;
        BILLP_REFNO = billpRefNo;
        BILLP_RETURNURL = billpReturnUrl;
        this.id = id;
        IsError = isError;
        Message = message;
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        // This lowercase balance field is separate from Balance, which was assigned from
        // billBalance above; each keeps whatever its own argument carried.
        this.balance = balance;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceId;
        SerialNO = serialNo;
        Categoryid = categoryId;
        IS_FriendBill = isFriendBill;
        UfoneType = ufoneType;

    }

    /**
     * Amounts, dates, months and identifiers in this flat shape are all strings kept exactly as
     * supplied. Only User_ID, PinCode, DeptID, id, ServiceID and Categoryid are ints, and only
     * IsError and IS_FriendBill are booleans.
     */
    private String ResponesStatus;
    private String ResponesMsg;
    private String AcctID;
    private String RefNo;
    private String CustID;
    private String CustName;
    private String Balance;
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
     * Int fields default to 0 under the other two constructors, so reading back 0 cannot tell an
     * unset value from one that was passed as 0.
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
     * Each accessor is a plain field read or write with no validation, so a setter replaces the
     * stored value even when given null.
     */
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
     * Bean-style tools derive the property name IS_FriendBill from this
     * isIS_FriendBill/setIS_FriendBill pair, not from the field's spelling alone.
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
     * Returns Balance, which the large constructor fills from its billBalance argument, not from
     * its later balance argument; a model built by the two-argument constructor returns null here.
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

    /**
     * MDNNo and mdnnumber (read through getMdnnumber) are separate fields; each changes only
     * through its own constructor argument or setter.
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
     * Named isError/setError rather than after the IsError field, so bean-style tools see this
     * flag as a boolean property called error.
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
     * Reads the lowercase refno field, which is distinct from RefNo returned by getRefNo; the two
     * can hold different values.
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
     * Leaves every field, flat or compact, at its default of null, 0 or false, for callers or
     * mappers that fill the object through setters.
     */
    public InquireBillMDNPostpaidModel() {
    }


    /**
     * These two fields have no access modifier, unlike the private flat fields, so classes in this
     * package can read or write result and data directly, bypassing the accessors.
     */
    int result;
    LMDNPostpaidData data;

    /**
     * Fills only the compact shape; every flat field keeps its default, so for example
     * getBalance() returns null and isError() returns false on such a model.
     */
    public InquireBillMDNPostpaidModel(int result, LMDNPostpaidData data) {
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
     * Returns null unless the two-argument constructor or setData supplied a block, so callers
     * reading nested values must check for that first.
     */
    public LMDNPostpaidData getData() {
        return data;
    }

    public void setData(LMDNPostpaidData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * InquireBillMDNPostpaidModel. Creating one therefore needs an existing outer model, and
     * serializing it also writes that enclosing model. Its seven fields carry the compact bill
     * details with no access modifier.
     */
    public class LMDNPostpaidData implements Serializable{
        String bill_duedate;
        /**
         * Amounts here are doubles, whereas the flat shape keeps amounts as strings. Nothing
         * checks or relates the by-due-date and after-due-date values to each other.
         */
        double bill_payable_by_duedate;
        double bill_payable_after_duedate;
        String state;
        String customer_name;
        String billing_month;
        String connection_type;

        /**
         * Stores all seven values as given. Because the class is inner, the call has to be made
         * through an outer instance, as in model.new LMDNPostpaidData(...).
         */
        public LMDNPostpaidData(String bill_duedate, double bill_payable_by_duedate, double bill_payable_after_duedate, String state, String customer_name, String billing_month, String connection_type) {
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

        /**
         * Returns the stored after-due-date amount as is; it is not derived from the by-due-date
         * amount or from the due date.
         */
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

        public String getConnection_type() {
            return connection_type;
        }

        public void setConnection_type(String connection_type) {
            this.connection_type = connection_type;
        }
    }
}
