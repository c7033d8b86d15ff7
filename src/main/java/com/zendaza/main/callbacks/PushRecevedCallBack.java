/*
 * Hands a received Firebase Cloud Messaging message to a listener.
 */
package com.zendaza.main.callbacks;

import com.google.firebase.messaging.RemoteMessage;

public interface PushRecevedCallBack {
    void onReceved(RemoteMessage remoteMessage);
}
