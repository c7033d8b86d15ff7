/*
 * Holds one record of service and billing details as plain String fields, each with a matching
 * getter and setter that store and return the value unchanged. There is no validation or
 * conversion, so null, empty or malformed text passes straight through. An instance is filled in
 * one of three ways: all at once by the 45-argument constructor, through setters after the
 * no-argument constructor, or with only staticText by the single-argument constructor. Every field
 * is a per-instance String, and the setters are independent, so the order of setter calls does not
 * matter. Because all fields are Strings, Java serialization can write the whole object.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a field changes that value, and bytes serialized before the change will no longer
 * deserialize into the new class.
 */
public class UserServiceResponseModel implements Serializable {

    /**
     * These three fields are typed String, not nested model objects, so whatever they carry is
     * already plain text by the time it reaches this class.
     */
    private String objCustomerBillInfoModel;
    private String objCRM_UPDATEModel_List;
    private String objCRM_UPDATEModel;
    private String CNIC;
    private String User_ID;
    private String Price;
    private String AssetDescription;
    private String AssetNumber;
    private String BillingAccount;
    private String ServiceEndDate;
    private String BillingAddress;
    private String IntegrationId;
    private String BillingProfile;
    private String Name;
    private String Reason;
    private String ResumeDate;
    /**
     * The field is capitalised because lowercase switch is a Java keyword and cannot be an
     * identifier. For the same reason, the constructor and setter name their parameter aSwitch.
     */
    private String Switch;
    private String WinbackStatus;
    private String Product;
    private String comments;
    private String ProductName;
    private String Quantity;
    private String SerialNumber;
    private String ServiceAccount;
    private String InstallationAddress;
    private String ServiceLengthPeriod;
    private String InstallationDate;
    private String Status;
    private String UnitofMeasure;
    private String check;
    private String ServiceID;
    private String CHILD_ID;
    private String ParentID;
    private String CreatedON;
    private String areacode;
    private String DateTimeGetService;
    private String Deptid;
    private String BillLocation;
    private String BillLocationDesc;
    private String ispstn;
    private String cmonth;
    private String Cust_Name;
    private String P_CNIC;
    private String SerialNumber_alias;
    private String MDN_Type;
    /**
     * Only the single-argument constructor or setStaticText assigns this field. The 45-argument
     * constructor leaves it null.
     */
    private String staticText ;

    /**
     * Leaves every field null, so each getter returns null until the matching setter is called.
     * Callers that build the object step by step through setters start here.
     */
    public UserServiceResponseModel() {
    }

