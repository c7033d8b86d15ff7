/*
 * Holds one linked-account record as a serializable set of mostly String fields, filled by the
 * 57-argument constructor, by the two-argument constructor with only result and data, or by the
 * empty constructor followed by setters. Almost every accessor reads or writes one field
 * unchanged. The two exceptions derive their result: getBalance prefers Balance and falls back to
 * the separate lowercase balance, and getPaidType turns stored status codes into display labels.
 * The nested Data class carries a second block of service details, reached through getData and
 * setData.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written out by Java serialization. That works only
 * because every field is a primitive, a String or the nested Data, which is itself Serializable.
 */
public class LinkedAccountDataResponseModel implements Serializable {

    /**
     * Field names are kept exactly as written, mixed case and underscores included. Several pairs
     * differ only in case or punctuation (RefNo and refno, Balance and balance, CustName and
     * Cust_Name), and each one is a separate field with its own storage.
     */
    private String ResponesStatus;
    private String ResponesMsg;
    private String AcctID;
    /**
     * RefNo is read by getRefNo, while the lowercase refno further down is read by getRefno.
     * Setting one leaves the other untouched.
     */
    private String RefNo;
    private String CustID;
    private String CustName;
    /**
     * Balance takes priority in getBalance; the lowercase balance is consulted only while this one
     * is null.
     */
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
     * When the empty or two-argument constructor is used, this and the other int fields default to
     * 0 and the boolean fields to false, so a zero here does not show the value was ever supplied.
     */
    private int User_ID;
    private String CNIC;
    /**
     * Cust_Name is independent of CustName above; each has its own getter and setter.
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
     * Exposed as isError and setError rather than through a name built from the field itself.
     */
    private boolean IsError;
    private String Message;
    private String refno;
    private String mdnnumber;
    /**
     * Only the 57-argument constructor writes this field, through its balance1 parameter. No
     * accessor returns it directly; it surfaces only through the null fallback in getBalance.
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
    private String minpaymentreq;
    private String area_Code;
    private String paytypemsg;

    /**
     * result and data are the only fields the two-argument constructor sets. Every other field
     * keeps its default in that case.
     */
    private String result;
    private Data data;

    /**
     * All 57 arguments are positional, and most are Strings, so two swapped String arguments still
     * compile and silently land in the wrong fields. Note the two balances: the seventh argument,
     * balance, goes to Balance, and the forty-fourth, balance1, goes to the lowercase balance. For
     * example, passing null seventh and "150" forty-fourth makes getBalance return "150".
     */
    public LinkedAccountDataResponseModel(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean isError, String message, String refno, String mdnnumber, String balance1, String mdnstate, String lockedState, String connectionType, int serviceID, String serialNO, int categoryid, boolean IS_FriendBill, String ufoneType, String minpaymentreq, String area_Code, String paytypemsg, String result, Data data) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        // The parameter named balance is assigned to the uppercase Balance field. The lowercase
        // field is set separately from balance1 further down.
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
        // this. is needed here because both the field and the earlier parameter are named balance
        // in different case; balance1 is the value routed to the lowercase field.
        this.balance = balance1;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        SerialNO = serialNO;
        Categoryid = categoryid;
        this.IS_FriendBill = IS_FriendBill;
        UfoneType = ufoneType;
        this.minpaymentreq = minpaymentreq;
        this.area_Code = area_Code;
        this.paytypemsg = paytypemsg;
        this.result = result;
        this.data = data;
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
     * Returns Balance when it is non-null, otherwise the lowercase balance, which may itself be
     * null. For example, Balance "200" with balance "150" gives "200", while Balance null with
     * balance "150" gives "150". An empty string in Balance still counts as set and is returned.
     */
    public String getBalance() {
        if (Balance==null)
            return balance;
        else return Balance;

    }

    /**
     * Writes only the uppercase Balance. Once it is non-null, getBalance stops returning the
     * lowercase value; setting it back to null restores the fallback.
     */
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

    /**
     * Returns the raw IS_FriendBill flag, which is false unless a constructor or setter set it.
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

    /**
     * Converts the stored PaidType code into a display label through a case-sensitive switch. For
     * example, "T0C" gives "Paid" and "40R" gives "Reversed". Both "T0P" and the literal
     * "Partially paid" give "Partially Paid". Null or empty input gives "", and any other value,
     * such as lowercase "t0c", is returned unchanged.
     */
    public String getPaidType() {
        // The null check must run before the switch, because switching on a null String throws
        // NullPointerException. equalsIgnoreCase against "" behaves the same as isEmpty, since an
        // empty string has no case.
        if (PaidType != null && !PaidType.equalsIgnoreCase("")) {
            switch (PaidType) {
                case "M0A":
                    return "Not Paid";
                case "T0A":
                    return "Unpaid";
                case "40C":
                    return "Normal";
                case "T0C":
                    return "Paid";
                case "T0R":
                    return "Roll Backed";
                case "40R":
                    return "Reversed";
                case "40S":
                    return "Reversing";
                // The two labels fall through to one branch, so a stored code and a value that is
                // already readable both end up as the same label.
                case "T0P":
                case "Partially paid":
                    return "Partially Paid";
                // Codes not listed pass through as stored, so a new code appears to callers raw
                // instead of failing.
                default:
                    return PaidType;
            }
        } else {
            // An empty string, rather than null, is returned for a missing code, so callers can
            // display the result without a null check.
            return "";
        }

    }

    /**
     * Stores the raw code as given. Translation happens only on read, so getPaidType never returns
     * what was passed here when the value matches a listed code.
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
     * Reads the IsError field. The boolean-style name means this, not a getIsError method, is the
     * accessor for that flag.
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
     * Returns the lowercase refno, not RefNo, which getRefNo reads.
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
     * Leaves every field at its default: null for references, 0 for ints, false for booleans. This
     * suits filling the object through setters afterwards.
     */
    public LinkedAccountDataResponseModel() {
    }

