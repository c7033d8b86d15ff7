/*
 * Holds deviceGUID, BBSpeed and BBConnectionType as plain mutable Strings with no validation, so a
 * speed value must be parsed before any numeric use. The full constructor comes after the
 * accessors, which Java allows without effect. Because no serialVersionUID is declared, renaming
 * or adding a field changes the derived one.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class GetDeviceInfoResponseModel implements Serializable {
    private String deviceGUID;
    private String BBSpeed;
    private String BBConnectionType;

    public GetDeviceInfoResponseModel() {
    }

    public String getDeviceGUID() {
        return deviceGUID;
    }

    public void setDeviceGUID(String deviceGUID) {
        this.deviceGUID = deviceGUID;
    }

    public String getBBSpeed() {
        return BBSpeed;
    }

    public void setBBSpeed(String BBSpeed) {
        this.BBSpeed = BBSpeed;
    }

    public String getBBConnectionType() {
        return BBConnectionType;
    }

    public void setBBConnectionType(String BBConnectionType) {
        this.BBConnectionType = BBConnectionType;
    }

    public GetDeviceInfoResponseModel(String deviceGUID, String BBSpeed, String BBConnectionType) {
        this.deviceGUID = deviceGUID;
        this.BBSpeed = BBSpeed;
        this.BBConnectionType = BBConnectionType;
    }
}
