/*
 * Collects a number from the user, looks up its telephone and internet setup charges, and opens
 * PayBillNowFragment with the result. A click disables the submit button and calls the
 * four-argument submitClick. That call sends a GET with the number as body and a path of the
 * number and bank code, each part passed through Util.checkAES256Encryption. Every callback
 * re-enables the button: a success with status "0" shows the server message, other successes
 * navigate, and failures show the code and message. The two-argument submitClick instead posts an
 * InternetSetupChargeRequestModel to the viewbill action and navigates with its response.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.InternetSetupChargeRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.InternetSetupChargeResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

public class InternetSetupChargesFragment extends Fragment {

    private View rootView;
    private TextInputLayout txtMDNNumber;
    private Button btnSubmit;
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_internet_setup_charges, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        txtMDNNumber = (TextInputLayout) rootView.findViewById(R.id.txt_enter_value);
        btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until a callback answers, so repeated taps do not send parallel
                // requests.
                btnSubmit.setEnabled(false);
                // The last argument is built as "<number>/<bank code>", for example "12345/"
                // followed by the bank code, and submitClick splits it back on "/".
                submitClick(txtMDNNumber.getEditText().getText().toString(), "GET", UrlManager.API_BILL_EVO_PRE_MDN, txtMDNNumber.getEditText().getText().toString()+"/"+UrlManager.API_BANK_CODE);

            }
        });
        return rootView;
    }
    private void submitClick(String mdn, String requestType, String method, String className) {
        // Any popup still open is dismissed before the loading popup is shown.
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        InquireBillLinkedConnectionsMDNPrepaidResponse responseModel = new InquireBillLinkedConnectionsMDNPrepaidResponse();
        // Only the first two "/"-separated parts are used; "12345/X" is sent as the encrypted
        // "12345", a "/", and the encrypted "X", while an empty argument skips encryption.
        WebService.getInstance(getActivity()).accessPTCLServers(!className.equalsIgnoreCase("") ? Util.checkAES256Encryption(className.split("/")[0])+"/"+Util.checkAES256Encryption(className.split("/")[1]) : "", getActivity(), method, requestType, "application/x-www-form-urlencoded", mdn, responseModel, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Re-enabled before the attachment check, so the button is usable again whatever
                // the outcome.
                btnSubmit.setEnabled(true);
                InquireBillLinkedConnectionsMDNPrepaidResponse responseModel = (InquireBillLinkedConnectionsMDNPrepaidResponse) object;
                // The reply may arrive after the user has left the screen; in that case only the
                // loading popup is dismissed.
                if (getActivity() == null || getView() == null) {
                    Util.getInstance().hidePopup(getActivity());
                    return;
                }
                // A status of "0" means the lookup failed and the server's message is shown; any
                // other status is treated as success.
                if (responseModel.getResponesStatus().equalsIgnoreCase("0") && getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), "Error", responseModel.getResponesMsg()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                } else {
                    PayBillNowFragment fragment = new PayBillNowFragment();
                    Bundle bundle = new Bundle();
                    // The response is stored under its class name, alongside the typed number, a
                    // type label and a title from resources, for PayBillNowFragment.
                    bundle.putString("redirect_to", "came_from_bill_home_fragment");
                    bundle.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", responseModel);
                    bundle.putString("type", "Telephone and internet setup charges");
                    bundle.putString("number_passed", mdn);
                    bundle.putString("title", getString(R.string.telephone_internet_setup_charges));
                    fragment.setArguments(bundle);
                    fragment.setArguments(bundle);
                    // Replaces the content container and adds a back stack entry, so back returns
                    // to the number entry screen.
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                    ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                    ft.addToBackStack(null);
                    ft.commit();
                    // The loading popup is dismissed only after the transaction has been queued.
                    Util.getInstance().hidePopup(getActivity());
                }
            }

            @Override
            public void onFailedServer(Object object) {
                btnSubmit.setEnabled(true);
                // The error's code becomes the popup title and its message the body.
                InquireBillError errorMsg = (InquireBillError) object;
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorMsg.getData().getError_code(), errorMsg.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String msg, String errorCode) {
                btnSubmit.setEnabled(true);
                // Loading is hidden before the popup so the two do not overlap.
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorCode, msg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }
        });

    }


    private void submitClick(String mdn, String number) {
        // The request carries the mdn, the number and the constant "MOB_Android" as its third
        // field.
        InternetSetupChargeRequestModel requestModel = new InternetSetupChargeRequestModel(new InternetSetupChargeRequestModel.Data(mdn, number, "MOB_Android"));
        // Unlike the GET path, this overload shows no loading popup and builds no encrypted path;
        // the model is posted form-encoded to the viewbill action under BASE_URL.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/?action=viewbill", "POST", "application/x-www-form-urlencoded", requestModel, new InternetSetupChargeResponseModel(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                btnSubmit.setEnabled(true);

                // The response is forwarded without a status check and stored under the key
                // "InternetSetupChargeResponseModel"; unlike the GET path, no title is set.
                InternetSetupChargeResponseModel responseModel = (InternetSetupChargeResponseModel) object;
                PayBillNowFragment fragment = new PayBillNowFragment();
                Bundle bundle = new Bundle();
                bundle.putString("redirect_to", "came_from_bill_home_fragment");
                bundle.putSerializable("InternetSetupChargeResponseModel", responseModel);
                bundle.putString("number_passed", number);
                bundle.putString("type", "Telephone and internet setup charges");
                fragment.setArguments(bundle);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                ft.addToBackStack(null);
                ft.commit();
            }

            @Override
            public void onFailedServer(Object object) {
                btnSubmit.setEnabled(true);
                InquireBillError errorMsg = (InquireBillError) object;
                // Error popups are only shown while the fragment is still attached.
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorMsg.getData().getError_code(), errorMsg.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String msg, String errorCode) {
                btnSubmit.setEnabled(true);
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorCode, msg).setOnClickListener(new View.OnClickListener() {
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