    /**
     * Sets only result and data. getBalance then returns null, because both balance fields stay
     * null, while getPaidType returns "".
     */
    public LinkedAccountDataResponseModel(String result, Data data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored Data instance itself, so changes made through it are visible in this
     * object.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public String getMinpaymentreq() {
        return minpaymentreq;
    }

    public void setMinpaymentreq(String minpaymentreq) {
        this.minpaymentreq = minpaymentreq;
    }

    public String getArea_Code() {
        return area_Code;
    }

    public void setArea_Code(String area_Code) {
        this.area_Code = area_Code;
    }

    public String getPaytypemsg() {
        return paytypemsg;
    }

    public void setPaytypemsg(String paytypemsg) {
        this.paytypemsg = paytypemsg;
    }

    /**
     * Declared static so it can be created without an enclosing LinkedAccountDataResponseModel. It
     * is Serializable so that the outer class, which holds one in its data field, can be
     * serialized with it.
     */
    public static class Data implements Serializable {

        private String service_type;
        private String usr_svc_pay_mode;
        private String unique_service_name;
        /**
         * Unlike the outer class's String balances, this balance is a double, so it defaults to
         * 0.0 and cannot be null.
         */
        private double current_balance;
        private String service_name;
        private int usr_id;
        private String usr_svc_identifier_area_code;
        private String usr_svc_identifier;
        private String usr_svc_cnic;
        private String usr_svc_identifier_type;
        private String usr_svc_verify_method;
        private String usr_svc_verify_id;
        /**
         * An int, so 0 when not set; that default cannot be told apart from an explicit 0.
         */
        private int usr_svc_status;
        /**
         * billing_month is separate from the outer BillingMonth and BillingMonthtemp fields; none
         * of them is kept in step with the others.
         */
        private String billing_month;

        /**
         * Leaves Strings null and numbers at zero until setters fill them.
         */
        public Data() {
        }

        /**
         * Fourteen positional arguments. The numeric ones are current_balance (fourth, a double),
         * usr_id (sixth) and usr_svc_status (thirteenth); the rest are Strings, so swapping two of
         * those compiles unnoticed.
         */
        public Data(String service_type, String usr_svc_pay_mode, String unique_service_name, double current_balance, String service_name, int usr_id, String usr_svc_identifier_area_code, String usr_svc_identifier, String usr_svc_cnic, String usr_svc_identifier_type, String usr_svc_verify_method, String usr_svc_verify_id, int usr_svc_status, String billing_month) {
            this.service_type = service_type;
            this.usr_svc_pay_mode = usr_svc_pay_mode;
            this.unique_service_name = unique_service_name;
            this.current_balance = current_balance;
            this.service_name = service_name;
            this.usr_id = usr_id;
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
            this.usr_svc_identifier = usr_svc_identifier;
            this.usr_svc_cnic = usr_svc_cnic;
            this.usr_svc_identifier_type = usr_svc_identifier_type;
            this.usr_svc_verify_method = usr_svc_verify_method;
            this.usr_svc_verify_id = usr_svc_verify_id;
            this.usr_svc_status = usr_svc_status;
            this.billing_month = billing_month;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getUsr_svc_pay_mode() {
            return usr_svc_pay_mode;
        }

        public void setUsr_svc_pay_mode(String usr_svc_pay_mode) {
            this.usr_svc_pay_mode = usr_svc_pay_mode;
        }

        public String getUnique_service_name() {
            return unique_service_name;
        }

        public void setUnique_service_name(String unique_service_name) {
            this.unique_service_name = unique_service_name;
        }

        public double getCurrent_balance() {
            return current_balance;
        }

        public void setCurrent_balance(double current_balance) {
            this.current_balance = current_balance;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_svc_identifier_area_code() {
            return usr_svc_identifier_area_code;
        }

        public void setUsr_svc_identifier_area_code(String usr_svc_identifier_area_code) {
            this.usr_svc_identifier_area_code = usr_svc_identifier_area_code;
        }

        public String getUsr_svc_identifier() {
            return usr_svc_identifier;
        }

        public void setUsr_svc_identifier(String usr_svc_identifier) {
            this.usr_svc_identifier = usr_svc_identifier;
        }

        public String getUsr_svc_cnic() {
            return usr_svc_cnic;
        }

        public void setUsr_svc_cnic(String usr_svc_cnic) {
            this.usr_svc_cnic = usr_svc_cnic;
        }

        public String getUsr_svc_identifier_type() {
            return usr_svc_identifier_type;
        }

        public void setUsr_svc_identifier_type(String usr_svc_identifier_type) {
            this.usr_svc_identifier_type = usr_svc_identifier_type;
        }

        public String getUsr_svc_verify_method() {
            return usr_svc_verify_method;
        }

        public void setUsr_svc_verify_method(String usr_svc_verify_method) {
            this.usr_svc_verify_method = usr_svc_verify_method;
        }

        public String getUsr_svc_verify_id() {
            return usr_svc_verify_id;
        }

        public void setUsr_svc_verify_id(String usr_svc_verify_id) {
            this.usr_svc_verify_id = usr_svc_verify_id;
        }

        public int getUsr_svc_status() {
            return usr_svc_status;
        }

        public void setUsr_svc_status(int usr_svc_status) {
            this.usr_svc_status = usr_svc_status;
        }

        public String getBilling_month() {
            return billing_month;
        }

        public void setBilling_month(String billing_month) {
            this.billing_month = billing_month;
        }
    }
}
