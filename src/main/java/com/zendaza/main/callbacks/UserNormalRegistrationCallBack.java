/*
 * Signals registration success, or failure with an error and its description.
 */
package com.zendaza.main.callbacks;

public interface UserNormalRegistrationCallBack {
    void onSuccess();
    void onFailed(String err,String err_desc);
}
