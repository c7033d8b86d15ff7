/*
 * Collects an SMS pin for the number passed in the fragment arguments, checks it with the server
 * and, when it is accepted, starts the first troubleshooting request and moves to
 * SelfTroubleShootingFragment. onCreateView shows the passed message, stores the number in pstn,
 * and wires Next to validation and verifySMPOtp and Resend to sendSMPOtpMobile. verifySMPOtp calls
 * smpCallFirstService only from its success callback, and that method calls loadFrag only from its
 * own success callback, so the three steps always run in that order. Each request is a
 * form-encoded POST through the shared WebService instance and reports back through three
 * callbacks: success, server failure and local failure.
 */
package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.SMPCallFirstService;
import com.zendaza.main.model.request.SendSMPOtpMobile;
import com.zendaza.main.model.request.VerifySMPOtpMobile;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class SmpOtpVerificationFragment extends Fragment {
    private TextInputEditText eTxt_pin_code;
    private TextView btn_resend_account;
    /**
     * Number sent with every request. It is set only in onCreateView, and only when both arguments
     * are present and non-null; otherwise it stays null and Resend does nothing.
     */
    private String pstn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smp_otp_verification , container, false);

        eTxt_pin_code = view.findViewById(R.id.eTxt_sms_pin_code);
        TextView btn_next = view.findViewById(R.id.btn_next);
        btn_resend_account = view.findViewById(R.id.btn_resend_account);
        TextView txt_otp_message = view.findViewById(R.id.txt_otp_message);

        // Both keys must exist and both values must be non-null before anything is applied; if
        // either check fails, the message view is not updated and pstn is left as it was.
        if (getArguments() != null && getArguments().containsKey("SEND_OTP_RESPONSE") && getArguments().containsKey("PSTN")) {

            if (getArguments().getString("SEND_OTP_RESPONSE") != null && getArguments().getString("PSTN") != null) {
                String message = getArguments().getString("SEND_OTP_RESPONSE");
                pstn = getArguments().getString("PSTN");
                txt_otp_message.setText(message);
            }
        }

        btn_next.setOnClickListener(view2 -> {
            List<Validator.ValidateModel> list = new ArrayList<Validator.ValidateModel>();

            // Wraps the pin field in one validation entry with bounds 4 and 6 and the message to
            // report on failure. The verify request is built only when the validator accepts the
            // list, and it reads the pin text at the moment of the click.
            list.add(new Validator.ValidateModel(eTxt_pin_code, "mobile","SMS pin Code", 4, 6, "Pin Code can not be less than 4 or greater 6 numbers"));
            if (Validator.getInstance().isValidateMultipleInput(getActivity(), list)) {
                //call api
                verifySMPOtp(new VerifySMPOtpMobile(pstn,eTxt_pin_code.getText().toString()));
            }
        });

        btn_resend_account.setOnClickListener(view1 -> {
            //call api
            if (pstn != null) {
                SendSMPOtpMobile sendSMPOtpMobile = new SendSMPOtpMobile(pstn);
                sendSMPOtpMobile(sendSMPOtpMobile);
            }
        });

        return view;
    }

    /**
     * Asks the server to send the pin again for the stored number. A successful reply is shown in
     * a success popup and a local failure in an error popup, while a server failure only calls
     * hidePopup.
     */
    private void sendSMPOtpMobile(SendSMPOtpMobile sendSMPOtpMobile) {
        Util.getInstance().sendEvent(getActivity(), "SMP", "Resend OTP > Resend OTP");
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                "/PTCLCustomer/apiCustomer/SMPSendOTP/", "POST", "application/x-www-form-urlencoded"
                , sendSMPOtpMobile, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        Util.getInstance().hidePopup(getActivity());
                        // The callback delivers the body as Object; this path expects a String,
                        // and any other type would throw ClassCastException here.
                        String msg = (String)responseObject;
                        // Turns every double HTML break into a newline for the plain-text popup,
                        // e.g. "Sent<br /><br />Check SMS" becomes "Sent\nCheck SMS"; text without
                        // that pattern is shown unchanged.
                        String conditionMsg = msg.contains("<br /><br />") ? msg.replace("<br /><br />","\n") : msg;

                        Util.getInstance().showSuccessPopup(getActivity(), "OTP Resent", conditionMsg).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
                    }

                    @Override
                    public void onFailedServer(Object defaultResponse) {
                        Util.getInstance().hidePopup(getActivity());
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String title) {
                        Util.getInstance().hidePopup(getActivity());
                        Util.getInstance().showErrorPopup(getActivity(), title, errorMessage).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
                    }
                });
    }

    /**
     * Replaces the content container with f1 and records the step on the back stack, so Back
     * returns to this screen. Nothing happens while DashBoardActivity's static isTransactionSafe
     * flag is false or when the fragment has no activity. If the connectivity check fails while
     * the view still exists, an error popup is shown in place of navigation.
     */
    private void loadFrag(Fragment f1) {
        if (!DashBoardActivity.isTransactionSafe || getActivity() == null) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The four animations are enter and exit, then the pop enter and pop exit pair used when
        // Back reverses this replace.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The tag is the class name, so the new fragment can later be found by tag.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Shows the loading indicator and posts the number with the typed pin. On success it logs an
     * analytics event and starts smpCallFirstService with the same number. Every callback path
     * calls hidePopup first.
     */
    private void verifySMPOtp(VerifySMPOtpMobile verifySMPOtpMobile) {
        Util.getInstance().showLoading(getActivity());

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                "/PTCLCustomer/apiCustomer/SMPVerifyOTP/", "POST", "application/x-www-form-urlencoded"
                , verifySMPOtpMobile, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        Util.getInstance().hidePopup(getActivity());

                        Util.getInstance().sendEvent(getActivity(), "SMP", "SMP Verification > SMP Verification");
                        String msg = (String)responseObject;
                        //call smp call first service
                        smpCallFirstService(pstn);

                    }

                    @Override
                    public void onFailedServer(Object defaultResponse) {
                        Util.getInstance().hidePopup(getActivity());
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String title) {
                        Util.getInstance().hidePopup(getActivity());
                        Util.getInstance().showErrorPopup(getActivity(), title, errorMessage).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
                    }
                });
    }

    /**
     * Starts the first troubleshooting request for the given number. On success it opens
     * SelfTroubleShootingFragment, passing the returned instance id under the INSTANCE_ID argument
     * key.
     */
    private void smpCallFirstService(String pstn)
    {
        Util.getInstance().sendEvent(getActivity(), "SMP", "Call First Service > Call First Service");
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/SMPCallFirstService/",
                        "POST", "application/x-www-form-urlencoded", new SMPCallFirstService(pstn), "",
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseObject) {
                                Util.getInstance().hidePopup(getActivity());
                                // response has the form "<request type>/<instance id>"
                                String requType = ((String)responseObject).split("/")[0];
                                // Index 1 is the part after the first slash, e.g. "A/42" gives
                                // "42" and "A/42/7" also gives "42". The reply must contain at
                                // least one '/', because a single-element array has no index 1 and
                                // would throw.
                                String instanceID = ((String)responseObject).split("/")[1];

                                SelfTroubleShootingFragment selfTroubleShootingFragment = new SelfTroubleShootingFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("INSTANCE_ID", instanceID);
                                selfTroubleShootingFragment.setArguments(bundle);
                                loadFrag(selfTroubleShootingFragment);
                            }

                            @Override
                            public void onFailedServer(Object defaultResponse) {
                                Util.getInstance().hidePopup(getActivity());
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String title) {
                                Util.getInstance().hidePopup(getActivity());
                                Util.getInstance().showErrorPopup(getActivity(), title, errorMessage).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
                            }
                        });

    }
}
