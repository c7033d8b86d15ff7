package com.zendaza.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.gson.Gson;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.GetPendingOrderCallBack;
import com.zendaza.main.callbacks.PrecessOrderCallBack;
import com.zendaza.main.callbacks.ValidateOrderCallBack;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.DataUsageFragment;
import com.zendaza.main.frags.home.MyAccountFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillIHomeFragment;
import com.zendaza.main.frags.home.bill_inquiry.DBillFragment;
import com.zendaza.main.frags.home.data_usage.DataEvoUsageByDateGraphFragment;
import com.zendaza.main.frags.home.data_usage.DataUsageBroadBandGraphFragment;
import com.zendaza.main.frags.home.my_account.MyProfileFragment;
import com.zendaza.main.frags.home.my_account.RechargeBucketFragment;
import com.zendaza.main.frags.home.smp.SelfTroubleShootingFragment;
import com.zendaza.main.frags.home.smp.WelcomeSelfTroubleshootingFragment;
import com.zendaza.main.frags.other.CompleteYourOrderFragment;
import com.zendaza.main.frags.support.WebContacFragment;
import com.zendaza.main.frags.support.WebFAQFragment;
import com.zendaza.main.frags.support.WebLiveChatFragment;
import com.zendaza.main.model.HomeScreenButtonModel;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.CheckValidOrderRequestModel;
import com.zendaza.main.model.request.DataUsageBroadBandRequestModel;
import com.zendaza.main.model.request.DataUsageEvoRequestModel;
import com.zendaza.main.model.request.GetPendingOrdersRequestModel;
import com.zendaza.main.model.request.ProcessOrderRequestModel;
import com.zendaza.main.model.request.PushNotificationRegRequestModel;
import com.zendaza.main.model.request.ValidateOrderRequestModel;
import com.zendaza.main.model.response.CheckValidOrderResponseModel;
import com.zendaza.main.model.response.DataUsageResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.EvoUsageWholeResponse;
import com.zendaza.main.model.response.GetPendingOrdersResponseModel;
import com.zendaza.main.model.response.ProcessOrderResponseModel;
import com.zendaza.main.model.response.TrackComplaintResponseModel;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.model.response.ValidateOrderResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.webcall.WebService;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Util Class with common functions
 */
public class Util {

    /**
     * Single shared instance created on first getInstance call; the public instance fields below
     * therefore hold state shared by every caller of getInstance.
     */
    private static Util util;
    /**
     * Reference to the loading spinner dialog; showLoading(Activity) overwrites it and hidePopup
     * dismisses it, so only the most recently shown spinner can be closed through it.
     */
    private static AlertDialog dialog2;
    /**
     * Reference to the latest message, question or exit popup; every dialog builder below stores
     * its dialog here, so hidePopup, isShowing and the built-in dismiss listeners act only on
     * whichever popup was shown last.
     */
    private static AlertDialog dialog;
    public String mSurveyLinkToShop;
    public String mSurveyLinkToBillInquiry;
    public String mSurveyLinkToMyAccount;
    public int total_online_payment;
    public int total_landline_payment;
    public int total_evo_payment;
    public int total_grand_payment;
    public ArrayList cartList;
    public static Trace myLoginTrace ;
    /**
     * Default preferences and one editor on them, both reassigned on every getInstance call; the
     * static order and push helpers write through this editor, which stays null until getInstance
     * has run once.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    public String S_SHOP= "Shop";
    public String S_BILL_INQUIRY= "BillInquiry";
    public String S_MY_ACCOUNT= "MyAccount";
    private static FirebaseAnalytics mFirebaseAnalytics;
    public int ProductNew = 0;
    public boolean isPhoneAlreadyExit = false;
    public boolean isMDNAlreadyExit = false;

    /**
     * Set asynchronously by the order status callbacks, so it reflects the last response that
     * arrived, not the call that was just made; true means the stored order id was cleared or was
     * never set.
     */
    private static boolean isOrdeIdRemoved;
    private static final boolean isStillLoading = false;

