// Stand-in for the Facebook SDK (an outside service not usable here): only the members this app
// calls. Nobody signs in through it.
package com.facebook;

import android.content.Context;

/**
 * Keeps the application context, which FacebookInitProvider hands over when the app process
 * starts (it must be declared in the manifest).
 */
public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @throws IllegalStateException when FacebookInitProvider has not run (it is missing from the
     *                               manifest)
     */
    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("FacebookSdk has no context: declare the provider "
                    + "com.facebook.FacebookInitProvider in AndroidManifest.xml");
        }
        return context;
    }
}
