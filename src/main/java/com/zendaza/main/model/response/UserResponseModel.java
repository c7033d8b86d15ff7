/*
 * Carries user-account values as a flat set of String fields, filled either all at once through a
 * 55-argument constructor or one by one through setters, and read back through matching getters.
 * Every field is a String, including counts, identifiers, flags and date parts, so any numeric or
 * yes/no meaning is left to the code that reads it. No field is derived from another. The
 * whole-date fields dob, DoB and Mdob and the split parts dob_year, dob_month and dob_date are
 * stored separately and never synchronised. The class implements Serializable, and because every
 * field is a String, an instance can be written with standard Java object serialization.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and objects serialized under the old shape will not
 * deserialize under the new one.
 */
public class UserResponseModel implements Serializable {
/**
 * The list counts are held as text. A caller needing a number has to parse it and handle null or
 * non-numeric content itself.
 */
private String OrderListCount;
private String CartListCount;
private String WishListCount;
/**
 * dob and DoB differ only in case and are two distinct fields, each with its own accessor pair
 * (getDob/setDob and getDoB/setDoB). Writing one never changes the other.
 */
private String dob;
/**
 * Independent of int64Cust_ID further down. Both are Strings, and neither setter copies its value
 * to the other.
 */
private String Cust_ID;
private String SMSCode;
private String EmailCode;
private String IsError;
private String Field_forEdit;
private String FullName;
private String FatherName;
private String Cnic;
private String DoB;
private String EmailAddress;
private String UserName;
private String UserNameforResetPassword;
/**
 * Password, OldPassword and ConfirmPassword are three unrelated fields. Nothing here compares them
 * or checks that ConfirmPassword matches Password.
 */
private String Password;
private String OldPassword;
private String ConfirmPassword;
private String MobileNumber;
private String Address;
/**
 * Each location comes as a name, an id and a list field (City, CityId, City_List, and the same for
 * District and Province). All nine are independent Strings, and the list fields are single
 * Strings, not collections.
 */
private String City;
private String CityId;
private String City_List;
private String District;
private String Districtid;
private String District_list;
private String Province;
private String ProvinceId;
private String Province_list;
private String Cust_PIN;
private String SMS_PIN;
private String EMAIL_PIN;
private String is_SMS;
private String is_EMAIL;
/**
 * Flag-like fields such as this one, is_SMS, is_EMAIL, is_success and ISChild are Strings, so the
 * accepted spellings of true or false are decided by whoever sets and reads them.
 */
private String IS_verification;
private String cust_status;
private String VerificationCode;
private String WSpacketType;
private String id;
private String is_success;
private String Message;
private String Request_Mode;
private String is_SMSSend;
private String is_MailSend;
private String Parent_ID;
private String P_Cnic;
private String ISChild;
private String API_Message;
private String ePayment_P_Id;
private String int64Cust_ID;
/**
 * The split date parts and Mdob sit alongside dob and DoB without any conversion between them, so
 * a caller that updates one form must update the others itself if they need to agree.
 */
private String dob_year;
        private String dob_month;
        private String dob_date;
        private String Mdob;

/**
 * Leaves all 55 fields null, so every getter returns null until its setter or the full constructor
 * has run.
 */
public UserResponseModel() {
}

/**
 * Takes all 55 values positionally, in the same order as the field declarations above. Because
 * every parameter is a String, passing two arguments in the wrong order still compiles and fills
 * the wrong fields.
 */
public UserResponseModel(String orderListCount, String cartListCount, String wishListCount, String dob, String custId, String smsCode, String emailCode, String isError, String fieldForEdit, String fullName, String fatherName, String cnic, String doB, String emailAddress, String userName, String userNameForResetPassword, String password, String oldPassword, String confirmPassword, String mobileNumber, String address, String city, String cityId, String cityList, String district, String districtId, String districtList, String province, String provinceId, String provinceList, String custPin, String smsPin, String emailPin, String is_SMS, String is_EMAIL, String isVerification, String cust_status, String verificationCode, String wsPacketType, String id, String is_success, String message, String requestMode, String is_SMSSend, String is_MailSend, String parentId, String pCnic, String isChild, String apiMessage, String ePayment_P_Id, String int64Cust_ID, String dob_year, String dob_month, String dob_date, String mdob) {
        // No this. prefix is needed where the parameter name differs from the field, here only by
        // the case of the first letter, because the bare name can refer only to the field.
        OrderListCount = orderListCount;
        CartListCount = cartListCount;
        WishListCount = wishListCount;
        // this. is required whenever the parameter has exactly the field's name. Without it the
        // parameter would be assigned to itself, and the field would stay null.
        this.dob = dob;
        Cust_ID = custId;
        SMSCode = smsCode;
        EmailCode = emailCode;
        IsError = isError;
        Field_forEdit = fieldForEdit;
        FullName = fullName;
        FatherName = fatherName;
        Cnic = cnic;
        // The parameter doB goes to the capitalised field DoB, while the parameter dob went to the
        // lowercase field dob above. Mixing them up would swap the two date values.
        DoB = doB;
        EmailAddress = emailAddress;
        UserName = userName;
        UserNameforResetPassword = userNameForResetPassword;
        Password = password;
        OldPassword = oldPassword;
        ConfirmPassword = confirmPassword;
        MobileNumber = mobileNumber;
        Address = address;
        City = city;
        CityId = cityId;
        City_List = cityList;
        District = district;
        Districtid = districtId;
        District_list = districtList;
        Province = province;
        ProvinceId = provinceId;
        Province_list = provinceList;
        Cust_PIN = custPin;
        SMS_PIN = smsPin;
        EMAIL_PIN = emailPin;
        // Same reason as for dob: the parameter shares the field's name, so the this. prefix is
        // what makes the assignment reach the field.
        this.is_SMS = is_SMS;
        this.is_EMAIL = is_EMAIL;
        IS_verification = isVerification;
        this.cust_status = cust_status;
        VerificationCode = verificationCode;
        WSpacketType = wsPacketType;
        this.id = id;
        this.is_success = is_success;
        Message = message;
        Request_Mode = requestMode;
        this.is_SMSSend = is_SMSSend;
        this.is_MailSend = is_MailSend;
        Parent_ID = parentId;
        P_Cnic = pCnic;
        ISChild = isChild;
        API_Message = apiMessage;
        this.ePayment_P_Id = ePayment_P_Id;
        this.int64Cust_ID = int64Cust_ID;
        // The three date parts are copied as given. Nothing builds them from dob or DoB or checks
        // that they agree with either.
        this.dob_year = dob_year;
        this.dob_month = dob_month;
        this.dob_date = dob_date;
        // Last assignment. The lowercase parameter mdob fills the field Mdob, which is separate
        // from both dob and DoB.
        Mdob = mdob;
        }

