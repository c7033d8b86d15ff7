/*
 * Returns a live chat request's parsed response, or reports a server error model or a local
 * failure with title and description.
 */
package com.zendaza.main.callbacks;

import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.LiveChatRequestResponseModel;

public interface LiveChatRequestCallBack {

    void onSuccess(LiveChatRequestResponseModel responseModel);
    void onFailedServer(DefaultResponseError responseError);
    void onFailedLocal(String title, String description);

}
