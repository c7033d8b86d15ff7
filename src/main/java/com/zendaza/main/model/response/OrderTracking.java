/*
 * Carries one order-tracking result read from JSON through Gson. Each field is bound to a
 * capitalised JSON key by @SerializedName and marked with @Expose, so it is still included when
 * Gson is set to skip fields without that annotation. The record pairs a return code and
 * description with a list of Order entries and with phone-line and broadband package details, all
 * kept as strings. OrderTrackingResponseModel nests one of these under its "OrderTracking" key.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderTracking implements Serializable {
    @SerializedName("Order")
    @Expose
    private List<Order> order = null;
    @SerializedName("RetCode")
    @Expose
    private String retCode;
    @SerializedName("RetDesc")
    @Expose
    private String retDesc;
    /**
     * The count arrives as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("ProductCount")
    @Expose
    private String productCount;
    @SerializedName("PSTNNumber")
    @Expose
    private String pSTNNumber;
    @SerializedName("PSTNInstallationDate")
    @Expose
    private String pSTNInstallationDate;
    @SerializedName("PSTNPackage")
    @Expose
    private String pSTNPackage;
    @SerializedName("BBPackage")
    @Expose
    private String bBPackage;
    @SerializedName("BBInstallationDate")
    @Expose
    private String bBInstallationDate;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getPSTNNumber() {
        return pSTNNumber;
    }

    public void setPSTNNumber(String pSTNNumber) {
        this.pSTNNumber = pSTNNumber;
    }

    public String getPSTNInstallationDate() {
        return pSTNInstallationDate;
    }

    public void setPSTNInstallationDate(String pSTNInstallationDate) {
        this.pSTNInstallationDate = pSTNInstallationDate;
    }

    public String getPSTNPackage() {
        return pSTNPackage;
    }

    public void setPSTNPackage(String pSTNPackage) {
        this.pSTNPackage = pSTNPackage;
    }

    public String getBBPackage() {
        return bBPackage;
    }

    public void setBBPackage(String bBPackage) {
        this.bBPackage = bBPackage;
    }

    public String getBBInstallationDate() {
        return bBInstallationDate;
    }

    public void setBBInstallationDate(String bBInstallationDate) {
        this.bBInstallationDate = bBInstallationDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
