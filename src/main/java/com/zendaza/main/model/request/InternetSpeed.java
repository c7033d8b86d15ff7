/*
 * Holds three strings, DeviceGUID, BBSpeed and BBConnectionType, all given at construction and
 * replaceable through setters; there is no no-arg constructor.
 */
package com.zendaza.main.model.request;

public class InternetSpeed {


    private String DeviceGUID;
    /**
     * Kept as a String, so any unit or format is part of the text and is not checked here.
     */
    private String BBSpeed;
    private String BBConnectionType;

    public InternetSpeed(String deviceGUID, String BBSpeed, String BBConnectionType) {
        DeviceGUID = deviceGUID;
        this.BBSpeed = BBSpeed;
        this.BBConnectionType = BBConnectionType;
    }


    public String getDeviceGUID() {
        return DeviceGUID;
    }

    public void setDeviceGUID(String deviceGUID) {
        DeviceGUID = deviceGUID;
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
}
