/*
 * Delivers the order-validation response model, or an error with its description.
 */
package com.zendaza.main.callbacks;

import com.zendaza.main.model.response.ValidateOrderResponseModel;

public interface ValidateOrderCallBack {
    void onSuccess(ValidateOrderResponseModel model);
    void onFailed(String err,String err_desc);
}
