/*
 * Screen for recovering a forgotten username by mobile number or a password by e-mail. A text
 * watcher formats the mobile number with a dash as the user types. Each submit method checks
 * connectivity, logs an event, shows loading, validates the input and posts a request with a
 * performance trace. The three result callbacks stop the trace, hide loading and show a popup.
 * After a successful password request, dismissing the popup swaps in the SMS confirmation
 * fragment. isTransactionSafe, toggled by the resume and pause callbacks, keeps that fragment
 * commit inside the resumed window.
 */
package com.zendaza.main.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.forgot_password.ConfirmSMSFragment;
import com.zendaza.main.model.request.ForgotUserNamePwdChangePwdRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class ForgotUserNamePasswordActivity extends AppCompatActivity {
    /**
     * Holds the mobile number with a dash after the prefix. It is assigned when the layout is
     * bound, not in this class.
     */
    TextInputEditText mobileNumber;

    /**
     * Layout wrapping the e-mail field. Its text is read through getEditText().
     */
    TextInputLayout txtEmail;

    /**
     * Auto-inserts the prefix dash. For example, typing the fourth digit of "030" gives "0300";
     * the length grows from 3 to 4, so "-" is appended, giving "0300-".
     */
    private final TextWatcher mobileWatcher = new TextWatcher() {
        // Length before the current edit. Comparing it with the new length tells typing apart from
        // deleting.
        int len = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Records the old length so onTextChanged can see whether text grew.
            len = mobileNumber.getText().toString().length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String number = mobileNumber.getText().toString();
            String str = number;
            // Insert a dash after the 4-digit prefix while typing forward
            if (str.length() == 4 && len < str.length()) {
                String arr[] = mobileNumber.getText().toString().split("-");
                // Appending re-enters this watcher. The new length is then 5, so the length-4
                // check fails and no second dash is added. Backspacing from "0300-" to "0300" also
                // adds nothing, because len is 5, which is not less than 4.
                if (arr.length <= 2) mobileNumber.getText().append("-");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * True only between onPostResume and onPause. loadFrag checks it before committing a fragment
     * transaction.
     */
    boolean isTransactionSafe;

    /**
     * Forgot-username flow. If offline it returns before logging or showing loading; otherwise
     * loading is shown first, then the input is validated.
     */
    void clickUserNameBtn() {
        // **Check Internet Connection
        if (!Util.getInstance().haveNetworkConnection(this)) {
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        Util.getInstance().sendEvent(ForgotUserNamePasswordActivity.this, "Login", "Login > Forgot Username");
        // **Show loading
        Util.getInstance().showLoading(this);
        // **Validate mobile number field
        if (Validator.getInstance().isValidateInput(this, mobileNumber, "Mobile Number", 7, 12, "Mobile number can not be less than 7 and greater than 12 numbers")) {
            // **Evaluate performance
            Trace myTrace = FirebasePerformance.getInstance().newTrace("Forgot_Username");
            myTrace.start();
            // **Call web server
            WebService.getInstance(ForgotUserNamePasswordActivity.this).accessPTCLServers(
                    ""
                    , ForgotUserNamePasswordActivity.this
                    , UrlManager.API_FORGET_CUSTOMER_USER_NAME
                    , "POST"
                    , "application/x-www-form-urlencoded"
                    , new ForgotUserNamePwdChangePwdRequestModel(mobileNumber.getText().toString().replace("-", ""))
                    , new String()
                    , new DefaultResponseError()
                    , "JOB"
                    , new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object pickResult) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show pop-up
                            String msg = (String) pickResult;
                            Util.getInstance().showSuccessPopup(ForgotUserNamePasswordActivity.this, "Alert!", msg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Clears the number on dismiss so the form is empty for the
                                    // next attempt.
                                    mobileNumber.setText("");
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onFailedServer(Object pickResult) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show pop-up
                            DefaultResponseError obj = (DefaultResponseError) pickResult;
                            // Uses the server's error code as the popup title and its error text
                            // as the body.
                            Util.getInstance().showErrorPopup(ForgotUserNamePasswordActivity.this, obj.getData().getError_code(), obj.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onFailedLocal(String errMsg, String errCode) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show Error Pop-up
                            Util.getInstance().showErrorPopup(ForgotUserNamePasswordActivity.this, errCode, errMsg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                }
                            });
                        }
                    }
            );
        }
    }

    void initViews() {
        mobileNumber.addTextChangedListener(mobileWatcher);
    }

    /**
     * Runs before the views see the touch. A press outside the focused text field clears focus and
     * hides the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hide the keyboard when touching outside the focused text field
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                android.graphics.Rect outRect = new android.graphics.Rect();
                // Global visible rect and raw event coordinates are both screen-based, so the
                // containment test compares like with like.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Always forwards the event, so the tap still reaches the view under the finger.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Forgot-password flow, built the same way as clickUserNameBtn but validated through the
     * multiple-input list and sent to the verification-code endpoint.
     */
    void clickPasswordBtn() {
        // **Check Internet Connection
        if (!Util.getInstance().haveNetworkConnection(this)) {
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        Util.getInstance().sendEvent(ForgotUserNamePasswordActivity.this, "Login", "Login > Forgot Password");
        // **Show loading
        Util.getInstance().showLoading(this);
        // **Validate email field
        List<Validator.ValidateModel> list = new ArrayList<>();
        // Single rule list: the e-mail field checked as "email", labelled "E-mail" in messages.
        list.add(new Validator.ValidateModel(txtEmail.getEditText(), "email", "E-mail"));
        if (Validator.getInstance().isValidateMultipleInput(this, list)) {
            // **Evaluate performance
            Trace myTrace = FirebasePerformance.getInstance().newTrace("Forgot_Password");
            myTrace.start();
            myTrace.start();
            // **Call web server
            WebService.getInstance(ForgotUserNamePasswordActivity.this).accessPTCLServers(
                    ""
                    , ForgotUserNamePasswordActivity.this
                    , UrlManager.API_SEND_VERIFICATION_CODE
                    , "POST"
                    , "application/x-www-form-urlencoded"
                    , new ForgotUserNamePwdChangePwdRequestModel(txtEmail.getEditText().getText().toString(), "WSpacketType")
                    , new String()
                    , new DefaultResponseError()
                    , "JOB"
                    , new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object pickResult) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show pop-up
                            String msg = (String) pickResult;
                            Util.getInstance().showSuccessPopup(ForgotUserNamePasswordActivity.this, "Alert!", msg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                    // **Load fragment
                                    loadFrag(new ConfirmSMSFragment(), txtEmail.getEditText().getText().toString());
                                }
                            });
                        }

                        @Override
                        public void onFailedServer(Object pickResult) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show pop-up
                            DefaultResponseError obj = (DefaultResponseError) pickResult;
                            Util.getInstance().showErrorPopup(ForgotUserNamePasswordActivity.this, obj.getData().getError_code(), obj.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onFailedLocal(String errMsg, String errCode) {
                            // **Stop firebase performance trace
                            myTrace.stop();
                            // **Hide loading
                            Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                            // **Show Error Pop-up
                            Util.getInstance().showErrorPopup(ForgotUserNamePasswordActivity.this, errCode, errMsg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // **Hide pop-up
                                    Util.getInstance().hidePopup(ForgotUserNamePasswordActivity.this);
                                }
                            });
                        }
                    }
            );
        }
    }

    void clickBackTxt() {
        // super.onBackPressed first pops the fragment back stack, so from the SMS fragment this
        // returns to the form before leaving the screen.
        super.onBackPressed();
    }

    void clickBackBtn() {
        super.onBackPressed();
    }

    /**
     * Returns silently, with no popup, when not resumed; it shows the offline popup and returns
     * when there is no network.
     */
    private void loadFrag(Fragment frag, String email){
        if(!isTransactionSafe) return;
        // **Check Internet Connection
        if (!Util.getInstance().haveNetworkConnection(this)){
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, popEnter and popExit, so going back reverses the
        // slide direction.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();
        // The fragment reads the address from its arguments under the key "email".
        bundle.putString("email", email);
        frag.setArguments(bundle);
        // Replaces whatever fills fp_body_con and tags it with the fragment's class name.
        ft.replace(R.id.fp_body_con, frag, frag.getClass().getName());
        // Adds the transaction to the back stack so Back returns to the form.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Set only after onPostResume, when the fragment state is restored and commits are
        // allowed.
        isTransactionSafe = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so a popup dismissed while the screen is backgrounded loads no
        // fragment.
        isTransactionSafe = false;
    }
}
