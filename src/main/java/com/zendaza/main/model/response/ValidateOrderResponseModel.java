/*
 * Holds a single action string from a validation reply; it stays null until setAction runs.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class ValidateOrderResponseModel implements Serializable {

    private String action;

    public ValidateOrderResponseModel() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
