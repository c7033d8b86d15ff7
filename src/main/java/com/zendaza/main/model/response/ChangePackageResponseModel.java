/*
 * Declares no fields, so an instance carries nothing beyond its type; it is Serializable.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class ChangePackageResponseModel implements Serializable {

    public ChangePackageResponseModel() {
    }
}
