/*
 * Notifies a listener that an unlink went ahead or was cancelled.
 */
package com.zendaza.main.callbacks;

public interface SMUnlinkCallBack {
    void onUnlink();
    void onCancel();
}
