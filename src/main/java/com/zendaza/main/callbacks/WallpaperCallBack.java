/*
 * Returns the background image response model, or reports a server error model or a local failure
 * with title and description.
 */
package com.zendaza.main.callbacks;

import com.zendaza.main.model.response.BackgroundIMGResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;

public interface WallpaperCallBack {

    void onSuccess(BackgroundIMGResponseModel responseModel);
    void onFailedServer(DefaultResponseError defaultResponseError);
    void onFailedLocal(String title, String description);

}
