/*
 * Declares a serializable type with no fields; an instance carries nothing beyond its class.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class SecondServiceValidSignal implements Serializable {

    public SecondServiceValidSignal() {
    }
}
