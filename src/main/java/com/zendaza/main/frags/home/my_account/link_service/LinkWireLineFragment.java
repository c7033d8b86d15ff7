/*
 * Runs the screen that links a wireline service to the signed-in user. It loads area codes into a
 * spinner with a disabled hint entry, then validates the PSTN, CNIC and optional SMS/account-id
 * fields. It posts a link request and, after the success popup is tapped, routes by the
 * verification method the server returns. areCodeList is shared between the loader, the spinner
 * and the submit step: the spinner position indexes straight into it, because the hint sits at
 * index 0 of both. type carries the radio choice into the request.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.WireLessRequestModel;
import com.zendaza.main.model.response.AreaCodeResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.WireLessResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are bound in onCreateView; the network callbacks read them later, so they hold the views
 * for as long as the fragment keeps its view.
 */
public class LinkWireLineFragment extends Fragment {
    private View rootView;
    private Button btn_add_wireless;
    private TextInputLayout txt_cnic_num, txt_esn_num, txt_pstn_num;
    /**
     * Stays null until an area-code load succeeds. initiateSpinner then puts the hint at index 0,
     * so positions in the spinner and in this list refer to the same entries.
     */
    private List<String> areCodeList = null;
    private RadioGroup radioButtonGroup;
    private RadioButton rdoBtnSms, rdoBtnEsn;
    /**
     * Either "sms" or "acc_id". It starts as "acc_id" in onCreateView, is changed only by the
     * radio listener, and is sent as the request's type field.
     */
    private String type;
    private Spinner spinnerAreaCode;
    /**
     * This fragment's loading-dialog handle. It is passed into showLoading and back into
     * hidePopup.
     */
    private AlertDialog dialog;

    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * empty.
     */
    public LinkWireLineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance has no list yet, so this normally starts the area-code request. A list
        // that already exists is rebound instead.
        if (areCodeList != null) {
            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
        } else {
            loadAreaCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume rebinds the spinner from the cached list. The hint check in initiateSpinner
        // stops a second "Area Code" entry being added on repeat calls. With no list yet, the
        // request is sent again.
        if (areCodeList != null) {
            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
        } else {
            loadAreaCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_link_wireline, container, false);

        txt_cnic_num = rootView.findViewById(R.id.txt_family_name);
        txt_esn_num = rootView.findViewById(R.id.txt_esn_num);
        txt_pstn_num = rootView.findViewById(R.id.txt_pstn_num);

        rdoBtnSms = rootView.findViewById(R.id.radioBtn1WireLine);
        rdoBtnEsn = rootView.findViewById(R.id.radioBtn2WireLine);
        radioButtonGroup = rootView.findViewById(R.id.RGroup);
        spinnerAreaCode = rootView.findViewById(R.id.spinner_type);

        // Default matches the account-id radio path until the user changes the radio selection.
        type = "acc_id";
        btn_add_wireless = rootView.findViewById(R.id.btn_add_wireless);
        btn_add_wireless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PSTN, CNIC and area-code rules always apply. The SMS/account-id rule is added
                // only when the account-id radio is checked, so a hidden field is never validated.
                List<Validator.ValidateModel> models = new ArrayList<>();
                models.add(new Validator.ValidateModel(txt_pstn_num.getEditText(), "mobile", "PSTN No",5, 8, "PSTN No can not be less than 5 numbers"));
                // The pattern wants five digits, a dash, seven digits, a dash and one digit, as
                // the mask below produces. For example, 12345-1234567-1 is 15 characters and fits
                // the 13–15 length bounds.
                models.add(new Validator.ValidateModel(txt_cnic_num.getEditText(), "regx", "CNIC No","^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$",13,15,"Not a valid CNIC Number" ,"CNIC No can not be less than 13 numbers"));

                // The spinner is checked by selected position rather than by text; position 0 is
                // the hint entry.
                models.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));
                if (rdoBtnEsn.isChecked()) {
                    models.add(new Validator.ValidateModel(txt_esn_num.getEditText(), "regx", "SMS/Account Id","[0-9]*\\.?[0-9]+",10, 15,"SMS/Account Id must be a Number." ,"SMS/Account Id must be between 10 and 15 numbers!"));
                }

                // The request is sent only when every rule passes.
                if(Validator.getInstance().isValidateMultipleInput(getActivity() , models)) {
                    submitDate();
                }
            }
        });

        // runOnUiThread runs the action at once when called on the main thread, as onCreateView
        // is. The ESN field is therefore capped at 11 characters before the view is returned.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_esn_num.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
        });
        // Switching to SMS hides the ESN field and sets type to "sms". Switching back shows it and
        // restores "acc_id". The field's text is still read into the request either way.
        radioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn1WireLine:
                        txt_esn_num.setVisibility(View.GONE);
                        type = "sms";
                        break;
                    case R.id.radioBtn2WireLine:
                        txt_esn_num.setVisibility(View.VISIBLE);
                        type = "acc_id";
                        break;
                }
            }
        });

        // CNIC formatting
        MaskedTextChangedListener.Companion.installOn(
                txt_cnic_num.getEditText(),
                "[00000]-[0000000]-[0]",
                new MaskedTextChangedListener.ValueListener() {
                    // The callback values are ignored; submitDate reads the field's formatted
                    // text, dashes included.
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull String extractedValue, @NonNull String formattedValue) {
                    }
                }
        );

        return rootView;
    }

    // Load area codes from the server.
    private void loadAreaCode() {

        // Sends a GET with no body. The reply is parsed into AreaCodeResponseModel on success and
        // into InquireBillError on a server failure.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/location/area_codes/",
                "GET",
                "application/x-www-form-urlencoded",
                null,
                new AreaCodeResponseModel(),
                new InquireBillError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // The reply can arrive after the fragment is detached. It is then dropped
                        // and areCodeList stays null, so the next resume asks again.
                        if (isAdded()) {
                            AreaCodeResponseModel responseModel = (AreaCodeResponseModel) result;
                            // A new list is built on each success, holding only the code of each
                            // returned entry; initiateSpinner adds the hint afterwards.
                            areCodeList = new ArrayList<>();

                            for (int i = 0; i < responseModel.getData().getArea_codes().size(); i++) {
                                areCodeList.add(responseModel.getData().getArea_codes().get(i).getCode());
                            }
                            // This path uses the area-code dropdown layout. Rebinding from the
                            // cache in onCreate and onResume passes spinner_dropdown_item instead.
                            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item_area_code, R.layout.spinner_item_are_code);
                        }
                    }

                    @Override
                    public void onFailedServer(Object failureResult) {
                        InquireBillError errorRequestModel = (InquireBillError) failureResult;

                        // The error popup is shown only while the fragment still has an activity
                        // and a view. Its button only hides the popup, leaving the spinner empty.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorRequestModel.getData().getError_code(), errorRequestModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCodes) {
                        // Local failures carry a message and code from the web layer rather than a
                        // parsed server body.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCodes, errorMessage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Posts the link request with the user id, PSTN, CNIC, fixed service kind "land_num", type,
     * ESN text and selected area code. It needs areCodeList loaded. For example, with list ["Area
     * Code","X","Y"] and position 2, "Y" is sent.
     */
    void submitDate() {
        // The previous dialog is passed in and the returned one stored, so each callback hides the
        // same loading dialog.
        dialog = Util.getInstance().showLoading(getActivity(), dialog);

        //Calling End point
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/user/services/?action=link",
                "POST",
                "application/x-www-form-urlencoded",
                new WireLessRequestModel(new WireLessRequestModel.Data("", User.getInstance().getUsr_id(),

                        txt_pstn_num.getEditText().getText().toString(),//pstn
                        txt_cnic_num.getEditText().getText().toString(),//CNIC
                        "land_num",
                        type,//Type
                        txt_esn_num.getEditText().getText().toString(),//esnNumber
                        areCodeList.get(spinnerAreaCode.getSelectedItemPosition())//spinnerCode

                )),
                new WireLessResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // The loading dialog is dismissed before the lifecycle check, so it is
                        // dismissed on this path even when the view is gone.
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        if (getActivity() == null || getView() == null) {
                            return;
                        }

                        WireLessResponseModel wireLessResponseModel = (WireLessResponseModel) result;
                        // The popup shows the server's message. Routing happens only when its
                        // button is tapped, using the response captured here.
                        Util.getInstance().showSuccessPopup(getActivity(), "Alert!", wireLessResponseModel.getData().getMsg()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity(), dialog);
                                // The "sms" method opens SMS confirmation, carrying the contact
                                // details, temp_id and svc_entry_id from the response.
                                if (wireLessResponseModel.getData().getUsr_svc_verify_method() != null && wireLessResponseModel.getData().getUsr_svc_verify_method().equals("sms")) {
                                    ConfirmSMSFragment confirmSMSFragment = new ConfirmSMSFragment();
                                    Bundle bundleData = new Bundle();
                                    bundleData.putString("val_mobile_no", wireLessResponseModel.getData().getSummary().getUsr_phone());
                                    bundleData.putString("val_email", wireLessResponseModel.getData().getSummary().getUsr_email());
                                    bundleData.putInt("temp_id", wireLessResponseModel.getData().getSummary().getTemp_id());
                                    bundleData.putInt("svc_entry_id", wireLessResponseModel.getData().getSvc_entry_id());
                                    // Replaces the content container and adds a back-stack entry,
                                    // so Back returns to this screen.
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction
                                            = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);
                                    confirmSMSFragment.setArguments(bundleData);
                                    confirmSMSFragment.setArguments(bundleData);
                                    fragmentTransaction.replace(R.id.content_container, confirmSMSFragment, confirmSMSFragment.getClass().getName());
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                } else if (wireLessResponseModel.getData().getUsr_svc_verify_method() != null && !User.getInstance().getUsr_type().equalsIgnoreCase("FULL") && wireLessResponseModel.getData().getUsr_svc_verify_method().equals("acc_id")) {
                                    RegisterForEPaymentFragment registerForEPaymentFragment = new RegisterForEPaymentFragment();
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction
                                            = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);

                                    Bundle bundleData = new Bundle();
                                    bundleData.putString("val_cus_name", User.getInstance().getUsr_full_name());
                                    bundleData.putString("val_cnic_no", wireLessResponseModel.getData().getUsr_cnic());
                                    bundleData.putString("val_mobile_no", wireLessResponseModel.getData().getSummary().getUsr_phone());
                                    bundleData.putString("val_email", wireLessResponseModel.getData().getSummary().getUsr_email());
                                    bundleData.putString("val_address", wireLessResponseModel.getData().getUsr_address());
                                    bundleData.putInt("temp_id", wireLessResponseModel.getData().getSummary().getTemp_id());
                                    registerForEPaymentFragment.setArguments(bundleData);
                                    fragmentTransaction.replace(R.id.content_container, registerForEPaymentFragment);
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                } else {
                                    // Two back navigations leave this screen and the one before
                                    // it.
                                    Objects.requireNonNull(getActivity()).onBackPressed();
                                    Objects.requireNonNull(getActivity()).onBackPressed();
                                }
                                // Hides the success popup once the chosen navigation has been
                                // started.
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });

                        // The fields are cleared as soon as the popup appears, not on tap. The
                        // navigation above reads only response and User data, so it is unaffected.
                        txt_pstn_num.getEditText().setText("");
                        txt_cnic_num.getEditText().setText("");
                        txt_esn_num.getEditText().setText("");
                    }

                    @Override
                    public void onFailedServer(Object failureResult) {
                        Util.getInstance().hidePopup(getActivity(), dialog);

                        // Link failures are parsed as DefaultResponseError, unlike the area-code
                        // load.
                        DefaultResponseError errorRequestModel = (DefaultResponseError) failureResult;

                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorRequestModel.getData().getError_code(), errorRequestModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCodes) {
                        // Hides the loading dialog first, matching the other two outcomes.
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCodes, errorMessage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Set up spinner for area code with data from API
     *
     * @param spinnerList : data set for spinner
     * @param spinner     : spinner view
     * @param custom_dropdown_item : layout for dropdown items
     * @param spinner_layout       : layout for the selected item
     */
    private void initiateSpinner(final List<String> spinnerList, Spinner spinner,
                                 int custom_dropdown_item, int spinner_layout) {
        // Puts the hint in front only when it is not already first. For example, ["X","Y"] becomes
        // ["Area Code","X","Y"], and a second call leaves it unchanged. An empty list becomes just
        // the hint.
        if (spinnerList.isEmpty() || !spinnerList.get(0).equals("Area Code")) {
            spinnerList.add(0, "Area Code");
        }

        // The adapter gets an array snapshot, so later changes to the list do not reach the
        // spinner until it is rebound.
        String[] simpleArray = spinnerList.toArray(new String[spinnerList.size()]);

        // Initializing an ArrayAdapter
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(), spinner_layout, simpleArray) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Dropdown item view
                View spinnerView = super.getDropDownView(position, convertView, parent);
                TextView spinnerTextView = (TextView) spinnerView;

                // Grays the hint row and shows real codes in black, so the hint looks disabled.
                if (position == 0) {
                    spinnerTextView.setTextColor(Color.GRAY);
                } else {
                    spinnerTextView.setTextColor(Color.BLACK);
                }
                return spinnerView;
            }
        };

        adapter.setDropDownViewResource(custom_dropdown_item);
        spinner.setAdapter(adapter);

        // The initial selection at position 0 also fires this listener; only real codes show a
        // toast.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position > 0) {
                    // Notify the selected item text
                    Toast.makeText(getContext(), "Selected : " + selectedItemText,
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //Replacing Fragments
    private void loadFrag(Fragment frag, String svc_entry_id) {

        // When the activity reports a transaction is not safe, this returns without navigating.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();
        // The target fragment receives svc_entry_id as a string argument under that key.
        bundle.putString("svc_entry_id", svc_entry_id);
        frag.setArguments(bundle);
        ft.replace(R.id.content_container, frag, frag.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

}