    /**
     * @return Singleton instance
     */
    public static Util getInstance() {
        // Lazy creation with no locking; callers are expected to use it from the main thread.
        if (util == null) {
            util = new Util();
        }
        // Preferences are fetched through the Facebook SDK's application context, so that SDK must
        // be initialized before the first call; a fresh editor is created each time, replacing the
        // one used by pending callbacks.
        preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        editor = preferences.edit();
        return util;
    }
    /**
     * Returns the Firebase installation id when the lookup has already finished, otherwise the
     * platform ANDROID_ID, and an empty string for any other failure of the lookup task.
     */
    public static String getDeviceID(Context contex) {

        String fcmId="";
        FirebaseInstallations.getInstance().getId()
                .addOnCompleteListener(new OnCompleteListener<String>() {

                    @Override
                    public void onComplete(Task<String> task) {
                    }
                });

        try {
            // getResult does not wait; it throws IllegalStateException while the installation id
            // task is still running, which sends control to the fallback below.
            fcmId = FirebaseInstallations.getInstance().getId().getResult();
        } catch (IllegalStateException e) {
            // Only the not-yet-complete message selects the ANDROID_ID fallback; an
            // IllegalStateException with any other message yields an empty string.
            if (e.getMessage().equalsIgnoreCase("Task is not yet complete"))
                fcmId = android.provider.Settings.Secure.getString(contex.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            else
                fcmId = "";
        }
        return fcmId;
    }

    /**
     * Replaces nine characters with dollar-prefixed two-character codes so a value can travel
     * inside a form or URL parameter; for example "a+b/c d" becomes "a$2Bb$2Fc$20d". The
     * encryption helpers apply it after Base64, whose output can contain + and /.
     */
    public static String replaceSpecialChart(String value)
    {
        return value.replace(":","$3B").replace("/","$2F").replace("#","$23").replace("?","$3F").replace("&","$24").replace("@","$40").replace("%","$25").replace("+","$2B").replace(" ","$20");

    }

    /**
     * Reverses replaceSpecialChart code by code; the decryption helpers call it before Base64
     * decoding, so both sides must keep the same nine mappings.
     */
    public static String inverseReplaceSpecialChart(String value)
    {
        return value.replace("$3B",":").replace("$2F","/").replace("$23","#").replace("$3F","?").replace("$24","&").replace("$40","@").replace("$25","%").replace("$2B","+").replace("$20"," ");

    }

    /**
     * @param originalvalue
     * @return EncryptedString
     */

    public static String checkAES256EncryptionForEvoAndBucketSubs(String originalvalue)
    {
        // Stays empty if encryption throws, so a failure returns an empty string after escaping
        // rather than an exception.
        String encryptsstring="";

        try {

            // Key and IV are the UTF-8 bytes of fixed strings; the decryption method below repeats
            // the same literals, and both must change together or previously encrypted values stop
            // decoding.
            byte[] key = "bYhKXOmY2txEzEFuLHRD19H8H81oemHaHEGyqExNcmY=".getBytes(StandardCharsets.UTF_8);
            byte[] iv = "DOGAHS4FoNi2jy1sBH6abXKg4WBt4kI11VlZ60OP32iPD+f25Srhq+82jPtbNK6u".getBytes(StandardCharsets.UTF_8);
            int max_key_size = 32;
            int max_iv_size = 16;

            //adjust key_size and iv_size according to the supported length
            int key_size = key.length > max_key_size ? max_key_size : key.length;
            int iv_size = iv.length > max_iv_size ? max_iv_size : iv.length;



            // Arrays.copyOf cuts the key to at most 32 bytes and the IV to at most 16, the caps
            // computed just above; a shorter array is copied at its own length.
            byte[] keyload = Arrays.copyOf(key, key_size);
            byte[] ivload = Arrays.copyOf(iv,  iv_size);

            // The IV is passed before the key; AES256Cipher.encryptEVO performs the cipher work,
            // and any of the listed cipher exceptions leaves the result empty.
            byte[] encrypted = AES256Cipher.encryptEVO(ivload, keyload, originalvalue.getBytes(StandardCharsets.UTF_8));
            // DEFAULT Base64 appends a trailing newline, which trim removes so the escaped value
            // has no line break at its end.
            encryptsstring=(android.util.Base64.encodeToString(encrypted,android.util.Base64.DEFAULT)).trim();

        } catch (InvalidKeyException  | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // Escaping runs even after a failure, which is harmless because an empty string has
        // nothing to replace.
        encryptsstring=replaceSpecialChart(encryptsstring);

        return encryptsstring;
    }

    public static String checkAES256DecryptionForEvoAndBucketSubs(String originalvalue)
    {
        // Undoes the escaping first, since the escaped codes are not valid Base64; this is the
        // reverse of the order used in the encryption method.
        String encryptsstring=inverseReplaceSpecialChart(originalvalue);

        try {

            byte[] key = "bYhKXOmY2txEzEFuLHRD19H8H81oemHaHEGyqExNcmY=".getBytes(StandardCharsets.UTF_8);
            byte[] iv = "DOGAHS4FoNi2jy1sBH6abXKg4WBt4kI11VlZ60OP32iPD+f25Srhq+82jPtbNK6u".getBytes(StandardCharsets.UTF_8);
            int max_key_size = 32;
            int max_iv_size = 16;

            //adjust key_size and iv_size according to the supported length
            int key_size = key.length > max_key_size ? max_key_size : key.length;
            int iv_size = iv.length > max_iv_size ? max_iv_size : iv.length;

            byte[] keyload = Arrays.copyOf(key, key_size);
            byte[] ivload = Arrays.copyOf(iv,  iv_size);


            // Decodes the Base64 text and decrypts it with the same capped key and IV bytes as the
            // encryption method.
            byte[] decrypted = AES256Cipher.decryptEVO(ivload, keyload, android.util.Base64.decode(encryptsstring.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT));
            // On any caught exception this assignment is skipped, so the method returns the
            // unescaped input instead of plaintext.
            encryptsstring=new String(decrypted,StandardCharsets.UTF_8);

        } catch (InvalidKeyException  | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }



        return encryptsstring;
    }



    /** LoginActivity keeps the login password in its encrypted preferences, not the default ones. */
    public static SharedPreferences loginPreferences(Context context) {
        // Opens the encrypted preferences file with an AES256-GCM master key from the Android
        // keystore, encrypting keys with AES256-SIV and values with AES256-GCM.
        try {
            return androidx.security.crypto.EncryptedSharedPreferences.create("secret_shared_prefs",
                    androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC), context,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // If the keystore or the encrypted file cannot be opened, callers receive the ordinary
            // default preferences, a separate store from the encrypted file, so values saved
            // earlier under encryption are not visible through it.
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * @param originalvalue
     * @return EncryptedString
     */

    public static String checkAES256Encryption(String originalvalue)
    {
        String encryptsstring="";
        // A null value returns an empty string at once, before any escaping or cipher work.
        if ( originalvalue == null )
            return "";

        try {

            // Unlike the EVO variant, these key and IV bytes go to AES256Cipher without length
            // capping; checkAES256Decryption repeats the same literals and must stay in step with
            // them.
            byte[] key = "AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes(StandardCharsets.UTF_8);
            byte[] iv = "1234567890abcdef".getBytes(StandardCharsets.UTF_8);

            // Cipher exceptions are printed and leave the result empty, which escaping then
            // returns as an empty string.
            byte[] encrypted = AES256Cipher.encrypt(iv, key, originalvalue.getBytes(StandardCharsets.UTF_8));
            encryptsstring=(android.util.Base64.encodeToString(encrypted,android.util.Base64.DEFAULT)).trim();

        } catch (InvalidKeyException  | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        encryptsstring=replaceSpecialChart(encryptsstring);

        return encryptsstring;
    }
    public static String checkAES256Decryption(String originalvalue)
    {
        // The input must not be null; there is no guard here, unlike checkAES256Encryption.
        String encryptsstring=inverseReplaceSpecialChart(originalvalue);

        try {

            byte[] key = "AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes(StandardCharsets.UTF_8);
            byte[] iv = "1234567890abcdef".getBytes(StandardCharsets.UTF_8);

            // Decodes the unescaped Base64 and decrypts it with the same fixed key and IV used by
            // checkAES256Encryption.
            byte[] decrypted = AES256Cipher.decrypt(iv, key, android.util.Base64.decode(encryptsstring.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT));
            encryptsstring=new String(decrypted,StandardCharsets.UTF_8);

        } catch (InvalidKeyException  | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // When decryption fails the unescaped input comes back unchanged, so callers cannot tell a
        // failure from a value that happened to be plaintext.
        return encryptsstring;
    }








    public static String getIp(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // The address int holds the first octet in its lowest byte, so the shifts read bytes from
        // low to high; for example 0x0101A8C0 prints as 192.168.1.1.
        int ip = wifiInfo.getIpAddress();
        return String.format("%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
    }
    /**
     * Accepts text that parses either as a JSON object or, failing that, as a JSON array; anything
     * that fails both parsers returns false.
     */
    public static boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex1) {
            try {
                new JSONArray(test);
            } catch (JSONException ex2) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param value
     * @return True if string is not Null Empty
     */
    public static boolean ifNotNullEmpty(String value) {
        if (value != null && !value.isEmpty())
            return true;
        else
            return false;
    }


    /**
     * @param value
     * @return Parsed Date String into required format
     */

    public static String parseDOB(String value) {
        // Turns day/month/year text with slashes into day, abbreviated month name, comma and year;
        // month names come from the default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputformat = new SimpleDateFormat("dd MMM,yyyy");

        Date date;
        String Date = null;

        try {
            date = inputFormat.parse(value);
            Date = outputformat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null when the input does not parse, so callers must handle a null result.
        return Date;

    }

    /**
     * Same patterns and null-on-failure behaviour as parseDOB.
     */
    public static String parseDateUsage(String value) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputformat = new SimpleDateFormat("dd MMM,yyyy");

        Date date;
        String Date = null;

        try {
            date = inputFormat.parse(value);
            Date = outputformat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Date;

    }



    public static String parseDateToddMMyyyy(String inputDate) {
        // Null input gives an empty string instead of a parse attempt.
        if (inputDate == null)
            return "";
        // Expects a 24-hour timestamp with a dash-separated date and returns abbreviated month,
        // day, comma and year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputDate = new SimpleDateFormat("MMM dd, yyyy");

        Date myDate = null;
        String date = inputDate;
        try {
            myDate = simpleDateFormat.parse(inputDate);
            date = outputDate.format(myDate);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails the original text is returned unchanged rather than null.
        return date;
    }

    /**
     * Registers the push token with the server and records success in preferences; the flag is set
     * only when the response passes the checks below, and network errors are only printed.
     */
    public static void registerPush(String token, String deviceId  , String systemdeviceNo) {
        // Fields other than deviceId and token are fixed values; the body is sent as JSON built by
        // Gson from this model.
        PushNotificationRegRequestModel pushNotificationRegRequestModel = new PushNotificationRegRequestModel("test", deviceId,"test","PTCLTouch", token, "Android");
        AndroidNetworking.post(UrlManager.API_REGISTER_DEVICE_FOR_PUSH_NOTIFICATION)
                .addStringBody(new Gson().toJson(pushNotificationRegRequestModel))
                .setContentType("application/json; charset=UTF-8")
                .setTag("push")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The reply wraps its payload as a JSON string under the key "d", which is
                        // parsed a second time below.
                        if (jsonObject != null) {
                            try {
                                String dataJson = null;
                                if (jsonObject.has("d")) {
                                    dataJson = jsonObject.getString("d");
                                }
                                if (dataJson != null) {
                                    JSONObject jsonObjectResponse = new JSONObject(dataJson);
                                    // A returnCode of "0" is the only case that marks the token as
                                    // sent; any other code or a missing code leaves the flag
                                    // untouched.
                                    if(jsonObjectResponse.has("returnCode") && jsonObjectResponse.getString("returnCode").equalsIgnoreCase("0")){
                                        // Uses the static editor set by getInstance; if
                                        // getInstance has not run yet the resulting
                                        // NullPointerException is caught by the surrounding catch
                                        // and printed.
                                        editor.putBoolean("is_push_token_sent", true);
                                        editor.apply();

                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    //return dd/mm/yyyy format string

    public static String getFomratedDateString(Calendar cal) {
        //Retrieve a string of date from Date object
        Date date = cal.getTime();
        // Formats as two-digit day, two-digit month and four-digit year separated by slashes,
        // using the default locale.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return df.format(date);
    }

    public static String getCurrentMonth(Activity mContext) {

        Calendar cal = Calendar.getInstance();
        // Month abbreviation and year of the current time; the activity argument is not read.
        DateFormat df = new SimpleDateFormat("MMM yyyy");
        return df.format(cal.getTime());

    }

    /**
     * Fetches the broadband usage summary and then the usage chart, one request after the other,
     * and opens DataUsageBroadBandGraphFragment with both responses; a null activity returns
     * before anything is shown.
     */
    public static void getPstnUsageSummary(final FragmentActivity activity, final String txtPhoneNumber, final String areCode, String txtAccId, String s) {

        if (activity == null) {
            return;
        }


        // One-element array used as a mutable holder so the inner callback can read the summary
        // stored by the outer one.
        final DataUsageResponseModel[] dataUsageModel = {null};


        // The spinner shown here is dismissed by hidePopup in the chart callbacks, or by the error
        // popup's button if the summary request fails.
        Util.getInstance().showLoading(activity);
        final DataUsageResponseModel[] finalDataUsageModel = dataUsageModel;
        // The area code and number are joined without a separator and sent as one phone value.
        String encryptPhoneNumber=areCode+txtPhoneNumber;
        String usr_id=User.getInstance().getUsr_id();

        final DataUsageBroadBandRequestModel finalDataUsageBroadBandRequestModel = new DataUsageBroadBandRequestModel(encryptPhoneNumber, txtAccId, s, usr_id);

        // First request: the summary. Its success triggers the chart request with the same request
        // model, so the chart needs the summary call to succeed first.
        WebService.getInstance(activity).accessPTCLServers("", activity, "/PTCLCustomer/apiCustomer/BBUsageSummary/", "POST", "application/x-www-form-urlencoded", finalDataUsageBroadBandRequestModel, new DataUsageResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

            @Override
            public void onSuccess(Object response) {
                finalDataUsageModel[0] = (DataUsageResponseModel) response;

                // Second request reuses the same request model, so both responses describe the
                // same line and period.
                WebService.getInstance(activity).accessPTCLServers("", activity, "/PTCLCustomer/apiCustomer/BBUsageChart/", "POST", "application/x-www-form-urlencoded", finalDataUsageBroadBandRequestModel, new DataUsageResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        if (activity == null) {
                            return;
                        }
                        // Dismisses both the spinner and any popup before navigating.
                        Util.getInstance().hidePopup(activity);

                        DataUsageBroadBandGraphFragment dataUsageBroadBandGraphFragment = new DataUsageBroadBandGraphFragment();
                        Bundle bundle = new Bundle();
                        DataUsageResponseModel finalDataUsageModelChart = (DataUsageResponseModel) response;
                        bundle.putString("txtPhoneNumber", txtPhoneNumber);
                        bundle.putString("areCode", areCode);
                        bundle.putString("txtAccId", txtAccId);
                        // The fragment reads these exact keys; renaming one here requires the same
                        // change in DataUsageBroadBandGraphFragment.
                        bundle.putSerializable("DataUsageModelSummary", finalDataUsageModel[0]);
                        bundle.putSerializable("DataUsageModelChart", finalDataUsageModelChart);
                        bundle.putSerializable("DataUsageBroadBandRequestModel", finalDataUsageBroadBandRequestModel);
                        dataUsageBroadBandGraphFragment.setArguments(bundle);

                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        // Replaces the current content and pushes the change onto the back stack,
                        // so the back button returns to the screen that started the lookup.
                        ft.replace(R.id.content_container,
                                dataUsageBroadBandGraphFragment, dataUsageBroadBandGraphFragment.getClass().getName())
                                .addToBackStack(null)
                                .commit();
                    }
                    @Override
                    public void onFailedServer(Object errorModel) {
                        if (activity == null) {
                            return;
                        }
                        // A server error on the chart only closes the spinner; no message is
                        // shown.
                        Util.getInstance().hidePopup(activity);
                    }
                    @Override
                    public void onFailedLocal(String description, String title) {

                        if (activity == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(activity);
                        Util.getInstance().showErrorPopup(activity, title, description).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(activity);
                            }
                        });
                    }
                });

            }

            @Override
            public void onFailedServer(Object errorModel) {
                // The server error code is used as the popup title and the error text as its
                // message.
                DefaultResponseError error = (DefaultResponseError) errorModel;
                Util.getInstance().showErrorPopup(activity, error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(activity);
                    }
                });
            }

            @Override
            public void onFailedLocal(String description, String title) {
                // A local failure of the summary request shows an error popup; its button closes
                // both the popup and the still-open spinner.
                Util.getInstance().showErrorPopup(activity, title, description).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(activity);
                    }
                });
            }
        });
    }



    /**
     * Requests EVO usage for the given device identifiers and date range and opens
     * DataEvoUsageByDateGraphFragment with the response; a null activity returns before the
     * spinner is shown.
     */
    public static void getEVOUsageSummary(final FragmentActivity activity, final UserServiceResponseModel userServiceResponseModel, String mdn, String esn, final String OTHER_mdnEsn, String start, String end,final String customer_type) {
        if (activity == null) {
            return;
        }
        Util.getInstance().showLoading(activity);
        DataUsageEvoRequestModel dataUsageEvoRequestModel = new DataUsageEvoRequestModel(mdn, esn, OTHER_mdnEsn, start, end, customer_type);
        WebService.getInstance(activity).accessPTCLServers("",activity, "/PTCLCustomer/apiCustomer/EVOUsageSummary/", "POST", "application/x-www-form-urlencoded", dataUsageEvoRequestModel, new EvoUsageWholeResponse(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                // A plain String response is shown as an error message instead of being cast,
                // keeping the cast below from failing.
                if(response instanceof String )
                {
                    Util.getInstance().hidePopup(activity);
                    Util.getInstance().showErrorPopup(activity, "Error", response.toString());

                    return;
                }
                EvoUsageWholeResponse evoUsageWholeResponse = (EvoUsageWholeResponse) response;
                if (activity == null) {
                    return;
                }
                Util.getInstance().hidePopup(activity);
                DataEvoUsageByDateGraphFragment dataEvoUsageByDateGraphFragment = new DataEvoUsageByDateGraphFragment();
                Bundle bundle=new Bundle();
                // Bundle keys the graph fragment reads; the customer type and the other identifier
                // value are passed through unchanged.
                bundle.putSerializable("CUSTOMER_TYPE",customer_type);
                bundle.putSerializable("EvoUsageWholeResponse", evoUsageWholeResponse);
                bundle.putSerializable("UserServiceResponseModel", userServiceResponseModel);
                bundle.putString("OTHERMDNESN",OTHER_mdnEsn);

                dataEvoUsageByDateGraphFragment.setArguments(bundle);

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                // Named back stack entry, so callers can pop to it by this name.
                ft.replace(R.id.content_container,
                        dataEvoUsageByDateGraphFragment, dataEvoUsageByDateGraphFragment.getClass().getName())
                        .addToBackStack("DataEvoUsageByDateGraphFragment")
                        .commit();
            }

            @Override
            public void onFailedServer(Object errorModel) {
                DefaultResponseError error = (DefaultResponseError) errorModel;
                    Util.getInstance().showErrorPopup(activity, error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(activity);
                    }
                });
            }

            @Override
            public void onFailedLocal(String description, String title) {
                Util.getInstance().showErrorPopup(activity, title, description).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(activity);
                    }
                });
            }
        });
    }

    /**
     *
     *
     * @return time difference in days.
     */


    public static long getNoOfDays(String endaTe){
        // Returns whole days from now until the given date, truncated toward zero, and 0 when the
        // text cannot be parsed.
        long difference = 0,differenceDates=0;
        final long MILLIS_IN_SECOND=1000;
        try {
            // Parses a two-digit day, an abbreviated month name in the default locale and a
            // two-digit year, separated by dashes.
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yy",Locale.getDefault());
            Date d1 = null;
            Date d2 = null;

            d2 =    Calendar.getInstance().getTime();
            d1 = format.parse(endaTe);

            //in milliseconds
            difference = d1.getTime() - d2.getTime();

            // Milliseconds are divided down to days with integer division; 36 hours ahead gives 1,
            // 36 hours in the past gives -1, and a date earlier today gives 0.
            differenceDates = difference / MILLIS_IN_SECOND / 60 / 60 / 24;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differenceDates;
    }



    /**
     * Any text Double.parseDouble accepts counts, such as "2.5" or "1e3"; null or non-numeric text
     * returns false because every exception is caught.
     */
    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
        } catch(Exception e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }
    /**
     * Only whole numbers within int range pass; "2.5", "3000000000" and null all return false.
     */
    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
        } catch(Exception e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }
    /**
     * Hide soft keyboard on a activity
     *
     * @param activity
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Helper function to check network connectivity
     *
     * @param context
     * @return True if Mobile or Wifi network connection is up
     */
    public boolean haveNetworkConnection(Context context) {
        // Returns true only when the active network is of mobile or Wi-Fi type; no active network,
        // any other type or any exception gives false.
        boolean haveConnectedWifi = false;
        // to check network connectivity
        int[] networkTypes = {ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI};
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            for (int networkType : networkTypes) {
                // The active network is read again for each listed type and compared with it, so
                // the flag ends true if it matches either one.
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null
                        && networkInfo.getType() == networkType) {
                    haveConnectedWifi = true;
                }
            }
            return haveConnectedWifi;
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Shows a non-cancelable success dialog and returns its button for the caller to attach a
     * listener; returns null when the activity is finishing or building the dialog throws.
     */
    public Button showSuccessPopup(Activity activity, String title, String message) {
        Button btnSubmit = null;
        try {

            // Building a dialog on a finishing activity would fail, so nothing is shown in that
            // case.
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_notification_succes, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                // Stores the new dialog in the shared field, replacing any reference to an earlier
                // popup that may still be on screen.
                dialog = builder.show();
                // Back and outside taps cannot close it, so the returned button, or hidePopup, is
                // the only way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // Transparent window background lets the inflated layout supply its own shape and
                // colours.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;

    }

    /**
     * Same construction as the success popup but with the proceed layout; the caller wires the
     * returned button to its next step.
     */
    public Button showProceedPopup(Activity activity, String title, String message) {
        Button btnSubmit = null;

        try {

            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_proceed, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;

    }
    /**
     * Shows the complaint status layout in a non-cancelable dialog and returns its submit button,
     * null if nothing was shown.
     */
    public Button showComplaintStatusPopup(Activity activity, TrackComplaintResponseModel trackComplaintResponseModel) {
        Button btnSubmit = null;

        try {

            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_complaint_status, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_product = (TextView) dialoglayout.findViewById(R.id.usr_svc_product);
                TextView txt_complaint_type = (TextView) dialoglayout.findViewById(R.id.usr_svc_complaint_type);
                TextView txt_phone_number = (TextView) dialoglayout.findViewById(R.id.usr_svc_phone_number);
                TextView ord_status = (TextView) dialoglayout.findViewById(R.id.ord_status);
                TextView txt_complaint_id = (TextView) dialoglayout.findViewById(R.id.usr_svc_complaint_id);
                TextView txt_date_added = (TextView) dialoglayout.findViewById(R.id.usr_svc_date_added);

                
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;

    }

    /**
     * Reports only on the shared message popup, not on the loading spinner; false when none was
     * shown or the activity is finishing.
     */
    public boolean isShowing(Activity activity){
        if(dialog == null)
            return false;
        if(activity.isFinishing())
            return false;
        if (dialog.isShowing())
            return true;        
        return false;
    }

    /**
     * Error dialog whose button dismisses it by default; returns that button, or null when the
     * activity is finishing.
     */
    public Button showErrorPopup(Activity activity, String title, String message) {
        Button btnSubmit = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_notification_error, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                // Default close action; a caller that calls setOnClickListener on the returned
                // button replaces it, since a view keeps one click listener. It reads the shared
                // field when clicked, so it closes whichever popup was stored last.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;
    }

    /**
     * Alert-style dialog with the same construction as the error popup but without a default
     * button action, so the caller must close it.
     */
    public Button showValidatorPopup(Activity activity, String title, String message) {
        Button btnSubmit = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_notification_alert, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;
    }

    /**
     * Uses the same alert layout and steps as showValidatorPopup.
     */
    public Button showValidatorPopupShop(Activity activity, String title, String message) {
        Button btnSubmit = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_notification_alert, null);
                btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnSubmit;
    }

    /**
     * Opens the survey page full screen in a popup window, showing the spinner while each page
     * loads; the close image destroys the web view and then dismisses the window.
     */
    public void showSurvey(Activity activity, String surveyUrl) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.fragment_survey_web_view, null);
                final AdvancedWebView mWebView = (AdvancedWebView) dialoglayout.findViewById(R.id.webview);

                // The client ties the shared spinner to page loading: start shows it and finish
                // hides it.
                mWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // hidePopup also closes the shared message popup, not just the spinner.
                        hidePopup(activity);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Called for every page start, including redirects, and each call creates
                        // a new spinner stored in the shared field.
                        showLoading(activity);
                    }


                });
                mWebView.loadUrl(surveyUrl);

                ImageView btnSubmits = (ImageView) dialoglayout.findViewById(R.id.btn_submit);

                // Match-parent size in both directions and focusable, so the popup takes the whole
                // screen and receives input ahead of the activity.
                final PopupWindow pw = new PopupWindow(dialoglayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                pw.showAtLocation(dialoglayout, Gravity.CENTER, 0, 10);


                btnSubmits.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Destroys the web view before closing the window so loading stops and its
                        // resources are released.
                        mWebView.onDestroy();
                        pw.dismiss();

                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a two-button dialog and returns the buttons as {submit, ok}; both slots stay null when
     * the activity is finishing or building fails.
     */
    public Button[] showExitPopup(Activity activity, String title, String message) {
        Button[] buttons = new Button[2];

        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.exit_alert_msg, null);

                Button Ok = (Button) dialoglayout.findViewById(R.id.btn_ok);

                Button btnSubmit = (Button) dialoglayout.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) dialoglayout.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) dialoglayout.findViewById(R.id.txt_amount);
                txt_title.setText(title);
                txt_amount.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                // Both buttons dismiss the dialog by default; callers that set their own listeners
                // on the returned buttons replace this behaviour.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                });
                Ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // Fixed positions: index 0 is the submit button and index 1 the ok button.
                buttons[0] = btnSubmit;
                buttons[1] = Ok;

                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;

    }

    /**
     * @param activity
     */
    public void showLoading(Activity activity) {
        // Shows the non-cancelable loading spinner and stores it in the shared spinner field,
        // where hidePopup finds it.
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_lording_alert, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                // Non-cancelable, so the spinner stays until code dismisses it.
                builder.setCancelable(false);
                dialog2 = builder.show();
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same spinner, but returned to the caller instead of stored in the shared field, so it is
     * closed with the two-argument hidePopup; if the activity is finishing, the passed dialog
     * comes back unchanged.
     */
    public AlertDialog showLoading(Activity activity, AlertDialog alertDialog) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_lording_alert, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);

                builder.setCancelable(false);
                alertDialog = builder.show();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertDialog;
    }

    /**
     * @param activity
     */
    public void hidePopup(Activity activity) {
        // Dismisses the shared spinner and the shared message popup; with a non-null finishing
        // activity both are left alone, and with a null activity both are dismissed.
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
            }
        } else {
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Dismisses a caller-owned dialog, such as one returned by the two-argument showLoading, with
     * the same activity rules as hidePopup(Activity).
     */
    public void hidePopup(Activity activity, AlertDialog progres) {
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (progres != null && progres.isShowing()) {
                    progres.dismiss();
                }
            }
        } else {
            if (progres != null && progres.isShowing()) {
                progres.dismiss();
            }
        }

    }


    /**
     * @return First non-loopback IP address of the device's network interfaces
     */
    public String getLocalIpAddress() {
        // Walks every network interface and returns the first address that is not loopback, which
        // may be IPv6; returns null when none exists or the interfaces cannot be read.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback is skipped; no other address type is filtered out.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }

                }

            }
        } catch (SocketException e) {

        }
        return null;
    }

    /**
     * Handle Logout Options
     *
     * @param activity
     */
    public void showBackOrLogout(Activity activity) {
        // The activity must be a DashBoardActivity, since the cast below throws otherwise; guest
        // sessions hide the logout control and all other user types show it.
        if (User.getInstance().getUsr_type().equals("GUEST_LOGIN")) {
            ((DashBoardActivity) activity).hideLogout();
        } else {
            ((DashBoardActivity) activity).showLogout();
        }

    }


    /**
     * @param currentActivity
     * @return List of Grid Button model
     */
    public List<HomeScreenButtonModel> getSettingButtons(Activity currentActivity) {


        // Builds the full grid of 14 buttons in display order, each with a new fragment instance
        // to open.
        List<HomeScreenButtonModel> settingModelList = new ArrayList<>();






        settingModelList.add(new HomeScreenButtonModel("My\nAccount", R.drawable.ic_img_btn_icon_home_my_account, new MyAccountFragment()));
        settingModelList.add(new HomeScreenButtonModel("Data\nUsage", R.drawable.ic_img_btn_icon_home_data_usage, getDataUsageFragment(currentActivity)));
        settingModelList.add(new HomeScreenButtonModel("Bill Inquiry &\nPayment", R.drawable.ic_img_btn_icon_home_billiquiry_payments, new BillIHomeFragment()));
        // Logged-in users get the troubleshooting entry in the fourth slot; guests and a null user
        // type get complaint registration instead.
        if (User.getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN"))
            settingModelList.add(new HomeScreenButtonModel("Troubleshoot\nConnection", R.drawable.ic_register_complaints, new WelcomeSelfTroubleshootingFragment()));
        else
            settingModelList.add(new HomeScreenButtonModel("Register\nComplaint", R.drawable.ic_register_complaints, new ComplaintFragment()));
        settingModelList.add(new HomeScreenButtonModel("Check Complaint\nStatus", R.drawable.ic_check_complaint_status, new CheckComplaintStatusFragment()));
        settingModelList.add(new HomeScreenButtonModel("Order\nstatus", R.drawable.ic_order_status, new CompleteYourOrderFragment()));
        settingModelList.add(new HomeScreenButtonModel("My\nComplaint", R.drawable.ic_my_complaints, new ComplaintFragment()));
        settingModelList.add(new HomeScreenButtonModel("My\nOrders", R.drawable.ic_my_orders, new CompleteYourOrderFragment()));
        settingModelList.add(new HomeScreenButtonModel("Monthly Bill with PTCLTouch", R.drawable.d_bill, new DBillFragment()));
        settingModelList.add(new HomeScreenButtonModel("EVO/Charji\nRecharge & Bucket", R.drawable.ic_evo_charji_recharge, new RechargeBucketFragment()));
        settingModelList.add(new HomeScreenButtonModel("My\nProfile", R.drawable.ic_my_profile, new MyProfileFragment()));
        settingModelList.add(new HomeScreenButtonModel("Live\nChat", R.drawable.ic_live_chat, new WebLiveChatFragment()));
        settingModelList.add(new HomeScreenButtonModel("FAQS", R.drawable.ic_faq, new WebFAQFragment()));
        settingModelList.add(new HomeScreenButtonModel("Contact\nDirectory", R.drawable.ic_contact_directory, new WebContacFragment()));




        return settingModelList;
    }



    /**
     * Returns a new DataUsageFragment; the activity argument is not used.
     */
    private Fragment getDataUsageFragment(Activity mContext) {

        return new DataUsageFragment();
    }


    /**
     * Fetches the device's public IP as plain text from an external echo service with a blocking
     * HTTP GET; any failure, including running on the main thread, returns an empty string.
     */
    public String getIpAddress()
    {
        String ip="";
        try {
            // The request is wrapped by Firebase Performance so its timing is recorded.
            HttpResponse response = FirebasePerfHttpClient.execute(new DefaultHttpClient(),new HttpGet("https://icanhazip.com/"));
            HttpEntity entity = response.getEntity();
            return EntityUtils.toString(entity).trim();

        }catch (Exception e)
        {
            return  ip;
        }

    }

    /**
     * @param currentActivity
     * @return List of Grid Button model
     */
    public List<HomeScreenButtonModel> getDefaultHomeButtons(Activity currentActivity) {
        // Short home grid of six buttons, with the same user-type rule for the fourth slot as the
        // full grid.
        List<HomeScreenButtonModel> settingModelList = new ArrayList<>();

        settingModelList.add(new HomeScreenButtonModel("My\nAccount", R.drawable.ic_img_btn_icon_home_my_account, new MyAccountFragment()));
        settingModelList.add(new HomeScreenButtonModel("Data\nUsage", R.drawable.ic_img_btn_icon_home_data_usage, getDataUsageFragment(currentActivity)));
        settingModelList.add(new HomeScreenButtonModel("Bill Inquiry &\nPayment", R.drawable.ic_img_btn_icon_home_billiquiry_payments, new BillIHomeFragment()));


        if (User.getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN"))
            settingModelList.add(new HomeScreenButtonModel("Troubleshoot\nConnection", R.drawable.ic_register_complaints, new WelcomeSelfTroubleshootingFragment()));
        else
            settingModelList.add(new HomeScreenButtonModel("Register\nComplaint", R.drawable.ic_register_complaints, new ComplaintFragment()));


        settingModelList.add(new HomeScreenButtonModel("Check Complaint\nStatus", R.drawable.ic_check_complaint_status, new CheckComplaintStatusFragment()));
        settingModelList.add(new HomeScreenButtonModel("FAQS", R.drawable.ic_faq, new WebFAQFragment()));


        return settingModelList;
    }




    /**
     * Asks the server to validate the order id under a fixed channel tag and reports to the
     * callback; the spinner is hidden in every branch before the callback runs.
     */
    public void validateOrder(Activity activity, int shp_ord_id, ValidateOrderCallBack validateOrderCallBack) {


        getInstance().showLoading(activity);
        WebService.getInstance(activity).accessPTCLServers("", activity, Constants.BASE_URL + "/shop/order/?action=validate_order", "POST", "application/x-www-form-urlencoded", new ValidateOrderRequestModel(new ValidateOrderRequestModel.Data(shp_ord_id,"MOB_Android")), new ValidateOrderResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                Util.getInstance().hidePopup(activity);
                ValidateOrderResponseModel responseModel = (ValidateOrderResponseModel) response;
                // The response is cast without checks and handed to the caller.
                validateOrderCallBack.onSuccess(responseModel);
            }

            @Override
            public void onFailedServer(Object errorModel) {
                Util.getInstance().hidePopup(activity);
                DefaultResponseError error = (DefaultResponseError) errorModel;
                // Server errors reach the caller as error code and message, with no popup.
                validateOrderCallBack.onFailed(error.getData().getError_code(), error.getData().getError());
            }

            @Override
            public void onFailedLocal(String description, String title) {
                Util.getInstance().hidePopup(activity);
                // A local failure both shows an error popup, when there is an activity, and
                // notifies the caller, so callers should not show a second message.
                if (activity != null)
                    Util.getInstance().showErrorPopup(activity, title, description).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(activity);
                        }
                    });
                validateOrderCallBack.onFailed(title, description);
            }
        });
    }



    /**
     * Asks the server to process the order; while the reply action is "PROCESS" the method calls
     * itself with the same arguments, so the callback runs only once another action comes back.
     */
    public void processOrder(Activity activity, int shp_ord_id, PrecessOrderCallBack processOrderCallBack) {


        getInstance().showLoading(activity);
        WebService.getInstance(activity).accessPTCLServers("",activity, Constants.BASE_URL + "/shop/order/?action=process_order", "POST", "application/x-www-form-urlencoded", new ProcessOrderRequestModel(new ProcessOrderRequestModel.Data(shp_ord_id,"MOB_Android")), new ProcessOrderResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                Util.getInstance().hidePopup(activity);
                ProcessOrderResponseModel responseModel = (ProcessOrderResponseModel) response;
                // Each repeat starts a new request and shows a new spinner before the next reply
                // arrives.
                if (responseModel.getAction().equals("PROCESS")) {
                    processOrder( activity,  shp_ord_id,  processOrderCallBack);
                } else {
                    processOrderCallBack.onSuccess(responseModel);
                }
            }

            @Override
            public void onFailedServer(Object errorModel) {
                Util.getInstance().hidePopup(activity);
                DefaultResponseError error = (DefaultResponseError) errorModel;
                processOrderCallBack.onFailed(error.getData().getError_code(), error.getData().getError());
            }

            @Override
            public void onFailedLocal(String description, String title) {
                Util.getInstance().hidePopup(activity);
                Util.getInstance().showErrorPopup(activity, title, description).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(activity);
                    }
                });
                processOrderCallBack.onFailed(title, description);
            }
        });


    }

    /**
     * Logs a custom analytics event carrying two string parameters named by the caller.
     */
    public void sendEvent(Context mContext, String eventName, String param1, String paramValue1, String param2, String paramValue2) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        bundle.putString(param1, paramValue1);
        bundle.putString(param2, paramValue2);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }



    /**
     * Always logs the standard screen_view event with action as screen_name; the event argument is
     * not sent.
     */
    public void sendEvent(Context mContext, String event, String action) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", action);
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }


    /**
     * Returns the Wi-Fi DHCP gateway address as text, which is the hotspot host when the device is
     * connected to a hotspot.
     */
    public String getHotspotAdress(Context ctx) {
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

        int ip_int = wifiManager.getDhcpInfo().gateway;

        // The gateway int holds its first octet in the low byte; on little-endian devices it is
        // reversed so the byte array comes out in address order.
        byte[] ip_byte = BigInteger.valueOf(java.nio.ByteOrder.nativeOrder().equals(java.nio.ByteOrder.LITTLE_ENDIAN) ? Integer.reverseBytes(ip_int) : ip_int).toByteArray();

        String ipAddressString;
        try {
            ipAddressString = InetAddress.getByAddress(ip_byte).getHostAddress();
        } catch (UnknownHostException ex) {
            ipAddressString = "0.0.0.0";
        }

        return ipAddressString;
    }



    /**
     * Asks the server for the status of the order id stored under the user key and clears the
     * stored id when the status is 0; local failures are ignored.
     */
    public void isOrderValid(Activity activity) {

        // -1 is sent as the id when nothing is stored under the user key.
        int shp_ord_id = preferences.getInt("val_shop_id_u", -1);
            WebService.getInstance(activity).accessPTCLServers("", activity, Constants.BASE_URL + "/orders/?action=get_status", "POST", "application/x-www-form-urlencoded", new CheckValidOrderRequestModel(new CheckValidOrderRequestModel.Data(shp_ord_id,"MOB_Android")), new CheckValidOrderResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {
                    CheckValidOrderResponseModel responseModel = (CheckValidOrderResponseModel) response;
                    // Status 0 clears the stored id for the current user type and sets the removed
                    // flag; any other status leaves it stored and sets the flag to false.
                    if (responseModel.getData().getStatus() == 0) {
                        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                            editor.remove("val_shop_id_g");//if guest login mode continue remove guest order id
                        editor.apply();
                        editor.commit();
                        isOrdeIdRemoved = true;
                        }else {
                            editor.remove("val_shop_id_u");//if user login mode continue remove user order id
                            editor.apply();
                            editor.commit();
                            isOrdeIdRemoved = true;

                        }
                    } else
                        isOrdeIdRemoved = false;

                }

                @Override
                public void onFailedServer(Object errorModel) {
                    DefaultResponseError error = (DefaultResponseError) errorModel;

                    // Error code ESPORD003 clears the user-key order id; other server errors
                    // change nothing.
                    if (error.getData().getError_code().equals("ESPORD003")) {
                        editor.remove("val_shop_id_u");//if user login mode continue remove user order id
                        editor.apply();
                    }
                }

                @Override
                public void onFailedLocal(String message, String code) {
                }

            });

    }

    /**
     * Checks the order id stored for the current user type; a missing or zero id counts as already
     * removed and no request is sent.
     */
    public void isCurrentOrderValid(Activity activity) {
        int shp_ord_id;
        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("GUEST_LOGIN"))
            shp_ord_id = preferences.getInt("val_shop_id_g", -1);
        else
            shp_ord_id = preferences.getInt("val_shop_id_u", -1);
        // 0 and the -1 default both mean no order, so the flag is set without a network call.
        if(shp_ord_id==0||shp_ord_id==-1){
            isOrdeIdRemoved = true;
        }else{

            WebService.getInstance(activity).accessPTCLServers("", activity, Constants.BASE_URL + "/orders/?action=get_status", "POST", "application/x-www-form-urlencoded", new CheckValidOrderRequestModel(new CheckValidOrderRequestModel.Data(shp_ord_id,"MOB_Android")), new CheckValidOrderResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {
                    CheckValidOrderResponseModel responseModel = (CheckValidOrderResponseModel) response;
                    if (responseModel.getData().getStatus() == 0) {
                        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                            editor.remove("val_shop_id_g");//if guest login mode continue remove guest order id
                            editor.apply();
                            editor.commit();
                            isOrdeIdRemoved = true;
                        }else {
                            editor.remove("val_shop_id_u");//if user login mode continue remove user order id
                            editor.apply();
                            editor.commit();
                            isOrdeIdRemoved = true;

                        }
                    } else
                        isOrdeIdRemoved = false;



                }

                @Override
                public void onFailedServer(Object errorModel) {
                    DefaultResponseError error = (DefaultResponseError) errorModel;

                    // ESPORD003 clears the id for the current user type exactly as a zero status
                    // does; other server errors leave the stored id and flag unchanged.
                    if (error.getData().getError_code().equals("ESPORD003")) {
                        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                            editor.remove("val_shop_id_g");//if guest login mode continue remove guest order id
                            editor.apply();
                            editor.commit();
                            isOrdeIdRemoved = true;
                        }else {
                            editor.remove("val_shop_id_u");//if user login mode continue remove user order id
                            editor.apply();
                            editor.commit();
                            isOrdeIdRemoved = true;

                        }
                    }
                }

                @Override
                public void onFailedLocal(String message, String code) {
                }
            });
        }






    }

    /**
     * For logged-in users only, fetches the pending order id from the server and stores it in
     * preferences; failures are ignored, and other user types send nothing.
     */
    public void getPendingOrders(Activity activity) {
        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("USER_LOGIN")) {
            WebService.getInstance(activity).accessPTCLServers("", activity, Constants.BASE_URL + "/shop/order/?action=get_pending_order", "POST", "application/x-www-form-urlencoded", new GetPendingOrdersRequestModel(new GetPendingOrdersRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()))), new GetPendingOrdersResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {

                    GetPendingOrdersResponseModel responseModel = (GetPendingOrdersResponseModel) response;
                    if (User.getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        editor.putInt("val_shop_id_g", responseModel.getData().getShp_ord_id());
                        editor.commit();
                        editor.apply();
                    } else if (User.getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                        // The returned id overwrites the user key, so a later isCurrentOrderValid
                        // call checks this order.
                        editor.putInt("val_shop_id_u", responseModel.getData().getShp_ord_id());
                        editor.commit();
                        editor.apply();
                    }

                }

                @Override
                public void onFailedServer(Object errorModel) {
                    DefaultResponseError error = (DefaultResponseError) errorModel;

                    if (error.getData().getError_code().equals("ESPORD003")) {

                    }

                }

                @Override
                public void onFailedLocal(String message, String code) {

                }
            });
        }
    }

    /**
     * Callback form of the pending order lookup: logged-in users get the server's id after it is
     * stored, guests get the stored guest id at once without a request, and a null user type gets
     * no callback at all.
     */
    public void getPendingOrders(Activity activity, GetPendingOrderCallBack getPendingOrderCallBack) {

        if(User.getUserType()!=null&&User.getInstance().getUserType().equals("USER_LOGIN")) {
            WebService.getInstance(activity).accessPTCLServers("", activity, Constants.BASE_URL + "/shop/order/?action=get_pending_order", "POST", "application/x-www-form-urlencoded", new GetPendingOrdersRequestModel(new GetPendingOrdersRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()))), new GetPendingOrdersResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object response) {
                    GetPendingOrdersResponseModel responseModel = (GetPendingOrdersResponseModel) response;
                    if (User.getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        editor.putInt("val_shop_id_g", responseModel.getData().getShp_ord_id());
                        editor.commit();
                        editor.apply();
                    } else if (User.getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                        editor.putInt("val_shop_id_u", responseModel.getData().getShp_ord_id());
                        editor.commit();
                        editor.apply();
                    }
                    // Logged-in users receive the id straight from the response; the guest path
                    // reads it back from preferences with 0 as default.
                    if (User.getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN"))
                        getPendingOrderCallBack.onSuccess(preferences.getInt("val_shop_id_g", 0  ));
                    else
                        getPendingOrderCallBack.onSuccess(responseModel.getData().getShp_ord_id());


                }

                @Override
                public void onFailedServer(Object errorModel) {
                    DefaultResponseError error = (DefaultResponseError) errorModel;
                    // The caller receives the raw error model.
                    getPendingOrderCallBack.onFailedServer(errorModel);
                    if (error.getData().getError_code().equals("ESPORD003")) {

                    }

                }

                @Override
                public void onFailedLocal(String message, String code) {
                    getPendingOrderCallBack.onFailedLocal(message, code);
                }
            });
        }else if (User.getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN"))
            getPendingOrderCallBack.onSuccess(preferences.getInt("val_shop_id_g", 0 ));
    }

    /**
     * Reformats a timestamp with a 12-hour hour field into day, month, year and hour with an AM/PM
     * marker; a ParseException is passed on to the caller rather than caught.
     */
    public String timeConvert(String dt) throws ParseException {
        String inputFormat = "yyyy-MM-dd hh:mm:ss";
        String outputFormat = "dd MMM yyyy, hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat);

        Date date = new SimpleDateFormat(inputFormat).parse(dt);
        String output = sdf.format(date);
        sdf.parse(output);
        return output;

    }


    /**
     * @param value
     * @return Parsed Date String into required format
     */

    public String parseDateUFone(String value) {
        // Turns day/month/year text with slashes into abbreviated month, comma and year; returns
        // null when the input does not parse.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputformat = new SimpleDateFormat("MMM,yyyy");

        Date date;
        String Date = null;

        try {
            date = inputFormat.parse(value);
            Date = outputformat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Date;

    }

    /**
     * Same patterns and null-on-failure result as parseDOB.
     */
    public String parseDOBUpdateProfile(String value) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputformat = new SimpleDateFormat("dd MMM,yyyy");

        Date date;
        String Date = null;

        try {
            date = inputFormat.parse(value);
            Date = outputformat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Date;
    }

    /**
     * Reads abbreviated month, day, comma and year, and writes day, month, comma and year; null
     * when parsing fails.
     */
    public String parseDOBPopUp(String value) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd,yyyy");
        SimpleDateFormat outputformat = new SimpleDateFormat("dd MMM,yyyy");

        Date date;
        String Date = null;

        try {
            date = inputFormat.parse(value);
            Date = outputformat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Date;

    }

    /**
     * Places a description, optional image slider and Next button inside the troubleshooting
     * screen instead of a dialog, and returns the button, or null on any failure.
     */
    public Button showNextPopup(FragmentActivity activity, String description, List<SlideModel > images) {
        Button btnNext = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_next_images, null);
                btnNext = (Button) dialoglayout.findViewById(R.id.btn_next);
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.btn_title);
                txt_desc.setText(description);
                ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

                // A null image list hides the slider; an empty list is passed on to it as is.
                if(images != null){
                    imageSlider.setImageList(images);
                }else{
                    imageSlider.setVisibility(View.GONE);
                }
                // Closes any spinner or popup before the screen changes.
                hidePopup(activity);
                addToInputLayout(activity,dialoglayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnNext;

    }

    /**
     * Requires the fragment in content_container to be a SelfTroubleShootingFragment and the
     * activity to contain the referenced views; otherwise a cast or null error is thrown to the
     * caller.
     */
    private void addToInputLayout(FragmentActivity activity,View dialoglayout) {
        hidePopup(activity);
        SelfTroubleShootingFragment selfTroubleShootingFragment = (SelfTroubleShootingFragment)activity.getSupportFragmentManager().findFragmentById(R.id.content_container);


        // The diagnostics and initial check sections are collapsed and their arrows turned so only
        // the new input section stays open.
        selfTroubleShootingFragment.collapse(activity.findViewById(R.id.recycler_view_diagnostics));
        selfTroubleShootingFragment.arrowRotateAnim(activity.findViewById(R.id.imageViewArrowDown2));



        selfTroubleShootingFragment.collapse(activity.findViewById(R.id.linear_layout_initial_check));
        selfTroubleShootingFragment.arrowRotateAnim(activity.findViewById(R.id.imageViewArrowDown));

        LinearLayout linearLayout = activity.findViewById(R.id.linLayoutInput);
        // Earlier steps are removed, so the input area holds only the latest step view.
        linearLayout.removeAllViews();
        linearLayout.addView(dialoglayout);

        linearLayout.requestFocus();
        selfTroubleShootingFragment.arrowRotateAnim(activity.findViewById(R.id.imageViewArrowDown3));
        // Expands the input section after its content is in place so the expansion covers the new
        // view.
        selfTroubleShootingFragment.expand(linearLayout);



        NestedScrollView nestedScrollView = activity.findViewById(R.id.nested_scroll_view);
        // Posted so the scroll runs after layout, when the added view has its final bottom
        // position.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0, dialoglayout.getBottom());
            }
        });




    }

    /**
     * Dialog form of the Next popup for any activity; the returned button belongs to the shared
     * popup, so hidePopup closes it.
     */
    public Button showNextPopup(Activity activity, String description) {
        Button btnNext = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_next, null);
                btnNext = (Button) dialoglayout.findViewById(R.id.btn_next);
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.btn_title);
                txt_desc.setText(description);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnNext;
    }

    /**
     * Embeds an input step with optional images into the troubleshooting screen and returns the
     * whole inflated view, so the caller can find the input field in it; null on failure.
     */
    public View showNextInputPopup(FragmentActivity activity, String description, List<SlideModel > images) {
        View btnNext = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_input_next_image, null);
                btnNext = dialoglayout;
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                txt_desc.setText(description);

                ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

                if(images != null){
                    imageSlider.setImageList(images);
                }else{
                    imageSlider.setVisibility(View.GONE);
                }

                imageSlider.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(int i) {

                    }
                });

                hidePopup(activity);
                addToInputLayout(activity,dialoglayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnNext;
    }

    /**
     * Dialog form of the input step; returns the shared popup field, so when the activity is
     * finishing the result is whatever dialog was stored before, possibly null.
     */
    public AlertDialog showNextInputPopup(Activity activity, String description) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_input_next, null);

                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                txt_desc.setText(description);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Dialog with an input and a dropdown; returns the shared popup field with the same
     * finishing-activity rule as the input-only dialog.
     */
    public AlertDialog showNextInputAndDropdownPopup(Activity activity, String description) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_input_dropdown_next, null);
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                txt_desc.setText(description);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Embeds an input and dropdown step with optional images into the troubleshooting screen and
     * returns the inflated view, or null on failure.
     */
    public View showNextInputAndDropdownPopup(FragmentActivity activity, String description, List<SlideModel > images) {
        View dropdown = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_input_dropdown_next_image, null);
                dropdown = dialoglayout;
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                txt_desc.setText(description);

                ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

                if(images != null){
                    imageSlider.setImageList(images);
                }else{
                    imageSlider.setVisibility(View.GONE);
                }
                hidePopup(activity);
                addToInputLayout(activity,dialoglayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dropdown;


    }

    /**
     * Embeds a dropdown step filled with the given option labels into the troubleshooting screen
     * and returns the inflated view, through which the caller reaches the spinner; null on
     * failure.
     */
    public View showNextDropdownPopup(FragmentActivity activity, String description, List<String> title, List<SlideModel > images) {
        View spinner = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_dropdown_next_images, null);
                spinner = dialoglayout;
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

                if(images != null){
                    imageSlider.setImageList(images);
                }else{
                    imageSlider.setVisibility(View.GONE);
                }
                txt_desc.setText(description);

                // Each string in title becomes one spinner option, in list order.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, title);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner1 = (Spinner) dialoglayout.findViewById(R.id.spinner_options);
                spinner1.setAdapter(adapter);
                hidePopup(activity);
                addToInputLayout(activity,dialoglayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spinner;
    }

    /**
     * Dialog version of the dropdown question; returns the inflated view so the caller can read
     * the spinner, and the dialog itself is closed through hidePopup.
     */
    public View showQuestionDropdownPopup(Activity activity, String description, List<String> title) {
        View spinner = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_dropdown_next, null);
                spinner = dialoglayout;
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                txt_desc.setText(description);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, title);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner1 = (Spinner) dialoglayout.findViewById(R.id.spinner_options);
                spinner1.setAdapter(adapter);
                // The adapter is freshly attached, so this refresh has no further effect on which
                // options are shown.
                adapter.notifyDataSetChanged();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialoglayout);
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spinner;
    }

    /**
     * Embeds the dropdown question with optional images into the troubleshooting screen, with the
     * same layout as showNextDropdownPopup.
     */
    public View showQuestionDropdownPopup(FragmentActivity activity, String description, List<String> title, List<SlideModel > images) {
        View spinner = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.popup_dropdown_next_images, null);
                spinner = dialoglayout;
                TextView txt_desc = (TextView) dialoglayout.findViewById(R.id.txt_desc);
                 ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

                if(images != null){
                    imageSlider.setImageList(images);
                }else{
                    imageSlider.setVisibility(View.GONE);
                }

                txt_desc.setText(description);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, title);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner1 = (Spinner) dialoglayout.findViewById(R.id.spinner_options);
                spinner1.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                hidePopup(activity);
                addToInputLayout(activity,dialoglayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spinner;
    }
    /**
     * Embeds a yes/no step in the troubleshooting screen and returns the inflated view; unlike the
     * other builders it has no finishing check or catch, so any failure reaches the caller.
     */
    public View showYesNoPopup(FragmentActivity activity, String description, List<SlideModel> images) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.popup_yes_no, null);
        ((TextView) dialoglayout.findViewById(R.id.txt_desc)).setText(description);
        ImageSlider imageSlider = (ImageSlider) dialoglayout.findViewById(R.id.image_slider);

        if(images != null){
            imageSlider.setImageList(images);
        }else{
            imageSlider.setVisibility(View.GONE);
        }
        // Closes open popups first, then places the view through addToInputLayout.
        hidePopup(activity);
        addToInputLayout(activity,dialoglayout);
        return dialoglayout;
    }
}
