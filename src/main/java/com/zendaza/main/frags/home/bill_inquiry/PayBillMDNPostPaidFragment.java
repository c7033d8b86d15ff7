/*
 * Asks the server for a postpaid bill by number and opens the pay screen with the answer. The
 * button disables itself, validates the length, and submitClick posts a viewbill request built
 * from serviceType; on success the response goes into PayBillNowFragment's arguments under
 * modelKey together with typeToSend and the number, and the transaction is pushed on the back
 * stack. The protected fields let a subclass reuse the whole flow for another service:
 * PGLAndOttPaymentFragment sets them in its constructor, before onCreateView and submitClick read
 * them.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.InquireBillData;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillMDNPostpaidModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.io.Serializable;

/**
 * Charji / EVO postpaid MDN entry screen. It validates the number, inquires the bill through the
 * viewbill action, and on success opens PayBillNowFragment with the response under
 * "InquireBillMDNPostpaidModel" and the type "Evo_chargi_postpaid".
 */
public class PayBillMDNPostPaidFragment extends Fragment {
    private View rootView;
    private TextInputLayout txtMDNNumber;
    private Button btnSubmit;
    /**
     * Sent under "type" so the pay screen knows which kind of inquiry produced the arguments.
     */
    protected String typeToSend = "Evo_chargi_postpaid";
    /**
     * Sent inside the request; the subclass replaces it with "pgl_ott_prepaid".
     */
    protected String serviceType = "mdn_post_paid_no";
    protected String hint = "Enter MDN number";
    /**
     * Bundle key under which the response is stored.
     */
    protected String modelKey = "InquireBillMDNPostpaidModel";
    /**
     * Passed to WebService as the response model on every submit; the success object is then cast
     * to Serializable for the bundle.
     */
    protected Serializable model = new InquireBillMDNPostpaidModel();

    public PayBillMDNPostPaidFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_bill, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtMDNNumber = rootView.findViewById(R.id.txt_enter_value);
        // Read at view creation, so a subclass must set the hint in its constructor, not later.
        txtMDNNumber.setHint(hint);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmit.setEnabled(false);
                // The number's length must lie within the bounds 8 and 13; outside them the given
                // message is used and the button is re-enabled below.
                if (Validator.getInstance().isValidateInput(getActivity(),
                        txtMDNNumber.getEditText(), "MDN number", 8, 13, "MDN number must have 8-13 numbers.")) {
                    submitClick(txtMDNNumber.getEditText().getText().toString());
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });
        return rootView;
    }

    /**
     * Posts the number to the viewbill action with the service type ("mdn_post_paid_no" here), the
     * name ChoosePaymentMethodFragment uses for this service.
     */
    private void submitClick(final String number) {
        Util.getInstance().showLoading(getActivity());
        // The request wraps the service type and the number typed by the user.
        InquireBillRequestModel modelRequest = new InquireBillRequestModel(new InquireBillData(serviceType, number, "MOB_Android"));
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                Constants.BASE_URL + "/bill/?action=viewbill", "POST", "application/x-www-form-urlencoded",
                modelRequest, model, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        // The reply may arrive after the fragment is detached, when getActivity()
                        // is null, so nothing is shown or committed.
                        if (getActivity() == null || getView() == null) return;
                        PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("redirect_to", "came_from_bill_home_fragment");
                        // The key and the stored object both come from the protected fields, so a
                        // subclass's response lands under its own key.
                        bundle.putSerializable(modelKey, (Serializable) object);
                        bundle.putString("type", typeToSend);
                        bundle.putString("number_passed", number);
                        payBillNowFragment.setArguments(bundle);
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        // Forward and Back animations for entering and leaving the pay screen.
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                        // Back returns to this form with the number still entered.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        btnSubmit.setEnabled(true);
                        // Cast before the attach check; the error code is the popup title and the
                        // error text its body.
                        InquireBillError response = (InquireBillError) object;
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) return;
                        Util.getInstance().showErrorPopup(getActivity(), response.getData().getError_code(), response.getData().getError())
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String errorCode) {
                        // Local failures reset the button and popup the same way before the attach
                        // check.
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) return;
                        Util.getInstance().showErrorPopup(getActivity(), errorCode, message)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                });
    }

}
