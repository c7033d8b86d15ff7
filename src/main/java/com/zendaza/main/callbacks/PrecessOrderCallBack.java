/*
 * Delivers the response model for processing an order, or an error with description.
 */
package com.zendaza.main.callbacks;

import com.zendaza.main.model.response.ProcessOrderResponseModel;

public interface PrecessOrderCallBack {
    void onSuccess(ProcessOrderResponseModel model);
    void onFailed(String err,String err_desc);
}
