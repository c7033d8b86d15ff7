// Stand-in for the Fast Android Networking library (not served by any registry): only the members
// this app calls. Requests are carried out by OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient client;
    private static boolean loggingEnabled;

    private AndroidNetworking() {
    }

    /**
     * Every later request goes through the given client. Calling it again replaces the client.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Logs each request's method and URL, and each reply's code, to Logcat.
     */
    public static void enableLogging() {
        loggingEnabled = true;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /**
     * The client given to initialize, or a plain default one when it was never called.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
