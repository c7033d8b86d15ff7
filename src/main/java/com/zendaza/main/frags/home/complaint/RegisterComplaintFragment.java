/*
 * Lets a user register a complaint. A product spinner filled from the server decides which of two
 * sub-forms is shown, and the send button checks that form before either asking for an OTP or
 * posting the complaint directly. setupUI binds the views, wires the listeners and calls
 * loadComplains, whose result fills the product spinner and complaintTitleMap; each product
 * selection then loads that product's complaint types and, if still missing, the area codes.
 * complaintTitleArr, complaintTitleMap, complaintListMap and productValue are shared between those
 * loaders and the send paths, so a send can only go through after the loaders have filled them.
 * Each network step hides any open popup and shows a loading indicator, and its callbacks hide it
 * again.
 */
package com.zendaza.main.frags.home.complaint;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ComplaintSendOtpRequestModel;
import com.zendaza.main.model.request.CustomerMobileRequestModel;
import com.zendaza.main.model.request.RegisterComplaintCharjiRequestModel;
import com.zendaza.main.model.response.CitiesResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterComplaintFragment extends Fragment{

    private AlertDialog dialog = null;
    private View rootView;
    /**
     * Maps product text from the server to its value, which holds a code before the first '*' and
     * a product id after it; filled by loadComplains and read by the product selection listener
     * and the send button.
     */
    Map<String,String> complaintTitleMap = new HashMap<>();
    /**
     * Maps complaint-type text to its server value, filled by loadComplainType; each load adds
     * entries without clearing, so types from an earlier product stay in the map.
     */
    Map<String,String> complaintListMap = new HashMap<>();
    private ViewPager viewPager;

    /**
     * Fields of the landline sub-form; the MDN sub-form below reuses the same view ids inside its
     * own layout, which is why each set is looked up on its own parent view.
     */
    private EditText txtEmail, txtMobileNumber, txtPhoneNumber;
    private EditText txtCharjiEmail, txtCharjiMobileNumber, txtCharjiMDN;
    /**
     * spinnerComplainType and spinnerAreaCode are reassigned on every product selection to point
     * at the visible sub-form's spinners, so later reads always take the form on screen.
     */
    private Spinner spinnerCities, spinner, spinnerAreaCode, spinnerComplainType, spinnerStaff;

    /**
     * Null until loadAreaCode succeeds, and the selection listener uses that null to decide
     * whether to fetch area codes or reuse this array.
     */
    String[] areaCodesListArr;
    String[] citiesListArr;
    String[] complaintListArr;
    /**
     * Holds product titles in the same order as the product spinner's positions, so a selected
     * position indexes straight into it.
     */
    String[] complaintTitleArr;

    private Button btnSend;
    private View parentView;
    private View staffBehaviorView;
    private View landlineView;
    private View charjiView;
    private TextView bottomBar;
    private FrameLayout trackComplaintFrameLayout;

    /**
     * Product id sent with a complaint, rebuilt from complaintTitleMap on every press of the send
     * button.
     */
    private String productValue;

    /* Views for staff behavior screens*/
    private ConstraintLayout PTCLExchange;
    /**
     * The three staff containers; the staff spinner makes at most one of them visible at a time.
     */
    private ConstraintLayout PTCLShop;
    private ConstraintLayout callCenter;

    private List citiesList = null;
    private List areCodeList = null;
    private List complaintList = null;
    private List complaintTitleList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_complaint, container, false);
        viewPager = (ViewPager) getActivity().findViewById(R.id.viewpager);
        // Resizing the window for the soft keyboard keeps the lower form fields and the send
        // button reachable while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setupUI looks up every view inside rootView, so it has to run after the inflate above
        // and before the view is returned.
        setupUI();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    void setupUI() {
        // Fixed staff titles; the staff spinner listener reacts only to positions 1 to 3, so
        // "Touch Point" at position 0 leaves the containers as they are.
        String[] complaintTitle = new String[]{"Touch Point", "PTCL Exchange", "PTCL Shop", "Helpline/Call Center"};
        spinner = rootView.findViewById(R.id.spinner);
        landlineView = rootView.findViewById(R.id.land_line_layout);
        charjiView = rootView.findViewById(R.id.land_charji_layout);
        staffBehaviorView = rootView.findViewById(R.id.staff_behavior_layout);
        PTCLExchange = staffBehaviorView.findViewById(R.id.container_exchange_staff);
        PTCLShop = staffBehaviorView.findViewById(R.id.container_shop_staff);
        callCenter = staffBehaviorView.findViewById(R.id.container_call_center_staff);
        spinnerStaff = rootView.findViewById(R.id.spinner_options);

        // These start bound to the landline sub-form; the product selection listener rebinds them
        // whenever the product changes.
        spinnerComplainType = landlineView.findViewById(R.id.spinner_options);
        spinnerAreaCode = landlineView.findViewById(R.id.spinner_sub_options);
        txtEmail = landlineView.findViewById(R.id.txt_complaint_number);
        txtMobileNumber = landlineView.findViewById(R.id.txt_mobile_number);
        txtPhoneNumber = landlineView.findViewById(R.id.txt_phone_number);
        trackComplaintFrameLayout = rootView.findViewById(R.id.fl_track_complaint);

        txtCharjiEmail = charjiView.findViewById(R.id.txt_complaint_number);
        txtCharjiMobileNumber = charjiView.findViewById(R.id.txt_mobile_number);
        txtCharjiMDN = charjiView.findViewById(R.id.txt_mdn_number);

        spinnerCities = charjiView.findViewById(R.id.et_email);
        bottomBar = rootView.findViewById(R.id.txt1);
        btnSend = rootView.findViewById(R.id.btn_submit);

        // The staff spinner uses this local array, not server data, so it is filled immediately.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_are_code, complaintTitle);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
        spinnerStaff.setAdapter(dataAdapter);

        btnSend.setOnClickListener(view -> {
            // Until loadComplains has answered there is no map, no title array or no selection,
            // and the press does nothing.
            if(complaintTitleMap == null || complaintTitleMap.isEmpty()){
                return;
            }

            if(complaintTitleArr==null || complaintTitleArr.length==0){
                return;
            }

            if(spinner == null || spinner.getSelectedItem()==null){
                return;
            }

            // The product id sent is the part of the mapped value after the first '*'.
            String[] productValue = complaintTitleMap.get(complaintTitleArr[spinner.getSelectedItemPosition()]).split("\\*", 2);
            this.productValue = "";

            // With a mapped value of "12*34*5", the limit-2 split gives ["12", "34*5"] and the
            // loop joins index 1 onward into "34*5"; a value with no '*' gives a single element
            // and the press stops here.
            if(productValue.length<2){
                return;
            }

            for (int i = 1; i<productValue.length; i++){
                this.productValue+=productValue[i];
            }

            // Disabled so repeated presses can't send twice; the validation failures and request
            // callbacks below enable it again.
            btnSend.setEnabled(false);
            // Products whose form asks for an MDN are recognised by their title text; every other
            // product goes through the landline form.
            if (spinner.getSelectedItem().toString().equals("Charji") ||
                    spinner.getSelectedItem().toString().equals("3G EVO")) {
                List<Validator.ValidateModel> list = new ArrayList<>();

                // Each entry pairs a field with a check kind, a display name, numeric bounds and
                // messages; how the bounds are applied is decided inside Validator.
                list.add(new Validator.ValidateModel(txtCharjiMDN, "mobile", "MDN Number", 8, 13, "MDN number can not be less than 8 numbers"));
                list.add(new Validator.ValidateModel(txtCharjiMobileNumber, "mobile", "Mobile Number", 6, 12, "Mobile number can not be less than 6 numbers and greater than 11 numbers"));
                list.add(new Validator.ValidateModel(txtCharjiEmail, "email", "E-mail"));

                // All checks in the list must pass before anything is sent.
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), list)) {
                    // The complaint-type spinner stays empty until loadComplainType answers, so
                    // without a selection the button is enabled again and nothing is sent.
                    if(spinnerComplainType == null || spinnerComplainType.getSelectedItem() == null){
                        btnSend.setEnabled(true);
                        return;
                    }

                    // For MDN products the customer mobile goes in the customer-mobile slot, the
                    // MDN in the mobile slot and the area code is sent empty.
                    sendComplaintOtp(
                            this.productValue,
                            this.complaintTitleArr[spinner.getSelectedItemPosition()],
                            txtCharjiMobileNumber.getText().toString(),
                            txtCharjiMDN.getText().toString(),
                            "",
                            txtCharjiEmail.getText().toString(),
                            User.getInstance().getUsr_email(),
                            complaintListMap.get(spinnerComplainType.getSelectedItem().toString()),
                            spinnerComplainType.getSelectedItem().toString()
                    );
                } else {
                    btnSend.setEnabled(true);
                }
            } else {
                List<Validator.ValidateModel> list = new ArrayList<>();
                // The area code's position is checked rather than its text, so the "Area Code *"
                // placeholder added at position 0 by loadAreaCode can be told apart from a real
                // code.
                list.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));
                // The pattern accepts digits only with a first digit of 1 to 9, so "512345" passes
                // while "012345" fails.
                list.add(new Validator.ValidateModel(txtPhoneNumber, "regx", "Phone Number", "^[1-9][0-9]+$", 5, 8, "Phone Number Can not start with 0", "Phone number can not be less than 5 numbers"));
                list.add(new Validator.ValidateModel(txtMobileNumber, "mobile", "Mobile Number", 7, 11, "Mobile number can not be less than 7 numbers"));
                list.add(new Validator.ValidateModel(txtEmail, "email", "E-mail"));
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), list)) {
                    // A spinner whose adapter never arrived has no selected item, which is caught
                    // here with a popup instead of letting sendLandLineDate read a null item.
                    if (spinnerAreaCode.getSelectedItem() == null) {
                        Util.getInstance().showValidatorPopup(getActivity(), "Area Code", "Please select an area code").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    } else {
                        // Landline complaints are posted directly to the registration endpoint,
                        // without the OTP step used for MDN products.
                        sendLandLineDate();
                    }

                } else {
                    btnSend.setEnabled(true);
                }
            }
        });

        // Switches the visible sub-form for the chosen product, then makes sure area codes and
        // that product's complaint types are loaded.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (spinner.getSelectedItem().toString().equals("Charji") || spinner.getSelectedItem().toString().equals("3G EVO")) {

                    // Rebinding the shared spinner fields here is what makes the send button,
                    // loadAreaCode and loadComplainType work on the MDN form from now on.
                    spinnerComplainType = (Spinner) charjiView.findViewById(R.id.spinner_options);
                    spinnerAreaCode = (Spinner) charjiView.findViewById(R.id.spinner_sub_options);

                    charjiView.setVisibility(View.VISIBLE);
                    // MDN products take no area code, so that spinner is hidden inside the MDN
                    // form.
                    spinnerAreaCode.setVisibility(View.GONE);
                    landlineView.setVisibility(View.GONE);
                    staffBehaviorView.setVisibility(View.GONE);
                    trackComplaintFrameLayout.setVisibility(View.GONE);
                } else {
                    spinnerComplainType = (Spinner) landlineView.findViewById(R.id.spinner_options);
                    spinnerAreaCode = (Spinner) landlineView.findViewById(R.id.spinner_sub_options);

                    landlineView.setVisibility(View.VISIBLE);
                    staffBehaviorView.setVisibility(View.GONE);
                    charjiView.setVisibility(View.GONE);
                    trackComplaintFrameLayout.setVisibility(View.GONE);

                }

                // Area codes are fetched once; after that the cached array is given a new adapter
                // on whichever area-code spinner is now bound.
                if(areaCodesListArr == null){
                    loadAreaCode();
                } else {
                    ArrayAdapter<String> areaCodesDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_area_code, areaCodesListArr);
                    areaCodesDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                    spinnerAreaCode.setAdapter(areaCodesDataAdapter);
                }
                changeUiComponents(spinner.getSelectedItem().toString());
                btnSend.setVisibility(View.VISIBLE);
                // The product code is the trimmed text before the first '*': a mapped value of
                // "12*34" loads the complaint types for "12".
                loadComplainType(complaintTitleMap.get(complaintTitleArr[spinner.getSelectedItemPosition()]).trim().split("\\*")[0]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerStaff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 1, 2 and 3 change visibility, each showing its own container and
                // hiding the other two.
                if (position == 1) {
                    /*PTCL Exchange*/
                    PTCLExchange.setVisibility(View.VISIBLE);
                    PTCLShop.setVisibility(View.GONE);
                    callCenter.setVisibility(View.GONE);
                }
                if (position == 2) {
                    /*PTCL Shop*/
                    PTCLExchange.setVisibility(View.GONE);
                    PTCLShop.setVisibility(View.VISIBLE);
                    callCenter.setVisibility(View.GONE);
                }
                if (position == 3) {
                    /*Call Center*/
                    PTCLExchange.setVisibility(View.GONE);
                    PTCLShop.setVisibility(View.GONE);
                    callCenter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the load chain; its success fills the product spinner, which in turn triggers the
        // product selection listener.
        loadComplains();

        txtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An edit at position 0 that leaves a first character other than '0' clears the
                // field, so typing "3" into an empty field leaves it empty.
                if (start == 0) {
                    if (s.length() > 0 && s.charAt(0) != '0') {
                        txtMobileNumber.setText("");
                    }
                }
                // An edit at position 1 that leaves a second character other than '3' puts the
                // text back to "0" with the cursor after it, so "04" becomes "0" while "03" stays.
                if (start == 1) {
                    if (s.length() > 1 && s.charAt(1) != '3') {
                        txtMobileNumber.setText("0");
                        txtMobileNumber.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when exactly one character was inserted; if the text then starts with
                // '0' the whole field is cleared, keeping leading zeros out of the phone number.
                if (count == 1 && s.charAt(0) == '0') {
                    txtPhoneNumber.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * For the two MDN product titles and one further title, the area-code spinner is hidden and
     * the phone field is relabelled; any other title shows the area code and the usual phone hint.
     */
    private void changeUiComponents(String s) {
        boolean isEvo = s.equals("EVO");
        if (s.equals("Charji") | s.equals("3G EVO") | isEvo) {
            spinnerAreaCode.setVisibility(View.GONE);
            txtPhoneNumber.setHint("MDN Number");
        } else {
            spinnerAreaCode.setVisibility(View.VISIBLE);
            txtPhoneNumber.setHint("Phone Number *");
        }
    }

    /**
     * Fetches the area-code list, prefixes a placeholder and binds it to the currently bound
     * area-code spinner, caching the array for later selections.
     */
    private void loadAreaCode(){
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // An empty array of the response type goes where loadCities passes a model instance, and
        // the parsed result comes back in onSuccess as an array of that type.
        GetComplaintResponseModel[] dummy = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_CITY_LIST, "GET", "application/x-www-form-urlencoded", null, dummy, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                GetComplaintResponseModel[] models = (GetComplaintResponseModel[]) data;
                // On an empty reply areaCodesListArr stays null, so the next product selection
                // asks for the area codes again.
                if (models == null || models.length == 0) {
                    Util.getInstance().hidePopup(getActivity());
                    return;
                }

                List result = Arrays.asList(models);
                if (result.size() == 0) {
                    return;
                }
                areCodeList = new ArrayList();
                // The placeholder takes position 0, so the server's first code ends up at position
                // 1.
                areCodeList.add("Area Code *");

                for (int i = 0; i < result.size(); i++) {
                    areCodeList.add(((GetComplaintResponseModel) result.get(i)).getValue());
                }

                areaCodesListArr = (String[]) areCodeList.toArray(new String[areCodeList.size()]);
                ArrayAdapter<String> areaCodesDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_area_code, areaCodesListArr);
                areaCodesDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                // The adapter goes to whichever area-code spinner is bound when the reply arrives,
                // not the one bound when the request started.
                spinnerAreaCode.setAdapter(areaCodesDataAdapter);

                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object data) {
                InquireBillError errorModel = (InquireBillError) data;
                Util.getInstance().hidePopup(getActivity());
                // Once the fragment has lost its activity or view there is nothing to show the
                // error on, so only the loading indicator is removed.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Fetches city names and binds them to spinnerCities; both failure callbacks only hide the
     * loading indicator and show no message.
     */
    private void loadCities() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/cities/", "GET", "application/x-www-form-urlencoded", null, new CitiesResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                CitiesResponseModel model = (CitiesResponseModel) data;
                citiesList = new ArrayList();

                // Each city entry adds its name in server order, and the array built below keeps
                // that order in the spinner.
                for (int i = 0; i < model.getData().getCities().size(); i++) {
                    citiesList.add(((CitiesResponseModel.Cities) model.getData().getCities().get(i)).getLoc_city_name());
                }

                citiesListArr = (String[]) citiesList.toArray(new String[citiesList.size()]);
                ArrayAdapter<String> citiesDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, citiesListArr);
                citiesDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerCities.setAdapter(citiesDataAdapter);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object data) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError errorModel = (DefaultResponseError) data;
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
            }
        });
    }

    /**
     * Fetches the complaint types of one product, whose code is passed as the first argument of
     * the web service call, and fills the currently bound complaint-type spinner and
     * complaintListMap.
     */
    private void loadComplainType(String productCode) {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        GetComplaintResponseModel[] dummy = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers(productCode, getActivity(), UrlManager.API_COMPLAIN_COMPLAIN_TYPE, "GET", "application/x-www-form-urlencoded", null, dummy, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                GetComplaintResponseModel[] models = (GetComplaintResponseModel[]) data;
                List result = Arrays.asList(models);
                // The list is rebuilt on every call, so the spinner only offers the latest
                // product's types even though the map keeps older ones.
                complaintList = new ArrayList();
                for (int i = 0; i < result.size(); i++) {
                    complaintList.add(((GetComplaintResponseModel) result.get(i)).getText());
                    complaintListMap.put(((GetComplaintResponseModel) result.get(i)).getText(), ((GetComplaintResponseModel) result.get(i)).getValue());
                }

                complaintListArr = (String[]) complaintList.toArray(new String[complaintList.size()]);
                ArrayAdapter<String> complaintDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, complaintListArr);
                complaintDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                // Setting this adapter is what gives the send button a selected complaint type to
                // read.
                spinnerComplainType.setAdapter(complaintDataAdapter);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object data) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError errorModel = (DefaultResponseError) data;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                // The activity and view are checked before hiding the loading indicator, so a
                // detached fragment leaves the indicator as it is.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().hidePopup(getActivity());

                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Fetches the product list that drives the whole form and fills the product spinner,
     * complaintTitleArr and complaintTitleMap.
     */
    private void loadComplains() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());

        GetComplaintResponseModel[] dummy = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_PRODUCT_TYPE, "GET", "application/x-www-form-urlencoded", null, dummy, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                GetComplaintResponseModel[] models = (GetComplaintResponseModel[]) data;

                complaintTitleList = new ArrayList();
                List result = Arrays.asList(models);
                for (int i = 0; i < result.size(); i++) {
                    complaintTitleList.add(((GetComplaintResponseModel) result.get(i)).getText());
                    complaintTitleMap.put(((GetComplaintResponseModel) result.get(i)).getText(), ((GetComplaintResponseModel) result.get(i)).getValue());
                }

                // Built from the same ordered list as the adapter below, so spinner position i and
                // complaintTitleArr[i] name the same product.
                complaintTitleArr = (String[]) complaintTitleList.toArray(new String[complaintTitleList.size()]);
                ArrayAdapter<String> complaintTitleDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, complaintTitleArr);
                complaintTitleDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinner.setAdapter(complaintTitleDataAdapter);
                // Selects the product named by ComplaintFragment's caller ("charji" for "Charji",
                // "3G Evo" for "3G EVO"); with none, the first product stays selected.
                String product = getArguments() == null ? null : getArguments().getString("product");
                // The loop has no break, so the last title equal to the argument wins; with no
                // argument, equalsIgnoreCase gets null and nothing matches.
                for (int i = 0; i < complaintTitleArr.length; i++) {
                    if (complaintTitleArr[i].equalsIgnoreCase(product)) {
                        spinner.setSelection(i);
                    }
                }
                // Loads complaint types for whichever product is selected now, the one the
                // argument picked or else the first.
                loadComplainType(complaintTitleMap.get(complaintTitleArr[spinner.getSelectedItemPosition()]).trim().split("\\*")[0]);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object data) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError errorModel = (DefaultResponseError) data;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Puts the form back to its first product with every text field empty; run when the user
     * dismisses the registration success popup.
     */
    private void resetUiViews() {
        spinner.setSelection(0);
        txtEmail.setText("");
        txtMobileNumber.setText("");
        txtPhoneNumber.setText("");

        txtCharjiEmail.setText("");
        txtCharjiMobileNumber.setText("");
        txtCharjiMDN.setText("");
    }

    /**
     * Looks up the customer's mobile number from the area code and phone number, then requests an
     * OTP with the number returned.
     */
    private void getCustomerMobile(){
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        if(spinnerAreaCode== null || spinnerAreaCode.getSelectedItem()==null){
            return;
        }
        // The lookup key is area code and phone joined with no separator, so code "51" and phone
        // "1234567" send "511234567".
        CustomerMobileRequestModel requestModel = new CustomerMobileRequestModel(spinnerAreaCode.getSelectedItem().toString()+txtPhoneNumber.getText().toString());

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLComplaint/ApiComplaint/GetMobileNumber/", "POST", "application/x-www-form-urlencoded", requestModel, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                btnSend.setEnabled(true);
                String message = (String) data;

                Util.getInstance().hidePopup(getActivity());

                // The server's reply becomes the customer mobile, while the typed phone number and
                // area code fill the mobile and area-code slots.
                sendComplaintOtp(
                        productValue,
                        complaintTitleArr[spinner.getSelectedItemPosition()],
                        message,
                        txtPhoneNumber.getText().toString(),
                        spinnerAreaCode.getSelectedItem().toString(),
                        txtEmail.getText().toString(),
                        User.getInstance().getUsr_email(),
                        complaintListMap.get(spinnerComplainType.getSelectedItem().toString()),
                        spinnerComplainType.getSelectedItem().toString()
                );

            }

            @Override
            public void onFailedServer(Object data) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                DefaultResponseError errorModel = (DefaultResponseError) data;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
            }
        });
    }

    /**
     * Posts a landline complaint from the landline form, the product fields and the selected
     * complaint type.
     */
    private void sendLandLineDate() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());

        // Arguments follow the model's order: product id, product title, mobile, phone, area code,
        // customer email, signed-in user's email, complaint-type value and complaint-type text.
        RegisterComplaintCharjiRequestModel requestModel = new RegisterComplaintCharjiRequestModel(
                productValue,
                complaintTitleArr[spinner.getSelectedItemPosition()],
                txtMobileNumber.getText().toString(),
                txtPhoneNumber.getText().toString(),
                spinnerAreaCode.getSelectedItem().toString(),
                txtEmail.getText().toString(),
                User.getInstance().getUsr_email(),
                complaintListMap.get(spinnerComplainType.getSelectedItem().toString()),
                spinnerComplainType.getSelectedItem().toString()
        );

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_REGISTRATION, "POST", "application/x-www-form-urlencoded", requestModel, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                btnSend.setEnabled(true);
                String message = (String) data;
                Util.getInstance().hidePopup(getActivity());
                // Dismissing the success popup also clears the form, so a second complaint starts
                // from empty fields.
                Util.getInstance().showSuccessPopup(getActivity(), "Register Complaint", message)
                        .setOnClickListener(view -> {
                            Util.getInstance().hidePopup(getActivity());
                            resetUiViews();
                        });
            }

            @Override
            public void onFailedServer(Object data) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                DefaultResponseError errorModel = (DefaultResponseError) data;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
            }
        });
    }

    /**
     * Posts a complaint from the MDN form with an empty area code, mirroring sendLandLineDate's
     * argument order and success handling.
     */
    private void sendCharjiDate() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        RegisterComplaintCharjiRequestModel requestModel = new RegisterComplaintCharjiRequestModel(
                productValue,
                complaintTitleArr[spinner.getSelectedItemPosition()],
                txtCharjiMobileNumber.getText().toString(),
                txtCharjiMDN.getText().toString(),
                "",
                txtCharjiEmail.getText().toString(),
                User.getInstance().getUsr_email(),
                complaintListMap.get(spinnerComplainType.getSelectedItem().toString()),
                spinnerComplainType.getSelectedItem().toString());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_REGISTRATION, "POST", "application/x-www-form-urlencoded", requestModel, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object data) {
                btnSend.setEnabled(true);
                String message = (String) data;
                Util.getInstance().hidePopup(getActivity());
                Util.getInstance().showSuccessPopup(getActivity(), "Complaint Registered", message).setOnClickListener(view -> {
                    Util.getInstance().hidePopup(getActivity());
                    resetUiViews();
                });
            }

            @Override
            public void onFailedServer(Object data) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                DefaultResponseError errorModel = (DefaultResponseError) data;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorModel.getData().getError_code(), errorModel.getData().getError()).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
            }

            @Override
            public void onFailedLocal(String msg, String code) {
                Util.getInstance().hidePopup(getActivity());
                btnSend.setEnabled(true);
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
            }
        });
    }

    /**
     * Requests an OTP for a complaint and, on success, opens the OTP verification screen with the
     * same request model.
     */
    private void sendComplaintOtp(
            String product,
            String title,
            String customerMobile,
            String mobile,
            String areaCode,
            String customerEmail,
            String email,
            String complain,
            String complain_text
    ) {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // The request model built here is also what gets handed to the verification screen, so
        // both carry exactly the same fields.
        ComplaintSendOtpRequestModel requestModel = new ComplaintSendOtpRequestModel(
                product,
                title,
                customerMobile,
                mobile,
                areaCode,
                customerEmail,
                email,
                complain,
                complain_text
        );

        // Posted as a form-encoded body; the empty string in the response slot makes onSuccess
        // receive the reply as a String.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                "/PTCLComplaint/ApiComplaint/ComplaintSendOTP/",
                "POST",
                "application/x-www-form-urlencoded",
                requestModel,
                "",
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The button is enabled again in every callback, so returning from the
                        // verification screen finds the form usable.
                        btnSend.setEnabled(true);
                        String message = (String) data;
                        Util.getInstance().hidePopup(getActivity());
                        // A detached fragment has no activity to launch from, so the navigation is
                        // skipped.
                        if(getActivity()==null){
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ComplaintOtpVerificationActivity.class);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.left, R.anim.right);
                        // The whole request model travels as an extra under this key for the
                        // verification activity to read.
                        intent.putExtra("COMPLAINT_SEND_OTP_REQUEST_MODEL", requestModel);
                        getActivity().startActivity(intent, options.toBundle());
                    }

                    @Override
                    public void onFailedServer(Object data) {
                        Util.getInstance().hidePopup(getActivity());
                        btnSend.setEnabled(true);
                        DefaultResponseError errorModel = (DefaultResponseError) data;
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(),
                                errorModel.getData().getError_code(),
                                errorModel.getData().getError()
                        ).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        Util.getInstance().hidePopup(getActivity());
                        btnSend.setEnabled(true);
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), code, msg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
        );
    }

    /**
     * Logs an analytics event under "Support" each time the fragment resumes, not only on first
     * display.
     */
    @Override
    public void onResume() {
        super.onResume();
        Util.getInstance().sendEvent(getActivity(), "Support", "My Complaints > Register Complaints");
    }
}
