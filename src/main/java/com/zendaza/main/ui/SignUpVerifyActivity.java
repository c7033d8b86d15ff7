/*
 * Verifies a new account in two server calls and then sends the user to sign in.
 * SignUpVerifyActivity_ fills the KEY_ fields and the views before init runs. clickVerify checks
 * the network and the three inputs, raises a loading popup and calls verifyOtp. That popup stays
 * up across both requests and is hidden by whichever callback ends the chain, so every path out of
 * the chain must call hidePopup.
 */
package com.zendaza.main.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.RegisterUserTouch;
import com.zendaza.main.model.request.VerifyOTPRegisterTouchReqModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * Second sign-up step. It takes the codes sent by SMS and e-mail and the user name to sign in
 * with, then runs two requests in order: VerifyOTPRegisterTouch and RegisterUserTouch. The second
 * starts only from the first one's onSuccess, and its success leads back to LoginActivity_. The
 * details typed on the sign-up screen arrive as extras, read by SignUpVerifyActivity_.
 */
public class SignUpVerifyActivity extends AppCompatActivity {
    /**
     * Assigned in SignUpVerifyActivity_.onViewChanged, so they are null until setContentView has
     * run.
     */
    TextView txtEmailTitle;
    TextInputEditText userName;
    TextInputEditText smsCode;
    TextInputEditText emailCode;
    /**
     * Each KEY_ value starts as an empty string and is replaced by its extra when present, so an
     * absent extra is sent to the server as an empty field.
     */
    String KEY_EMAIL = "";
    /**
     * Sent only with RegisterUserTouch; the OTP request does not carry it.
     */
    String KEY_PASSWORD = "";
    String KEY_CNTCT_ID = "";
    String KEY_MOBILE_NO = "";
    String KEY_PRODUCT_ID = "";
    String KEY_SERVICE_ID = "";
    String KEY_NAME = "";


    /**
     * Called at the end of onViewChanged, after the extras are read, so both values shown are the
     * ones the sign-up screen passed in.
     */
    void init() {
        txtEmailTitle.setText("Enter the codes sent to " + KEY_MOBILE_NO + " and " + KEY_EMAIL);
    }

    void clickVerify() {
        // Without a connection nothing is validated or sent.
        if (!Util.getInstance().haveNetworkConnection(this)) {
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        List<Validator.ValidateModel> validateModelList = new ArrayList<Validator.ValidateModel>();
        // The user name must be 3 to 30 characters and each code 4 to 6; the "text" and "mobile"
        // type strings are passed to Validator as given.
        validateModelList.add(new Validator.ValidateModel(userName, "text", "User Name",
                3, 30, "User name can not be less than 3 and greater than 30 characters"));
        validateModelList.add(new Validator.ValidateModel(smsCode, "mobile", "SMS Code",
                4, 6, "SMS code can not be less than 4 and greater than 6 numbers"));
        validateModelList.add(new Validator.ValidateModel(emailCode, "mobile", "E-mail Code",
                4, 6, "E-mail code can not be less than 4 and greater than 6 numbers"));

        if (Validator.getInstance().isValidateMultipleInput(this, validateModelList)) {
            // Shown before the first request, because the callbacks of both requests are where it
            // gets hidden.
            Util.getInstance().showLoading(this);
            verifyOtp();
        }
    }

    private void verifyOtp() {
        // The codes are sent as typed, without trimming, while the user name in registerUser is
        // trimmed.
        WebService.getInstance(this).accessPTCLServers("", this, UrlManager.API_VERIFY_OTP_REGISTERTOUCH,
                "POST", "application/x-www-form-urlencoded",
                new VerifyOTPRegisterTouchReqModel(KEY_EMAIL, KEY_MOBILE_NO, KEY_PRODUCT_ID, KEY_SERVICE_ID,
                        smsCode.getText().toString(), emailCode.getText().toString()),
                new String(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // The loading popup stays up, because the chain continues in registerUser.
                        registerUser();
                    }

                    // Hides the loading popup and shows nothing further here, leaving the user on
                    // this screen to retry.
                    @Override
                    public void onFailedServer(Object response) {
                        Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                        // The error code becomes the popup title and the message its body; the
                        // listener set on the returned view closes the popup, and nothing is
                        // retried.
                        Util.getInstance().showErrorPopup(SignUpVerifyActivity.this, code, msg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                            }
                        });
                    }
                });
    }

    private void registerUser() {
        // Runs only after the OTP check succeeded, reusing the sign-up details from the extras
        // plus the trimmed user name typed here.
        WebService.getInstance(this).accessPTCLServers("", this, UrlManager.API_REGISTER_USER_TOUCH,
                "POST", "application/x-www-form-urlencoded",
                new RegisterUserTouch(KEY_NAME, KEY_CNTCT_ID, KEY_EMAIL, KEY_MOBILE_NO,
                        userName.getText().toString().trim(), KEY_PASSWORD, KEY_PRODUCT_ID, KEY_SERVICE_ID),
                new String(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                        // The success response is taken to be a String; any other type throws
                        // ClassCastException here.
                        String msg = (String) response;
                        // Every "<br /><br />" pair is removed, so "Account created<br /><br
                        // />Sign in" is shown as "Account createdSign in".
                        Util.getInstance().showSuccessPopup(SignUpVerifyActivity.this, "Success!", msg.replace("<br /><br />", "")).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                                // Clears the sign-up screens above the existing sign-in screen.
                                Intent i = new Intent(SignUpVerifyActivity.this, LoginActivity_.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                // Set right after startActivity so the transition uses the
                                // back-style animations.
                                overridePendingTransition(R.anim.right_back, R.anim.left_back);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                        Util.getInstance().showErrorPopup(SignUpVerifyActivity.this, code, msg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(SignUpVerifyActivity.this);
                            }
                        });
                    }
                });
    }


    /**
     * Bound to taps on the background view.
     */
    void hideKeyboard() {
        Util.getInstance().hideSoftKeyboard(this);
    }

    /**
     * Both back controls do the same thing: finish, then play the back animations.
     */
    void clickBackTxt() {
        finish();
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }

    void clickBackBtn() {
        finish();
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }
}
