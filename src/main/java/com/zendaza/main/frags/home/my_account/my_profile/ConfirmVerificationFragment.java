/*
 * Screen that takes a verification pin for a user contact and submits it to the server, with an
 * option to ask for a new code. onCreate copies usr_cntct_id, type and email from the arguments.
 * onCreateView builds the form: the submit button runs validation and then submitDate, and the
 * resend button runs resendVerification. resendVerification replaces usr_cntct_id with the id the
 * server returns, so a later submitDate sends that new id with the typed pin. Both requests show a
 * loading indicator, and a successful verification leads either to the login screen or back to the
 * previous screen.
 */
package com.zendaza.main.frags.home.my_account.my_profile;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.RequestVerificationRequestModel;
import com.zendaza.main.model.request.VerificationRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.RequestVerificationResponseModel;
import com.zendaza.main.model.response.VerificationResponseModel;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class ConfirmVerificationFragment extends Fragment {



    /**
     * btnCheckOrders submits the typed pin; btnResendVerification asks the server to send a new
     * code.
     */
    private TextView btnCheckOrders,btnResendVerification;
    private TextInputLayout pinCode;
    private View rootView;
    /**
     * Contact id sent with the pin. It starts from the usr_cntct_id argument (0 when absent) and
     * is overwritten after each successful resend.
     */
    private int usr_cntct_id;
    /**
     * Verification channel from the arguments. "email" shows the resend controls and any other
     * value hides them; the value is sent back unchanged on resend.
     */
    private String type;
    private String email;

    public ConfirmVerificationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here. Without arguments, the three fields keep their defaults of
        // 0 and null.
        Bundle data = getArguments();
        if (data != null) {
            usr_cntct_id = data.getInt("usr_cntct_id", 0);
            type = data.getString("type",null);
            email = data.getString("email",null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_verify, container, false);
        // Resize mode shrinks the layout above the soft keyboard, so the pin field and buttons
        // stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        btnCheckOrders = (TextView) rootView.findViewById(R.id.btn_submit);
        btnResendVerification = (TextView) rootView.findViewById(R.id.btn_resend_account);
        TextView textView11 = (TextView) rootView.findViewById(R.id.textView11);
        pinCode = (TextInputLayout) rootView.findViewById(R.id.txt_pic_code);

        // Only the email channel offers a resend. Otherwise the button is removed from the layout
        // (GONE), while textView11 keeps its space (INVISIBLE).
        if(type.equals("email")) {
            btnResendVerification.setVisibility(View.VISIBLE);
            textView11.setVisibility(View.VISIBLE);
        }else {
            btnResendVerification.setVisibility(View.GONE);
            textView11.setVisibility(View.INVISIBLE);
        }



        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Validator.ValidateModel> validateModelList = new ArrayList<>();
                // The pin field goes to Validator under the "mobile" rule with the bounds 4 and 6
                // and the shown message; submitDate runs only when isValidateMultipleInput returns
                // true.
                validateModelList.add(new Validator.ValidateModel(pinCode.getEditText(), "mobile", "Pin Code", 4,6,"Pin Code can not be less than 4 characters"));
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {
                    submitDate();
                    return;
                }
            }
        });

        btnResendVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendVerification();
            }
        });
        return rootView;
    }


    /**
     * Posts the contact id, the typed pin and the platform tag as a form-encoded verify request.
     * The reply is mapped into VerificationResponseModel on success, or into DefaultResponseError
     * on a server error.
     */
    void submitDate() {
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/user/?action=verify", "POST", "application/x-www-form-urlencoded",
                new VerificationRequestModel(new VerificationRequestModel.Data(
                        usr_cntct_id,
                        pinCode.getEditText().getText().toString(),
                        "MOB_Android")),
                new VerificationResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

            @Override
            public void onSuccess(Object response) {
                // The popup is hidden before the lifecycle check, so it is dismissed even if the
                // fragment has left the screen. The result is then dropped when there is no
                // activity or view.
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) return;
                VerificationResponseModel data = (VerificationResponseModel) response;

                // showSuccessPopup returns a clickable view, so the navigation below happens only
                // when the user taps it.
                Util.getInstance().showSuccessPopup(getActivity(), "Account Verified", data.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                         if(getArguments() != null) {
                             // getBoolean yields false when the flag is absent. Only callers that
                             // set came_from_order_summary reach the login route; every other case
                             // goes back one step.
                             if (getArguments().getBoolean("came_from_order_summary")) {
                                 // Go back to Login Page
                                 LoginActivity_.intent(getActivity()).withOptions(ActivityOptions.makeCustomAnimation(getActivity(), R.anim.left, R.anim.right).toBundle()).start();
                                 // Finishing the current activity after starting login takes it
                                 // off the stack, so login replaces it.
                                 getActivity().finish();
                             } else {
                                 getActivity().onBackPressed();
                             }
                         }else{
                             getActivity().onBackPressed();
                         }

                    }
                });
            }


            @Override
            public void onFailedServer(Object response) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError error = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing the pin on dismissal makes the user type a fresh code
                            // before submitting again.
                            pinCode.getEditText().setText("");
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }

            }

            @Override
            public void onFailedLocal(String message, String errorResponseCode) {
                // Local failures carry their own message and code instead of a parsed error body,
                // so no cast is needed.
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorResponseCode, message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }
        });
    }



    /**
     * Asks the server to send a new code to the same channel and address, using the logged-in
     * user's id. parseInt throws NumberFormatException if that id is not a whole number.
     */
    void resendVerification() {
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/user/?action=request_verification", "POST", "application/x-www-form-urlencoded",
                new RequestVerificationRequestModel(new RequestVerificationRequestModel.Data(
                                Integer.parseInt(User.getInstance().getUsr_id()),
                                type,
                                email,
                                "MOB_Android")
                ),
                new RequestVerificationResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

                @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(getActivity());
                        RequestVerificationResponseModel data = (RequestVerificationResponseModel) response;
                        // Storing the returned contact id ties the next submitDate to the code
                        // just requested. Without it, the pin would be sent with the old id.
                        usr_cntct_id = data.getData().getUsr_cntct_id();
                        Util.getInstance().showSuccessPopup(getActivity(), "Success", data.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }


                @Override
                public void onFailedServer(Object response) {
                    Util.getInstance().hidePopup(getActivity());
                    DefaultResponseError error = (DefaultResponseError) response;
                    if (getActivity() != null && getView() != null) {
                        // Unlike the verify error, dismissing this popup leaves the pin field
                        // untouched.
                        Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                }

                @Override
                public void onFailedLocal(String message, String errorResponseCode) {
                    Util.getInstance().hidePopup(getActivity());
                    if (getActivity() != null && getView() != null) {
                        Util.getInstance().showErrorPopup(getActivity(), errorResponseCode, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
        });
    }


}
