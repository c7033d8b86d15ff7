/*
 * Holds one SERVICE_ID string, which only the constructor sets.
 */
package com.zendaza.main.model.request;

public class GetDeviceInformation {


    private String SERVICE_ID;

    public GetDeviceInformation(String SERVICE_ID) {
        this.SERVICE_ID = SERVICE_ID;
    }
}
