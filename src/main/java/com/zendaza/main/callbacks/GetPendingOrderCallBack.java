/*
 * Delivers a pending order id, or a server or local failure.
 */
package com.zendaza.main.callbacks;

public interface GetPendingOrderCallBack {
    void onSuccess(int orderid);
    void onFailedServer(Object object);
    void onFailedLocal(String message, String code);
}
