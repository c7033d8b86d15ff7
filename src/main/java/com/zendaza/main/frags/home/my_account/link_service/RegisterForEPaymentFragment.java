/*
 * Shows the customer details passed in this fragment's arguments and, once the user confirms, asks
 * for a password in a popup and posts an upgrade-account request with the stored temp id. onCreate
 * copies the arguments into the val_ fields and onCreateView binds them to text views, so
 * arguments must be set before the fragment is created. The Yes button opens showConfirmPassPopup,
 * which validates input and calls one of the two submitDate overloads depending on the user type.
 * Each overload shows a loading dialog, closes the popup through the shared dialogPop field, and
 * on success returns to MyAccountFragment through loadFrag; the No button goes there directly.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.zendaza.main.frags.home.MyAccountFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.RegEpaymentRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.RegEPaymentResponse;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class RegisterForEPaymentFragment extends Fragment {
    private View rootView;
    private Button btnYes, btnNo;

    /**
     * Loading dialog handle: passed to and reassigned from showLoading, then hidden by every
     * request callback.
     */
    private AlertDialog dialog;
    private TextView cus_name, cnic_no, mobile_no, email, address;
    /**
     * The password popup, set by showConfirmPassPopup and dismissed by submitDate when a request
     * starts.
     */
    private AlertDialog dialogPop;
    /**
     * Sent as the first field of the request data; stays 0 when the argument is missing.
     */
    private int val_temp_id;
    private String val_cus_name, val_cnic_no, val_mobile_no, val_email, val_address;
    public RegisterForEPaymentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every val_ field keeps its default (0 or null). Callers must use these
        // exact keys: the id is read from "temp_id", while the text values use "val_"-prefixed
        // keys.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            val_temp_id = bundle.getInt("temp_id", 0);
            val_cus_name = bundle.getString("val_cus_name", null);
            val_cnic_no = bundle.getString("val_cnic_no", null);
            val_mobile_no = bundle.getString("val_mobile_no", null);
            val_email = bundle.getString("val_email", null);
            val_address = bundle.getString("val_address", null);
            val_address = bundle.getString("val_address", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_re_e_payment, container, false);
        // Sets resize mode on the whole activity window so the layout shrinks when the keyboard
        // opens; the setting persists after this fragment is replaced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view ids belong to other screens' layouts, so this mapping alone decides which value
        // appears in which field.
        cus_name = rootView.findViewById(R.id.type_value);
        cnic_no = rootView.findViewById(R.id.complaint_no_value);
        mobile_no = rootView.findViewById(R.id.date_value);
        email = rootView.findViewById(R.id.txtStatusValue);
        address = rootView.findViewById(R.id.textBillBeforeDueDateValue);

        // The view with id btn_back acts as the Yes button.
        btnYes = rootView.findViewById(R.id.btn_back);
        btnNo = rootView.findViewById(R.id.btn_no);

        cus_name.setText(val_cus_name);
        cnic_no.setText(val_cnic_no);
        mobile_no.setText(val_mobile_no);
        email.setText(val_email);
        address.setText(val_address);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes does not send anything itself; the request is only made after the popup's
                // input passes validation.
                showConfirmPassPopup();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadFrag(new MyAccountFragment());
            }
        });
        return rootView;
    }


    /**
     * Two-password overload, used for "SM" users once both fields have passed validation and are
     * equal.
     */
    void submitDate(String password, String confPassword) {
        // The loading dialog is shown before the request and stored so the asynchronous callbacks
        // can hide it.
        dialog = Util.getInstance().showLoading(getActivity(), dialog);
        // dialogPop is null if no popup was ever shown, so it is checked before dismissing.
        if (dialogPop != null) {
            dialogPop.dismiss();
        }

        // Posts a form-encoded request whose data holds the temp id, the password and the
        // confirmation; the callback then receives exactly one of the three outcomes below.
        WebService.getInstance(getActivity())
                .accessPTCLServers("",
                        getActivity(), Constants.BASE_URL + "/user/services/?action=upgrade-account",
                        "POST", "application/x-www-form-urlencoded",
                        new RegEpaymentRequestModel(new RegEpaymentRequestModel.Data(val_temp_id, password, confPassword)),
                        new RegEPaymentResponse(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                // Each outcome hides the loading dialog first so it never stays
                                // over the result popup.
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                RegEPaymentResponse response = (RegEPaymentResponse) o;

                                // The message comes from the response data; clicking the popup
                                // closes it and navigates to MyAccountFragment.
                                Util.getInstance().showSuccessPopup(getActivity(), "Alert!", response.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                        loadFrag(new MyAccountFragment());

                                    }
                                });
                            }

                            @Override
                            public void onFailedServer(Object o) {
                                // Server errors show the code and text from the error body; the
                                // user stays on this screen and can try again.
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                DefaultResponseError error = (DefaultResponseError) o;
                                Util.getInstance().showErrorPopup(getActivity(),
                                        error.getData().getError_code(),
                                        error.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String errorCode) {
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                // Code and message are passed in the same order as in the
                                // server-error path, as title then text.
                                Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        });

    }


    // Single-password variant: the same value is sent as password and confirmation
    void submitDate(String password) {
        dialog = Util.getInstance().showLoading(getActivity(), dialog);
        if (dialogPop != null) {
            dialogPop.dismiss();
        }

        // Same endpoint and handlers as the two-argument overload; only the request data differs.
        WebService.getInstance(getActivity())
                .accessPTCLServers("",
                        getActivity(), Constants.BASE_URL + "/user/services/?action=upgrade-account",
                        "POST", "application/x-www-form-urlencoded",
                        new RegEpaymentRequestModel(new RegEpaymentRequestModel.Data(val_temp_id, password, password)),
                        new RegEPaymentResponse(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                RegEPaymentResponse response = (RegEPaymentResponse) o;
                                Util.getInstance().showSuccessPopup(getActivity(), "Alert!", response.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                        MyAccountFragment frag = new MyAccountFragment();
                                        loadFrag(frag);
                                    }
                                });
                            }

                            @Override
                            public void onFailedServer(Object o) {
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                DefaultResponseError error = (DefaultResponseError) o;
                                Util.getInstance().showErrorPopup(getActivity(),
                                        error.getData().getError_code(),
                                        error.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String errorCode) {
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        });
    }

    /**
     * Replaces the content container with the given fragment. It does nothing while
     * DashBoardActivity.isTransactionSafe is false.
     */
    private void loadFrag(Fragment fragment) {

        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        // Navigation also needs a network connection; without one an error popup appears and the
        // current screen stays.
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The first pair animates the forward replace and the second pair animates popping
            // back.
            ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
            // Replaces whatever is in content_container and tags the new fragment with its class
            // name.
            ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
            // Because the transaction is on the back stack, pressing back after a successful
            // upgrade returns to this screen.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Builds the password popup. Any exception while building it is printed and no popup appears.
     */
    public void showConfirmPassPopup() {
        try {
            // Skips the popup if the activity is already closing, since a dialog cannot be shown
            // over a finishing activity.
            if (!getActivity().isFinishing()) {
                // Inflated with a null parent because the AlertDialog hosts the view.
                View view = getActivity().getLayoutInflater().inflate(R.layout.popup_confirm_password_alert, null);
                Button btnCross = view.findViewById(R.id.btn_submit);
                TextInputLayout password, confPassword;
                password = view.findViewById(R.id.txtIn_new_password);
                confPassword = view.findViewById(R.id.txtIn_password_confirm);

                // Only "SM" users see and fill in the confirm field; all other user types enter a
                // single password.
                if(User.getInstance().getUsr_type().equals("SM")){
                    confPassword.setVisibility(View.VISIBLE);
                }else{
                    confPassword.setVisibility(View.GONE);
                }

                btnCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(User.getInstance().getUsr_type().equals("SM")){
                            List<Validator.ValidateModel> validations = new ArrayList<>();
                            // The pattern requires at least one digit, one lowercase letter, one
                            // uppercase letter and one of @#$%^*&+=!, no whitespace, and a length
                            // of 8 to 20. For example "Abcdef1!" passes, "abcdef1!" fails for lack
                            // of an uppercase letter, and "Abc def1!" fails because of the space.
                            validations.add(new Validator.ValidateModel(password.getEditText(), "regx", "Password",
                                    "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "Password can not be less than 8 characters"));
                            validations.add(new Validator.ValidateModel(confPassword.getEditText(), "regx", "Confirm Password",
                                    "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "Confirm Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "Confirm Password can not be less than 8 characters"));
                            // Both fields must pass the pattern check before they are compared. A
                            // mismatch shows an error popup and leaves the password popup open for
                            // correction.
                            if (Validator.getInstance().isValidateMultipleInput(getActivity(), validations)) {
                                if (password.getEditText().getText().toString().equals(confPassword.getEditText().getText().toString())) {
                                    submitDate(password.getEditText().getText().toString(), confPassword.getEditText().getText().toString());
                                } else {
                                    Util.getInstance().showErrorPopup(getActivity(), "Error", "Password verification failed!")
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }
                            }
                        }else{
                            // Only the single visible field is validated; submitDate(String) sends
                            // it as both password and confirmation.
                            List<Validator.ValidateModel> validations = new ArrayList<>();
                            validations.add(new Validator.ValidateModel(password.getEditText(), "regx", "Password",
                                    "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "Password can not be less than 8 characters"));
                            if (Validator.getInstance().isValidateMultipleInput(getActivity(), validations)) {
                                submitDate(password.getEditText().getText().toString());
                            }
                        }

                        if (!getActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                            dialogPop.dismiss();
                        }
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(view);
                // Kept in a field so submitDate can dismiss this popup once the request
                // starts.
                dialogPop = builder.show();
                // The transparent window background lets only the inflated layout's own background
                // show.
                dialogPop.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
