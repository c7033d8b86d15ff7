/*
 * Checks a number typed into a single form field and sends it to the bill view endpoint under
 * Constants.BASE_URL as a POST. The request is an InquireBillRequestModel wrapping a fixed
 * data-type key, the number and a client tag. On success the parsed InquireBillUfoneNumberModel is
 * passed to PayBillNowFragment; on server or local failure an error popup shows the reported code
 * and message. The submit button is disabled on each tap, and it is enabled again when validation
 * fails and in each of the three callbacks.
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
import com.zendaza.main.model.response.InquireBillUfoneNumberModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

public class PayBillUfoneFragment extends Fragment {
    private View rootView;
    private TextInputLayout txtMDNNumber;
    private Button btnSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_bill,container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtMDNNumber = rootView.findViewById(R.id.txt_enter_value);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before validation so repeated taps cannot send duplicate requests while
                // one is pending.
                btnSubmit.setEnabled(false);
                if (Validator.getInstance().isValidateInput(getActivity(),
                        txtMDNNumber.getEditText(), "MDN number", 8,8, "MDN number can not be more than 8 numbers")) {
                    // The first argument becomes the data-type key inside InquireBillData; the
                    // second is the raw text from the input field.
                    submitClick("ufone_no", txtMDNNumber.getEditText().getText().toString());
                }
                else btnSubmit.setEnabled(true);
            }
        });
        return rootView;
    }

     /**
      * Shows a loading state, builds the request model and sends it through WebService with empty
      * response and error instances. The outcome is routed to one of three callbacks, each of
      * which closes the popup and re-enables the button.
      */
     private void submitClick(String dataType, String enteredNumber) {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        InquireBillUfoneNumberModel inquireBillUfoneNumberModel = new InquireBillUfoneNumberModel();
        InquireBillError defaultResponseError = new InquireBillError();
        // The third constructor argument is a fixed client tag sent with every inquiry from this
        // form.
        InquireBillData inquireBillData = new InquireBillData(dataType,
                enteredNumber,"MOB_Android");
        InquireBillRequestModel inquireBillRequestModel = new InquireBillRequestModel(inquireBillData);
        // No path segment is sent here, unlike the prepaid form; the number travels inside the
        // request model instead.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/?action=viewbill"
                , "POST", "application/x-www-form-urlencoded", inquireBillRequestModel, inquireBillUfoneNumberModel, defaultResponseError,
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // The button is re-enabled and the loading popup closed before the detach
                        // check. This way nothing stays blocked if the user has already left the
                        // screen.
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) return;
                        InquireBillUfoneNumberModel inquireBillUfoneNumberModel1 = (InquireBillUfoneNumberModel)object;
                        PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                        Bundle bundle = new Bundle();
                        // Only the response and the redirect marker are passed on; this screen
                        // sets no "type", number or title arguments.
                        bundle.putSerializable("InquireBillUfoneNumberModel", inquireBillUfoneNumberModel1);
                        bundle.putString("redirect_to", "came_from_bill_home_fragment");
                        payBillNowFragment.setArguments(bundle);
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        // The first animation pair plays on this forward replace and the second
                        // pair when Back pops it.
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                        transaction.addToBackStack(null);
                        // commitAllowingStateLoss lets the switch proceed even after the activity
                        // has saved its state. In that case the transaction is not part of the
                        // saved state if the activity is later restored.
                        transaction.commitAllowingStateLoss();
                        Util.getInstance().hidePopup(getActivity());
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        btnSubmit.setEnabled(true);
                        // Server failures carry an InquireBillError whose getData() gives the
                        // popup title (error code) and body (error text).
                        InquireBillError defaultResponseError = (InquireBillError) object;
                        Util.getInstance().hidePopup(getActivity());
                         if (getActivity() == null || getView() == null) return;
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError())
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String errorCode) {
                        // Local failures come as a plain message and code rather than a response
                        // object, and are shown the same way as server errors.
                        Util.getInstance().hidePopup(getActivity());
                        btnSubmit.setEnabled(true);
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
