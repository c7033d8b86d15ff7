/*
 * Carries six customer and device strings for a connection search. All six are set together by the
 * single constructor and exposed through getter and setter pairs. Nothing is validated or
 * transformed, so a null or empty argument is stored as it is. The fields have capitalised names,
 * and the setters assign them without "this.". That works because every parameter name starts
 * lowercase and so does not shadow the field it sets.
 */
package com.zendaza.main.model.request;

public class SearchConnectionForLinkRequestModel {

    private String CustomerUserName;
    private String CustomerServiceNo;
    private String CustomerAreaCode;
    private String CustomerServiceType;
    private String DeviceId;
    private String RequestMode;


    /**
     * The parameter order matches the field order. All six parameters are Strings, so swapped
     * arguments still compile and end up in the wrong field.
     */
    public SearchConnectionForLinkRequestModel(String customerUserName, String customerServiceNo, String customerAreaCode, String customerServiceType, String deviceId, String requestMode) {
        CustomerUserName = customerUserName;
        CustomerServiceNo = customerServiceNo;
        CustomerAreaCode = customerAreaCode;
        CustomerServiceType = customerServiceType;
        DeviceId = deviceId;
        RequestMode = requestMode;
    }

    public String getCustomerUserName() {
        return CustomerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        CustomerUserName = customerUserName;
    }

    public String getCustomerServiceNo() {
        return CustomerServiceNo;
    }

    public void setCustomerServiceNo(String customerServiceNo) {
        CustomerServiceNo = customerServiceNo;
    }

    public String getCustomerAreaCode() {
        return CustomerAreaCode;
    }

    public void setCustomerAreaCode(String customerAreaCode) {
        CustomerAreaCode = customerAreaCode;
    }

    public String getCustomerServiceType() {
        return CustomerServiceType;
    }

    public void setCustomerServiceType(String customerServiceType) {
        CustomerServiceType = customerServiceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getRequestMode() {
        return RequestMode;
    }

    public void setRequestMode(String requestMode) {
        RequestMode = requestMode;
    }
}
