/*
 * Collects a customer's request to close landline, broadband or smart TV service and posts it to
 * the server. The area-code list is fetched by loadAreaCode and cached in areCodeList, with the
 * "Area Code" placeholder as its first entry. initiateSpinner shows that placeholder in gray and
 * makes it unselectable. The submit handler validates the text fields, the spinner position and
 * the ticked service types from getTypes, and only then calls clickSubmit. clickSubmit copies
 * every widget into a ServiceClosureRequestModel and posts it. Server callbacks touch the UI only
 * while the fragment still has both an activity and a view.
 */
package com.zendaza.main.frags.home.my_account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ServiceClosureRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceClosureFragment extends Fragment {

    private View rootView;

    private Spinner spinnerAreaCode;

    private TextInputLayout txtName;

    private TextInputLayout txtPhoneNum;

    private TextInputLayout txtMobileNumber;

    private Button submit;

    private TextInputLayout txtCnic;

    private CheckBox checkBoxLandline;

    private CheckBox checkBoxBroadBand;

    private CheckBox checkBoxBoxSmartTv;

    private RadioButton radioBtnQualOfService;

    private RadioButton radioBtnBilling;

    private RadioButton radioBtnShifting;

    private RadioButton radioBtnOther;

    private TextInputEditText edtMobileNumber;

    /**
     * Stays null until the first successful fetch; because it lives on the fragment instance, it
     * survives view recreation, so onResume can rebuild the spinner without asking the server
     * again.
     */
    private List<String> areCodeList = null;
    private List<String> reasonList;
    private List<String> typeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so on first creation spinnerAreaCode is still null
        // and this always falls through to loadAreaCode.
        if (areCodeList != null & spinnerAreaCode != null) {
            String[] areCodeArray = areCodeList.toArray(new String[areCodeList.size()]);
            ArrayAdapter<String> adp1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item, areCodeArray);
            adp1.setDropDownViewResource(R.layout.spinner_dropdown_item);
            this.spinnerAreaCode.setAdapter(adp1);

        } else {
            loadAreaCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Every widget field is bound here; the submit handler, the CNIC mask and the mobile
        // watcher below all depend on these lookups having run first.
        rootView = inflater.inflate(R.layout.fragment_service_closure, container, false);
        spinnerAreaCode = (Spinner) rootView.findViewById(R.id.spinner_sub_options);
        txtName = (TextInputLayout) rootView.findViewById(R.id.txt_name);
        txtPhoneNum = (TextInputLayout) rootView.findViewById(R.id.txt_phone_number);
        txtMobileNumber = (TextInputLayout) rootView.findViewById(R.id.txt_mobile_number);
        edtMobileNumber = (TextInputEditText) rootView.findViewById(R.id.edtMobileNumber);
        txtCnic = (TextInputLayout) rootView.findViewById(R.id.txt_cnic_number);
        submit = (Button) rootView.findViewById(R.id.btn_submit);
        checkBoxLandline = (CheckBox) rootView.findViewById(R.id.checkBoxLandline);
        checkBoxBroadBand = (CheckBox) rootView.findViewById(R.id.checkBoxBroadBand);
        checkBoxBoxSmartTv = (CheckBox) rootView.findViewById(R.id.checkBoxSmartTv);
        radioBtnQualOfService = (RadioButton) rootView.findViewById(R.id.radioBtnQualOfSer);
        radioBtnBilling = (RadioButton) rootView.findViewById(R.id.radioBtnBilling);
        radioBtnShifting = (RadioButton) rootView.findViewById(R.id.radioBtnShifting);
        radioBtnOther = (RadioButton) rootView.findViewById(R.id.radioBtnOther);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Validator.ValidateModel> list = new ArrayList<>();
                // The name must be 3 to 50 characters long.
                list.add(new Validator.ValidateModel(txtName.getEditText(), "mobile", "Customer Name", 3, 50, "Customer Name can not be less than 3 letters"));
                // The regex forbids a leading zero and the length must be 5 to 8, so "2345678"
                // passes while "0345678" is refused.
                list.add(new Validator.ValidateModel(txtPhoneNum.getEditText(),
                        "regx", "Phone Number", "^[1-9][0-9]+$", 5, 8, "Phone Number Can not start with 0", "Phone number can not be less than 5 numbers"));
                list.add(new Validator.ValidateModel(txtMobileNumber.getEditText(), "mobile", "Mobile Number", 7,
                        12, "Mobile number can not be less than 6 and greater than 11 numbers"));
                // The regex expects 5, 7 and 1 digits separated by dashes, e.g. "12345-1234567-1",
                // which is 15 characters and sits inside the 13 to 15 length range.
                list.add(new Validator.ValidateModel(txtCnic.getEditText(), "regx", "CNIC No", "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$", 13, 15,
                        "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));
                // An area code must be picked; the placeholder row (or no list yet) is refused.
                list.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));

                // Because of &&, the service-type check runs only after the field checks pass, so
                // at most one group of errors is reported per tap.
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), list) && Validator.getInstance().isValidateList(getActivity(), getTypes(), "Please select a Service Type")) {
                    clickSubmit();
                }
            }
        });

        // Typed digits are regrouped as they arrive, so "1234512345671" is shown as
        // "12345-1234567-1" and matches the CNIC regex used on submit; the value listener does
        // nothing.
        MaskedTextChangedListener.Companion.installOn(txtCnic.getEditText(), "[00000]-[0000000]-[0]", new MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {

            }
        });

        /**
         * to add dash in mobile number
         */

        edtMobileNumber.addTextChangedListener(mobileWatcher);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An analytics event is sent on every resume, not just the first.
        Util.getInstance().sendEvent(getActivity(), "Support", "Service Closure > Service Closure");
        // A cached list is bound straight to the freshly inflated spinner; otherwise the server is
        // asked.
        if (areCodeList != null) {
            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
        } else {
            loadAreaCode();
        }

    }

    /**
     * get area code list from server
     */

    private void loadAreaCode() {
        // Any open popup is closed before the loading indicator appears; each callback below hides
        // it again.
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());

        List<GetComplaintResponseModel> areaCodeResponseModels = new ArrayList<>();
        // The array has no elements; onSuccess casts the response to this same array type.
        GetComplaintResponseModel[] initial_module_list = areaCodeResponseModels.toArray(new GetComplaintResponseModel[areaCodeResponseModels.size()]);

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_CITY_LIST, "GET", "application/x-www-form-urlencoded", null, initial_module_list, new String(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                // Each returned item contributes its getValue text after the placeholder, so three
                // items give a four-entry list.
                List<GetComplaintResponseModel> list = Arrays.asList((GetComplaintResponseModel[]) response);
                areCodeList = new ArrayList<>();
                areCodeList.add("Area Code");
                for (int i = 0; i < list.size(); i++) {
                    areCodeList.add(list.get(i).getValue());
                }

                // The response can arrive after the view is destroyed; binding is skipped then,
                // but areCodeList is still cached for the next onResume.
                if (getActivity() != null && getView() != null) {
                    initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
                }

                // The loading indicator is hidden whether or not the spinner was bound.
                Util.getInstance().hidePopup(getActivity());

            }

            @Override
            public void onFailedServer(Object response) {
                // On a server failure the response is a plain message string, shown under an
                // "Error" title.
                String message = (String) response;
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), "Error", message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String message, String message1) {
                // The second argument becomes the popup title and the first its message.
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), message1, message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }
        });
    }

    private void clickSubmit() {

        ServiceClosureRequestModel model = new ServiceClosureRequestModel();
        model.setFull_Name(txtName.getEditText().getText().toString());

        // The service credentials come from UrlManager constants, and the area code is the
        // spinner's selected text.
        model.setUserName(UrlManager.API_USER);
        model.setPassword(UrlManager.API_PASSWORD);
        model.setAreaCode(spinnerAreaCode.getSelectedItem().toString());

        model.setPSTN_NO(txtPhoneNum.getEditText().getText().toString());
        model.setCNIC_NO(txtCnic.getEditText().getText().toString());
        // A dash is inserted after the first four digits when missing: "0300-1234567" gives cell
        // code 0300 and mobile number 1234567.
        String mobileNumber = txtMobileNumber.getEditText().getText().toString();
        if (!mobileNumber.contains("-") && mobileNumber.length() > 4) {
            mobileNumber = mobileNumber.substring(0, 4) + "-" + mobileNumber.substring(4);
        }
        // If the number has no dash and four or fewer characters, split yields one element and
        // index 1 below is out of range.
        model.setCell_Code(mobileNumber.split("-")[0]);
        model.setMobile_NO(mobileNumber.split("-")[1]);
        // The email is read from the User singleton at submit time.
        model.setUserEmail(User.getInstance().getUsr_email());

        // Checkboxes
        model.setLandLine(checkBoxLandline.isChecked());
        model.setBroadband(checkBoxBroadBand.isChecked());
        model.setSmartTv(checkBoxBoxSmartTv.isChecked());

        //Reasons Radio Button
        model.setQQOS(radioBtnQualOfService.isChecked());
        model.setBilling(radioBtnBilling.isChecked());
        model.setShifting(radioBtnShifting.isChecked());
        model.setOther_Disconnect_Reason(radioBtnOther.isChecked());

        // The empty DefaultResponseError passed here matches the type that onFailedServer casts
        // its response to.
        WebService.getInstance(getActivity()).accessPTCLServersWithoutBaseUrlAuth("", getActivity(), UrlManager.API_OCR, "POST", "application/x-www-form-urlencoded", model, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                String message = (String) response;
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showSuccessPopup(getActivity(), "Success", message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                            // Dismissing the success popup also leaves this screen through a back
                            // press.
                            getActivity().onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onFailedServer(Object response) {

                DefaultResponseError errorModel = (DefaultResponseError) response;

                if (getActivity() != null && getView() != null) {
                    // The server's error code becomes the popup title and its error text the
                    // message.
                    Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }

            }

            @Override
            public void onFailedLocal(String message, String message1) {
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), message1, message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }
        });

    }

    /**
     * to add dash after inserting 4 numbers
     */
    private final TextWatcher mobileWatcher = new TextWatcher() {
        // Holds the text length from just before each edit, so onTextChanged can tell typing from
        // deleting.
        int len = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            len = edtMobileNumber.getText().toString().length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String userInput = edtMobileNumber.getText().toString();
            // Typing the fourth digit grows "030" to "0300", so len 3 < 4 and "-" is appended,
            // giving "0300-". Deleting back from "0300-" to "0300" has len 5, so no dash is added
            // again.
            if (userInput.length() == 4) {
                if(len < userInput.length()){
                    // The appended dash triggers this callback again at length 5, which fails the
                    // length test and stops any repeat.
                    if(edtMobileNumber.getText().toString().split("-").length <= 2){
                        edtMobileNumber.append("-");
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The last checked button in this order wins, and an empty string is returned when none is
     * checked.
     */
    private String getResons() {
        String reason = "";
        if (radioBtnQualOfService.isChecked()) {
            reason = radioBtnQualOfService.getText().toString();
        }
        if (radioBtnBilling.isChecked()) {
            reason = radioBtnBilling.getText().toString();
        }
        if (radioBtnShifting.isChecked()) {
            reason = radioBtnShifting.getText().toString();
        }
        if (radioBtnOther.isChecked()) {
            reason = radioBtnOther.getText().toString();
        }

        return reason;
    }

    /**
     * typeList is rebuilt on every call in the order landline, broadband, smart TV, so it is empty
     * when nothing is ticked.
     */
    private List<String> getTypes() {
        typeList = new ArrayList<>();
        if (checkBoxLandline.isChecked()) {
            typeList.add(checkBoxLandline.getText().toString());
        }
        if (checkBoxBroadBand.isChecked()) {
            typeList.add(checkBoxBroadBand.getText().toString());
        }
        if (checkBoxBoxSmartTv.isChecked()) {
            typeList.add(checkBoxBoxSmartTv.getText().toString());
        }

        return typeList;
    }

    /**
     * initiate spinner
     *
     * @param list
     * @param spinner
     */
    private void initiateSpinner(List<String> list, Spinner spinner, int spin_drop_down_item, int spin_item) {
        // The passed list is modified in place, so areCodeList keeps the placeholder. Lists from
        // loadAreaCode already start with it, so no duplicate is added.
        if (!(list.get(0).equals("Area Code"))) {
            list.add(0, "Area Code");
        }
        String[] areCodeArray = list.toArray(new String[list.size()]);
        // spin_item styles the closed spinner and spin_drop_down_item styles the dropdown rows.
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(getActivity(), spin_item, areCodeArray) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY); // Set the hint text color gray
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // The placeholder cannot be chosen from the dropdown, but it is still the initial
                // selection, which the submit check refuses.
                return position != 0;
            }

        };
        adp1.setDropDownViewResource(spin_drop_down_item);
        spinner.setAdapter(adp1);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = (String) parent.getItemAtPosition(position);
                // Showing selected spinner item
                if (position > 0) {
                    // Only real area codes raise a toast; the automatic initial selection of
                    // position 0 shows none.
                    Toast.makeText(getContext(), "Selected : " + item, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
