/*
 * Holds six strings: CustomerServiceId, CustomerUserName, CustomerServiceNo, CustomerServiceType,
 * Product and Status. The six-argument constructor sets all six, the four-argument constructor
 * leaves Product and Status null, and the no-arg constructor leaves every field null. Only the
 * first four fields have getters and setters, so Product and Status can be set only through the
 * six-argument constructor and cannot be read back through this class.
 */
package com.zendaza.main.model.request;

public class LinkConnectionRequestModel {


    private String CustomerServiceId;
    private String CustomerUserName;
    private String CustomerServiceNo;
    private String CustomerServiceType;
    private String Product;
    private String Status;

    /**
     * All six arguments are Strings, so swapping two of them still compiles but puts the values in
     * the wrong fields.
     */
    public LinkConnectionRequestModel(String customerServiceId, String customerUserName, String customerServiceNo, String customerServiceType, String product, String status) {
        CustomerServiceId = customerServiceId;
        CustomerUserName = customerUserName;
        CustomerServiceNo = customerServiceNo;
        CustomerServiceType = customerServiceType;
        Product = product;
        Status = status;
    }

    public LinkConnectionRequestModel() {

    }

    /**
     * Use this form when Product and Status are not known; they stay null.
     */
    public LinkConnectionRequestModel(
            String customerServiceId,
            String customerUserName,
            String customerServiceNo,
            String customerServiceType) {
        CustomerServiceId = customerServiceId;
        CustomerUserName = customerUserName;
        CustomerServiceNo = customerServiceNo;
        CustomerServiceType = customerServiceType;
    }

    public String getCustomerServiceId() {
        return CustomerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        CustomerServiceId = customerServiceId;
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

    public String getCustomerServiceType() {
        return CustomerServiceType;
    }

    public void setCustomerServiceType(String customerServiceType) {
        CustomerServiceType = customerServiceType;
    }

}
