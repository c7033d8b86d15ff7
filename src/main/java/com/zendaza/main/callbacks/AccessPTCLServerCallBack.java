/*
 * Reports success with a payload, a server failure, or a local failure with message and code.
 */
package com.zendaza.main.callbacks;

import org.json.JSONException;

public interface AccessPTCLServerCallBack {
    void onSuccess(Object object) throws JSONException;
    void onFailedServer(Object object);
    void onFailedLocal(String message, String code);
}
