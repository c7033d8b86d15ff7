/*
 * Keeps an access token and a refresh token in the app's default SharedPreferences through one
 * shared instance that is created eagerly. Each method takes a Context to reach those preferences.
 * The setter writes both tokens, each getter reads one key, and clearTokens overwrites both with
 * empty strings. A cleared or never-stored token therefore reads back as an empty string.
 */
package com.zendaza.main.webcall;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AuthenticationDataService {
    /*class is responsible for local data storing
      of the access and refresh tokens
     */
     private static final AuthenticationDataService authDataService = new AuthenticationDataService();

     /**
      * Preference key names; the setter, both getters and clearTokens all rely on these same
      * strings.
      */
     String ACCESS_TOKEN = "ACCESS_TOKEN";
     String REFRESH_TOKEN = "REFRESH_TOKEN";

     private AuthenticationDataService(){}

     public static AuthenticationDataService getSingleInstance(){
        return authDataService;
     }
     public void setTokenEncripted(Context context, String accessToken,String refreshToken)
     {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
         SharedPreferences.Editor editor = prefs.edit();

         editor.putString(ACCESS_TOKEN,accessToken);
         editor.putString(REFRESH_TOKEN,refreshToken);

         // Both puts are written in this one synchronous commit, so the two tokens are stored
         // together.
         editor.commit();
     }
    public String getAccessTokenEncripted(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String accessToken = prefs.getString(ACCESS_TOKEN,"");

        editor.commit();
       return  accessToken;
    }
    public String getRefreshTokenEncripted(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String refreshToken = prefs.getString(REFRESH_TOKEN,"");
        editor.commit();

        return refreshToken;
    }
    public void clearTokens(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ACCESS_TOKEN,"");
        editor.putString(REFRESH_TOKEN,"");

        editor.commit();
    }

    }
