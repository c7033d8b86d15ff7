/*
 * Runs the sign-in screen. afterViews turns away rooted devices, opens an encrypted preference
 * store (falling back to default preferences), refills remembered credentials, shows a
 * NotificationDialog when the launching intent carries a title, and sets up the strong-biometric
 * prompt. Password login and a successful biometric check both lead into loginWebCall, which posts
 * the credentials through WebService and, on success, stores the user in the User singleton, saves
 * the credentials and calls openDashBoard. Guest login makes no server call and goes straight to
 * openDashBoard. The sharedPreferences and editor fields are set in afterViews, and every click
 * handler and callback that writes preferences needs them.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.UserLoginRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.UserResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.RootUtil;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED;
import static androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

@EActivity(R.layout.activity_login)
public class LoginActivity extends AppCompatActivity implements Validator.ValidationListener {

    protected final String TAG = "LoginActivity";
    Button verify;
    TableRow anim;
    /**
     * Saripaar marks both fields as required for whenever the Validator runs. clickUserLogin
     * checks the user name by hand and does not go through this rule.
     */
    @NotEmpty
    EditText userName, password;
    EditText pin;
    TextView txt_fingerprint;
    ImageView img_fingerprint;
    Button userLoginBtn;
    FrameLayout btnGuestLogin;
    ConstraintLayout main_lay;
    CheckBox rememberMe;
    String KEY_FLAG = "";
    boolean isGuestLogin;
    private static final int BROWSER_CALL = 1000;
    private static final String ACTION_PUSH_RECEIVED = "com.myapp.mypackage.action.pushReceived";
    private static final IntentFilter BROADCAST_INTENT_FILTER = new IntentFilter(ACTION_PUSH_RECEIVED);
    private static final int RC_SIGN_IN = 9001;
    protected Validator validator;
    protected boolean validated;
    /**
     * The one editor shared by checkRememberMe, the login success callback, guest login and
     * openDashBoard. It is created once in afterViews, so each of those needs afterViews to have
     * run first.
     */
    SharedPreferences.Editor editor;
    /**
     * Starts true. checkBiomatricCompat sets it false when strong biometrics are supported but
     * none is enrolled. The fingerprint click handlers and onActivityResult set it back to true as
     * soon as canAuthenticate reports success. While it is false, a tap opens enrollment settings
     * instead of the prompt.
     */
    private boolean NOT_ENROLLED = true;
    /**
     * Links the enrollment settings screen to onActivityResult.
     */
    private int REQUEST_CODE = 123;
    /**
     * This field and promptInfo stay null unless initBiomatric ran, and loginWithFingerPrint
     * checks both before authenticating.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    private SharedPreferences sharedPreferences;
    /**
     * The loading dialog returned by Util.showLoading. It is passed back in on each login call and
     * handed to hidePopup from the web callbacks.
     */
    private AlertDialog dialog;
    private String name, email, phone, type, id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends an analytics event every time the screen comes to the front, not only on the first
        // launch.
        Util.getInstance().sendEvent(this, "Login", "Login > Login");

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @AfterViews
    void afterViews() {

        // The root check runs before any preference or view setup. finish plus return skips the
        // rest, so stored credentials are never read on a rooted device.
        if (RootUtil.isDeviceRooted()) {
            Toast.makeText(this, "This app is not available for rooted devices.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Below Lollipop, plain default preferences are used instead of the encrypted store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Preference keys are encrypted with AES256-SIV and values with AES256-GCM, under
                // a master key from MasterKeys. If creation throws, the catch blocks only print
                // the trace and sharedPreferences stays null.
                sharedPreferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        this,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {

                e.printStackTrace();

            }
        } else {
            sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }
        // Covers the case where encrypted creation threw. From here on sharedPreferences is
        // non-null, which the later getBoolean, getString and edit calls depend on.
        if (sharedPreferences == null) {
            sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }
        editor = sharedPreferences.edit();


        // Builds the Saripaar validator and registers this activity as its listener.
        initUIComponent();
        // Keeps the field in the default typeface while the transformation method masks its
        // characters.
        password.setTypeface(Typeface.DEFAULT);
        password.setTransformationMethod(new PasswordTransformationMethod());
        // The saved user name and password are restored only when is_remembered was saved as true
        // and the checkbox exists. Both default to empty strings.
        if (sharedPreferences.getBoolean("is_remembered", false)) {
            if (rememberMe != null) {
                rememberMe.setChecked(true);
                userName.setText(sharedPreferences.getString("user_name", ""));
                password.setText(sharedPreferences.getString("password", ""));
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // A title extra triggers the dialog. The message comes from message, or from body
                // when message is missing. icon may stay null. All three are passed unchanged to
                // NotificationDialog.
                if (intent.getExtras().containsKey("title")) {
                    String title = null;
                    String message = null;
                    if (intent.getExtras().containsKey("title")) {
                        title = intent.getExtras().getString("title");
                    }
                    if (intent.getExtras().containsKey("message")) {
                        message = intent.getExtras().getString("message");
                    }
                    if (message == null) {
                        if (intent.getExtras().containsKey("body")) {
                            message = intent.getExtras().getString("body");
                        }
                    }
                    //check if extra contain icon
                    String icon = null;
                    if (intent.getExtras().containsKey("icon")) {
                        icon = intent.getExtras().getString("icon");
                    }
                    NotificationDialog dialog = new NotificationDialog(LoginActivity.this, title, message, icon);
                    dialog.show();
                }
            }
        }
        // This runs last, so the fingerprint views are hidden, or the prompt is built, only after
        // the rest of the screen is set up.
        checkBiomatricCompat();


    }

    /**
     * The prompt uses the main-thread executor, so its callbacks run on the UI thread and can show
     * toasts and popups directly. Only the success callback logs in. It reuses the user_name and
     * password saved by an earlier successful loginWebCall.
     */
    private void initBiomatric() {
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(LoginActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                Toast.makeText(getApplicationContext(),
                        "Authentication error: " + errString, Toast.LENGTH_LONG)
                        .show();

            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // An empty stored user name means no login has saved credentials yet, for example
                // on first run. In that case an alert asks for one password login first.
                if (sharedPreferences != null && !sharedPreferences.getString("user_name", "").equalsIgnoreCase("")) {
                    loginWebCall(
                            sharedPreferences.getString("user_name", ""),
                            sharedPreferences.getString("password", "")
                    );
                } else {
                    Util.getInstance().showErrorPopup(LoginActivity.this, "Alert", "To use fingerprint login, please login with your account atleast once.").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(LoginActivity.this);
                        }
                    });
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed",
                        Toast.LENGTH_LONG)
                        .show();
            }
        });

        // A negative button is required when only biometrics are allowed. Pressing it ends the
        // prompt through onAuthenticationError, which here shows a toast.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login for PTCLTouch App")
                .setSubtitle("Login by using biometric credential")
                .setNegativeButtonText("Login through user ID & Password")
                .build();

    }

    /**
     * Maps canAuthenticate(BIOMETRIC_STRONG) to screen state. Success builds the prompt. No
     * hardware or unavailable hardware hides the fingerprint icon and text. None enrolled still
     * builds the prompt but sets NOT_ENROLLED to false, so a tap leads to enrollment. A required
     * security update, or any result with no case here, leaves everything as it is.
     */
    private void checkBiomatricCompat() {
        BiometricManager biometricManager = BiometricManager.from(LoginActivity.this);
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BIOMETRIC_SUCCESS:


                initBiomatric();
                break;

            case BIOMETRIC_ERROR_NO_HARDWARE:


                img_fingerprint.setVisibility(View.GONE);
                txt_fingerprint.setVisibility(View.GONE);
                break;

            case BIOMETRIC_ERROR_HW_UNAVAILABLE:


                img_fingerprint.setVisibility(View.GONE);
                txt_fingerprint.setVisibility(View.GONE);
                break;

            case BIOMETRIC_ERROR_NONE_ENROLLED:


                initBiomatric();
                NOT_ENROLLED = false;
                break;
            case BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:

                break;
        }
    }

    /**
     * Opens sign-up with the left and right slide animations only when Util reports a network
     * connection. Otherwise it shows a popup and stays on this screen.
     */
    @Click(R.id.btn_createAccount)
    void clickCreateNewAccount() {


        if (!Util.getInstance().haveNetworkConnection(LoginActivity.this)) {

            Util.getInstance().showErrorPopup(LoginActivity.this, "No Internet", "Please check your internet connection");

        } else {
            SignUpActivity_.intent(LoginActivity.this).withOptions(ActivityOptions.makeCustomAnimation(this, R.anim.left, R.anim.right).toBundle()).start();

        }

    }

    /**
     * Same connection check as account creation, then opens the forgot-username/password screen.
     */
    @Click(R.id.txt_changePassword)
    void changePassword() {


        if (!Util.getInstance().haveNetworkConnection(LoginActivity.this)) {

            Util.getInstance().showErrorPopup(LoginActivity.this, "No Internet", "Please check your internet connection");

        } else {
            ForgotUserNamePasswordActivity_.intent(LoginActivity.this).withOptions(ActivityOptions.makeCustomAnimation(this, R.anim.left, R.anim.right).toBundle()).start();
        }

    }

    /**
     * Enrollment is checked again on every tap, because the user may have enrolled in system
     * settings after this screen loaded. A success result sets NOT_ENROLLED to true and goes
     * straight to the prompt.
     */
    @Click(R.id.img_fingerprint)
    void imgFingerPrintClick() {

        if (BiometricManager.from(LoginActivity.this).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS) {
            NOT_ENROLLED = true;
        }
        if (!NOT_ENROLLED) {

            Intent intent;
            // Picks the most specific enrollment screen for the API level: the biometric-enroll
            // action limited to the strong class from R, the fingerprint-enroll action from P, and
            // general security settings below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BIOMETRIC_STRONG);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                } else {
                    intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                }
            }

            // If no activity handles the chosen action, the catch opens the top-level settings
            // screen instead. That screen is started without a request code, so onActivityResult
            // does not run for it.
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Intent neintent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(neintent);
            }

        } else {
            loginWithFingerPrint();
        }
    }

    /**
     * Returning from enrollment opens the prompt at once if strong biometrics now succeed.
     * Otherwise nothing changes. The prompt object itself already exists, because the
     * none-enrolled case also ran initBiomatric.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (BiometricManager.from(LoginActivity.this).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS) {
                NOT_ENROLLED = true;
                loginWithFingerPrint();
            }
        }
    }

    /**
     * Follows the same steps as imgFingerPrintClick, for the fingerprint text view.
     */
    @Click(R.id.txt_fingerPrint)
    void txtFingerPrintClick() {
        if (BiometricManager.from(LoginActivity.this).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS) {
            NOT_ENROLLED = true;
        }
        if (!NOT_ENROLLED) {

            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BIOMETRIC_STRONG);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                } else {
                    intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                }
            }

            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Intent neintent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(neintent);
            }

        } else {
            loginWithFingerPrint();
        }
    }

    /**
     * Does nothing when initBiomatric never ran, for example when checkBiomatricCompat found no
     * usable hardware.
     */
    private void loginWithFingerPrint() {
        if (biometricPrompt != null) {
            if (promptInfo != null) {

                biometricPrompt.authenticate(promptInfo);
            }
        }
    }

    /**
     * A cancelable dialog that plays the finger_print.json Lottie animation from assets and shows
     * the saved user name. Its button only dismisses it. It reads sharedPreferences, so afterViews
     * must have run.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_finger_print_scan);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView desc = dialog.findViewById(R.id.txt_desc);
        Button button = dialog.findViewById(R.id.btn_submit);
        LottieAnimationView animationView = dialog.findViewById(R.id.lottieAnimationView);
        animationView.setAnimation("finger_print.json");
        animationView.playAnimation();
        title.setText("Touch ID for  " + "\"PTCL Touch\"'");
        desc.setText(sharedPreferences.getString("user_name", ""));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Writes the checkbox state with commit, so the flag is stored before the dashboard opens.
     * rememberMe is used here without the null check that afterViews applies.
     */
    private void checkRememberMe() {
        if (rememberMe.isChecked()) {
            editor.putBoolean("is_remembered", true);
        } else {
            editor.putBoolean("is_remembered", false);
        }
        editor.commit();
    }


    /**
     * A touch-down outside the focused EditText's visible bounds clears its focus and hides the
     * soft keyboard. The event is always passed on to super afterwards, so the tapped view still
     * receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * When there is a connection and a non-empty user name, only the password goes through the
     * project's Validator, as a ValidateModel with bounds 4 and 20 and a fixed message. If it
     * passes, the trimmed user name and the untrimmed password go to loginWebCall. An empty user
     * name shows a validator popup whose button closes it.
     */
    @Click(R.id.btn_userLogin)
    void clickUserLogin() {

        if (!Util.getInstance().haveNetworkConnection(LoginActivity.this)) {
            Util.getInstance().showErrorPopup(LoginActivity.this, "No Internet", "Please check your internet connection");

        } else {
            List<com.zendaza.main.util.Validator.ValidateModel> valList = new ArrayList<>();
            if (userName != null && !(userName.getText().toString()).equalsIgnoreCase("")) {
                valList.add(new com.zendaza.main.util.Validator.ValidateModel(password, "mobile", "Password", 4, 20, "Password can not be less than 4 numbers"));
                if (com.zendaza.main.util.Validator.getInstance().isValidateMultipleInput(this, valList)) {
                    loginWebCall(userName.getText().toString().trim(),
                            password.getText().toString());
                }
            } else {
                Util.getInstance().showValidatorPopup(LoginActivity.this, "Empty", "Please enter your user name.").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginActivity.this != null) {
                            Util.getInstance().hidePopup(LoginActivity.this);
                        }
                    }
                });
            }
        }

    }

    /**
     * Shows the loading dialog and starts a Firebase Performance trace named Login. It then posts
     * a form-encoded UserLoginRequestModel.Data with the device id, the credentials and the IP to
     * API_CUSTOMER_LOGIN, with UserResponseModel and DefaultResponseError as the parse targets.
     * The callback decides what happens next: success, server failure or local failure.
     */
    void loginWebCall(String username, String password) {

        dialog = Util.getInstance().showLoading(LoginActivity.this, dialog);
        final Trace myTrace = FirebasePerformance.getInstance().newTrace("Login");
        myTrace.start();

        WebService.getInstance(LoginActivity.this).accessPTCLServers("",
                this,
                UrlManager.API_CUSTOMER_LOGIN,
                "POST",
                "application/x-www-form-urlencoded",
                new UserLoginRequestModel.Data(Util.getDeviceID(this),
                        username,
                        password,
                        Util.getIp(this)
                ),
                new UserResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {

                    @Override
                    public void onSuccess(Object object) {
                        // Stops the trace first. The loader is hidden only while the activity is
                        // not finishing.
                        myTrace.stop();

                        if (!isFinishing()) {
                            Util.getInstance().hidePopup(LoginActivity.this, dialog);
                        }
                        // Casts the result to UserResponseModel, the success type passed to the
                        // call above.
                        UserResponseModel userObj = (UserResponseModel) object;
                        User.getInstance().setUserObj(userObj);
                        User.getInstance().setUserType("USER_LOGIN");
                        // checkRememberMe commits the flag. The credentials are then saved and
                        // committed whatever the checkbox says, so every successful login makes
                        // biometric login possible through these same keys.
                        checkRememberMe();
                        editor.putString("user_name", username);
                        editor.putString("password", password);
                        editor.commit();
                        // All three branches call openDashBoard with USER_LOGIN.
                        if (sharedPreferences.getInt("val_shop_id_g", -1) > 0) {
                            if (!sharedPreferences.getBoolean("previously_guest_logged", false)) {
                                openDashBoard("USER_LOGIN");
                            } else {
                                openDashBoard("USER_LOGIN");
                            }
                        } else {
                            openDashBoard("USER_LOGIN");
                        }

                    }

                    @Override
                    public void onFailedServer(Object object) {
                        myTrace.stop();

                        if (!isFinishing()) {
                            Util.getInstance().hidePopup(LoginActivity.this, dialog);
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String type) {
                        if (!isFinishing()) {
                            Util.getInstance().hidePopup(LoginActivity.this, dialog);
                        }
                        if (LoginActivity.this == null) return;

                        // An error text that contains either of these two codes is shown as a
                        // fixed invalid-credentials message. Any other text is shown as given.
                        // Both popups use type as their title.
                        if (error.contains("086") || error.contains("076")) {
                            Util.getInstance().showErrorPopup(LoginActivity.this, type, "Invalid credentials").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(LoginActivity.this);
                                }
                            });
                        } else {
                            Util.getInstance().showErrorPopup(LoginActivity.this, type, error).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(LoginActivity.this);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Guest entry needs a connection but makes no server call. It marks the user as a guest and
     * clears is_remembered, so the next afterViews does not refill the fields, then opens the
     * dashboard.
     */
    @Click(R.id.btn_guestLogin)
    void clickGuestSignIn() {
        if (!Util.getInstance().haveNetworkConnection(getApplicationContext())) {
            Util.getInstance().showErrorPopup(LoginActivity.this, "No Internet", "Please check your internet connection");

        } else {
            User.getInstance().setUserType("GUEST_LOGIN");
            editor.putBoolean("is_remembered", false);
            editor.commit();
            openDashBoard("GUEST_LOGIN");
        }
    }


    /**
     * Hides the keyboard when the background layout is tapped and makes that layout focusable.
     */
    @Click(R.id.main_lay)
    void hideKeyBoard() {
        Util.getInstance().hideSoftKeyboard(this);
        main_lay.setFocusable(true);
    }


    /**
     * A non-cancelable dialog built from custom_dialog_sms_validation. It assigns the pin, anim
     * and verify fields that onReceivedSms uses later, so it must run first. verify starts
     * disabled, and a click on it closes the dialog after 2000 ms.
     */
    void showDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_dialog_sms_validation, null);
        dialog.setContentView(view);

        pin = view.findViewById(R.id.pin_txt);
        anim = view.findViewById(R.id.anim);
        verify = view.findViewById(R.id.btn_verify);
        verify.setEnabled(false);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Handler built without a looper posts to the calling thread's looper, here the
                // UI thread, so the dismiss runs on the thread that owns the dialog.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);

            }
        });

        dialog.show();


    }
    /**
     * Hides the anim row and puts the first five characters of message into pin. For example,
     * "12345678" becomes "12345". A message shorter than five characters makes substring throw. It
     * then marks verify activated and, 3000 ms later, simulates a tap on it.
     */
    void onReceivedSms(String message) {
        anim.setVisibility(View.INVISIBLE);
        pin.setText(message.substring(0, 5));
        verify.setActivated(true);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                verify.performClick();
            }
        }, 3000);
    }


    @Override
    public void onValidationSucceeded() {
        validated = true;
    }

    /**
     * Only the first error is shown. The view's accessibility parent is cast to TextInputLayout,
     * so each validated field must sit directly inside one or the cast fails.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        validated = false;
        View view = errors.get(0).getView();
        String message = errors.get(0).getCollatedErrorMessage(this);
        if (view instanceof EditText) {
            View parent = (View) view.getParentForAccessibility();
            TextInputLayout tilParent = (TextInputLayout) parent;
            tilParent.setError(message);
        }
    }

    /**
     * Creates the Saripaar validator for this activity's annotated fields and routes its results
     * to the two listener methods above.
     */
    private void initUIComponent() {
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
    }

    /**
     * Saves type on the User singleton. For guests it also starts a Guest_Login trace and sets
     * previously_guest_logged with apply. In every case it starts DashBoardActivity with slide
     * animations and finishes this screen. When Constants.CAME_FROM_CART is set, it first sets
     * DIRECT_TO_CART.
     */
    void openDashBoard(String type) {
        Trace myTrace = FirebasePerformance.getInstance().newTrace("Guest_Login");
        User.getInstance().setUserType(type);
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {

        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            myTrace.start();
            editor.putBoolean("previously_guest_logged", true);
            editor.apply();

        }


        if (Constants.CAME_FROM_CART) {
            Constants.DIRECT_TO_CART = true;
            DashBoardActivity_.intent(LoginActivity.this).withOptions(ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.left, R.anim.right).toBundle()).start();
            finish();
        } else {

            DashBoardActivity_.intent(LoginActivity.this).withOptions(ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.left, R.anim.right).toBundle()).start();
            myTrace.stop();
            finish();
        }
    }
}
