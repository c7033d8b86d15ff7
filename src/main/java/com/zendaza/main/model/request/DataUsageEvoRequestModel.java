/*
 * Carries six string values for a data usage query: two MDN values, an ESN for the other MDN, a
 * start date, an end date and a customer type. The single constructor fills every field, and
 * setters can replace any of them later. No value is checked, parsed or defaulted here.
 */
package com.zendaza.main.model.request;

public class DataUsageEvoRequestModel {

    private String linkedMDN;
    private String otherMDN;
    private String otherMDNESN;
    private String startDate;
    private String endDate;
    private String customerType;

    /**
     * This is the only constructor, so every instance must be built with all six values. All are
     * String, so swapping the start and end dates or the two MDN values still compiles.
     */
    public DataUsageEvoRequestModel(String linkedMDN, String otherMDN, String otherMDNESN, String startDate, String endDate, String customerType) {
        this.linkedMDN = linkedMDN;
        this.otherMDN = otherMDN;
        this.otherMDNESN = otherMDNESN;
        this.startDate = startDate;
        this.endDate = endDate;
        this.customerType = customerType;
    }

    public String getLinkedMDN() {
        return linkedMDN;
    }

    public void setLinkedMDN(String linkedMDN) {
        this.linkedMDN = linkedMDN;
    }

    public String getOtherMDN() {
        return otherMDN;
    }

    public void setOtherMDN(String otherMDN) {
        this.otherMDN = otherMDN;
    }

    public String getOtherMDNESN() {
        return otherMDNESN;
    }

    public void setOtherMDNESN(String otherMDNESN) {
        this.otherMDNESN = otherMDNESN;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

}
