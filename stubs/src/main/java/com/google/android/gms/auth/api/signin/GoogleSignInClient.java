// Stand-in for Google Sign-In (an outside service not usable here): only the members this app
// calls. Nobody signs in through it, so signing out has nothing remote to end.
package com.google.android.gms.auth.api.signin;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }

    /**
     * Completes at once: there is no Google session on this device to end.
     */
    public Task<Void> signOut() {
        Log.d("GoogleSignIn", "signOut");
        return new Task<>(null);
    }
}
