/*
 * Verifies a one-time pin for a complaint and, once it is accepted, registers that complaint. The
 * request model arrives as a serializable intent extra in onCreate and is shared by every later
 * step: its mobile number and service ID are masked into the prompt, resendVerification reposts it
 * to the send-OTP endpoint, and submitComplaint reposts it to the registration endpoint.
 * Submitting first validates the pin, then submitDate posts the mobile number and pin to the
 * verify endpoint, and only its success callback starts submitComplaint. Each network call shows a
 * loading popup that every callback branch hides before showing its result or error popup.
 */
package com.zendaza.main.frags.home.complaint;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.ComplaintSendOtpRequestModel;
import com.zendaza.main.model.request.ComplaintVerificationRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class ComplaintOtpVerificationActivity extends AppCompatActivity {

    /**
     * Layout wrapping the pin input; its inner EditText supplies the pin for validation and for
     * the verify request, and is cleared after a server-side verification error.
     */
    private TextInputLayout pinCode;
    /**
     * Submit control, disabled while a verification request is in flight and re-enabled in each
     * verification and registration callback.
     */
    private TextView btnSubmitComplaint;
    /**
     * Request model from the launching intent, reused unchanged for resend and registration; it
     * stays null when the extra is absent.
     */
    private ComplaintSendOtpRequestModel complaintSendOtpRequestModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the layout shrink when the keyboard opens, so the pin field and buttons
        // can stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.fragment_verfiy_complaint_otp);

        // Reads the model only when the extra exists and is non-null; every later use of the model
        // assumes this succeeded.
        if (getIntent().hasExtra("COMPLAINT_SEND_OTP_REQUEST_MODEL")) {
            if (getIntent().getSerializableExtra("COMPLAINT_SEND_OTP_REQUEST_MODEL") != null) {
                complaintSendOtpRequestModel = (ComplaintSendOtpRequestModel) getIntent().getSerializableExtra("COMPLAINT_SEND_OTP_REQUEST_MODEL");
            }
        }
        btnSubmitComplaint = findViewById(R.id.btn_submit);
        TextView btnResend = findViewById(R.id.btn_resend_account);
        TextView textViewOtpMessage = findViewById(R.id.textViewOtpMessage);

        // Appends a masked number and service label to the layout's prompt text, so the mobile
        // number needs at least 11 characters or substring throws. For example, 01234567890
        // becomes 01xxxxx90, and city code 51 with service 123 gives 51-123, while a null or empty
        // city code leaves just 123.
        textViewOtpMessage.setText(textViewOtpMessage.getText().toString() + " (" + complaintSendOtpRequestModel.getMOBILE_NO().substring(0, 2) + "xxxxx" + complaintSendOtpRequestModel.getMOBILE_NO().substring(9, 11) + ") against " + ((complaintSendOtpRequestModel.getCITY_CODE() != null && !complaintSendOtpRequestModel.getCITY_CODE().equalsIgnoreCase("")) ? complaintSendOtpRequestModel.getCITY_CODE() + "-" + complaintSendOtpRequestModel.getSERVICE_ID() : complaintSendOtpRequestModel.getSERVICE_ID()));

        pinCode = findViewById(R.id.txt_pic_code);

        // Builds a one-entry validation list for the pin field each click; submitDate runs only
        // when Validator accepts the whole list.
        btnSubmitComplaint.setOnClickListener(v -> {
            List<Validator.ValidateModel> validateModelList = new ArrayList<>();
            validateModelList.add(new Validator.ValidateModel(pinCode.getEditText(), "mobile", "Pin Code", 4, 6, "Pin Code can not be less than 4 characters"));
            if (Validator.getInstance().isValidateMultipleInput(this, validateModelList))
                submitDate();
        });

        // Resend does not change the submit button's enabled state.
        btnResend.setOnClickListener(v -> resendVerification());

        ImageView imgBtnBack = findViewById(R.id.btn_back);
        TextView btnBack = findViewById(R.id.txt_back);
        imgBtnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Sends the entered pin with the model's mobile number to the verify-OTP endpoint as a
     * form-encoded POST, and hands success on to submitComplaint.
     */
    void submitDate() {
        // Disabling before the request blocks repeated taps from sending duplicate verifications
        // while one is pending.
        btnSubmitComplaint.setEnabled(false);
        Util.getInstance().showLoading(this);
        if (pinCode.getEditText() == null) return;
        WebService.getInstance(ComplaintOtpVerificationActivity.this)
                .accessPTCLServers("", ComplaintOtpVerificationActivity.this,
                        "/PTCLComplaint/ApiComplaint/ComplaintVerfiyOTP/",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new ComplaintVerificationRequestModel(complaintSendOtpRequestModel.getMOBILE_NO(), pinCode.getEditText().getText().toString()),
                        "",
                        new DefaultResponseError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                btnSubmitComplaint.setEnabled(true);
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                // The verify success body is treated as a String and only printed;
                                // reaching this branch is what allows registration.
                                String data = (String) response;
                                System.out.println(data);
                                // Registration starts only after the pin is accepted, so a
                                // complaint is never registered from the failure branches.
                                submitComplaint();
                            }

                            @Override
                            public void onFailedServer(Object response) {
                                btnSubmitComplaint.setEnabled(true);
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                // Server failures deliver the DefaultResponseError passed in the
                                // request, whose data holds the code and message shown.
                                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                                View button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError());
                                button.setOnClickListener(v -> {
                                    // Clearing the pin on dismiss makes the user type a fresh code
                                    // before retrying.
                                    pinCode.getEditText().setText("");
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }

                            @Override
                            public void onFailedLocal(String error_msg, String error_code) {
                                btnSubmitComplaint.setEnabled(true);
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                // Local failures carry a plain message and code rather than a
                                // response object.
                                View button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, error_code, error_msg);
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }
                        });
    }

    /**
     * Asks the server to send a new pin by posting the same model used originally, then confirms
     * with the masked number.
     */
    void resendVerification() {
        Util.getInstance().showLoading(this);
        WebService.getInstance(ComplaintOtpVerificationActivity.this)
                .accessPTCLServers("", ComplaintOtpVerificationActivity.this,
                        "/PTCLComplaint/ApiComplaint/ComplaintSendOTP/",
                        "POST",
                        "application/x-www-form-urlencoded",
                        complaintSendOtpRequestModel,
                        "",
                        new DefaultResponseError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                // Rebuilds the same masked text as onCreate, with the same
                                // 11-character requirement on the mobile number.
                                String data = "OTP has been sent on your registered mobile number (" + complaintSendOtpRequestModel.getMOBILE_NO().substring(0, 2) + "xxxxx" + complaintSendOtpRequestModel.getMOBILE_NO().substring(9, 11) + ") against " + ((complaintSendOtpRequestModel.getCITY_CODE() != null && !complaintSendOtpRequestModel.getCITY_CODE().equalsIgnoreCase("")) ? complaintSendOtpRequestModel.getCITY_CODE() + "-" + complaintSendOtpRequestModel.getSERVICE_ID() : complaintSendOtpRequestModel.getSERVICE_ID());
                                View button = Util.getInstance().showSuccessPopup(ComplaintOtpVerificationActivity.this, "PTCLTouch", data);
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }

                            @Override
                            public void onFailedServer(Object response) {
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                                View button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError());
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }

                            @Override
                            public void onFailedLocal(String error_msg, String error_code) {
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                View button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, error_code, error_msg);
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }
                        });
    }

    /**
     * Posts the original model to the complaint registration URL; it is called only from the
     * verify success callback, so it relies on the pin having been accepted.
     */
    private void submitComplaint() {
        // Hides whatever popup is open before showing a new loading indicator for the registration
        // request.
        Util.getInstance().hidePopup(this);
        Util.getInstance().showLoading(this);
        WebService.getInstance(ComplaintOtpVerificationActivity.this)
                .accessPTCLServers("",
                        ComplaintOtpVerificationActivity.this,
                        UrlManager.API_COMPLAIN_REGISTRATION,
                        "POST",
                        "application/x-www-form-urlencoded",
                        complaintSendOtpRequestModel,
                        "",
                        new DefaultResponseError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                btnSubmitComplaint.setEnabled(true);
                                // The registration success body is shown directly as the success
                                // popup message.
                                String data = (String) response;
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                View button = Util.getInstance().showSuccessPopup(ComplaintOtpVerificationActivity.this, "Register Complaint", data);
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }

                            @Override
                            public void onFailedServer(Object response) {
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                btnSubmitComplaint.setEnabled(true);
                                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                                View button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError());
                                button.setOnClickListener(v -> {
                                    Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                });
                            }

                            @Override
                            public void onFailedLocal(String error_msg, String error_code) {
                                Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                btnSubmitComplaint.setEnabled(true);
                                // This branch takes the error popup's control as a Button and
                                // attaches the dismiss listener only when one is returned.
                                Button button = Util.getInstance().showErrorPopup(ComplaintOtpVerificationActivity.this, error_code, error_msg);
                                if (button != null)
                                    button.setOnClickListener(v -> {
                                        Util.getInstance().hidePopup(ComplaintOtpVerificationActivity.this);
                                    });
                            }
                        });
    }

    @Override
    public void onBackPressed() {
        // Applies the custom slide animations and closes the screen, used both by the system back
        // action and by the two back views.
        overridePendingTransition(R.anim.right, R.anim.left);
        finish();
    }

    // Hides the keyboard when touching outside the focused input field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on the start of a touch, so a drag that begins inside the field keeps focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // Compares raw screen coordinates against the field's global visible rectangle so
                // both share the same coordinate space.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Guards against a missing input service before hiding the keyboard for the
                    // field's window.
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Always passes the event on, so hiding the keyboard never swallows the touch itself.
        return super.dispatchTouchEvent(ev);
    }
}
