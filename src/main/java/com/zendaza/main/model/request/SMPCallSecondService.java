/*
 * Holds a single instanceID string, set only through the constructor.
 */
package com.zendaza.main.model.request;

public class SMPCallSecondService {
    private String instanceID;

    public SMPCallSecondService(String instanceID){
        this.instanceID = instanceID;
    }

}
