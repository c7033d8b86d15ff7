/*
 * Holds one landline bill inquiry result as a serializable bean. Data arrives either through the
 * long positional constructor, which sets every field of the outer class, or field by field
 * through setters. The two-argument constructor, with the result and data accessors, carries a
 * second, smaller shape: an int result plus a nested Data object with due date, amounts, state,
 * name, month and connection type. Most accessors pass values through unchanged; getPaidType is
 * the exception, translating stored status codes into readable labels on each read. Several fields
 * differ only by case or underscore (Balance and balance, RefNo and refno, CustName and Cust_Name)
 * and are stored separately.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * Serializable lets instances be written whole, including the nested Data object when one is set,
 * since Data also implements Serializable.
 */
public class InquireBillLandlineNumberModel implements Serializable {

    /**
     * Field names keep their mixed capitalisation because each getter and setter is named from the
     * field, so renaming one field means renaming its accessors too.
     */
    private String ResponesStatus;
    private String ResponesMsg;
    private String AcctID;
    /**
     * RefNo and refno are two separate fields: getRefNo and setRefNo touch only RefNo, getRefno
     * and setRefno only refno, so a value set through one pair is not visible through the other.
     */
    private String RefNo;
    private String CustID;
    private String CustName;
    /**
     * getBalance and setBalance read and write this capitalised field; the lowercase balance
     * further down is a different field and is assigned only by the full constructor.
     */
    private String Balance;
    private String Invoicenbr;
    private String duedate;
    private String paybyduedate;
    private String payafduedate;
    /**
     * Holds the raw status value as given; it is translated only when read through getPaidType,
     * never when stored.
     */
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
     * Numeric and boolean fields default to 0 or false when left unset, so a zero here cannot be
     * told apart from a value that was never set.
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
     * The bean property for this flag is named error, because the accessors are isError and
     * setError rather than names built from IsError.
     */
    private boolean IsError;
    private String Message;
    private String refno;
    private String mdnnumber;
    /**
     * Set only through the full constructor's balance parameter; no accessor in this class reads
     * or writes it.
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
    private String Area_Code;


    /**
     * minpaymentreq is declared below its accessors; field order has no effect in Java, so both
     * methods work on that field.
     */
    public String getMinpaymentreq() {
        return minpaymentreq;
    }

    public void setMinpaymentreq(String minpaymentreq) {
        this.minpaymentreq = minpaymentreq;
    }

    private String minpaymentreq;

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
     * Translates the stored code by exact, case-sensitive string comparison, checking the cases in
     * order and returning the first label that matches. For example, a stored "T0P" yields
     * "Partially Paid", while "t0p" matches nothing and is returned as "t0p".
     */
    public String getPaidType() {
        // A null code yields an empty string rather than null, so callers can display the result
        // without a null check.
        if (PaidType == null) {
            return "";
        } else if (PaidType.equals("T0C")) {
            return "Paid";
        } else if (PaidType.equals("T0P")) {
            return "Partially Paid";
        } else if (PaidType.equals("Partially paid")) {
            return "Partially Paid";
        } else if (PaidType.equals("T0A")) {
            return "Unpaid";
        } else if (PaidType.equals("T0R")) {
            return "Roll Backed";
        } else if (PaidType.equals("M0A")) {
            return "Not Paid";
        } else if (PaidType.equals("40C")) {
            return "Normal";
        } else if (PaidType.equals("40R")) {
            return "Reversed";
        } else if (PaidType.equals("40S")) {
            return "Reversing";
        } else return PaidType;
    }

