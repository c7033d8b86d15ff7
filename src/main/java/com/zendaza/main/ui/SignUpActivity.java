/*
 * Runs the account sign-up screen: it fills a service spinner from the server, checks the form,
 * then makes three server calls in a fixed chain before opening the verification screen. init
 * loads the service types behind a leading placeholder whose value is "-3", and clickCreateAccount
 * and the spinner listener set in initViews both treat that value as no choice. clickCreateAccount
 * validates locally and then calls getMobileNumber, whose success calls validateUserEpayment,
 * whose success calls sendOtpMobile. The trace held in myTrace is started by the first call and
 * stopped on each failure callback or on the final success.
 */
package com.zendaza.main.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.other.ProductCatSpinnerAdapter;
import com.zendaza.main.model.request.GetMobileRequestModel;
import com.zendaza.main.model.request.SendOTPMobile;
import com.zendaza.main.model.request.ValidateUserePaymentRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.MobileandCnicResponseModel;
import com.zendaza.main.model.response.ProductCat;
import com.zendaza.main.model.response.ProductCatResponseModel;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are left unset here and are filled in by the SignUpActivity_ subclass once the
 * layout is set, so every method below assumes the views are already bound.
 */
public class SignUpActivity extends AppCompatActivity {
    private final String TAG = SignUpActivity.class.getSimpleName();
    TextInputEditText userName;
    TextInputEditText email;
    TextInputEditText connectionDeviceNumber;
    TextInputLayout txtIn_mobile;
    Spinner spinnerDeviceTypeOption;
    TextInputEditText password;
    TextInputEditText passwordConfirm;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Starts empty and is overwritten from the key_flag intent extra by SignUpActivity_ before
     * onCreate runs.
     */
    String KEY_FLAG = "";
    /**
     * Shared across the three chained calls: created and started in getMobileNumber, then stopped
     * by whichever callback ends the chain; the null checks cover a callback that runs before any
     * trace exists.
     */
    private Trace myTrace;


