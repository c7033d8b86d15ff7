/*
 * Declares a serializable reply type that holds no data at all.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class UpdateUserOrderResponseModel implements Serializable {

    public UpdateUserOrderResponseModel() {
    }
}
