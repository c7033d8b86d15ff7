/*
 * Collects a landline number, checks its length and posts it to a send-OTP endpoint. On a
 * successful reply it shows the server's message in a success popup. When that popup's button is
 * tapped, it swaps in SmpOtpVerificationFragment, passing the reply and the number. Control runs
 * from the button wired in onCreateView, through validation, to sendSMPOtpMobile, whose success
 * callback leads to loadFrag. The number is read from eTxt_pstn twice, once for the request and
 * again in loadFrag, so the field's text when the popup button is tapped is what gets passed on.
 */
package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.SendSMPOtpMobile;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class SendSmpOtpFragment extends Fragment {
    private TextView btn_next;

    private TextInputEditText eTxt_pstn;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept in a field, and inflating with attachToRoot false leaves attaching the
        // view to the fragment manager.
        rootView = inflater.inflate(R.layout.fragment_smp_pstn, container, false);
        eTxt_pstn = (TextInputEditText) rootView.findViewById(R.id.eTxt_pstn);
        btn_next = (TextView) rootView.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Validator.ValidateModel> validateModels = new ArrayList<>();
                // The rule pairs the field with a "text" type, a minimum of 8 and a maximum of 13,
                // and the message shown when the check fails; the list lets one call check several
                // fields, though only this one is added.
                validateModels.add(new Validator.ValidateModel(eTxt_pstn, "text", "PTCL Landline Number", 8, 13, "Landline Number can not be less than 8 and greater than 13 numbers"));

                // The request is built from the field's current text only when validation passes;
                // otherwise nothing is sent.
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModels)) {
                    SendSMPOtpMobile sendSMPOtpMobile = new SendSMPOtpMobile(eTxt_pstn.getText().toString());
                    sendSMPOtpMobile(sendSMPOtpMobile);
                }
            }
        });
        return rootView;
    }

    private void loadFrag(Fragment popupFragment, String smpOtpRes) {
        // Navigation is skipped when DashBoardActivity reports that transactions aren't allowed or
        // the fragment has no activity, since getActivity() is dereferenced below.
        if (!DashBoardActivity.isTransactionSafe || getActivity() == null) {
            return;
        } else {
            // With no network, an error popup is shown and navigation stops, but only while the
            // fragment still has a view; otherwise execution falls through to the transaction.
            if (!Util.getInstance().haveNetworkConnection(getActivity())) {
                if (getActivity() != null) {
                    if (getView() != null) {
                        Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                        return;
                    }
                }
            }
        }
        // Both values go in as Strings under the keys SEND_OTP_RESPONSE and PSTN, so whatever
        // reads these arguments must use the same names.
        Bundle args = new Bundle();
        args.putSerializable("SEND_OTP_RESPONSE", smpOtpRes);
        args.putSerializable("PSTN", eTxt_pstn.getText().toString());
        popupFragment.setArguments(args);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are, in order, enter, exit, and the pop-enter and pop-exit used when
        // going back.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);
        ft.replace(R.id.content_container, popupFragment, popupFragment.getClass().getName());
        // Adding to the back stack lets Back return to this number-entry screen.
        ft.addToBackStack(null);
        ft.commit();
    }

    private void sendSMPOtpMobile(SendSMPOtpMobile sendSMPOtpMobile) {

        Util.getInstance().sendEvent(getActivity(), "SMP", "Send OTP > Send OTP");


        Util.getInstance().showLoading(getActivity());

        // Posts the request object as a form-encoded body to the send-OTP path; the result arrives
        // only through the callback, so the loading indicator shown above stays up until one of
        // the three methods hides it.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/SMPSendOTP/", "POST",
                "application/x-www-form-urlencoded", sendSMPOtpMobile, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        Util.getInstance().hidePopup(getActivity());
                        String finalRespone = (String) object;
                        // Each "<br /><br />" in the server message becomes a newline for the
                        // plain-text popup, e.g. "OTP sent<br /><br />Check SMS" turns into two
                        // lines.
                        if (finalRespone.contains("<br /><br />")) {
                            String temp = finalRespone.replace("<br /><br />", "\n");
                            finalRespone = temp;
                        }
                        // A second variable is needed because finalRespone is reassigned above,
                        // and the anonymous click listener can only capture an effectively final
                        // local.
                        String finalRespone1 = finalRespone;
                        Util.getInstance().showSuccessPopup(getActivity(), "Success!", finalRespone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigation happens only on the user's tap and passes the cleaned
                                // message; the popup is hidden after the transaction is queued.
                                loadFrag(new SmpOtpVerificationFragment(), finalRespone1);
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        // A server-side failure only removes the loading indicator and shows no
                        // message.
                        Util.getInstance().hidePopup(getActivity());
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        // Local failures show the error code as the title and the error text as
                        // the body, with a button that only dismisses the popup.
                        Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                });
    }


}