        /**
         * Every accessor pair below returns or replaces exactly one field with no validation or
         * conversion. Setters accept null, and getters return null for any field never set.
         */
        public String getOrderListCount() {
        return OrderListCount;
        }

public void setOrderListCount(String orderListCount) {
        OrderListCount = orderListCount;
        }

public String getCartListCount() {
        return CartListCount;
        }

public void setCartListCount(String cartListCount) {
        CartListCount = cartListCount;
        }

public String getWishListCount() {
        return WishListCount;
        }

public void setWishListCount(String wishListCount) {
        WishListCount = wishListCount;
        }

/**
 * Reads the lowercase dob field, not DoB. The two getters return different values unless both were
 * set to the same text.
 */
public String getDob() {
        return dob;
        }

public void setDob(String dob) {
        this.dob = dob;
        }

public String getCust_ID() {
        return Cust_ID;
        }

public void setCust_ID(String custId) {
        Cust_ID = custId;
        }

public String getSMSCode() {
        return SMSCode;
        }

public void setSMSCode(String smsCode) {
        SMSCode = smsCode;
        }

public String getEmailCode() {
        return EmailCode;
        }

public void setEmailCode(String emailCode) {
        EmailCode = emailCode;
        }

public String getIsError() {
        return IsError;
        }

public void setIsError(String isError) {
        IsError = isError;
        }

public String getField_forEdit() {
        return Field_forEdit;
        }

public void setField_forEdit(String fieldForEdit) {
        Field_forEdit = fieldForEdit;
        }

public String getFullName() {
        return FullName;
        }

public void setFullName(String fullName) {
        FullName = fullName;
        }

public String getFatherName() {
        return FatherName;
        }

public void setFatherName(String fatherName) {
        FatherName = fatherName;
        }

public String getCnic() {
        return Cnic;
        }

public void setCnic(String cnic) {
        Cnic = cnic;
        }

/**
 * Reads the capitalised DoB field. It is unaffected by setDob, setMdob or the split-date setters.
 */
public String getDoB() {
        return DoB;
        }

public void setDoB(String doB) {
        DoB = doB;
        }

public String getEmailAddress() {
        return EmailAddress;
        }

public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
        }

public String getUserName() {
        return UserName;
        }

public void setUserName(String userName) {
        UserName = userName;
        }

public String getUserNameforResetPassword() {
        return UserNameforResetPassword;
        }

public void setUserNameforResetPassword(String userNameForResetPassword) {
        UserNameforResetPassword = userNameForResetPassword;
        }

public String getPassword() {
        return Password;
        }

public void setPassword(String password) {
        Password = password;
        }

public String getOldPassword() {
        return OldPassword;
        }

public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
        }

public String getConfirmPassword() {
        return ConfirmPassword;
        }

public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
        }

public String getMobileNumber() {
        return MobileNumber;
        }

public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
        }

public String getAddress() {
        return Address;
        }

public void setAddress(String address) {
        Address = address;
        }

public String getCity() {
        return City;
        }

public void setCity(String city) {
        City = city;
        }

public String getCityId() {
        return CityId;
        }

public void setCityId(String cityId) {
        CityId = cityId;
        }

public String getCity_List() {
        return City_List;
        }

public void setCity_List(String cityList) {
        City_List = cityList;
        }

public String getDistrict() {
        return District;
        }

public void setDistrict(String district) {
        District = district;
        }

