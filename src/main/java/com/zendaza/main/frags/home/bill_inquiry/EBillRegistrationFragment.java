/*
 * Registers an e-bill in two chained POSTs that share the form fields, the submit button and the
 * loading popup. The spinner position decides wireline or wireless; that flag is fixed at tap time
 * and carried through both getServiceCredentials and registerEBill, choosing the svcTypes value
 * and which request model is built. The button stays disabled from the tap until the register
 * reply arrives or either call fails. Both steps report failures through showServerError and
 * showLocalError, which end the chain by re-enabling the button and hiding the loading popup.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.EBillGetServiceCredentialsRequestModel;
import com.zendaza.main.model.request.EBillWireLineRequestModel;
import com.zendaza.main.model.request.EBillWirelessRequestModel;
import com.zendaza.main.model.response.EBillError;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

/**
 * E-bill registration for a wireline (area code + number) or wireless (number + CNIC) service.
 * Submit first asks the server for the service's verification id (get_svc_credentials), then
 * registers the e-bill with that id, the email and the mobile number. Both answers are plain text.
 */
public class EBillRegistrationFragment extends Fragment {

    private View rootView;
    private Spinner spinnerServiceType;
    private TextInputLayout txtAreaCode, txtServiceNumber, txtCnic, txtEmail, txtMobileNumber;
    private Button btnSubmit;
    /**
     * Index 0 is wireline and index 1 wireless, matching svcTypes.
     */
    private String[] svcTypeNames = {"Wireline (PTCL Landline)", "Wireless (Charji / EVO)"};
    /**
     * These values, not the display names, are what is sent to the server; both arrays are indexed
     * by the spinner position.
     */
    private String[] svcTypes = {"wireline", "wireless"};

