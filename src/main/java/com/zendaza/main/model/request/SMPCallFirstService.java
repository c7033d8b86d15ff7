/*
 * Carries one service ID, set at construction, with no getter or setter.
 */
package com.zendaza.main.model.request;

public class SMPCallFirstService {
    private String SERVICE_ID;

    public SMPCallFirstService(String Service){
        this.SERVICE_ID = Service;
    }

}
