/*
 * Carries a complaint-tracking response in two independent shapes inside one Serializable class.
 * One shape is an int result with a nested Data holding a single Complaint; the other is a flat
 * set of thirty String fields filled by the long constructor or by setters. The two shapes share
 * no state and no method copies values between them, so which fields are populated depends only on
 * the constructor and setters the caller used. Data and Complaint also implement Serializable,
 * because serializing an instance whose data is set reaches into Data and then Complaint. Java
 * serialization throws NotSerializableException for any reachable non-transient object that is not
 * Serializable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class TrackComplaintResponseModel implements Serializable {

    /**
     * Assigned only by the two-argument constructor and setResult; the thirty-String constructor
     * leaves it at 0.
     */
    int result;
    /**
     * Null after either the no-argument or the thirty-String constructor. It is set only through
     * the (int, Data) constructor or setData.
     */
    Data data;
    
    /**
     * This block of String fields is set only by the thirty-argument constructor and the setters;
     * the (int, Data) constructor leaves every one null. Field names mix upper case, mixed case
     * and underscores, and their accessors copy them. Under JavaBeans decapitalization,
     * getCOMPLAIN_ID yields property COMPLAIN_ID while getComplainStatus yields complainStatus, so
     * accessor-derived names differ in style from field to field.
     */
    private String COMPLAIN_ID;
    private String ISRESIDENTIAL_USE;
    private String PROD_ID;
    private String PROD_NAME;
    private String COMPLAIN_TYPE;
    private String COMPLAIN_TYPE_NAME;
    private String SERVICE_ID;
    private String COMPLAIN_NO;
    private String CITY_CODE;
    private String MOBILE_NO;
    private String EMAIL;
    private String Cust_UserName;
    private String CREATED_ON;
    private String STATUS;
    private String COMPLAIN_DateTime;
    private String COMPLAIN_TYPENAME1;
    private String COMPLAIN_TYPENAME2;
    private String COMPLAIN_TYPENAME3;
    private String COMPLAIN_TYPENAME4;
    private String ComplainStatus;
    private String ApiMessage;
    private String PageName;
    private String ListSeacrh;
    private String ProductCatList;
    private String ComplaintTypeList;
    private String CityCodeList;
    private String DeviceId;
    private String ComplaintChannel;
    private String OrderStatus;
    private String ComplaintRegistration;

    /**
     * Assigns each of the thirty parameters to the field in the same position. Every parameter is
     * a String, so swapping two arguments compiles and silently stores values in the wrong fields.
     * Leaves result at 0 and data null.
     */
    public TrackComplaintResponseModel(String complainId, String isResidentialUse, String prodId, String prodName, String complainType, String complainTypeName, String serviceId, String complainNo, String cityCode, String mobileNo, String email, String custUserName, String createdOn, String status, String complainDateTime, String complainTypename1, String complainTypename2, String complainTypename3, String complainTypename4, String complainStatus, String apiMessage, String pageName, String listSeacrh, String productCatList, String complaintTypeList, String cityCodeList, String deviceId, String complaintChannel, String orderStatus, String complaintRegistration) {
        COMPLAIN_ID = complainId;
        ISRESIDENTIAL_USE = isResidentialUse;
        PROD_ID = prodId;
        PROD_NAME = prodName;
        COMPLAIN_TYPE = complainType;
        COMPLAIN_TYPE_NAME = complainTypeName;
        SERVICE_ID = serviceId;
        COMPLAIN_NO = complainNo;
        CITY_CODE = cityCode;
        MOBILE_NO = mobileNo;
        EMAIL = email;
        Cust_UserName = custUserName;
        CREATED_ON = createdOn;
        STATUS = status;
        COMPLAIN_DateTime = complainDateTime;
        COMPLAIN_TYPENAME1 = complainTypename1;
        COMPLAIN_TYPENAME2 = complainTypename2;
        COMPLAIN_TYPENAME3 = complainTypename3;
        COMPLAIN_TYPENAME4 = complainTypename4;
        ComplainStatus = complainStatus;
        ApiMessage = apiMessage;
        PageName = pageName;
        ListSeacrh = listSeacrh;
        ProductCatList = productCatList;
        ComplaintTypeList = complaintTypeList;
        CityCodeList = cityCodeList;
        DeviceId = deviceId;
        ComplaintChannel = complaintChannel;
        OrderStatus = orderStatus;
        ComplaintRegistration = complaintRegistration;
    }

    public String getCOMPLAIN_ID() {
        return COMPLAIN_ID;
    }

    public void setCOMPLAIN_ID(String COMPLAIN_ID) {
        this.COMPLAIN_ID = COMPLAIN_ID;
    }

    public String getISRESIDENTIAL_USE() {
        return ISRESIDENTIAL_USE;
    }

    public void setISRESIDENTIAL_USE(String ISRESIDENTIAL_USE) {
        this.ISRESIDENTIAL_USE = ISRESIDENTIAL_USE;
    }

    public String getPROD_ID() {
        return PROD_ID;
    }

    public void setPROD_ID(String PROD_ID) {
        this.PROD_ID = PROD_ID;
    }

    public String getPROD_NAME() {
        return PROD_NAME;
    }

    public void setPROD_NAME(String PROD_NAME) {
        this.PROD_NAME = PROD_NAME;
    }

    public String getCOMPLAIN_TYPE() {
        return COMPLAIN_TYPE;
    }

    public void setCOMPLAIN_TYPE(String COMPLAIN_TYPE) {
        this.COMPLAIN_TYPE = COMPLAIN_TYPE;
    }

    public String getCOMPLAIN_TYPE_NAME() {
        return COMPLAIN_TYPE_NAME;
    }

    public void setCOMPLAIN_TYPE_NAME(String COMPLAIN_TYPE_NAME) {
        this.COMPLAIN_TYPE_NAME = COMPLAIN_TYPE_NAME;
    }

    public String getSERVICE_ID() {
        return SERVICE_ID;
    }

    public void setSERVICE_ID(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }

    public String getCOMPLAIN_NO() {
        return COMPLAIN_NO;
    }

    public void setCOMPLAIN_NO(String COMPLAIN_NO) {
        this.COMPLAIN_NO = COMPLAIN_NO;
    }

    public String getCITY_CODE() {
        return CITY_CODE;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.CITY_CODE = CITY_CODE;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    /**
     * Works without this. only because the parameter cust_UserName differs in case from the field
     * Cust_UserName. If the parameter were renamed to match the field exactly, the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCOMPLAIN_DateTime() {
        return COMPLAIN_DateTime;
    }

    public void setCOMPLAIN_DateTime(String COMPLAIN_DateTime) {
        this.COMPLAIN_DateTime = COMPLAIN_DateTime;
    }

    public String getCOMPLAIN_TYPENAME1() {
        return COMPLAIN_TYPENAME1;
    }

    public void setCOMPLAIN_TYPENAME1(String COMPLAIN_TYPENAME1) {
        this.COMPLAIN_TYPENAME1 = COMPLAIN_TYPENAME1;
    }

    public String getCOMPLAIN_TYPENAME2() {
        return COMPLAIN_TYPENAME2;
    }

    public void setCOMPLAIN_TYPENAME2(String COMPLAIN_TYPENAME2) {
        this.COMPLAIN_TYPENAME2 = COMPLAIN_TYPENAME2;
    }

    public String getCOMPLAIN_TYPENAME3() {
        return COMPLAIN_TYPENAME3;
    }

    public void setCOMPLAIN_TYPENAME3(String COMPLAIN_TYPENAME3) {
        this.COMPLAIN_TYPENAME3 = COMPLAIN_TYPENAME3;
    }

    public String getCOMPLAIN_TYPENAME4() {
        return COMPLAIN_TYPENAME4;
    }

    public void setCOMPLAIN_TYPENAME4(String COMPLAIN_TYPENAME4) {
        this.COMPLAIN_TYPENAME4 = COMPLAIN_TYPENAME4;
    }

    public String getComplainStatus() {
        return ComplainStatus;
    }

    /**
     * Relies on the same case difference: complainStatus versus ComplainStatus. The same holds for
     * the later mixed-case setters down to setComplaintRegistration.
     */
    public void setComplainStatus(String complainStatus) {
        ComplainStatus = complainStatus;
    }

    public String getApiMessage() {
        return ApiMessage;
    }

    public void setApiMessage(String apiMessage) {
        ApiMessage = apiMessage;
    }

    public String getPageName() {
        return PageName;
    }

    public void setPageName(String pageName) {
        PageName = pageName;
    }

    public String getListSeacrh() {
        return ListSeacrh;
    }

    public void setListSeacrh(String listSeacrh) {
        ListSeacrh = listSeacrh;
    }

    public String getProductCatList() {
        return ProductCatList;
    }

    public void setProductCatList(String productCatList) {
        ProductCatList = productCatList;
    }

    public String getComplaintTypeList() {
        return ComplaintTypeList;
    }

    public void setComplaintTypeList(String complaintTypeList) {
        ComplaintTypeList = complaintTypeList;
    }

    public String getCityCodeList() {
        return CityCodeList;
    }

    public void setCityCodeList(String cityCodeList) {
        CityCodeList = cityCodeList;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getComplaintChannel() {
        return ComplaintChannel;
    }

    public void setComplaintChannel(String complaintChannel) {
        ComplaintChannel = complaintChannel;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getComplaintRegistration() {
        return ComplaintRegistration;
    }

    public void setComplaintRegistration(String complaintRegistration) {
        ComplaintRegistration = complaintRegistration;
    }

    /**
     * Leaves result at 0, data null and every String field null, so everything must be filled in
     * through setters afterwards.
     */
    public TrackComplaintResponseModel() {
    }
    /**
     * Fills only the result/data shape. The thirty String fields stay null, so getters such as
     * getCOMPLAIN_ID return null for an instance built this way.
     */
    public TrackComplaintResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wraps exactly one Complaint rather than a list, and getComplaint returns null when Data is
     * built with the no-argument constructor. It implements Serializable so that an outer instance
     * with non-null data can be written by Java serialization.
     */
    public static class Data implements Serializable {

        Complaint complaint;

        public Data() {
        }

        /**
         * Keeps the passed reference rather than a copy, so later setter calls on that Complaint
         * are visible through getComplaint.
         */
        public Data(Complaint complaint) {
            this.complaint = complaint;
        }

        public Complaint getComplaint() {
            return complaint;
        }

        public void setComplaint(Complaint complaint) {
            this.complaint = complaint;
        }
    }

    /**
     * A flat record of eleven String fields. The complaint id is kept as a String here, so code
     * moving it to or from the int id in TrackComplaintByUserIdResponseModel.Complaint must parse
     * or format it. Serializable for the same reason as Data.
     */
    public static class Complaint implements Serializable {

        String usr_svc_status;
        String usr_svc_message;
        String usr_svc_complaint_id;
        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_complaint_type_description;
        String usr_svc_area_code;
        String usr_svc_phone_number;
        String usr_svc_moblie_number;
        String usr_svc_email;
        String usr_svc_date_added;

        public Complaint() {
        }

        /**
         * The eleven String parameters are assigned strictly in order, starting with status,
         * message and id. That order differs from the order of the accessors below, so match call
         * sites to this parameter list, not to the getters. Swapped arguments compile without
         * error.
         */
        public Complaint(String usr_svc_status, String usr_svc_message, String usr_svc_complaint_id, String usr_svc_product, String usr_svc_complaint_type, String usr_svc_complaint_type_description, String usr_svc_area_code, String usr_svc_phone_number, String usr_svc_moblie_number, String usr_svc_email, String usr_svc_date_added) {
            this.usr_svc_status = usr_svc_status;
            this.usr_svc_message = usr_svc_message;
            this.usr_svc_complaint_id = usr_svc_complaint_id;
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_complaint_type_description = usr_svc_complaint_type_description;
            this.usr_svc_area_code = usr_svc_area_code;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_email = usr_svc_email;
            this.usr_svc_date_added = usr_svc_date_added;
        }

        public String getUsr_svc_complaint_type_description() {
            return usr_svc_complaint_type_description;
        }

        public void setUsr_svc_complaint_type_description(String usr_svc_complaint_type_description) {
            this.usr_svc_complaint_type_description = usr_svc_complaint_type_description;
        }

        public String getUsr_svc_complaint_id() {
            return usr_svc_complaint_id;
        }

        public void setUsr_svc_complaint_id(String usr_svc_complaint_id) {
            this.usr_svc_complaint_id = usr_svc_complaint_id;
        }

        public String getUsr_svc_product() {
            return usr_svc_product;
        }

        public void setUsr_svc_product(String usr_svc_product) {
            this.usr_svc_product = usr_svc_product;
        }

        public String getUsr_svc_complaint_type() {
            return usr_svc_complaint_type;
        }

        public void setUsr_svc_complaint_type(String usr_svc_complaint_type) {
            this.usr_svc_complaint_type = usr_svc_complaint_type;
        }

        public String getUsr_svc_area_code() {
            return usr_svc_area_code;
        }

        public void setUsr_svc_area_code(String usr_svc_area_code) {
            this.usr_svc_area_code = usr_svc_area_code;
        }

        public String getUsr_svc_phone_number() {
            return usr_svc_phone_number;
        }

        public void setUsr_svc_phone_number(String usr_svc_phone_number) {
            this.usr_svc_phone_number = usr_svc_phone_number;
        }

        public String getUsr_svc_moblie_number() {
            return usr_svc_moblie_number;
        }

        public void setUsr_svc_moblie_number(String usr_svc_moblie_number) {
            this.usr_svc_moblie_number = usr_svc_moblie_number;
        }

        public String getUsr_svc_email() {
            return usr_svc_email;
        }

        public void setUsr_svc_email(String usr_svc_email) {
            this.usr_svc_email = usr_svc_email;
        }

        public String getUsr_svc_date_added() {
            return usr_svc_date_added;
        }

        public void setUsr_svc_date_added(String usr_svc_date_added) {
            this.usr_svc_date_added = usr_svc_date_added;
        }

        /**
         * Status is a free-form String; nothing restricts it to a set of values, so comparisons
         * against it must match the exact stored text, null included.
         */
        public String getUsr_svc_status() {
            return usr_svc_status;
        }

        public void setUsr_svc_status(String usr_svc_status) {
            this.usr_svc_status = usr_svc_status;
        }

        /**
         * Message is stored and returned untouched, like every other field here; an instance built
         * with the no-argument constructor returns null.
         */
        public String getUsr_svc_message() {
            return usr_svc_message;
        }

        public void setUsr_svc_message(String usr_svc_message) {
            this.usr_svc_message = usr_svc_message;
        }
    }
}