    /**
     * Stores the value without translating it; after setPaidType("T0C"), getPaidType returns
     * "Paid" while the field itself still holds "T0C".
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
     * Parameters are all positional and many share the type String, so a caller that swaps two
     * arguments compiles silently and stores values in the wrong fields. The order here must match
     * every call site when fields are added or removed.
     */
    public InquireBillLandlineNumberModel(String responesStatus, String responesMsg, String acctID, String refNo, String custID, String custName, String Balance, String invoicenbr, String duedate, String paybyduedate, String payafduedate, String paidType, String billingMonth, String ESN, String mobileNo, String installationdate, String arrears, String phoneNo, String year, String month, String billingMonthtemp, int user_ID, String CNIC, String cust_Name, int pinCode, int deptID, String MDNNo, String PAYMENT_STATUS, String TRANSACTIONID, String CREATED_ON, String MODIFIED_ON, String CREATED_BY, String MODIFIED_BY, String PAID_AMOUNT, String BILLP_APISTATUS, String BILLP_APIMESSAGE, String BILLP_REFNO, String BILLP_RETURNURL, int id, boolean error, String message, String refno, String mdnnumber, String balance, String mdnstate, String lockedState, String connectionType, int serviceID, String serialNO, int categoryid, boolean IS_FriendBill, String ufoneType, String minpaymentreq, String Area_Code, String paytypemsg, int result, Data data) {
        ResponesStatus = responesStatus;
        ResponesMsg = responesMsg;
        AcctID = acctID;
        RefNo = refNo;
        CustID = custID;
        CustName = custName;
        // The capitalised Balance parameter fills the field behind getBalance; the lowercase
        // balance parameter, further along the list, fills the separate lowercase field.
        this.Balance = Balance;
        Invoicenbr = invoicenbr;
        this.duedate = duedate;
        this.paybyduedate = paybyduedate;
        this.payafduedate = payafduedate;
        // paidType is stored raw here as in the setter, so translation still happens only in
        // getPaidType.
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
        IsError = error;
        Message = message;
        this.refno = refno;
        this.mdnnumber = mdnnumber;
        // This is the only place the lowercase balance field receives a value.
        this.balance = balance;
        this.mdnstate = mdnstate;
        LockedState = lockedState;
        ConnectionType = connectionType;
        ServiceID = serviceID;
        SerialNO = serialNO;
        Categoryid = categoryid;
        this.IS_FriendBill = IS_FriendBill;
        UfoneType = ufoneType;
        this.minpaymentreq = minpaymentreq;
        this.Area_Code = Area_Code;
        this.paytypemsg = paytypemsg;
        this.result = result;
        this.data = data;
    }


    /**
     * result and data have package-private access, so code in the same package can read or assign
     * them directly without the accessors.
     */
    int result;
    Data data;

    /**
     * Leaves every reference field null and every numeric or boolean field at its default, for use
     * with the setters or with tools that need a no-argument constructor.
     */
    public InquireBillLandlineNumberModel() {
    }


    /**
     * Sets only result and data; every other field keeps its default, so getPaidType returns an
     * empty string and the other String getters return null.
     */
    public InquireBillLandlineNumberModel(int result, Data data) {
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
     * Returns null unless data was set through a constructor or setData.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getArea_Code() {
        return Area_Code;
    }

    public void setArea_Code(String area_Code) {
        Area_Code = area_Code;
    }

    /**
     * paytypemsg is independent of PaidType: it is stored and returned as given and plays no part
     * in the translation done by getPaidType.
     */
    private String paytypemsg;

    public String getPaytypemsg() {
        return paytypemsg;
    }

    public void setPaytypemsg(String paytypemsg) {
        this.paytypemsg = paytypemsg;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing
     * InquireBillLandlineNumberModel and must be created from one (outer.new Data()); serializing
     * a Data object also serializes that enclosing instance.
     */
    public class Data implements Serializable {
        /**
         * Dates and the billing month are kept as strings with no parsing or format check, so they
         * are returned exactly as they were set.
         */
        String bill_duedate;
        /**
         * Both payable amounts are doubles and default to 0.0 when unset, so a zero amount and a
         * missing amount look the same to callers.
         */
        double bill_payable_by_duedate;
        double bill_payable_after_duedate;
        /**
         * state and connection_type are plain strings here, separate from the outer class's
         * mdnstate, LockedState and ConnectionType fields, which are never synchronised with them.
         */
        String state;
        /**
         * customer_name is a third name field alongside the outer CustName and Cust_Name; each is
         * set and read on its own.
         */
        String customer_name;
        String billing_month;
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
