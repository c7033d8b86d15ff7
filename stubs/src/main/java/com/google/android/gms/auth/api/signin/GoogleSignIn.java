// Stand-in for Google Sign-In (an outside service not usable here): only the members this app
// calls. Nobody signs in through it, so signing out has nothing remote to end.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
