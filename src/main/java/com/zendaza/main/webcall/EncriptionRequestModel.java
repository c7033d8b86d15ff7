/*
 * Wraps one EncriptionData as the data field of the object DataEncryptionService.encriptString
 * returns; data stays null until it is set.
 */
package com.zendaza.main.webcall;

import java.io.Serializable;

public class EncriptionRequestModel implements Serializable {

    public EncriptionRequestModel(){}

    public EncriptionRequestModel(EncriptionData data)
    {
        this.data = data;
    }
    private EncriptionData data;

    public EncriptionData getData() {
        return data;
    }

    public void setData(EncriptionData data) {
        this.data = data;
    }
}