    public EBillRegistrationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ebill_registration, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setupUI();
        return rootView;
    }

    void setupUI() {
        spinnerServiceType = rootView.findViewById(R.id.spinner_options);
        txtAreaCode = rootView.findViewById(R.id.txt_area_code);
        txtServiceNumber = rootView.findViewById(R.id.txt_service_number);
        txtCnic = rootView.findViewById(R.id.txt_cnic);
        txtEmail = rootView.findViewById(R.id.txt_email);
        txtMobileNumber = rootView.findViewById(R.id.txt_mobile_number);
        btnSubmit = rootView.findViewById(R.id.btn_submit);

        // The views are already found, but without an activity the adapter, prefill and submit
        // listener are never set up.
        if (getActivity() == null) return;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, svcTypeNames);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerServiceType.setAdapter(adapter);
        spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Wireline needs the area code, wireless the CNIC.
                txtAreaCode.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                txtCnic.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Prefill is applied only when both the field and the profile value exist; the user can
        // still edit either field before submitting.
        if (txtEmail.getEditText() != null && User.getInstance().getUsr_email() != null) {
            txtEmail.getEditText().setText(User.getInstance().getUsr_email());
        }
        if (txtMobileNumber.getEditText() != null && User.getInstance().getUsr_phone() != null) {
            txtMobileNumber.getEditText().setText(User.getInstance().getUsr_phone());
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmit.setEnabled(false);
                // Position 0 is the first entry of svcTypeNames, the wireline option.
                boolean isWireline = spinnerServiceType.getSelectedItemPosition() == 0;
                // The checks short-circuit in on-screen order and stop at the first invalid field.
                // The hidden field is skipped: for wireless, !isWireline is true so the area code
                // is not checked, and for wireline, isWireline is true so the CNIC is not checked.
                if ((!isWireline || Validator.getInstance().isValidateInput(getActivity(), txtAreaCode.getEditText(), "Area Code"))
                        && Validator.getInstance().isValidateInput(getActivity(), txtServiceNumber.getEditText(), "Service Number")
                        && (isWireline || Validator.getInstance().isValidateInput(getActivity(), txtCnic.getEditText(), "CNIC Number"))
                        && Validator.getInstance().isValidateInput(getActivity(), txtEmail.getEditText(), "Email")
                        && Validator.getInstance().isValidateInput(getActivity(), txtMobileNumber.getEditText(), "Mobile Number")) {
                    getServiceCredentials(isWireline);
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });
    }

    private int getUserId() {
        // A missing user id is sent as 0; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        return User.getUsr_id() != null ? Integer.parseInt(User.getUsr_id()) : 0;
    }

    private void getServiceCredentials(final boolean isWireline) {
        Util.getInstance().showLoading(getActivity());
        // For example, isWireline true selects index 0, "wireline", and false selects index 1,
        // "wireless".
        String svcType = svcTypes[isWireline ? 0 : 1];
        String number = txtServiceNumber.getEditText().getText().toString();
        // The wireline Data takes the area code before the number; the wireless Data has no area
        // code argument.
        EBillGetServiceCredentialsRequestModel requestModel = new EBillGetServiceCredentialsRequestModel(isWireline
                ? new EBillGetServiceCredentialsRequestModel.Data(getUserId(), svcType, txtAreaCode.getEditText().getText().toString(), number, "MOB_Android")
                : new EBillGetServiceCredentialsRequestModel.Data(getUserId(), svcType, number, "MOB_Android"));
        // The response type is a String, so success delivers the server's plain text, which is
        // cast to String below. The path argument is empty because the action is in the URL.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/ebill/?action=get_svc_credentials", "POST",
                "application/x-www-form-urlencoded", requestModel, new String(), new EBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Neither the button nor the loading popup is reset on this path; both
                        // carry over into the register request.
                        if (getActivity() == null || getView() == null) return;
                        // The text returned here is the verification id sent with the
                        // registration.
                        registerEBill(isWireline, (String) object);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        showServerError(object);
                    }

                    @Override
                    public void onFailedLocal(String message, String errorCode) {
                        showLocalError(message, errorCode);
                    }
                });
    }

    private void registerEBill(boolean isWireline, String verifyId) {
        Util.getInstance().showLoading(getActivity());
        String svcType = svcTypes[isWireline ? 0 : 1];
        // The fields are read again when this step runs, so they hold whatever the form contains
        // when the first reply arrives.
        String number = txtServiceNumber.getEditText().getText().toString();
        String email = txtEmail.getEditText().getText().toString();
        String mobile = txtMobileNumber.getEditText().getText().toString();
        Object requestModel;
        // Wireline registration carries the area code; wireless carries the CNIC as the last
        // argument instead.
        if (isWireline) {
            requestModel = new EBillWireLineRequestModel(new EBillWireLineRequestModel.EBillWireLineData(getUserId(), User.getUsr_full_name(), svcType,
                    txtAreaCode.getEditText().getText().toString(), number, verifyId, email, mobile, "MOB_Android"));
        } else {
            requestModel = new EBillWirelessRequestModel(new EBillWirelessRequestModel.EBillWirelessData(getUserId(), User.getUsr_full_name(), svcType,
                    number, verifyId, email, mobile, "MOB_Android", txtCnic.getEditText().getText().toString()));
        }
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/ebill/?action=register", "POST",
                "application/x-www-form-urlencoded", requestModel, new String(), new EBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        btnSubmit.setEnabled(true);
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) return;
                        // String.valueOf shows the server's reply text as the popup body; a null
                        // reply would appear as "null".
                        Util.getInstance().showSuccessPopup(getActivity(), "Done!", String.valueOf(object))
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        showServerError(object);
                    }

                    @Override
                    public void onFailedLocal(String message, String errorCode) {
                        showLocalError(message, errorCode);
                    }
                });
    }

    /**
     * Shared by both steps, so a server failure in either one ends the chain the same way.
     */
    private void showServerError(Object object) {
        btnSubmit.setEnabled(true);
        Util.getInstance().hidePopup(getActivity());
        // Cast before the attach check; the code and message come from the error's data.
        EBillError response = (EBillError) object;
        if (getActivity() == null || getView() == null) return;
        Util.getInstance().showErrorPopup(getActivity(), response.getData().getError_code(), response.getData().getError())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.getInstance().hidePopup(getActivity());
            }
        });
    }

    /**
     * Used for local failures from either step, with the error code as the popup title.
     */
    private void showLocalError(String message, String errorCode) {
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

}
