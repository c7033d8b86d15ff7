// Stand-in for the Facebook SDK (an outside service not usable here): only the members this app
// calls. Nobody signs in through it.
package com.facebook;

import android.app.Application;

/**
 * An Application that hands its context to FacebookSdk as soon as it is created. Declared as the
 * manifest's application class, it makes FacebookSdk.getApplicationContext() usable from the first
 * activity's onCreate also where content providers are only created on first use (Robolectric).
 */
public class FacebookInitApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.setApplicationContext(this);
    }
}
