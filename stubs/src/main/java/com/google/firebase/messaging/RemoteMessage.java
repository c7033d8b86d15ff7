// Stand-in for Firebase (an outside service not usable here): only the members this app calls. It
// keeps everything local and sends nothing.
package com.google.firebase.messaging;

/**
 * A push message. The app only names the type (PushRecevedCallBack); nothing delivers one here.
 */
public class RemoteMessage {
}
