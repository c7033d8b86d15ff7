/*
 * Holds one connection record found for linking, as seven strings: service id, user name, service
 * number, service type, number type, product and status. Each has a plain getter and setter, and
 * nothing is checked.
 */
package com.zendaza.main.model.response;

public class SearchConnectionForLinkResponseModel {

    /**
     * Every field is a String, including the ids and the status, so comparisons are by text and an
     * unset field is null.
     */
    private String CustomerServiceId;
    private String CustomerUserName;
    private String CustomerServiceNo;
    private String CustomerServiceType;
    private String CustomerMDNType;
    private String Product;
    private String Status;

    /**
     * Arguments are assigned in field declaration order. All seven are String, so a swapped pair
     * still compiles.
     */
    public SearchConnectionForLinkResponseModel(String customerServiceId, String customerUserName, String customerServiceNo, String customerServiceType, String customerMDNType, String product, String status) {
        CustomerServiceId = customerServiceId;
        CustomerUserName = customerUserName;
        CustomerServiceNo = customerServiceNo;
        CustomerServiceType = customerServiceType;
        CustomerMDNType = customerMDNType;
        Product = product;
        Status = status;
    }

    /**
     * Leaves all seven fields null, for code that fills the record through setters.
     */
    public SearchConnectionForLinkResponseModel() {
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

    public String getCustomerMDNType() {
        return CustomerMDNType;
    }

    public void setCustomerMDNType(String customerMDNType) {
        CustomerMDNType = customerMDNType;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
