/*
 * Checks the number typed into a single form field and asks the server for the bill linked to it.
 * On success it opens PayBillNowFragment with the response; otherwise it shows an error popup. The
 * click handler picks typeToSend from the "type" argument and calls submitClick, which sends the
 * number and an encrypted path through WebService. WebService reports back through one of three
 * callbacks. The submit button is disabled on each tap, and it is enabled again when validation
 * fails and in each of the three callbacks. typeToSend is the state shared between the click
 * handler and the success callback.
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
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

public class PayBillMDNPrePaidFragment extends Fragment {
    private View rootView;
    private TextInputLayout txtMDNNumber;
    private Button btnSubmit;
    /**
     * Set by the click handler just before submitClick runs, and read later in onSuccess to
     * forward as the "type" argument. It stays null until a tap matches one of the two accepted
     * type values.
     */
    private String typeToSend = null;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_bill,container,false);
        // ADJUST_RESIZE shrinks the window above the soft keyboard so the submit button stays
        // reachable. It is set on the host activity's window, so it also affects other fragments
        // shown in that activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtMDNNumber = rootView.findViewById(R.id.txt_enter_value);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before validation so repeated taps cannot start a second request while
                // one is pending.
                btnSubmit.setEnabled(false);
                if (Validator.getInstance().isValidateInput(getActivity(),
                        txtMDNNumber.getEditText(), "MDN number", 8,13, "MDN number can not be more than 8 numbers")){
                        // The fragment must be created with an arguments Bundle holding "type"; if
                        // the Bundle or the key is missing, this line throws a
                        // NullPointerException.
                        if(getArguments().get("type").equals("Evo_chargi_prepaid")) {
                            typeToSend = "Evo_chargi_prepaid";
                            // The path is built as "number/bankCode", and submitClick splits it on
                            // "/" into exactly two parts. For example, input 12345678 gives
                            // "12345678/" followed by the bank code, and each half is encrypted
                            // separately.
                            submitClick(txtMDNNumber.getEditText().getText().toString(), "GET", UrlManager.API_BILL_EVO_PRE_MDN, txtMDNNumber.getEditText().getText().toString()
                                    + "/" + UrlManager.API_BANK_CODE);
                        }
                        else if(getArguments().get("type").equals("Vfone_prepaid")){
                            typeToSend = "Vfone_prepaid";
                            submitClick(txtMDNNumber.getEditText().getText().toString(), "GET", UrlManager.API_BILL_EVO_PRE_MDN, txtMDNNumber.getEditText().getText().toString()
                                    + "/" + UrlManager.API_BANK_CODE);
                        }
                }
                else{
                    btnSubmit.setEnabled(true);
                }
            }
        });
        return rootView;
    }

    /**
     * The entered number is passed as the request payload argument and is also forwarded to
     * PayBillNowFragment as "number_passed". An empty optionalPathPara sends no path; otherwise it
     * must contain a "/" or the split index 1 throws.
     */
    private void submitClick(String number, String methodToCall, String urlToHit, String optionalPathPara) {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // Fresh response and error instances are handed to WebService with the request. The
        // callbacks receive their result as Object and cast it.
        InquireBillLinkedConnectionsMDNPrepaidResponse inquireBillLinkedConnectionsMDNPrepaidResponse = new InquireBillLinkedConnectionsMDNPrepaidResponse();
        DefaultResponseError defaultResponseError = new DefaultResponseError();

        // Both path segments ("number/bankCode") are sent encrypted
        WebService.getInstance(getActivity()).accessPTCLServers(optionalPathPara.equalsIgnoreCase("") ? "":
                        (Util.checkAES256Encryption(optionalPathPara.split("/")[0]) +"/"+ Util.checkAES256Encryption(optionalPathPara.split("/")[1])), getActivity(), urlToHit, methodToCall, "application/x-www-form-urlencoded",
                number, inquireBillLinkedConnectionsMDNPrepaidResponse, defaultResponseError, "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Re-enabled first, before any early return below, so the form is usable
                        // again whatever the outcome.
                        btnSubmit.setEnabled(true);
                        InquireBillLinkedConnectionsMDNPrepaidResponse response = (InquireBillLinkedConnectionsMDNPrepaidResponse) object;
                        // The reply can arrive after the user has left this screen. When the
                        // fragment is detached or its view is destroyed, the popup is closed and
                        // no navigation happens, because getActivity() is needed for the fragment
                        // transaction below.
                        if (getActivity() == null || getView() == null) {
                            Util.getInstance().hidePopup(getActivity());
                            return;
                        }
                        // A status of "0" is treated as an error: the server's message is shown
                        // and the user stays on this form. Any other status value takes the
                        // success branch.
                        if(response.getResponesStatus().equalsIgnoreCase("0") && getActivity() != null && getView() != null){
                            Util.getInstance().showErrorPopup(getActivity(), "Error", response.getResponesMsg())
                                    .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                        else {
                            // Arguments for the next screen: the serialized inquiry response, the
                            // chosen type, the entered number, a fixed title and a redirect
                            // marker.
                            PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("redirect_to", "came_from_bill_home_fragment");
                            bundle.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", response);
                            bundle.putString("type", typeToSend);
                            bundle.putString("number_passed", number);
                            bundle.putString("title", "Charji / EVO Prepaid");
                            payBillNowFragment.setArguments(bundle);
                            payBillNowFragment.setArguments(bundle);
                            FragmentManager manager = getActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            // The first animation pair plays on this forward replace and the
                            // second pair plays when the back stack pops it.
                            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                            transaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                            // The back stack entry lets Back return to this form after the bill
                            // screen is shown.
                            transaction.addToBackStack(null);
                            // commit() throws IllegalStateException if the activity has already
                            // saved its instance state.
                            transaction.commit();
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        btnSubmit.setEnabled(true);
                        // Server failures are cast to InquireBillError, whose getData() supplies
                        // the code used as the popup title and the error text used as its body.
                        InquireBillError response = (InquireBillError) object;
                        // The loading popup is closed before the detach check, so it is dismissed
                        // even when no error popup can be shown.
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
                        // Local failures arrive as a plain message and code rather than a response
                        // object, and are shown the same way as server errors.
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
