/*
 * Asks for an Ufone number, checks it, sends it for a bill inquiry and, on success, opens
 * PayBillNowFragment with the response. The submit button is disabled on tap and enabled again
 * when validation fails or any of the three request callbacks runs, so a tap can't start a second
 * request until the first one answers. Navigation and error popups happen only while the fragment
 * still has its activity and view.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.InternetSetupChargeRequestModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.UfoneResponseModel;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.io.Serializable;

public class UphoneFragment extends Fragment implements Serializable {

    private EditText txtUfoneNumber;
    private Button btnSubmit;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_uphone, container, false);

        // Sets the soft-input mode on the whole activity window so it resizes around the keyboard.
        // This class doesn't restore the mode when the fragment leaves.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        txtUfoneNumber = rootView.findViewById(R.id.txt_enter_mask);

        btnSubmit = rootView.findViewById(R.id.btn_submit);

        // The hint is HTML, with the label in dark grey and the 03XXXXXXXXX format in a lighter
        // grey.
        txtUfoneNumber.setHint(Html.fromHtml("<font size=\"12\" color=#303132>Enter Ufone number</font> <font size=\"10\" color=#a0a0a0> (03XXXXXXXXX)</font>"));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmit.setEnabled(false);
                // Both length bounds are 11, so only an 11-character entry goes on to submitClick.
                // Any other result enables the button again for another try.
                if (Validator.getInstance().isValidateInput(getActivity(), txtUfoneNumber, "Ufone number", 11, 11, "The number should be 11 digits long and start with 03"))
                    submitClick("ufone_no", txtUfoneNumber.getText().toString());
                else
                    btnSubmit.setEnabled(true);
            }
        });
        return rootView;
    }

    /**
     * Builds the inquiry request with the number in its second argument, empty strings in the
     * first and third, and the bank code last. It then posts the request to the Ufone bill
     * endpoint.
     */
    private void submitClick(String param_name, final String number) {
        InternetSetupChargeRequestModel object = new InternetSetupChargeRequestModel("", number,
                "", UrlManager.API_BANK_CODE);

        WebService.getInstance(getActivity())
                .accessPTCLServers(
                        "",
                        getActivity(),
                        UrlManager.API_BILL_U_PHONE,
                        "POST",
                        "application/x-www-form-urlencoded",
                        object,
                        new UfoneResponseModel(),
                        new InquireBillError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseBody) {
                                // The button is enabled first, before the detached check, so it is
                                // usable again whatever happens next.
                                btnSubmit.setEnabled(true);
                                UfoneResponseModel responseModel = (UfoneResponseModel) responseBody;

                                // The next screen gets the whole response plus the entered number,
                                // a type of Ufone and a redirect marker, all as arguments.
                                PayBillNowFragment fragment = new PayBillNowFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("UfoneResponseModel", responseModel);
                                bundle.putString("number_passed", number);
                                bundle.putString("type", "Ufone");
                                bundle.putString("redirect_to", "came_from_bill_home_fragment");
                                fragment.setArguments(bundle);

                                // If the fragment was detached while waiting, the response is
                                // dropped and no navigation happens.
                                if (getActivity() == null || getView() == null) {
                                    return;
                                }

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                // The four animations cover entering and leaving, plus the reverse
                                // pair used when Back pops the transaction.
                                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                // The transaction is added to the back stack, so Back returns to
                                // this form.
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }

                            @Override
                            public void onFailedServer(Object responseBody) {
                                btnSubmit.setEnabled(true);
                                InquireBillError errorResponse = (InquireBillError) responseBody;

                                if (getActivity() == null || getView() == null) {
                                    return;
                                }

                                // Server errors arrive as an InquireBillError, whose code and
                                // message are shown in the popup.
                                Util.getInstance().showErrorPopup(getActivity(), errorResponse.getData().getError_code(), errorResponse.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }

                            @Override
                            public void onFailedLocal(String msg, String error_code) {
                                btnSubmit.setEnabled(true);
                                if (getActivity() == null || getView() == null) {
                                    return;
                                }
                                Util.getInstance().showErrorPopup(getActivity(), error_code, msg).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }
                        });
    }
}