    /**
     * The parameter order does not follow the field declarations: billingAddress and
     * billingProfile come before serviceEndDate and integrationId. Because every parameter is a
     * String, the compiler cannot catch a swapped position. For example, passing an address in the
     * serviceEndDate slot compiles and stores the address as ServiceEndDate. Callers must follow
     * this list, not the field list.
     */
    public UserServiceResponseModel(String objCustomerBillInfoModel, String objCRM_UPDATEModel_List, String objCRM_UPDATEModel, String CNIC,
                                    String user_ID, String price, String assetDescription, String assetNumber, String billingAccount,
                                    String billingAddress, String billingProfile, String serviceEndDate, String integrationId,
                                    String name, String reason, String resumeDate, String aSwitch, String winbackStatus, String product,
                                    String comments, String productName, String quantity, String serialNumber, String serviceAccount,
                                    String installationAddress, String serviceLengthPeriod, String installationDate, String status,
                                    String unitofMeasure, String check, String serviceID, String CHILD_ID, String parentID, String createdON,
                                    String areacode, String dateTimeGetService, String deptid, String billLocation, String billLocationDesc,
                                    String ispstn, String cmonth, String cust_Name, String p_CNIC, String serialNumber_alias, String MDN_Type) {
        this.objCustomerBillInfoModel = objCustomerBillInfoModel;
        this.objCRM_UPDATEModel_List = objCRM_UPDATEModel_List;
        this.objCRM_UPDATEModel = objCRM_UPDATEModel;
        this.CNIC = CNIC;
        // The unqualified assignments work only because each field differs in case from its
        // parameter, as in User_ID and user_ID. If a parameter were renamed to exactly match its
        // field, the line would assign the parameter to itself, and the field would stay null.
        User_ID = user_ID;
        Price = price;
        AssetDescription = assetDescription;
        AssetNumber = assetNumber;
        BillingAccount = billingAccount;
        BillingAddress = billingAddress;
        BillingProfile = billingProfile;
        ServiceEndDate = serviceEndDate;
        IntegrationId = integrationId;
        Name = name;
        Reason = reason;
        ResumeDate = resumeDate;
        Switch = aSwitch;
        WinbackStatus = winbackStatus;
        Product = product;
        this.comments = comments;
        ProductName = productName;
        Quantity = quantity;
        SerialNumber = serialNumber;
        ServiceAccount = serviceAccount;
        InstallationAddress = installationAddress;
        ServiceLengthPeriod = serviceLengthPeriod;
        InstallationDate = installationDate;
        Status = status;
        UnitofMeasure = unitofMeasure;
        this.check = check;
        this.ServiceID = serviceID;
        // Here the parameter has the same name as the field, so the this qualifier is what makes
        // the assignment reach the field.
        this.CHILD_ID = CHILD_ID;
        this.ParentID = parentID;
        this.CreatedON = createdON;
        this.areacode = areacode;
        this.DateTimeGetService = dateTimeGetService;
        this.Deptid = deptid;
        this.BillLocation = billLocation;
        this.BillLocationDesc = billLocationDesc;
        this.ispstn = ispstn;
        this.cmonth = cmonth;
        Cust_Name = cust_Name;
        P_CNIC = p_CNIC;
        SerialNumber_alias = serialNumber_alias;
        this.MDN_Type = MDN_Type;
    }

    /**
     * Sets only staticText, so all the other fields stay null and their getters return null.
     */
    public UserServiceResponseModel(String staticText) {
        this.staticText  = staticText;
    }

    public String getObjCustomerBillInfoModel() {
        return objCustomerBillInfoModel;
    }

    public void setObjCustomerBillInfoModel(String objCustomerBillInfoModel) {
        this.objCustomerBillInfoModel = objCustomerBillInfoModel;
    }

    public String getObjCRM_UPDATEModel_List() {
        return objCRM_UPDATEModel_List;
    }

    public void setObjCRM_UPDATEModel_List(String objCRM_UPDATEModel_List) {
        this.objCRM_UPDATEModel_List = objCRM_UPDATEModel_List;
    }

    public String getObjCRM_UPDATEModel() {
        return objCRM_UPDATEModel;
    }

    public void setObjCRM_UPDATEModel(String objCRM_UPDATEModel) {
        this.objCRM_UPDATEModel = objCRM_UPDATEModel;
    }

    public String getCNIC() {
        return CNIC;
    }