/**
 * Accessor names follow the field's own spelling, Districtid with a lowercase i, so getDistrictid
 * and setDistrictid are the names to call.
 */
public String getDistrictid() {
        return Districtid;
        }

public void setDistrictid(String districtId) {
        Districtid = districtId;
        }

public String getDistrict_list() {
        return District_list;
        }

public void setDistrict_list(String districtList) {
        District_list = districtList;
        }

public String getProvince() {
        return Province;
        }

public void setProvince(String province) {
        Province = province;
        }

public String getProvinceId() {
        return ProvinceId;
        }

public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
        }

public String getProvince_list() {
        return Province_list;
        }

public void setProvince_list(String provinceList) {
        Province_list = provinceList;
        }

public String getCust_PIN() {
        return Cust_PIN;
        }

public void setCust_PIN(String custPin) {
        Cust_PIN = custPin;
        }

public String getSMS_PIN() {
        return SMS_PIN;
        }

public void setSMS_PIN(String smsPin) {
        SMS_PIN = smsPin;
        }

public String getEMAIL_PIN() {
        return EMAIL_PIN;
        }

public void setEMAIL_PIN(String emailPin) {
        EMAIL_PIN = emailPin;
        }

public String getIs_SMS() {
        return is_SMS;
        }

public void setIs_SMS(String is_SMS) {
        this.is_SMS = is_SMS;
        }

public String getIs_EMAIL() {
        return is_EMAIL;
        }

public void setIs_EMAIL(String is_EMAIL) {
        this.is_EMAIL = is_EMAIL;
        }

/**
 * Returns the verification flag as stored text. Any check against a value such as "1" or "true"
 * happens in the calling code.
 */
public String getIS_verification() {
        return IS_verification;
        }

public void setIS_verification(String isVerification) {
        IS_verification = isVerification;
        }

public String getCust_status() {
        return cust_status;
        }

public void setCust_status(String cust_status) {
        this.cust_status = cust_status;
        }

public String getVerificationCode() {
        return VerificationCode;
        }

public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
        }

public String getWSpacketType() {
        return WSpacketType;
        }

public void setWSpacketType(String wsPacketType) {
        WSpacketType = wsPacketType;
        }

public String getId() {
        return id;
        }

public void setId(String id) {
        this.id = id;
        }

public String getIs_success() {
        return is_success;
        }

public void setIs_success(String is_success) {
        this.is_success = is_success;
        }

public String getMessage() {
        return Message;
        }

public void setMessage(String message) {
        Message = message;
        }

public String getRequest_Mode() {
        return Request_Mode;
        }

public void setRequest_Mode(String requestMode) {
        Request_Mode = requestMode;
        }

public String getIs_SMSSend() {
        return is_SMSSend;
        }

public void setIs_SMSSend(String is_SMSSend) {
        this.is_SMSSend = is_SMSSend;
        }

public String getIs_MailSend() {
        return is_MailSend;
        }

public void setIs_MailSend(String is_MailSend) {
        this.is_MailSend = is_MailSend;
        }

public String getParent_ID() {
        return Parent_ID;
        }

public void setParent_ID(String parentId) {
        Parent_ID = parentId;
        }

public String getP_Cnic() {
        return P_Cnic;
        }

public void setP_Cnic(String pCnic) {
        P_Cnic = pCnic;
        }

public String getISChild() {
        return ISChild;
        }

public void setISChild(String isChild) {
        ISChild = isChild;
        }

public String getAPI_Message() {
        return API_Message;
        }

public void setAPI_Message(String apiMessage) {
        API_Message = apiMessage;
        }

/**
 * The name keeps the field's leading lowercase e, giving getePayment_P_Id and setePayment_P_Id
 * rather than a capitalised form.
 */
public String getePayment_P_Id() {
        return ePayment_P_Id;
        }

public void setePayment_P_Id(String ePayment_P_Id) {
        this.ePayment_P_Id = ePayment_P_Id;
        }

/**
 * Returned as a String despite the name, so the caller must parse it to get a numeric identifier.
 */
public String getInt64Cust_ID() {
        return int64Cust_ID;
        }

public void setInt64Cust_ID(String int64Cust_ID) {
        this.int64Cust_ID = int64Cust_ID;
        }

/**
 * Returns the year part on its own. Nothing derives it from, or copies it to, dob, DoB or Mdob.
 */
public String getDob_year() {
        return dob_year;
        }

public void setDob_year(String dob_year) {
        this.dob_year = dob_year;
        }

public String getDob_month() {
        return dob_month;
        }

public void setDob_month(String dob_month) {
        this.dob_month = dob_month;
        }

public String getDob_date() {
        return dob_date;
        }

public void setDob_date(String dob_date) {
        this.dob_date = dob_date;
        }

/**
 * Reads the Mdob field, a fourth date field that stays independent of the others.
 */
public String getMdob() {
        return Mdob;
        }

/**
 * Last setter. It replaces Mdob alone, and like every setter here, it leaves the other date fields
 * unchanged.
 */
public void setMdob(String mdob) {
        Mdob = mdob;
        }
        }
