/*
 * Shows a broadband usage form: the user picks an area code from a spinner, enters a phone number
 * and an account ID, and requests a summary. onCreateView wires the button and starts
 * loadAreaCode, which calls the city-list service behind a loading popup and, on a non-empty
 * reply, stores the hint plus each returned value in areCodeList and sets them on the spinner.
 * onResume either rebuilds the spinner from that stored list through initiateSpinner or, if
 * nothing has loaded yet, requests the list again. A click passes all three inputs through
 * Validator, and only when all of them pass does clickBtnCheckUsage send them to
 * Util.getPstnUsageSummary.
 */
package com.zendaza.main.frags.home.data_usage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Broadband usage screen. It fills the area-code spinner from the city list service, validates the
 * area code, phone number and account ID, then requests the usage summary.
 */
public class BroadbandUsageFragment extends Fragment {
    private View rootView;
    private TextInputLayout txtPhoneNumber, txtAccId;
    private Spinner spinnerAreaCode;
    private Button btnCheckUsage;
    /**
     * Array copy of areCodeList, built on each successful load and handed to that load's adapter.
     */
    private String[] areaCodesListArr;
    /**
     * Stays null until the city list returns at least one entry; onResume uses that to choose
     * between rebuilding the spinner and loading again.
     */
    private List<String> areCodeList = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_broadband_usage, container, false);
        txtAccId = rootView.findViewById(R.id.txt_enter_value);
        btnCheckUsage = rootView.findViewById(R.id.btn_back);
        txtPhoneNumber = rootView.findViewById(R.id.txt_phone_number);
        spinnerAreaCode = rootView.findViewById(R.id.spinner_sub_options);

        btnCheckUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Validator.ValidateModel> validateModels = new ArrayList<>();
                // Position 0 is the "Area Code" hint; an area code must be picked.
                validateModels.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));
                // The pattern needs a first digit 1 to 9 followed by one or more digits, so
                // "0512345" and a lone "7" don't match; 5 and 8 go to Validator together with the
                // two messages for a leading zero and a short number.
                validateModels.add(new Validator.ValidateModel(
                        txtPhoneNumber.getEditText(), "regx"
                        , "Phone Number", "^[1-9][0-9]+$"
                        , 5, 8
                        , "Phone Number Can not start with 0"
                        , "Phone number can not be less than 5 numbers"
                ));
                // The pattern is digits with at most one decimal point, which must be followed by
                // a digit, e.g. "1234567890" or "12.5" but not "12."; 10 and 15 are handed to
                // Validator with the two messages.
                validateModels.add(new Validator.ValidateModel(
                        txtAccId.getEditText(), "regx"
                        , "Account ID", "[0-9]*\\.?[0-9]+"
                        , 10, 15
                        , "Account ID must be a Number."
                        , "Account ID must be between 10 and 15 numbers!"
                ));

                // Validator reports problems through the activity; when any field fails, the
                // button is left enabled so the user can correct the input and tap again.
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModels)) {
                    clickBtnCheckUsage();
                } else {
                    btnCheckUsage.setEnabled(true);
                }
            }
        });

        // areCodeList is still null while this first request is pending, and onResume runs next,
        // so a first display also starts a second city-list request from onResume.
        loadAreaCode();
            return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // areCodeList is never empty when set, because loadAreaCode adds the hint before any
        // values, so initiateSpinner's get(0) always finds an element.
        if (areCodeList != null) {
            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
        } else {
            loadAreaCode();
        }
    }

    private void clickBtnCheckUsage() {
            if (getActivity() != null) {
                // All three inputs are read as strings; the spinner contributes the selected
                // entry's text, not its position.
                if ((txtPhoneNumber != null || txtPhoneNumber.getEditText() != null) && txtPhoneNumber.getEditText().getText()!= null
                        && spinnerAreaCode!= null && spinnerAreaCode.getSelectedItem()!= null
                        && txtAccId!= null && txtAccId.getEditText()!= null &&  txtAccId.getEditText().getText()!= null){
                    // The phone number, the area-code text, the account ID and the fixed "2" are
                    // passed in that order.
                    Util.getPstnUsageSummary(getActivity(), txtPhoneNumber.getEditText().getText().toString(),
                            spinnerAreaCode.getSelectedItem().toString(),
                            txtAccId.getEditText().getText().toString(), "2");
                }
            }
    }

    private void loadAreaCode() {
        // Any popup that is still open is hidden before the loader appears, so only the loader
        // shows while the request runs.
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        List<GetComplaintResponseModel> requestArray = new ArrayList<>();
        // A GET to the city-list URL with a form-encoded content type, an empty
        // GetComplaintResponseModel array, and an InquireBillError instance; the callback below
        // receives the outcome.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                UrlManager.API_COMPLAIN_CITY_LIST, "GET",
                "application/x-www-form-urlencoded",
                null, requestArray.toArray(new GetComplaintResponseModel[0]),
                new InquireBillError(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // A null or empty reply changes neither areCodeList nor the spinner.
                        GetComplaintResponseModel[] areaJsonObjectList = (GetComplaintResponseModel[]) object;

                        if (areaJsonObjectList != null && areaJsonObjectList.length !=0) {
                            List<GetComplaintResponseModel> areaObjectList = Arrays.asList(areaJsonObjectList);
                            if (areaObjectList != null && areaObjectList.size() !=0){
                                // Each successful reply builds a new list: the localized hint
                                // first, then each city's getValue(). For example, three cities
                                // give four entries, with the hint at index 0.
                                areCodeList = new ArrayList<>();
                                areCodeList.add(getResources().getString(R.string.area_code));
                                for (int i = 0; i < areaObjectList.size(); i++) {
                                    areCodeList.add(areaObjectList.get(i).getValue());
                                }
                                // setting array adapter
                                areaCodesListArr = areCodeList.toArray(new String[areCodeList.size()]);  // converting list to array
                                // This adapter uses one layout for the item and the dropdown, and
                                // every row can be selected, the hint included; the grey, disabled
                                // hint only appears once onResume rebuilds the spinner through
                                // initiateSpinner.
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_dropdown_item_area_code_for_datausage, areaCodesListArr);
                                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code_for_datausage);
                                spinnerAreaCode.setAdapter(adapter);
                                // The loader is hidden only after the spinner has its new adapter.
                                Util.getInstance().hidePopup(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        // The server's error object supplies the code and the message for the
                        // popup.
                        InquireBillError inquireBillError = (InquireBillError) object;
                        Util.getInstance().hidePopup(getActivity());
                        // The popup is shown only while the fragment is attached and still has its
                        // view.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(),
                                    inquireBillError.getData().getError_code(),
                                    inquireBillError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The view returned by showErrorPopup closes the popup when it
                                    // is tapped.
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {
                        // Same handling as a server failure, but the code and the message arrive
                        // directly as arguments.
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(),
                                    errorCode,
                                    errorMessage).setOnClickListener(new View.OnClickListener() {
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
     * Fills the spinner with the given list, keeping "Area Code" as a disabled first hint item.
     */
    private void initiateSpinner(List<String> arrayList, Spinner spinner, int dropDownView, int simpleItemLayout) {
        // check if list contains default
        if (!arrayList.get(0).equals("Area Code")) {
            // The caller's list is changed in place, so later resumes find the hint and don't add
            // it again; the hint that loadAreaCode adds comes from a string resource, and if its
            // text differs from this literal, a second hint entry is placed in front.
            arrayList.add(0, "Area Code");
        }

        // The adapter gets a copy as an array, so later changes to the list don't reach a spinner
        // that is already shown.
        String[] items = arrayList.toArray(new String[arrayList.size()]);  // converting list to array

        // Row 0 is drawn grey and reported as disabled, so it can show as the initial hint but
        // can't be picked from the dropdown; every other row is black and can be selected.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), simpleItemLayout, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    textView.setTextColor(Color.GRAY);
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };

        // The closed spinner uses simpleItemLayout, and the open dropdown rows use dropDownView.
        adapter.setDropDownViewResource(dropDownView);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                // If user change the default selection
                // First item is disable and it is used for hint
                if (position > 0) {
                    // Setting the adapter selects position 0 at first, and that selection also
                    // reaches this listener; the position check keeps it from showing a toast.
                    Toast.makeText(getContext(), "Selected : " + selectedItemText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
