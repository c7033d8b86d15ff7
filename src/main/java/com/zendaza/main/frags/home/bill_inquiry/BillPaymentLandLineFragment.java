/*
 * Lets the user look up a bill by area code and phone number. It fetches the area-code list into a
 * spinner, checks the typed number, sends an inquiry through WebService, and on success opens
 * PayBillNowFragment with the response and the inputs in its arguments. The "type" argument
 * decides the field hint, the validation title and message, and typeToSend, so setupUI needs
 * getArguments() to hold it. areCodeList is the shared state: loadAreaCode fills it in a callback,
 * the submit listener reads it to turn a spinner position into an area code, and onResume rebuilds
 * the adapter from it. The submit listener disables the button before a request, and every
 * submitClick callback enables it again and hides the loading popup.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.InquireBillData;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillAccountNumberModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillInvoiceNumberModel;
import com.zendaza.main.model.response.InquireBillLandlineNumberModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillPaymentLandLineFragment extends Fragment {
    /**
     * Stays null until loadAreaCode succeeds. Index 0 holds the "Area Code *" header, so spinner
     * positions index this list directly and position 0 is never a real area code.
     */
    private List<String> areCodeList = null;
    private Spinner spinnerAreaCode;
    private Button btnSubmit;
    private View rootView;
    /**
     * Set by setupUI from the "type" argument and passed on as "type" only in the "pstn" success
     * bundle.
     */
    private String typeToSend = null;
    private TextInputLayout txtPhoneNumber;
    private LinearLayout landLayout;
    /**
     * This and landlineVfoneTitle are filled by setupUI for the chosen type and given to
     * Validator.isValidateInput as the field's message and title.
     */
    private String landlineVfoneValidateMsg = "";
    private String landlineVfoneTitle = "";

    /**
     * If a list is already cached, it is reused for a plain adapter; otherwise loadAreaCode starts
     * the fetch, which shows a loading popup until one of its callbacks hides it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != areCodeList) {
            String areCodeArray[] = areCodeList.toArray(new String[areCodeList.size()]);

            ArrayAdapter adapterArea = new ArrayAdapter(getActivity(), R.layout.spinner_item_are_code, areCodeArray);
            adapterArea.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
            spinnerAreaCode.setAdapter(adapterArea);
        } else {
            loadAreaCode();
        }
    }

    /**
     * setupUI runs here, after rootView is set, because it looks up every view through rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.rootView = inflater.inflate(R.layout.fragment_bill_number, container, false);
        // Applies to the host activity's window rather than just this fragment, so the window
        // resizes for the keyboard instead of covering the fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setupUI();

        return rootView;
    }

    /**
     * setupUI runs again, which looks the views up again and replaces the submit listener. With a
     * cached list, initiateSpinner rebuilds the adapter so the header row is disabled and grey. If
     * the fetch started in onCreate has not finished yet, this starts a second one.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupUI();
        if (null != areCodeList) {
            initiateSpinner(areCodeList, spinnerAreaCode, R.layout.spinner_dropdown_item, R.layout.spinner_item_are_code);
        } else {
            loadAreaCode();
        }

    }

    /**
     * Chooses the hint and validation texts from the "type" argument. Both option arrays have
     * three labels; only the first label differs between the two types.
     */
    void setupUI() {
        String options[] = {"Landline", "Invoice Number ", "Account ID "};
        String optionsVfone[] = {"Vfone No", "Invoice Number ", "Account ID "};
        // The spinner with id spinner_sub_options is the one used as the area-code picker
        // everywhere else in this class.
        spinnerAreaCode = (Spinner) this.rootView.findViewById(R.id.spinner_sub_options);
        btnSubmit = (Button) this.rootView.findViewById(R.id.btn_submit);
        txtPhoneNumber = (TextInputLayout) this.rootView.findViewById(R.id.txt_phone_number);
        landLayout = (LinearLayout) this.rootView.findViewById(R.id.land_line_layout);

        ArrayAdapter adapterAreaCode = null;
        // containsKey is checked first so that get("type") never returns null here. The value must
        // match "Landline" exactly.
        if (getArguments().containsKey("type") && getArguments().get("type").equals("Landline")) {

            landlineVfoneTitle = "PSTN/Landline number";
            landlineVfoneValidateMsg = "PSTN/Landline number must have 5-8 numbers.";

            // Html.fromHtml renders the asterisk in red to mark the field as required.
            txtPhoneNumber.setHint(Html.fromHtml("Landline" + " <font color='#FF0000'>*</font>"));
            adapterAreaCode = new ArrayAdapter(getActivity(), R.layout.spinner_item, options);
            typeToSend = "Landline";
        }
        else if(getArguments().containsKey("type") && getArguments().get("type").equals("Vfone_Postpaid")) {

            landlineVfoneTitle = "Vfone number";
            landlineVfoneValidateMsg = "Vfone number can not be less than 5 numbers";


            txtPhoneNumber.setHint(Html.fromHtml("Vfone No" + " <font color='#FF0000'>*</font"));
            adapterAreaCode = new ArrayAdapter(getActivity(),R.layout.spinner_item,optionsVfone);
                typeToSend = "Vfone_Postpaid";
        }
        // Precondition: "type" must match one of the two branches above, because adapterAreaCode
        // is only assigned there and is used here.
        adapterAreaCode.setDropDownViewResource(R.layout.spinner_dropdown_item);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so that repeated taps cannot start a second request. Every exit
                // path below, and every callback in submitClick, enables it again.
                btnSubmit.setEnabled(false);
                // Returns when nothing can be submitted yet: no selection, or the list has not
                // been loaded (null or empty). The button is re-enabled so the user can try again
                // later.
                if (null == spinnerAreaCode || null == spinnerAreaCode.getSelectedItem() || null == areCodeList || areCodeList.size() == 0) {
                    btnSubmit.setEnabled(true);
                    return;
                }

                ArrayList<Validator.ValidateModel> areCodeArrayList = new ArrayList<>();
                // The area-code check is handed to Validator with the spinner's selected position
                // and the tag "number".
                Validator.ValidateModel objMobileModel = new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number");
                areCodeArrayList.add(objMobileModel);


                // Both checks must pass. Because && short-circuits, the phone field is checked
                // only after the spinner check passes. The field uses bounds 5 and 8 with the
                // title and message that setupUI chose.
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), areCodeArrayList) &&
                        Validator.getInstance().isValidateInput(getActivity(), txtPhoneNumber.getEditText(), landlineVfoneTitle, 5, 8, landlineVfoneValidateMsg)
                ) {

                    // The area code is read from areCodeList at the same position as the spinner
                    // selection, since the adapters are built from that list in the same order.
                    // For example, position 3 gives areCodeList.get(3), the third entry after the
                    // header.
                    submitClick("pstn", txtPhoneNumber.getEditText().getText().toString(), areCodeList.get(spinnerAreaCode.getSelectedItemPosition()));

                } else {
                    btnSubmit.setEnabled(true);
                }

            }
        });
    }

    /**
     * Sends one inquiry, chosen by _type. "pstn" does a GET with the encrypted number in the path.
     * "invoice_no" and "acc_num" POST an InquireBillRequestModel to the same viewbill URL. Each
     * branch passes an empty model of the response type, and onSuccess casts the response back to
     * that type.
     */
    private void submitClick(String _type, String _number, String _area_code) {
        // Shown here and hidden by hidePopup in each callback below.
        Util.getInstance().showLoading(getActivity());

        // This instance is passed with every request, and onFailedServer casts its argument to
        // InquireBillError.
        InquireBillError error = new InquireBillError();

        if (_type.equals("pstn")) {
            InquireBillLandlineNumberModel modelList = new InquireBillLandlineNumberModel();
            // The area code and the number are joined before encryption. For example, area "051"
            // and number "1234567" become "0511234567", which is encrypted, then comes "/", then
            // the encrypted bank code.
            WebService.getInstance(getActivity())
                    .accessPTCLServers(Util.checkAES256Encryption(_area_code + _number) + "/"
                                    + Util.checkAES256Encryption(UrlManager.API_BANK_CODE), getActivity(),
                            UrlManager.API_BILL_PSTN_BILL_PHONE_ACCOUNT_ID, "GET",
                            "application/x-www-form-urlencoded", null, modelList, error, "JOB",
                            new AccessPTCLServerCallBack() {


                                @Override
                                public void onSuccess(Object response) {

                                    // Re-enabled before the status check, so the button is usable
                                    // again whether an error popup shows or the screen moves on.
                                    btnSubmit.setEnabled(true);

                                    Util.getInstance().hidePopup(getActivity());
                                    InquireBillLandlineNumberModel landlineResponse = (InquireBillLandlineNumberModel) response;

                                    // A status of "0", in any case, is treated as a failed
                                    // inquiry: the server's message is shown as an "Error" popup
                                    // and no navigation follows.
                                    if (landlineResponse.getResponesStatus().equalsIgnoreCase("0")) {
                                        // The response can arrive after the fragment has left the
                                        // screen, so the popup is shown only while it is still
                                        // attached and has a view.
                                        if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), "Error",
                                                landlineResponse.getResponesMsg()).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                        }
                                        return;

                                    } else {
                                        btnSubmit.setEnabled(true);

                                    }
                                    // Navigation needs the host activity's fragment manager, so a
                                    // detached fragment stops here.
                                    if (null == getActivity() || getView() == null) return;

                                    // The receiving fragment gets the full response plus the plain
                                    // area code and number, which the request only sent in
                                    // encrypted form.
                                    PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("InquireBillLandlineNumberModel", landlineResponse);
                                    bundle.putString("type", typeToSend);
                                    bundle.putString("area_code", _area_code);
                                    bundle.putString("number_passed", _number);
                                    // The label is always "Landline", even when typeToSend holds
                                    // the other type value.
                                    bundle.putString("type_to_show_on_ui", "Landline");
                                    bundle.putString("redirect_to", "came_from_bill_home_fragment");

                                    payBillNowFragment.setArguments(bundle);

                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);
                                    // Replaces the screen inside content_container and tags it
                                    // with the class name. Adding it to the back stack lets Back
                                    // return to this form, and the last two animations play on
                                    // that return.
                                    fragmentTransaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();

                                }

                                @Override
                                public void onFailedServer(Object error) {
                                    // The server error's code becomes the popup title and its text
                                    // the message.
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);

                                    InquireBillError errorModel = (InquireBillError) error;
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(),
                                                errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onFailedLocal(String message, String code) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }
                            });
        } else if (_type.equals("invoice_no")) {
            // The body carries the type, the number and the fixed channel string "MOB_Android",
            // sent as a form POST to BASE_URL plus "/bill/?action=viewbill".
            InquireBillRequestModel modelRequest = new InquireBillRequestModel(new InquireBillData(_type, _number, "MOB_Android"));
            InquireBillInvoiceNumberModel modelList = new InquireBillInvoiceNumberModel();
            WebService.getInstance(getActivity())
                    .accessPTCLServers("", getActivity(),
                            Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                            "application/x-www-form-urlencoded", modelRequest, modelList, error, "JOB", new AccessPTCLServerCallBack() {


                                @Override
                                public void onSuccess(Object response) {

                                    // Unlike the "pstn" branch, there is no status check here: any
                                    // success response leads to PayBillNowFragment.
                                    Util.getInstance().hidePopup(getActivity());

                                    btnSubmit.setEnabled(true);

                                    InquireBillInvoiceNumberModel invoiceResponse = (InquireBillInvoiceNumberModel) response;


                                    PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("InquireBillInvoiceNumberModel", invoiceResponse);
                                    // No area code is put in this bundle; only the invoice number
                                    // is passed on.
                                    bundle.putString("type", "Invoice");
                                    bundle.putString("number_passed", _number);
                                    bundle.putString("type_to_show_on_ui", "Invoice");
                                    bundle.putString("redirect_to", "came_from_bill_home_fragment");

                                    payBillNowFragment.setArguments(bundle);

                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);
                                    fragmentTransaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                }

                                @Override
                                public void onFailedServer(Object error) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    InquireBillError errorModel = (InquireBillError) error;
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(),
                                                errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailedLocal(String message, String code) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }
                            });
        } else if (_type.equals("acc_num")) {

            // Same endpoint and request body as the invoice branch. The response is cast to
            // InquireBillAccountNumberModel and is tagged "acc_num" for the next screen.
            InquireBillAccountNumberModel modelList = new InquireBillAccountNumberModel();
            InquireBillRequestModel modelRequest = new InquireBillRequestModel(new InquireBillData(_type, _number, "MOB_Android"));
            WebService.getInstance(getActivity())
                    .accessPTCLServers("", getActivity(),
                            Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                            "application/x-www-form-urlencoded", modelRequest, modelList, error, "JOB", new AccessPTCLServerCallBack() {

                                @Override
                                public void onSuccess(Object response) {

                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);

                                    InquireBillAccountNumberModel _response = (InquireBillAccountNumberModel) response;

                                    PayBillNowFragment payBillNowFragment = new PayBillNowFragment();
                                    Bundle bundle = new Bundle();

                                    bundle.putString("type", "acc_num");
                                    bundle.putString("number_passed", _number);
                                    bundle.putString("type_to_show_on_ui", "Account");
                                    bundle.putString("redirect_to", "came_from_bill_home_fragment");
                                    bundle.putSerializable("InquireBillAccountNumberModel", _response);

                                    payBillNowFragment.setArguments(bundle);

                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);
                                    fragmentTransaction.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();

                                }

                                @Override
                                public void onFailedServer(Object error) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    InquireBillError errorModel = (InquireBillError) error;
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(),
                                                errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailedLocal(String message, String code) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    if (null != getActivity() && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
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


    /**
     * The parameters shadow the fields with the same names. When called from onResume, the list
     * passed in is the areCodeList field itself, so the header insertion below changes that field.
     */
    private void initiateSpinner(List<String> areCodeList, Spinner spinnerAreaCode, int dropDown, int item) {
        if (null == areCodeList) {
            return;
        }

        // Needs a non-empty list, since get(0) is read before anything else. Only the exact text
        // "Area Code *" counts as an existing header.
        if (!areCodeList.get(0).equals("Area Code *")) {
            // Lists built by loadAreaCode already start with "Area Code" + " *", which is exactly
            // this text, so no second header is added.
            areCodeList.add(0, "Area Code *");
        }
        String areCodeStringArray[] = areCodeList.toArray(new String[areCodeList.size()]);

        // Position 0 reports itself as disabled, so the header cannot be picked from the dropdown.
        // It is also drawn in grey, while real entries are black.
        ArrayAdapter<String> adapterArea = new ArrayAdapter<String>(getActivity(), item, areCodeStringArray) {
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
                View view = super.getDropDownView(position, convertView, parent);
                // The cast needs the dropdown layout's root view to be a TextView.
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        adapterArea.setDropDownViewResource(dropDown);

        spinnerAreaCode.setAdapter(adapterArea);
        // The spinner reports its starting selection, position 0, to this listener. The position
        // check keeps the header from producing a toast.
        spinnerAreaCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemText = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    // Notify the selected item text
                    Toast.makeText(getContext(), "Selected : " + selectedItemText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hides any open popup before showing the loading one. The list then comes from a GET to
     * API_COMPLAIN_CITY_LIST.
     */
    private void loadAreaCode() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());

        ArrayList<GetComplaintResponseModel> array = new ArrayList<GetComplaintResponseModel>();
        // A zero-length array of the response type is passed as the model argument, and onSuccess
        // casts the response back to GetComplaintResponseModel[].
        final GetComplaintResponseModel[] modelList = array.toArray(new GetComplaintResponseModel[0]);


        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_CITY_LIST,
                        "GET", "application/x-www-form-urlencoded",
                        null, modelList, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {


                            @Override
                            public void onSuccess(Object response) {
                                GetComplaintResponseModel[] array = (GetComplaintResponseModel[]) response;
                                List<GetComplaintResponseModel> areaList = Arrays.asList(array);

                                if (areaList == null && areaList.size() == 0) {
                                    return;
                                }

                                // The header goes in first and each entry's getValue() follows, so
                                // entry i sits at list index i + 1. For example, three cities give
                                // a list of size 4.
                                areCodeList = new ArrayList<>();
                                areCodeList.add("Area Code" + " *");
                                for (int i = 0; i < areaList.size(); i++) {
                                    areCodeList.add(areaList.get(i).getValue());
                                }
                                String areCodeArray[] = areCodeList.toArray(new String[areCodeList.size()]);

                                // areCodeList has already been stored, so even when the view is
                                // gone the next onResume can build the spinner without fetching
                                // again.
                                if (null == getActivity() || getView() == null) {
                                    Util.getInstance().hidePopup(getActivity());
                                    return;
                                }

                                // This adapter uses the same layout for item and dropdown and does
                                // not disable the header. The disabled grey header appears only
                                // once initiateSpinner rebuilds the adapter in onResume.
                                ArrayAdapter adapterArea = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_area_code, areCodeArray);
                                adapterArea.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                                spinnerAreaCode.setAdapter(adapterArea);
                                Util.getInstance().hidePopup(getActivity());


                            }

                            @Override
                            public void onFailedServer(Object error) {
                                // Only the loading popup is closed; no message is shown.
                                // areCodeList stays null, so the submit guard blocks input until a
                                // later fetch succeeds.
                                Util.getInstance().hidePopup(getActivity());
                            }

                            @Override
                            public void onFailedLocal(String message, String code) {
                                Util.getInstance().hidePopup(getActivity());
                                // The popup is shown only while the fragment is still attached and
                                // has a view.
                                if (null != getActivity() && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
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
