// Stand-in for the Facebook SDK (an outside service not usable here): only the members this app
// calls. Nobody signs in through it.
package com.facebook.login;

import android.util.Log;

public class LoginManager {

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * There is no Facebook session on this device to end; the call is only logged.
     */
    public void logOut() {
        Log.d("LoginManager", "logOut");
    }
}