    /**
     * Must run after the views are bound, since it touches both password fields; masking them
     * makes typed characters show as dots. It ends by requesting the service list, so the spinner
     * has no items until that call succeeds.
     */
    void init() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        password.setTransformationMethod(new PasswordTransformationMethod());
        passwordConfirm.setTransformationMethod(new PasswordTransformationMethod());
        getRegisterationType();
    }


    private void getRegisterationType() {
        // Sends an empty body to the registration-types endpoint and expects a
        // ProductCatResponseModel; on either failure path the spinner is left without an adapter.
        WebService.getInstance(this).accessPTCLServers("", this, "/PTCLCustomer/apiCustomer/GetRegistationTypes/",
                "POST", "application/x-www-form-urlencoded", "",
                new ProductCatResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(SignUpActivity.this);
                        ProductCatResponseModel productCatResponseModel = (ProductCatResponseModel) response;
                        List<ProductCat> productCatList = new ArrayList<>();
                        // Placeholder at index 0, so the spinner opens on a non-choice; its value
                        // "-3" is the sentinel checked in clickCreateAccount and initViews, so a
                        // real server value must not equal it. Example: the server returns two
                        // types and the spinner shows three rows.
                        productCatList.add(new ProductCat("Select your PTCL service ", "-3"));
                        productCatList.addAll(productCatResponseModel.getProductCatList());
                        ProductCatSpinnerAdapter deviceTypeSpinnerAdapter = new ProductCatSpinnerAdapter(SignUpActivity.this
                                , R.layout.spinner_item, productCatList);
                        deviceTypeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        spinnerDeviceTypeOption.setAdapter(deviceTypeSpinnerAdapter);
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        Util.getInstance().hidePopup(SignUpActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String errorDescription, String errorCode) {
                        Util.getInstance().hidePopup(SignUpActivity.this);
                        // The error popup's click listener only closes the popup, leaving the user
                        // on the form to try again.
                        Util.getInstance().showErrorPopup(SignUpActivity.this, errorCode, errorDescription).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(SignUpActivity.this);
                            }
                        });
                    }
                });
    }


    /**
     * Checks run in order: connectivity, then the placeholder choice, then the field rules, then
     * password equality. Each failure shows a popup and returns before any server call is made.
     */
    void clickCreateAccount() {
        if (!Util.getInstance().haveNetworkConnection(this)) {
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        // If the service list has not loaded, the spinner has no selected item, so this test
        // passes; that null case is caught later in the else branch below.
        if (spinnerDeviceTypeOption != null && spinnerDeviceTypeOption.getSelectedItem() != null &&
                ((ProductCat) spinnerDeviceTypeOption.getSelectedItem()).getValue().equalsIgnoreCase("-3")) {
            Util.getInstance().showErrorPopup(this, "Error!", "Please select your PTCL service");
            return;
        }

        List<Validator.ValidateModel> validateModelList = new ArrayList<Validator.ValidateModel>();
        // Each ValidateModel pairs a field with a rule type passed to Validator, a label, bounds
        // and a message; here the name uses the "string" rule with bounds 3 and 30.
        validateModelList.add(new Validator.ValidateModel(userName, "string",
                "Name", 3, 30, "Full name may only contain between 3 to 30 characters consisting of lowercase letters, uppercase letters, and spaces. Digits are not allowed."));

        validateModelList.add(new Validator.ValidateModel(connectionDeviceNumber, "text", "Landline/MDN Number",
                8, 13, "Landline/MDN Number can not be less than 8 and greater than 13 numbers"));
        validateModelList.add(new Validator.ValidateModel(email, "email", "E-mail"));

        // The pattern requires at least one digit, one lowercase letter, one uppercase letter and
        // one of @#$%^*&+=!, allows no whitespace, and needs 8 to 20 characters in total. For
        // example, Abcdef1! passes, while abcdef1! fails because it has no uppercase letter.
        validateModelList.add(new Validator.ValidateModel(password, "regx", "Password", "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20,
                "Password must contain 8-20 characters, number, upper/lowercase and special character.",
                "Password can not be less than 8 characters"));
        // The confirm field gets the same pattern, so two different passwords that are each valid
        // are only caught by the equality test below.
        validateModelList.add(new Validator.ValidateModel(passwordConfirm, "regx", "Confirm Password", "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20,
                "Password must contain 8-20 characters, number, upper/lowercase and special character.",
                "Confirm Password can not be less than 8 characters"));

        if (Validator.getInstance().isValidateMultipleInput(this, validateModelList)) {
            // The comparison is exact and case-sensitive, so Abcdef1! and abcdef1! count as
            // different.
            if (!password.getText().toString().equals(passwordConfirm.getText().toString())) {
                Util.getInstance().showValidatorPopup(this, "Error!", "Password not match").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(SignUpActivity.this);
                    }
                });
            } else {
                // Loading is shown here and is left for the callbacks of the chain started by
                // getMobileNumber to close.
                Util.getInstance().showLoading(this);
                if (spinnerDeviceTypeOption != null && spinnerDeviceTypeOption.getCount() != 0
                        && spinnerDeviceTypeOption.getSelectedItem() != null) {


                    getMobileNumber();


                } else {
                    Util.getInstance().showValidatorPopup(this, "Error!", "Please select device type").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(SignUpActivity.this);
                        }
                    });
                }


            }
        }
    }

    /**
     * First step of the chain. It starts the Create_Account trace and asks the server for the
     * mobile number tied to the chosen service value and the entered landline/MDN number. The
     * response carries the CNIC and mobile number that the next two calls need.
     */
    private void getMobileNumber() {
        myTrace = FirebasePerformance.getInstance().newTrace("Create_Account");
        myTrace.start();
        WebService.getInstance(this).accessPTCLServers("", this, "/PTCLCustomer/apiCustomer/GetUserMobile/",
                "POST", "application/x-www-form-urlencoded",
                new GetMobileRequestModel(((ProductCat) spinnerDeviceTypeOption.getSelectedItem()).getValue(), connectionDeviceNumber.getText().toString()),
                new MobileandCnicResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        MobileandCnicResponseModel mobileandCnicResponseModel = (MobileandCnicResponseModel) response;
                        // Success neither stops the trace nor closes loading; both are left to the
                        // later steps of the chain.
                        validateUserEpayment(mobileandCnicResponseModel);
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Util.getInstance().hidePopup(SignUpActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String errorDescription, String errorCode) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Util.getInstance().hidePopup(SignUpActivity.this);
                        Util.getInstance().showErrorPopup(SignUpActivity.this, errorCode, errorDescription).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(SignUpActivity.this);
                            }
                        });
                    }
                });
    }

    /**
     * Second step of the chain. It sends the CNIC and mobile number from the first response plus
     * the entered email, which fills two of the request's four arguments, and expects a plain
     * String back.
     */
    private void validateUserEpayment(MobileandCnicResponseModel mobileandCnicResponseModel) {

        WebService.getInstance(this).accessPTCLServers("", this, "/PTCLCustomer/apiCustomer/ValidateUserePayment/",
                "POST", "application/x-www-form-urlencoded", new
                        ValidateUserePaymentRequestModel
                        (mobileandCnicResponseModel.getCnic(),
                                email.getText().toString(), mobileandCnicResponseModel.getMobileNumber(),
                                email.getText().toString()),
                new String(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // The String reply is only logged; any success moves straight on to
                        // sending the OTP and passes the first response along unchanged.
                        Log.e(SignUpActivity.class.getCanonicalName(), response.toString());
                        String msg = (String) response;

                        sendOtpMobile(mobileandCnicResponseModel);

                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Log.e(SignUpActivity.class.getCanonicalName(), response.toString());
                        Util.getInstance().hidePopup(SignUpActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Log.e(SignUpActivity.class.getCanonicalName(), msg);
                        Util.getInstance().showErrorPopup(
                                        SignUpActivity.this, code, msg)
                                .setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(SignUpActivity.this);
                                            }
                                        });
                    }

                });
    }

    /**
     * Last server step. It asks for an OTP using the email, the mobile number from the first
     * response, and the spinner value and device number, which are read from the views again at
     * this moment.
     */
    private void sendOtpMobile(MobileandCnicResponseModel mobileandCnicResponseModel) {
        WebService.getInstance(this).accessPTCLServers("", this, "/PTCLCustomer/apiCustomer/SendOTPMobile/",
                "POST", "application/x-www-form-urlencoded",
                new SendOTPMobile(email.getText().toString(), mobileandCnicResponseModel.getMobileNumber(),
                        ((ProductCat) spinnerDeviceTypeOption.getSelectedItem()).getValue(),
                        connectionDeviceNumber.getText().toString()), new String(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // This is the chain's final success point, so the trace is stopped here
                        // before the message is shown.
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Util.getInstance().hidePopup(SignUpActivity.this);
                        String msg = (String) response;
                        // Removes each occurrence of the exact double-break sequence from the
                        // server text and leaves a single break as it is. Example: "Code sent<br
                        // /><br />Check SMS" becomes "Code sentCheck SMS".
                        Util.getInstance().showSuccessPopup(SignUpActivity.this, "Success!", msg.replace("<br /><br />", "")).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(SignUpActivity.this);
                                // The next screen opens only after the user taps the success
                                // popup. It receives the form values plus the first response's
                                // CNIC and mobile number as extras under these keys.
                                Intent i = new Intent(SignUpActivity.this, SignUpVerifyActivity_.class);
                                i.putExtra("key_email", email.getText().toString());
                                i.putExtra("key_password", password.getText().toString());
                                i.putExtra("key_cntct_id", mobileandCnicResponseModel.getCnic());
                                i.putExtra("key_mobile_no", mobileandCnicResponseModel.getMobileNumber());
                                i.putExtra("product-id", ((ProductCat) spinnerDeviceTypeOption.getSelectedItem()).getValue());
                                i.putExtra("service-id", connectionDeviceNumber.getText().toString());
                                i.putExtra("name", userName.getText().toString());
                                startActivity(i);
                                overridePendingTransition(R.anim.left, R.anim.right);

                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Util.getInstance().hidePopup(SignUpActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        if (myTrace != null) {
                            myTrace.stop();
                        }
                        Util.getInstance().hidePopup(SignUpActivity.this);
                        Util.getInstance().showErrorPopup(
                                        SignUpActivity.this, code, msg)
                                .setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(SignUpActivity.this);
                                            }
                                        });
                    }

                });
    }


    /**
     * SignUpActivity_ calls this when the user taps the background view.
     */
    void hideKeyboard() {
        Util.getInstance().hideSoftKeyboard(this);
    }

    /**
     * Both back controls close the screen with the same exit animation pair.
     */
    void clickBackTxt() {
        finish();
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }

    void clickBackBtn() {
        finish();
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }

    /**
     * Changes the number field's hint to match the chosen service: value "1" gives the landline
     * hint, the "-3" placeholder clears it, and any other value gives the MDN hint. Example:
     * choosing a type with value "2" shows the MDN hint.
     */
    void initViews() {
        spinnerDeviceTypeOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ProductCat ob = (ProductCat)
                        spinnerDeviceTypeOption.getAdapter().getItem(i);
                if (ob.getValue().equalsIgnoreCase("1")) {
                    txtIn_mobile.setHint(R.string.enter_your_land_line_number);
                } else if (ob.getValue().equalsIgnoreCase("-3")) {
                    txtIn_mobile.setHint("");
                } else {
                    txtIn_mobile.setHint(R.string.enter_mdn_number);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen event each time the screen returns to the front, not only when it is
        // first created.
        Util.getInstance().sendEvent(this, "Registration", "Registration > Registration");
    }
}