    public void setCNIC(String CNIC) {
        this.CNIC = CNIC;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAssetDescription() {
        return AssetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        AssetDescription = assetDescription;
    }

    public String getAssetNumber() {
        return AssetNumber;
    }

    public void setAssetNumber(String assetNumber) {
        AssetNumber = assetNumber;
    }

    public String getBillingAccount() {
        return BillingAccount;
    }

    public void setBillingAccount(String billingAccount) {
        BillingAccount = billingAccount;
    }

    public String getBillingAddress() {
        return BillingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        BillingAddress = billingAddress;
    }

    public String getBillingProfile() {
        return BillingProfile;
    }

    public void setBillingProfile(String billingProfile) {
        BillingProfile = billingProfile;
    }

    public String getServiceEndDate() {
        return ServiceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        ServiceEndDate = serviceEndDate;
    }

    public String getIntegrationId() {
        return IntegrationId;
    }

    public void setIntegrationId(String integrationId) {
        IntegrationId = integrationId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getResumeDate() {
        return ResumeDate;
    }

    public void setResumeDate(String resumeDate) {
        ResumeDate = resumeDate;
    }

    /**
     * Returns the value stored under the capitalised field name, set by the constructor's aSwitch
     * argument or by setSwitch.
     */
    public String getSwitch() {
        return Switch;
    }

    public void setSwitch(String aSwitch) {
        Switch = aSwitch;
    }

    public String getWinbackStatus() {
        return WinbackStatus;
    }

    public void setWinbackStatus(String winbackStatus) {
        WinbackStatus = winbackStatus;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getServiceAccount() {
        return ServiceAccount;
    }

    public void setServiceAccount(String serviceAccount) {
        ServiceAccount = serviceAccount;
    }

    public String getInstallationAddress() {
        return InstallationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        InstallationAddress = installationAddress;
    }

    public String getServiceLengthPeriod() {
        return ServiceLengthPeriod;
    }

    public void setServiceLengthPeriod(String serviceLengthPeriod) {
        ServiceLengthPeriod = serviceLengthPeriod;
    }

    public String getInstallationDate() {
        return InstallationDate;
    }

    public void setInstallationDate(String installationDate) {
        InstallationDate = installationDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUnitofMeasure() {
        return UnitofMeasure;
    }

    public void setUnitofMeasure(String unitofMeasure) {
        UnitofMeasure = unitofMeasure;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String serviceID) {
        ServiceID = serviceID;
    }

    public String getCHILD_ID() {
        return CHILD_ID;
    }

    /**
     * The parameter shadows the field of the same name, so dropping this would make the assignment
     * a no-op.
     */
    public void setCHILD_ID(String CHILD_ID) {
        this.CHILD_ID = CHILD_ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getCreatedON() {
        return CreatedON;
    }

    public void setCreatedON(String createdON) {
        CreatedON = createdON;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getDateTimeGetService() {
        return DateTimeGetService;
    }

    public void setDateTimeGetService(String dateTimeGetService) {
        DateTimeGetService = dateTimeGetService;
    }

    public String getDeptid() {
        return Deptid;
    }

    public void setDeptid(String deptid) {
        Deptid = deptid;
    }

    public String getBillLocation() {
        return BillLocation;
    }

    public void setBillLocation(String billLocation) {
        BillLocation = billLocation;
    }

    public String getBillLocationDesc() {
        return BillLocationDesc;
    }

    public void setBillLocationDesc(String billLocationDesc) {
        BillLocationDesc = billLocationDesc;
    }

    public String getIspstn() {
        return ispstn;
    }

    public void setIspstn(String ispstn) {
        this.ispstn = ispstn;
    }

    public String getCmonth() {
        return cmonth;
    }

    public void setCmonth(String cmonth) {
        this.cmonth = cmonth;
    }

    public String getCust_Name() {
        return Cust_Name;
    }

    public void setCust_Name(String cust_Name) {
        Cust_Name = cust_Name;
    }

    public String getP_CNIC() {
        return P_CNIC;
    }

    public void setP_CNIC(String p_CNIC) {
        P_CNIC = p_CNIC;
    }

    public String getSerialNumber_alias() {
        return SerialNumber_alias;
    }

    public void setSerialNumber_alias(String serialNumber_alias) {
        SerialNumber_alias = serialNumber_alias;
    }

    public String getMDN_Type() {
        return MDN_Type;
    }

    public void setMDN_Type(String MDN_Type) {
        this.MDN_Type = MDN_Type;
    }

    /**
     * Returns null for an object built with the 45-argument constructor unless setStaticText was
     * called afterwards.
     */
    public String getStaticText() {
        return staticText;
    }

    public void setStaticText(String staticText) {
        this.staticText = staticText;
    }
}
