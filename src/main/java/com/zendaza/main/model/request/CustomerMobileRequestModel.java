/*
 * Holds one service number String, set at construction and replaceable through the setter.
 */
package com.zendaza.main.model.request;

public class CustomerMobileRequestModel {

    private String ServiceNumber;

    /**
     * The only constructor, so a value must be passed when the object is created, though null is
     * accepted.
     */
    public CustomerMobileRequestModel(String serviceNumber) {
        this.ServiceNumber = serviceNumber;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.ServiceNumber = serviceNumber;
    }
}
