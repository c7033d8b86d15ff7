/*
 * Declares no fields, so an instance holds no data; being Serializable lets it travel in a Bundle.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class CallDetailsResponseModel implements Serializable {

    public CallDetailsResponseModel() {
    }
}
