/*
 * Holds three strings, Cust_UserName, OrderRequester and DeviceId. They are set together by the
 * three-argument constructor, or one at a time through setters after the no-arg constructor, which
 * leaves all three null.
 */
package com.zendaza.main.model.request;

public class OrderProcessRequestModel {
    private String Cust_UserName;
    private String OrderRequester;
    private String DeviceId;

    /**
     * Arguments map in order to user name, requester and device id; since all three are Strings, a
     * swapped pair still compiles.
     */
    public OrderProcessRequestModel(String cust_UserName, String orderRequester, String deviceId) {
        Cust_UserName = cust_UserName;
        OrderRequester = orderRequester;
        DeviceId = deviceId;
    }

    public OrderProcessRequestModel() {

    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getOrderRequester() {
        return OrderRequester;
    }

    public void setOrderRequester(String orderRequester) {
        OrderRequester = orderRequester;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
