/*
 * Wraps one untyped data value, so any object can be stored and callers must cast what getData
 * returns.
 */
package com.zendaza.main.model.request;

public class UserSessionMainRequestModel {
    Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
