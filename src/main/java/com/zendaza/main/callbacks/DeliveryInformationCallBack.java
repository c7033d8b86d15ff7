/*
 * Signals whether delivery information loaded, or an error with description.
 */
package com.zendaza.main.callbacks;

public interface DeliveryInformationCallBack {
    void onSuccess(boolean isloaded);
    void onFailed(String err,String err_desc);
}
