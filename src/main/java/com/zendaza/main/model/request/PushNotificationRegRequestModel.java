/*
 * Holds six strings, epi, deviceId, email, appSource, fcmToken and appPlatform, as a flat holder.
 * The single six-argument constructor requires all of them at once, and each field has a plain
 * getter and setter that stores whatever is passed, including null.
 */
package com.zendaza.main.model.request;

public class PushNotificationRegRequestModel {
    private String epi;
    private String deviceId;
    private String email;
    private String appSource;
    private String fcmToken;
    private String appPlatform;

    /**
     * All six parameters are strings, so callers must keep the argument order exactly; swapping
     * deviceId and fcmToken, for example, compiles and stores each in the wrong field.
     */
    public PushNotificationRegRequestModel(String epi, String deviceId, String email, String appSource, String fcmToken, String appPlatform) {
        this.epi = epi;
        this.deviceId = deviceId;
        this.email = email;
        this.appSource = appSource;
        this.fcmToken = fcmToken;
        this.appPlatform = appPlatform;
    }

    public String getEpi() {
        return epi;
    }

    public void setEpi(String epi) {
        this.epi = epi;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }
}
