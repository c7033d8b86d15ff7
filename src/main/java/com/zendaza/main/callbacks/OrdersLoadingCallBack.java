/*
 * Signals whether orders loaded, or an error with its description.
 */
package com.zendaza.main.callbacks;

public interface OrdersLoadingCallBack {
    void onSuccess(boolean isloaded);
    void onFailed(String err,String err_desc);
}
