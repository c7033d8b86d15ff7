/*
 * Change-password form that masks three password fields and shows the current user's email. A
 * click on the submit button disables it, validates the fields through Validator, and checks that
 * new and confirm match. If both checks pass, clickSubmit posts the email with the old and new
 * passwords through WebService. Each server callback re-enables the button, hides the loader and
 * shows a popup; tapping the success popup opens the login screen. Every resume sends an analytics
 * event.
 */
package com.zendaza.main.frags.app_settings;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ChangePasswordRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment extends Fragment {

    private EditText eTxt_old_password;
    private EditText eTat_new_password;
    private EditText eTxt_password_confirm;
    /**
     * Submit button. It is disabled at the start of each attempt and re-enabled by the mismatch
     * popup or any server callback; it is also passed to the validator.
     */
    private Button btn_create_account;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_chnage_password, container, false);

        eTxt_old_password = rootView.findViewById(R.id.eTxt_old_password);
        eTxt_old_password.setTransformationMethod(new PasswordTransformationMethod());

        ((TextView)rootView.findViewById(R.id.txt_complaint_number)).setText(User.getInstance().getUsr_email());

        eTat_new_password = rootView.findViewById(R.id.eTat_new_password);
        eTat_new_password.setTransformationMethod(new PasswordTransformationMethod());

        eTxt_password_confirm = rootView.findViewById(R.id.eTxt_password_confirm);
        eTxt_password_confirm.setTransformationMethod(new PasswordTransformationMethod());

        btn_create_account = rootView.findViewById(R.id.btn_create_account);
        btn_create_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks are ignored once the fragment has no activity or view.
                if (getActivity() != null && (getView() != null)) {

                    btn_create_account.setEnabled(false);

                    List<Validator.ValidateModel> validateModelList = new ArrayList<>();

                    // Old password is checked with a length range of 4 to 50.
                    validateModelList.add(new Validator.ValidateModel(eTxt_old_password, "mobile", "Password", 4, 50, "Password can not be less than 4 numbers"));

                    // The pattern requires a digit, a lowercase and an uppercase letter, a special
                    // character from @#$%^*&+=!, no whitespace, and 8–20 characters in total. For
                    // example, "Abcdef1!" passes but "abcdef1!" fails for lack of an uppercase
                    // letter.
                    validateModelList.add(new Validator.ValidateModel(eTat_new_password, "regx", "New Password", "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "New Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "New Password can not be less than 8 characters"));

                    // Confirm field uses the same pattern, so it is checked on its own before the
                    // equality test below.
                    validateModelList.add(new Validator.ValidateModel(eTxt_password_confirm, "regx", "Confirm Password", "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "Confirm Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "Confirm Password can not be less than 8 characters"));

                    if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList, btn_create_account)) {

                        // Equality is tested only after validation passes. On a mismatch the
                        // button stays disabled until the user taps the error popup.
                        if (eTat_new_password.getText().toString().equals(eTxt_password_confirm.getText().toString())) {

                            clickSubmit();

                        } else {

                            if (getActivity() != null && (getView() != null)) {
                                Util.getInstance().showValidatorPopup(getActivity(), "Error!", "Password and Confirm Password does not match").setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        btn_create_account.setEnabled(true);

                                        if (getActivity() != null && (getView() != null)) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }

                                    }
                                });
                            }

                        }

                    }

                }

            }
        });

        return rootView;
    }

    /**
     * Sends the change request only while attached. The loader shown here is hidden by whichever
     * callback fires.
     */
    private void clickSubmit() {
        if (getActivity() != null && (getView() != null)) {
            Util.getInstance().showLoading(getActivity());
            // Builds the request from the stored user email, the old password and the new
            // password; the confirm field is not sent.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_USER_CHANGE_PASSWORD, "POST", "application/x-www-form-urlencoded", new ChangePasswordRequestModel(User.getInstance().getUsr_email(), eTxt_old_password.getText().toString(), eTat_new_password.getText().toString()), new String(),new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object object) {

                    btn_create_account.setEnabled(true);

                    Util.getInstance().hidePopup(getActivity());

                    // Success payload is cast to String and shown as the popup message.
                    String message = (String) object;

                    Util.getInstance().showSuccessPopup(getActivity(), "Done!", message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                            // The login screen opens with a custom animation, but only after the
                            // user taps the success popup.
                            LoginActivity_.intent(getContext())
                                    .withOptions(ActivityOptions.makeCustomAnimation(getContext(), R.anim.left, R.anim.right).toBundle())
                                    .start();
                        }
                    });
                }

                @Override
                public void onFailedServer(Object object) {
                    btn_create_account.setEnabled(true);
                    Util.getInstance().hidePopup(getActivity());
                    // Server-side failures arrive as DefaultResponseError; the popup shows the
                    // error code and text from its data.
                    DefaultResponseError defaultResponseError=(DefaultResponseError) object;

                    if (getActivity() != null && (getView() != null)) {
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                }

                @Override
                public void onFailedLocal(String errorMsg, String errorCode) {
                    btn_create_account.setEnabled(true);
                    Util.getInstance().hidePopup(getActivity());
                    if (getActivity() != null && (getView() != null)) {
                        Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMsg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event on each resume, not only the first.
        Util.getInstance().sendEvent(getActivity(),"My Account","My Profile > Change Password");
    }
}
