// Stand-in for Firebase (an outside service not usable here): only the members this app calls. It
// keeps everything local and sends nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the URL unchanged (the timing it would report is not kept).
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
