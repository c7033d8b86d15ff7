/*
 * Declares a serializable reply type that carries no fields at all.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class LiveChatRequestResponseModel implements Serializable {

    public LiveChatRequestResponseModel() {
    }
}
