/*
 * Final step of a forgot-password flow: shows the email passed in the arguments, collects a pin
 * code, a new password and its confirmation, and posts them to the server. onCreate reads the
 * email before onCreateView builds the form. The submit handler runs validation first, then the
 * confirm check, then submitDate. submitDate shows a loading indicator and sends the request
 * through WebService. Each of its three callbacks opens a popup only while the fragment still has
 * an activity and a view. A successful reset ends with a tap that opens LoginActivity_.
 */
package com.zendaza.main.frags.forgot_password;

import android.app.ActivityOptions;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.ForgotUserNamePwdChangePwdRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ConfirmSMSFragment extends Fragment {
    private Button btnCheckOrders;

    private TextInputLayout password;

    private TextInputLayout confirmPassword;
    private TextView txtEmailTitle;

    private TextInputLayout pinCode;

    private View rootView;

    /**
     * Read from the "email" argument in onCreate. It stays null when there are no arguments or no
     * such key, and that null is then both shown in the title and sent in the request.
     */
    private String userEmail;

    public ConfirmSMSFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userEmail = bundle.getString("email", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_change_password_confirm_sms, container, false);
        // This applies to the whole activity window, not just this fragment, and stays in force
        // after the fragment is gone. Resizing keeps the fields and the submit button above the
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        btnCheckOrders = (Button) rootView.findViewById(R.id.btn_submit);
        password = (TextInputLayout) rootView.findViewById(R.id.txt_password);
        confirmPassword = (TextInputLayout) rootView.findViewById(R.id.txt_confirm_password);
        password.getEditText().setTypeface(Typeface.DEFAULT);

        // Masks the typed characters. The confirm field gets the same font and masking below, so
        // both fields look alike.
        password.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        confirmPassword.getEditText().setTypeface(Typeface.DEFAULT);
        confirmPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        txtEmailTitle = (TextView) rootView.findViewById(R.id.txt_email_title);
        pinCode = (TextInputLayout) rootView.findViewById(R.id.txt_pic_code);
        // onCreate has already run at this point, so userEmail holds the argument value or null.
        txtEmailTitle.setText(userEmail);
        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the pin code and the password go through Validator. The confirm field is
                // checked by hand afterwards, so its messages appear only once those two pass.
                List<Validator.ValidateModel> inputs = new ArrayList<>();
                Validator.ValidateModel validatePinCode =
                        new Validator.ValidateModel(pinCode.getEditText(), "mobile", "Pin Code", 4, 6, "Pin Code can not be less than 4 characters");
                Validator.ValidateModel validatePassword= new Validator.ValidateModel(password.getEditText(), "mobile", "Password", 4, 50, "Password can not be less than 4 numbers");
                inputs.add(validatePinCode);
                inputs.add(validatePassword);
                boolean isValidInputs = Validator.getInstance().isValidateMultipleInput(getActivity(), inputs);
                if (isValidInputs) {
                    // There are three outcomes, in order: an empty confirm field gets a validator
                    // popup, an exact match submits, and anything else is a mismatch. For example,
                    // password "abcd" with confirm "abcd " fails, because equals counts the
                    // trailing space and letter case.
                    if(confirmPassword.getEditText().getText().toString().equals("")){
                        Util.getInstance().showValidatorPopup(getActivity(),"Confirm Password","Confirm Password field cannot be empty!").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismissing is the popup's only action. The typed values stay in
                                // place so the user can fill the confirm field.
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                    else if(confirmPassword.getEditText().getText().toString().equals(password.getEditText().getText().toString())){
                        submitDate();
                    }
                    else {
                        if (getActivity() != null && getView() != null)
                            Util.getInstance().showErrorPopup(getActivity(), "Error", "Password verification failed!").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Sends one reset request. It is built from the email argument and from the pin and password
     * as they read at the moment of submission. The loading indicator is shown before the call,
     * and each callback calls hidePopup before it reports anything.
     */
    void submitDate() {
        Util.getInstance().showLoading(getActivity());
        // This is a form-encoded POST to the forget-password endpoint. A DefaultResponseError is
        // passed in, and onFailedServer casts its error payload to that type.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                UrlManager.API_FORGET_CUSTOMER_PASSWORD,
                "POST",
                "application/x-www-form-urlencoded",
                new ForgotUserNamePwdChangePwdRequestModel(userEmail, pinCode.getEditText().getText().toString(), password.getEditText().getText().toString()),
                "",
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        Util.getInstance().hidePopup(getActivity());
                        // Requires the success payload to be a String; it becomes the popup's
                        // message text.
                        String response = (String) responseObj;
                        // Callbacks arrive after the request returns, when the user may have left.
                        // getActivity() and getView() are null once the fragment is detached or
                        // its view is destroyed, and the popup is skipped then.
                        if (getActivity() != null && getView() != null)
                            Util.getInstance().showSuccessPopup(getActivity(), "Alert!", response).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                    // Checked again because the popup can be tapped after the
                                    // fragment has detached. The login screen opens with the
                                    // left/right custom animations.
                                    if (getContext() != null)
                                        LoginActivity_.intent(getContext()).withOptions(ActivityOptions.makeCustomAnimation(getContext(), R.anim.left, R.anim.right).toBundle()).start();
                                }
                            });
                    }

                    @Override
                    public void onFailedServer(Object errorResponse) {
                        Util.getInstance().hidePopup(getActivity());
                        // The server error's code becomes the popup title and its message the
                        // body.
                        DefaultResponseError error = (DefaultResponseError) errorResponse;
                        if (getActivity() != null && getView() != null)
                            Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                    }

                    @Override
                    public void onFailedLocal(String localError, String errorCode) {
                        // onFailedLocal supplies the message and the code directly; they fill the
                        // popup body and title the same way.
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null)
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, localError).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                    }
                });

    }




    /**
     * Replaces the content container with the given fragment and records the change on the back
     * stack, so Back returns here. It does nothing when DashBoardActivity.isTransactionSafe is
     * false, and shows a no-internet popup instead when there is no network.
     */
    private void loadFrag(Fragment fragment){
        if (!DashBoardActivity.isTransactionSafe)return;

        if (!Util.getInstance().haveNetworkConnection(getActivity())){
            if (getActivity() != null && getView() != null)
                Util.getInstance().showErrorPopup(getActivity(),"No Internet","Please check your internet connection");
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        // The class-name tag lets the fragment manager find this instance later with
        // findFragmentByTag.
        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }
}
