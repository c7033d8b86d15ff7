/*
 * Looks up a landline bill by account id. The submit button disables itself, validates the single
 * field and hands the text to submitClick, which sends a GET whose path carries the encrypted id
 * and bank code. Each of the three callbacks re-enables the button and hides the loading popup
 * first, then touches the UI only if the fragment still has an activity and a view. A reply whose
 * status is "0" is shown as an error and stays on this form; any other reply replaces the
 * activity's main content container with the pay screen, pushed on the back stack.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.response.AccountIdResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

/**
 * Bill inquiry by landline account id. On success it opens PayBillNowFragment with the response
 * under "AccountIdResponseModel" and the type "Landline", which that screen's account id branch
 * reads.
 */
public class AccountIdFragment extends Fragment {
    private View rootView;
    private TextInputLayout txtAccountId;
    private Button btnSubmit;

    public AccountIdFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_bill, container, false);
        // Resize mode lets the keyboard shrink the window, so the field and submit button stay
        // visible while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtAccountId = rootView.findViewById(R.id.txt_enter_value);
        txtAccountId.setHint("Enter Account ID");
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before validation so repeated taps cannot send duplicate requests; the
                // failed-validation branch and every callback below turn it back on.
                btnSubmit.setEnabled(false);
                if (Validator.getInstance().isValidateInput(getActivity(), txtAccountId.getEditText(), "Account ID")) {
                    submitClick(txtAccountId.getEditText().getText().toString());
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });
        return rootView;
    }

    /**
     * The path is the encrypted account id and the encrypted bank code, as for a landline number.
     */
    private void submitClick(final String accountId) {
        Util.getInstance().showLoading(getActivity());
        // Each path segment is passed through Util.checkAES256Encryption separately and then
        // joined with "/". The body is null for this GET, and the callbacks cast their result to
        // the two model types passed here: AccountIdResponseModel on success and InquireBillError
        // on a server failure.
        WebService.getInstance(getActivity()).accessPTCLServers(Util.checkAES256Encryption(accountId) + "/"
                        + Util.checkAES256Encryption(UrlManager.API_BANK_CODE), getActivity(),
                UrlManager.API_BILL_PSTN_ACCOUNT_ID, "GET", "application/x-www-form-urlencoded", null,
                new AccountIdResponseModel(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Done before the attach check, so the button and loading popup are reset
                        // even when the user has already left the screen.
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        // The reply can arrive after the fragment is detached; getActivity() would
                        // then be null, so no popup is shown and no transaction is committed.
                        if (getActivity() == null || getView() == null) return;
                        AccountIdResponseModel response = (AccountIdResponseModel) object;
                        // A successful HTTP reply can still carry status "0", which this screen
                        // treats as a failure: the server's message is shown and no navigation
                        // happens.
                        if ("0".equalsIgnoreCase(response.getResponesStatus())) {
                            Util.getInstance().showErrorPopup(getActivity(), "Error", response.getResponesMsg())
                                    .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                            return;
                        }

                        PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AccountIdResponseModel", response);
                        bundle.putString("type", "Landline");
                        // The raw id as typed is passed on, not the encrypted form used in the
                        // request path.
                        bundle.putString("number_passed", accountId);
                        bundle.putString("redirect_to", "came_from_bill_home_fragment");
                        payBillNowFragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // The first pair animates moving forward to the pay screen; the second
                        // pair plays when Back pops it.
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                        // Keeping the transaction on the back stack lets Back return to this form
                        // with the typed id.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        // The error code becomes the popup title and the error text its body, both
                        // taken from the response's data.
                        InquireBillError response = (InquireBillError) object;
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
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) return;
                        // Local failures use the same popup with the error code as title and the
                        // message as body.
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
