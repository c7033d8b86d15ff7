/*
 * Pairs a Base64 IV with a Base64 ciphertext body, as DataEncryptionService builds and reads them,
 * in one Serializable object.
 */
package com.zendaza.main.webcall;

import java.io.Serializable;

public class EncriptionData implements Serializable {

    public  EncriptionData(){}
    public EncriptionData(String iv,String body)
    {
       this.iv = iv;
       this.body =body;
    }
    private String iv;
    private String body;

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
