/*
 * Sends the app's server requests through AndroidNetworking on one shared OkHttp client that pins
 * certificates, and turns the JSON reply envelope into calls on an AccessPTCLServerCallBack. The
 * public entry points build the final URL, check connectivity, and then choose getServerCall or
 * postServerCall by the requestType string. A POST encrypts the request object, a timestamp and a
 * device-info JSON, and sends them as form fields. Both paths branch on the reply's "status" code:
 * 10001 leads to onSuccess, 10002 and 10003 to onFailedLocal, and a generic "Message" error to
 * onFailedServer. The SMP first-service reply stores a session id in default SharedPreferences,
 * and later SMP second and third POSTs send it back.
 */
package com.zendaza.main.webcall;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.response.SmpSecondServiceResponse;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance keeps one instance in a static field. The constructor is public, though, so each
 * direct new WebService re-initializes the global AndroidNetworking client.
 */
public class WebService {

    /**
     * Three sha256 public-key pins for one host. OkHttp accepts a connection to that host only if
     * some certificate in its chain matches at least one pin. Hosts without pins are not checked.
     */
    CertificatePinner certPinner = new CertificatePinner.Builder()
            .add("ptcl.com.pk", "sha256/DYCnpheCvyfCiQxFRVxYPq+7rqVtk4JI5EwjG+Ctv3o=")
            .add("ptcl.com.pk", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
            .add("ptcl.com.pk", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
            .build();
    /**
     * The pinned client: 15 s to connect and 120 s per read or write. A read that runs past 120 s
     * reaches onError as a SocketTimeoutException and is reported as "Connection Timeout...".
     */
    private final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .certificatePinner(certPinner)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build();
    /**
     * Passed to hidePopup in both onError handlers.
     */
    private AlertDialog dialog;

    /**
     * Created on the first getInstance call. Later calls return it and ignore the context they are
     * given.
     */
    private static WebService webService;

    /**
     * Registers the pinned client with AndroidNetworking and turns on its logging. Because
     * AndroidNetworking is static, every request built through it after this runs uses this
     * client.
     */
    public WebService(Context context) {
        AndroidNetworking.initialize(context, okHttpClient);
        AndroidNetworking.enableLogging();
    }

    /**
     * The first caller's context wins. For example, if an Activity calls this first, that Activity
     * is the context AndroidNetworking was initialized with for the rest of the process.
     */
    public static WebService getInstance(Context context) {
        if (webService == null) {
            webService = new WebService(context);
        }

        return webService;
    }

    /**
     * @param TAG             TAG is appended to the url and used as the request tag
     * @param ACTIVITY        ACTIVITY is used to check Internet connectivity and other
     * @param API_func        url of onServerCallback function
     * @param requestType     type of onServerCallback function
     * @param contentType     content type of onServerCallback function
     * @param requestObj      object to send into onServerCallback function
     * @param serverObj       object to received from onServerCallback function
     * @param errorObj        object to received if got error from server.
     * @param isDecryptNeeded decryption flag
     * @param callBack        call back is used to received the server response.
     */
    public void accessPTCLServers(String TAG, Activity ACTIVITY,
                                  String API_func, String requestType,
                                  String contentType, Object requestObj,
                                  Object serverObj, Object errorObj, String isDecryptNeeded, AccessPTCLServerCallBack callBack) {

        // Appends the encrypted API user, a slash and the API password to the endpoint path. For
        // example, "/A/B/" becomes "/A/B/<encrypted user>/<password>" before the server prefix and
        // tag are added.
        API_func = API_func + Util.checkAES256Encryption(UrlManager.API_USER);
        API_func = API_func + "/";
        API_func = API_func + UrlManager.API_PASSWORD;

        // Only the order-tracking path skips the SERVER_URL prefix, so a caller must pass that
        // endpoint as a complete URL.
        if (!API_func.contains("/PTCLCustomer/apiCustomer/GetOrderTracking/")) {
            API_func = UrlManager.SERVER_URL + API_func;
        }

        Log.d("TAG", "accessPTCLServers: " + API_func + "tag " + TAG);

        Log.d("TAG", "tag value: " + TAG);

        // A non-empty TAG becomes the last path segment. A null or "" TAG leaves the URL as it is.
        // In POST requests the same TAG is also the request tag.
        if (TAG != null && !TAG.equalsIgnoreCase("")) {
            API_func = API_func + "/" + TAG;
        }

        // requestType is compared case-sensitively, so only "POST" or "GET" send anything. Any
        // other value returns without calling back.
        if (Util.getInstance().haveNetworkConnection(ACTIVITY)) {
            if (requestType.equals("POST")) {
                // Only POST hides an open popup before sending. GET leaves it on screen.
                if (Util.getInstance().isShowing(ACTIVITY))
                    Util.getInstance().hidePopup(ACTIVITY);
                postServerCall(ACTIVITY, API_func, requestObj, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            } else if (requestType.equals("GET")) {
                getServerCall(ACTIVITY, API_func, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            }
        } else {
            // When offline, the error popup is shown but the callback is never invoked. A caller
            // waiting on onSuccess or onFailed* must not rely on it here.
            Util.getInstance().hidePopup(ACTIVITY);
            Util.getInstance().showErrorPopup(ACTIVITY, "No Internet", "Please check your internet connection");
        }
    }

    /**
     * Builds the URL as SERVER_URL + API_func + optional "/" + TAG, with no credential segments.
     * The order-tracking exception does not apply, so every path here gets the prefix.
     */
    public void accessPTCLServersWithoutBaseUrlAuth(String TAG, Activity ACTIVITY,
                                                    String API_func, String requestType,
                                                    String contentType, Object requestObj,
                                                    Object serverObj, Object errorObj, String isDecryptNeeded, AccessPTCLServerCallBack callBack) {

        API_func = UrlManager.SERVER_URL + API_func;

        if (TAG != null && !TAG.equalsIgnoreCase("")) {
            API_func = API_func + "/" + TAG;
        }

        if (Util.getInstance().haveNetworkConnection(ACTIVITY)) {
            if (requestType.equals("POST")) {
                if (Util.getInstance().isShowing(ACTIVITY))
                    Util.getInstance().hidePopup(ACTIVITY);
                postServerCall(ACTIVITY, API_func, requestObj, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            } else if (requestType.equals("GET")) {
                getServerCall(ACTIVITY, API_func, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            }
        } else {
            Util.getInstance().hidePopup(ACTIVITY);
            Util.getInstance().showErrorPopup(ACTIVITY, "No Internet", "Please check your internet connection");
        }
    }

    /**
     * The boolean only selects this overload. API_func is used unchanged as the full URL, TAG is
     * not appended, and no popup is hidden before a POST.
     */
    public void accessPTCLServers(String TAG, Activity ACTIVITY,
                                  String API_func, String requestType,
                                  String contentType, Object requestObj,
                                  Object serverObj, Object errorObj, String isDecryptNeeded, boolean DummyBool,
                                  AccessPTCLServerCallBack callBack) {
        if (Util.getInstance().haveNetworkConnection(ACTIVITY)) {
            if (requestType.equals("POST")) {
                postServerCall(ACTIVITY, API_func, requestObj, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            } else if (requestType.equals("GET")) {
                getServerCall(ACTIVITY, API_func, serverObj, errorObj, contentType, TAG, isDecryptNeeded, callBack);
            }
        } else {
            Util.getInstance().hidePopup(ACTIVITY);
            Util.getInstance().showErrorPopup(ACTIVITY, "No Internet", "Please check your internet connection");
        }
    }

    /**
     * Plain GET at LOW priority. The reply is parsed as a JSON object and routed by its "status"
     * field. Any JSON or Gson exception falls through to the generic "Please try again later."
     * failure with code "0".
     */
    private void getServerCall(final Activity activity, final String url,
                               final Object successObject, final Object errorObj, String contentType, String tag, String isDecryptNeeded, final AccessPTCLServerCallBack accessPTCLServerCallBack) {
        AndroidNetworking.get(url)
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        try {

                            String responseString;

                            // Checked before "status". The whole body is parsed into errorObj's
                            // runtime class, so callers must pass a non-null instance of the
                            // expected error model.
                            if (response.has("Message") && response.getString("Message").equals("An error has occurred.")) {
                                accessPTCLServerCallBack.onFailedServer(gson.fromJson(response.toString(), errorObj.getClass()));
                            } else if (response.has("status") && response.get("status").toString().equals("10001")) {

                                // An empty "response" field falls back to "message". A missing
                                // "response" key throws and ends in the generic failure.
                                if (response.get("response").toString().isEmpty()) {
                                    responseString = response.getString("message");
                                } else {
                                    responseString = response.get("response").toString();
                                }

                                // The listed endpoints reply in plain text, so only other URLs
                                // have their payload run through AES decryption.
                                if (!url.contains(UrlManager.API_SEND_VERIFICATION_CODE) && !url.contains(UrlManager.API_FORGET_CUSTOMER_USER_NAME) &&
                                        !url.contains(UrlManager.API_GET_ALL_PRODUCT_LIST) && !url.contains(UrlManager.API_GET_PRODUCT_BY_CATEGORIES) &&
                                        !url.contains(UrlManager.API_GET_ALL_CART_LIST) && !url.contains(UrlManager.API_REMOVE_TO_CART_LIST) &&
                                        !url.contains(UrlManager.API_ADD_TO_WISH_LIST) && !url.contains(UrlManager.API_REMOVE_TO_WISH_LIST) &&
                                        !url.contains("/PTCLCustomer/apiCustomer/SendOTPMobile/") &&
                                        !url.contains("/PTCLCustomer/apiCustomer/ValidateUserePayment/")) {
                                    responseString = Util.checkAES256Decryption(responseString);
                                }

                                // A payload that is valid JSON is parsed into successObject's
                                // class. Anything else goes to onSuccess as a raw String, so a
                                // callback must handle both a model object and a String.
                                if (Util.isJSONValid(responseString)) {
                                    Object object = gson.fromJson(String.valueOf(responseString), successObject.getClass());
                                    accessPTCLServerCallBack.onSuccess(object);
                                } else {
                                    accessPTCLServerCallBack.onSuccess(responseString);
                                }
                            } else if (response.has("status") && response.get("status").toString().equals("10003")) {
                                if (!response.get("response").toString().equals("")) {
                                    accessPTCLServerCallBack.onFailedLocal(response.get("response").toString(), "10003");
                                } else if (!response.get("message").toString().equals("")) {
                                    accessPTCLServerCallBack.onFailedLocal(response.get("message").toString(), "10003");
                                }
                            } else if (response.has("status") && response.get("status").toString().equals("10002")) {
                                // For 10002, only a non-empty "message" is reported. An empty one
                                // produces no callback.
                                if (!response.get("message").toString().equals("")) {

                                    accessPTCLServerCallBack.onFailedLocal(response.get("message").toString(), "10002");
                                }

                            } else {
                                // Any other status value, or a reply with no "status" key, is
                                // reported as "No data found." with code "Empty".
                                accessPTCLServerCallBack.onFailedLocal("No data found.", "Empty");

                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                            accessPTCLServerCallBack.onFailedLocal("Please try again later.", "0");

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Hides the popup, then tells a timeout apart from other errors by
                        // matching the exception name in the error text. Both outcomes use code
                        // "9998".
                        Util.getInstance().hidePopup(activity, dialog);
                        anError.printStackTrace();
                        if (anError.getCause() != null)
                            anError.getCause().printStackTrace();

                        if (anError.toString().contains("SocketTimeoutException"))
                            accessPTCLServerCallBack.onFailedLocal("Connection Timeout...", "9998");
                        else {
                            accessPTCLServerCallBack.onFailedLocal(anError.getMessage(), "9998");
                        }


                    }
                });

    }

    /**
     * synchronized only serializes building and dispatching the request on this instance. The
     * reply arrives later on the listener, outside the lock.
     */
    synchronized private void postServerCall(final Activity activity, final String url,
                                             final Object requestObj, Object successObject, final Object errorObj, String contentType,
                                             String tag, String isDecryptNeeded, final AccessPTCLServerCallBack accessPTCLServerCallBack) {
        // Read later to supply the stored session id and written when the SMP first service
        // returns one.
        final SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(activity);

        AuthenticationDataService.getSingleInstance().getAccessTokenEncripted(activity.getApplicationContext());
        final String requestObjString;
        final String requestObjStringEncrypted;
        String requestObjStringEncrypt;
        String sessionDate;
        final String sessionDateEncrypted;
        final String deviceInfoEncrypted;

        Gson gson = new Gson();
        // The request object is serialized with Gson before encryption, so its field names become
        // the JSON keys the server sees.
        requestObjString = gson.toJson(requestObj);

        // The evo, recharge, offer-mapping and bucket-subscription endpoints use a separate
        // encryption routine. The same four-way check is repeated for the body, the timestamp and
        // the device info, so an endpoint added to one check must be added to all three.
        if (url.contains(UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO) || url.contains(UrlManager.API_EVO_RECHARGE) || url.contains(UrlManager.API_GET_OFFER_MAPPING) || url.contains(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION))
            requestObjStringEncrypt = Util.checkAES256EncryptionForEvoAndBucketSubs(requestObjString);
        else
            requestObjStringEncrypt = Util.checkAES256Encryption(requestObjString);

        // The timestamp is formatted in the device's default time zone as a 19-character
        // "yyyy-MM-dd HH:mm:ss" string and then encrypted into the SessionData field.
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sessionDate = df.format(c);

        requestObjStringEncrypted = requestObjStringEncrypt;

        if (url.contains(UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO) || url.contains(UrlManager.API_EVO_RECHARGE) || url.contains(UrlManager.API_GET_OFFER_MAPPING) || url.contains(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION))
            sessionDateEncrypted = Util.checkAES256EncryptionForEvoAndBucketSubs(sessionDate);
        else
            sessionDateEncrypted = Util.checkAES256Encryption(sessionDate);

        // Device info sent as the Analytics field. Guest logins send "Guest" as the UserID and
        // everyone else sends their email. A JSONException is only logged, so any fields added
        // before it stay in the object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceID", Util.getDeviceID(activity));
            jsonObject.put("DeviceType", "Android");
            if (User.getInstance() != null && User.getInstance().getUserType() != null) {
                if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                    jsonObject.put("UserID", "Guest");
                } else
                    jsonObject.put("UserID", User.getInstance().getUsr_email());
            } else
                jsonObject.put("UserID", User.getInstance().getUsr_email());
            jsonObject.put("DeviceOS", Build.VERSION.RELEASE);
            jsonObject.put("DeviceOSVer", Build.VERSION.SDK_INT);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (url.contains(UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO) || url.contains(UrlManager.API_EVO_RECHARGE) || url.contains(UrlManager.API_GET_OFFER_MAPPING) || url.contains(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION))
            deviceInfoEncrypted = Util.checkAES256EncryptionForEvoAndBucketSubs(jsonObject.toString());
        else
            deviceInfoEncrypted = Util.checkAES256Encryption(jsonObject.toString());

        Log.d("Webservice url " , url);
        Log.d("json encrypted" , requestObjStringEncrypt);
        Log.d("SessionData" , sessionDateEncrypted);
        Log.d("Analytics" , deviceInfoEncrypted);

        ANRequest.PostRequestBuilder anRequest;
        // The SMP second and third calls also send the stored jsessionid exactly as saved, which
        // is the encrypted form written after the first-service reply, or "" if none was stored.
        if (url.contains("/PTCLCustomer/apiCustomer/SMPCallSecondService/") || url.contains("/PTCLCustomer/apiCustomer/SMPCallThirdService/")) {

            anRequest = AndroidNetworking.post(url)
                    .addUrlEncodeFormBodyParameter("json", requestObjStringEncrypted)
                    .addUrlEncodeFormBodyParameter("SessionData", sessionDateEncrypted)
                    .addUrlEncodeFormBodyParameter("Analytics", deviceInfoEncrypted)
                    .addUrlEncodeFormBodyParameter("JSESSIONID", mPref.getString("jsessionid", ""))
                    .setContentType(contentType)
                    .setTag(tag)
                    .setPriority(Priority.IMMEDIATE);
        }
//            only these calls pass the JSESSIONID parameter
        else {

            // All other POSTs send the same three encrypted form fields, with the caller's content
            // type, the TAG as request tag and IMMEDIATE priority.
            anRequest = AndroidNetworking.post(url)
                    .addUrlEncodeFormBodyParameter("json", requestObjStringEncrypted)
                    .addUrlEncodeFormBodyParameter("SessionData", sessionDateEncrypted)
                    .addUrlEncodeFormBodyParameter("Analytics", deviceInfoEncrypted)
                    .setContentType(contentType)
                    .setTag(tag)
                    .setPriority(Priority.IMMEDIATE);
        }
        // The request is dispatched asynchronously. The listener below runs once per reply with
        // either onResponse or onError.
        anRequest
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override

                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        String responseString;
                        try {
                            System.out.println("Response:"+response.toString());
                            Log.d("Response" , response.toString());
                            // Same generic-error check as GET: the body is parsed into errorObj's
                            // class for onFailedServer.
                            if (response.has("Message") && response.getString("Message").equals("An error has occurred.")) {
                                accessPTCLServerCallBack.onFailedServer(gson.fromJson(response.toString(), errorObj.getClass()));
                            } else if (response.has("status") && response.get("status").toString().equals("10001")) {

                                // These endpoints carry their payload in "message" rather than
                                // "response".
                                if (url.contains("/PTCLCustomer/apiCustomer/SMPCallSecondService/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/SMPCallThirdService/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/GetDeviceInformation/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/CallDownloadSpeed/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/CallUploadSpeed/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/CallPing/") ||
                                        url.contains("/PTCLCustomer/apiCustomer/GetOrderTracking/")) {
                                    responseString = response.getString("message");
                                } else {
                                    responseString = response.get("response").toString();
                                }

                                Log.e("Decryption Response", responseString);

                                // The OTP, complaint and SMP endpoints listed here return payloads
                                // that are not encrypted, so decryption is skipped for them.
                                if (!url.contains(UrlManager.API_SEND_VERIFICATION_CODE) && !url.contains(UrlManager.API_FORGET_CUSTOMER_USER_NAME)
                                        && !url.contains("/PTCLComplaint/ApiComplaint/GetMobileNumber/") && !url.contains("/PTCLComplaint/ApiComplaint/ComplaintSendOTP/") && !url.contains("/PTCLComplaint/ApiComplaint/ComplaintVerfiyOTP/")
                                        && !url.contains("/PTCLCustomer/apiCustomer/SMPSendOTP/") && !url.contains("/PTCLCustomer/apiCustomer/SMPVerifyOTP/") && !url.contains("/PTCLCustomer/apiCustomer/SMPCallFirstService/")
                                        && !url.contains("/PTCLCustomer/apiCustomer/SMPCallSecondService/") && !url.contains("/PTCLCustomer/apiCustomer/SMPCallThirdService/")) {
                                    try {

                                        // ValidateUserePayment joins the four evo and bucket
                                        // endpoints in using the matching decryption routine. All
                                        // other URLs use the default one.
                                        if (url.contains(UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO) || url.contains(UrlManager.API_EVO_RECHARGE) || url.contains(UrlManager.API_GET_OFFER_MAPPING) || url.contains(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION) || url.contains("/PTCLCustomer/apiCustomer/ValidateUserePayment/"))
                                            responseString = Util.checkAES256DecryptionForEvoAndBucketSubs(responseString);
                                        else
                                            responseString = Util.checkAES256Decryption(responseString);

                                        Log.e("Decryption Response", responseString);

                                    } catch (IllegalArgumentException ex) {
                                        // not decryptable: fall back to the raw "response" field
                                        if (!url.contains("/PTCLCustomer/apiCustomer/SMPCallSecondService/") &&
                                                !url.contains("/PTCLCustomer/apiCustomer/SMPCallThirdService/") &&
                                                !url.contains("/PTCLCustomer/apiCustomer/GetDeviceInformation/") &&
                                                !url.contains("/PTCLCustomer/apiCustomer/CallDownloadSpeed/") &&
                                                !url.contains("/PTCLCustomer/apiCustomer/CallUploadSpeed/") &&
                                                !url.contains("/PTCLCustomer/apiCustomer/CallPing/")) {
                                            // The endpoints that read "message" keep their
                                            // undecrypted text. Every other URL, including
                                            // GetOrderTracking, reverts to the raw "response"
                                            // field.
                                            responseString = response.get("response").toString();
                                        }
                                    }
                                }


                                // strip escaping backslashes and the surrounding quotes
                                if (url.contains("/PTCLCustomer/apiCustomer/GetOrderTracking/")) {
                                    // Every backslash is removed, not only escaping ones, and then
                                    // the first and last characters are dropped. For example,
                                    // "\"{\\\"a\\\":1}\"" becomes {"a":1}. A payload shorter than
                                    // two characters throws and ends in the generic failure.
                                    String resp = String.valueOf(responseString);
                                    String transformed = resp.replaceAll("\\\\", "");
                                    responseString = transformed.substring(1, transformed.length() - 1);
                                }

                                if (Util.isJSONValid(responseString)) {

                                    // When the caller passes a String as the success model, the
                                    // raw "message" field is delivered instead of the parsed
                                    // payload.
                                    if (successObject instanceof String) {
                                        accessPTCLServerCallBack.onSuccess(response.getString("message"));
                                    } else {
                                        Object object = gson.fromJson(String.valueOf(responseString), successObject.getClass());
                                        // API_images is copied onto an SmpSecondServiceResponse
                                        // unless it is empty or contains "null".
                                        if (object instanceof SmpSecondServiceResponse && response.has("API_images")) {
                                            if (!response.getString("API_images").equalsIgnoreCase("") &&
                                                    !response.getString("API_images").contains("null"))
                                                ((SmpSecondServiceResponse) object).setApiImages(response.getString("API_images"));
                                        }

                                        accessPTCLServerCallBack.onSuccess(object);
                                    }

                                } else {

                                    // The SMP first-service reply is not JSON. A usable JSessionID
                                    // is stored encrypted for the later second and third calls.
                                    // apply() writes in the background, but the in-memory value is
                                    // visible to those calls at once.
                                    if (url.contains("/PTCLCustomer/apiCustomer/SMPCallFirstService/")) {
                                        if (response.has("JSessionID") && !(response.getString("JSessionID").equalsIgnoreCase("")) && !(response.getString("JSessionID").contains("null"))) {
                                            SharedPreferences.Editor Ed = mPref.edit();
                                            Ed.putString("jsessionid", Util.checkAES256Encryption(response.getString("JSessionID")));
                                            Ed.apply();
                                        }
                                        // Joins the payload and "message" with a slash, so the
                                        // callback receives both in one string. For example, "X"
                                        // and "ok" give "X/ok".
                                        responseString = responseString + "/" + response.getString("message");
                                        accessPTCLServerCallBack.onSuccess(responseString);
                                    }
                                    else {
                                        // A payload of "null" or empty text is replaced by the
                                        // "message" field before onSuccess.
                                        if (!responseString.equalsIgnoreCase("null") && !responseString.equalsIgnoreCase(""))
                                            accessPTCLServerCallBack.onSuccess(responseString);

                                        else
                                            accessPTCLServerCallBack.onSuccess(response.getString("message"));
                                    }
                                }
                            } else if (response.has("status") && response.get("status").toString().equals("10003")) {
                                // Bucket subscription treats 10003 as success and passes the
                                // message to onSuccess. An empty message produces no callback.
                                if (url.contains(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION)) {
                                    if (!response.get("message").toString().equals("")) {
                                        accessPTCLServerCallBack.onSuccess(response.get("message").toString());
                                    }
                                } else {
                                    // A "response" equal to "Error" (any case) is skipped in favor
                                    // of "message". If both are empty, no callback fires.
                                    if (!response.get("response").toString().equals("") && !response.getString("response").equalsIgnoreCase("Error")) {
                                        accessPTCLServerCallBack.onFailedLocal(response.get("response").toString(), "10003");
                                    } else if (!response.get("message").toString().equals("")) {
                                        accessPTCLServerCallBack.onFailedLocal(response.get("message").toString(), "10003");
                                    }
                                }
                            } else if (response.has("status") && response.get("status").toString().equals("10002")) {
                                if (!response.get("message").toString().equals("")) {

                                    // For these OTP and SMP endpoints, a 10002 reports the
                                    // "response" field, although only "message" was checked for
                                    // emptiness.
                                    if (url.contains("/PTCLCustomer/apiCustomer/VerifyOTPRegisterTouch/") || (url.contains("/PTCLCustomer/apiCustomer/SMPVerifyOTP/")
                                            || url.contains("/PTCLCustomer/apiCustomer/SMPCallFirstService/") || url.contains("/PTCLCustomer/apiCustomer/SMPCallSecondService/") || url.contains("/PTCLCustomer/apiCustomer/SMPCallThirdService/"))) {
                                        accessPTCLServerCallBack.onFailedLocal(response.get("response").toString(), "10002");
                                    } else
                                        accessPTCLServerCallBack.onFailedLocal(response.get("message").toString(), "10002");
                                }

                            }

                            else if (response.getString("status").equalsIgnoreCase("error")) {
                                accessPTCLServerCallBack.onFailedLocal(response.get("message").toString(), "10003");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            accessPTCLServerCallBack.onFailedLocal("Please try again later.", "0");
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // Same timeout mapping as GET. Both outcomes report code "9998" after the
                        // popup is hidden.
                        Util.getInstance().hidePopup(activity, dialog);
                        anError.printStackTrace();

                        if (anError.toString().contains("SocketTimeoutException"))
                            accessPTCLServerCallBack.onFailedLocal("Connection Timeout...", "9998");
                        else {
                            accessPTCLServerCallBack.onFailedLocal(anError.getMessage(), "9998");
                        }

                    }
                });

    }


    /**
     * Starts the login screen from the given activity, using right_back and left_back as the
     * custom transition animations.
     */
    private void handleTokenBlacklist(Activity activity, String message) {
        LoginActivity_.intent(activity).withOptions(ActivityOptions.makeCustomAnimation(activity, R.anim.right_back, R.anim.left_back).toBundle())
                .start();
    }
}
