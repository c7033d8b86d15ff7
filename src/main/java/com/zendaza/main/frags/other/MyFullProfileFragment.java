/*
 * Shows an order-form profile screen where a signed-in or guest user fills in contact and delivery
 * details and sends them to the server. onCreateView binds the views, prefills fields from the
 * User singleton and starts two requests: loadProvince, whose spinner selection chains into
 * loadDistrict and then loadCities, and loadAreaCode. The update button runs isValidate and then
 * submitData, which posts the form and, on success, posts an order-process request whose per-item
 * results decide whether the screen moves on to CompleteYourOrderFragment. The user type string
 * from User (USER_LOGIN or GUEST_LOGIN) selects the shop id key, the request fields and the
 * requester label throughout.
 */
package com.zendaza.main.frags.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.DeliveryInformationCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.AddOrderFormDetailRequestModel;
import com.zendaza.main.model.request.OrderProcessRequestModel;
import com.zendaza.main.model.request.UpdateUserOrderRequestModel;
import com.zendaza.main.model.request.UserNormalRegistrationModel;
import com.zendaza.main.model.response.AddressModel;
import com.zendaza.main.model.response.CitiesResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.DistrictsResponseModel;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.UpdateUserOrderResponseModel;
import com.zendaza.main.model.response.UserContactInfoForOrderResponse;
import com.zendaza.main.model.response.UserResponseModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.ui.SignUpVerifyActivity_;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Its fields hold both the bound views and the state shared by asynchronous callbacks: the
 * selected province and district models, the loaded and restored flags read by setUserDistrictInfo
 * and setUserCityInfo, and gotoOrder, which a popup click handler reads after the order-process
 * response has been handled.
 */
public class MyFullProfileFragment extends Fragment {
    private View rootView;
    /**
     * Rows for the two checkboxes and for the password pair; check_register's listener shows or
     * hides register_password_view.
     */
    private ConstraintLayout update_check_box_view, register_check_box_view, register_password_view;
    private AlertDialog dialog;
    private TextInputLayout txt_family_name, txt_name, txt_cnic_number, txt_number, txt_user_email,
            txt_phone_number, txt_password, txt_password_confirm, txt_home_address, txt_street, txt_landmark,
            txt_area, txt_floor_num, txt_building, txt_mdn;
    private CheckBox check_register, check_update;
    private Button btn_update;
    /**
     * Province, district and city spinners form a cascade: each selection reloads the next
     * spinner's adapter from the server. spinnerAreaCode is filled on its own by loadAreaCode.
     */
    private Spinner spinnerProvince, spinnerCity, spinnerDistrict, getSpinnerAreaCode, spinnerAreaCode;
    private String TAG = MyFullProfileFragment.class.getName();
    final Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = null;
    /**
     * Default shared preferences: they hold the shop id under a key chosen by user type, and the
     * key_flag value checked after registration.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private boolean isGuestUserLogged = false;

    String[] genderArr = {"Gender *", "Male", "Female"};
    String[] provinceArr = {"Province *"};
    /**
     * One-entry placeholder arrays. cityArr and districtArr back the city and district spinners
     * until server data arrives, so at that point position 0 means nothing has been chosen.
     */
    String[] cityArr = {"City *"};
    String[] districtArr = {"District *"};
    /**
     * Shop id read in onCreate; it stays 0 when the user type is neither known value or the
     * preference key is absent. onActivityResult passes it to updateUserOrder.
     */
    int shopId;
    int flag;
    /**
     * Saved form data that setUserDistrictInfo and setUserCityInfo fall back on when userData has
     * no district or city id; it starts as null.
     */
    AddOrderFormDetailRequestModel saveUserObject = null;
    /**
     * setUserDistrictInfo and setUserCityInfo compare these lists with equals against a looked-up
     * name, and the index found is the position they select in the spinner.
     */
    private List districtList = null;
    private List provinceList = null;
    private List cityList = null;
    private Map<Integer, Integer> cityMap = null;
    private Map<Integer, Integer> provinceMap = null;
    private Map<Integer, Integer> districtMap = null;
    private Map<Integer, String> districtNameMap = null;
    private Map<Integer, String> cityNameMap = null;
    private boolean isProvincesLoaded = false;
    /**
     * isDistrictsLoaded and isCitiesLoaded become true when the matching full-list request
     * succeeds; together with the isWhenLoading flags they decide whether the restore helpers run.
     */
    private boolean isDistrictsLoaded = false;
    private boolean isCitiesLoaded = false;
    /**
     * Record whether a saved choice has already been applied to each spinner, so that each level
     * is restored at most once; the success path of submitData resets all three to false.
     */
    private boolean isWhenLoadingProvinceSelected = false;
    private boolean isWhenLoadingDistrictSelected = false;
    private boolean isWhenLoadingCitySelected = false;
    /**
     * Full district and city lists from the whole-list requests, searched by id to recover the
     * saved name.
     */
    private DistrictsResponseModel districtsResponseModel;
    private CitiesResponseModel citiesResponseModel;
    /**
     * Saved contact data for an order. When it is non-null and its district or city id is
     * non-zero, it takes priority over saveUserObject.
     */
    private UserContactInfoForOrderResponse.Data userData = null;
    private AddressModel distItem;
    /**
     * Province and district last picked in their spinners. submitData reads their value and text,
     * so a selection must have set both before submission.
     */
    private AddressModel provModel;
    private AddressModel provincesResponseModel;
    /**
     * Area code strings behind spinnerAreaCode, with the placeholder Area Code * at index 0.
     */
    private List<String> areCodeList = null;
    /**
     * Kept as a field instead of a local because the success popup's click listener reads it after
     * the order-process callback has returned; each response sets it back to true before the scan.
     */
    private boolean gotoOrder = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // The editor is kept so that submitData's error path can remove the stored shop id.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();


        // Picks the shop id key by user type: val_shop_id_u for USER_LOGIN and val_shop_id_g for
        // GUEST_LOGIN, with 0 when the key is missing. A null or other type leaves shopId at 0.
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
            shopId = preferences.getInt("val_shop_id_u", 0);
        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            shopId = preferences.getInt("val_shop_id_g", 0);
        }
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds views, gives the city and district spinners one-item placeholder adapters, wires the
     * update button, register checkbox and CNIC mask, sets phone and MDN visibility, prefills
     * known user data and then starts the province and area code requests. The province spinner
     * has no adapter until loadProvince succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_my_full_profile, container, false);

        register_check_box_view = (ConstraintLayout) rootView.findViewById(R.id.register_check_box_view);
        update_check_box_view = (ConstraintLayout) rootView.findViewById(R.id.update_check_box_view);
        register_password_view = (ConstraintLayout) rootView.findViewById(R.id.register_password_view);

        // Read-only label with the stored account e-mail, separate from the editable
        // txt_user_email field.
        TextView txt_email=rootView.findViewById(R.id.txt_email);
        txt_email.setText(User.getInstance().getUsr_email());

        spinnerProvince = (Spinner) rootView.findViewById(R.id.spinner_province);
        // In this layout the city spinner is the view with id et_email.
        spinnerCity = (Spinner) rootView.findViewById(R.id.et_email);
        spinnerDistrict = (Spinner) rootView.findViewById(R.id.spinner_district);
        spinnerAreaCode = (Spinner) rootView.findViewById(R.id.spinner_sub_options);
        check_register = (CheckBox) rootView.findViewById(R.id.check_register);
        check_update = (CheckBox) rootView.findViewById(R.id.check_update);
        txt_password = (TextInputLayout) rootView.findViewById(R.id.txt_password);
        txt_password_confirm = (TextInputLayout) rootView.findViewById(R.id.txt_password_confirm);
        txt_phone_number = (TextInputLayout) rootView.findViewById(R.id.txt_phone_number);
        txt_mdn = (TextInputLayout) rootView.findViewById(R.id.txt_mdn);

        // Placeholder adapters make the city and district spinners report one item at position 0.
        // isValidate uses that count to decide whether a city is required.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_form, cityArr);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_form, districtArr);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerCity.setAdapter(adapter1);
        spinnerDistrict.setAdapter(adapter2);


        txt_family_name = (TextInputLayout) rootView.findViewById(R.id.txt_family_name);
        txt_name = (TextInputLayout) rootView.findViewById(R.id.txt_name);
        txt_cnic_number = (TextInputLayout) rootView.findViewById(R.id.txt_cnic_number);
        txt_number = (TextInputLayout) rootView.findViewById(R.id.txt_number);
        txt_user_email = (TextInputLayout) rootView.findViewById(R.id.txt_user_email);
        txt_home_address = (TextInputLayout) rootView.findViewById(R.id.txt_home_address);
        txt_street = (TextInputLayout) rootView.findViewById(R.id.txt_street);
        txt_area = (TextInputLayout) rootView.findViewById(R.id.txt_area);
        txt_floor_num = (TextInputLayout) rootView.findViewById(R.id.txt_floor_num);
        txt_building = (TextInputLayout) rootView.findViewById(R.id.txt_building);
        txt_landmark = (TextInputLayout) rootView.findViewById(R.id.txt_landmark);
        btn_update = (Button) rootView.findViewById(R.id.btn_update);
        spinnerAreaCode = (Spinner) rootView.findViewById(R.id.spinner_sub_options);

        // submitData is reached only after isValidate returns true, for guests and signed-in users
        // alike. It dereferences provModel and distItem, so a province and a district must already
        // have been selected.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidate()) {
                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        submitData();
                        return;
                    }
                    submitData();
                }
            }
        });

        // Unchecking clears both password fields, so a later guest submission carries the register
        // flag false with an empty confirm password instead of a leftover one.
        check_register.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    register_password_view.setVisibility(View.VISIBLE);
                } else {
                    register_password_view.setVisibility(View.GONE);
                    txt_password.getEditText().setText("");
                    txt_password_confirm.getEditText().setText("");
                }
            }
        });


        // Formats the CNIC field while typing as 5 digits, dash, 7 digits, dash, 1 digit, so
        // typing 1234512345671 shows 12345-1234567-1, the shape the CNIC pattern in isValidate
        // accepts. The value listener is empty; only the formatting is used.
        MaskedTextChangedListener.Companion.installOn(txt_cnic_number.getEditText(),"[00000]-[0000000]-[0]", new MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean b, String s, String s1) {

            }
        });

        // The phone row and the MDN field start hidden when their payment total in Util is 0 or
        // the matching AlreadyExit flag is false.
        if (Util.getInstance().total_landline_payment == 0 || !Util.getInstance().isPhoneAlreadyExit){
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
        }
        if (Util.getInstance().total_evo_payment == 0 || !Util.getInstance().isMDNAlreadyExit){
            rootView.findViewById(R.id.txt_mdn).setVisibility(View.GONE);
        }
        // A non-zero landline total then decides visibility from ProductNew alone and overrides
        // the step above. With total_landline_payment 500, isPhoneAlreadyExit false and ProductNew
        // 0, ll_phone is hidden first and then shown again.
        if (Util.getInstance().total_landline_payment != 0){
            if (Util.getInstance().ProductNew == 1){
                rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            }else {
                rootView.findViewById(R.id.ll_phone).setVisibility(View.VISIBLE);
            }
        }
        // Same rule for the MDN field: whenever total_evo_payment is non-zero, ProductNew 1 hides
        // it and any other value shows it.
        if (Util.getInstance().total_evo_payment != 0){
            if (Util.getInstance().ProductNew == 1){
                rootView.findViewById(R.id.txt_mdn).setVisibility(View.GONE);
            }else {
                rootView.findViewById(R.id.txt_mdn).setVisibility(View.VISIBLE);
            }
        }



        // Prefills name, CNIC, mobile, e-mail and home address from the User singleton; the other
        // address fields start empty.
        User user = User.getInstance();
        if (user != null) {
            String name = User.getUsr_full_name();

            txt_name.getEditText().setText(name);
            txt_cnic_number.getEditText().setText(user.getUsr_cnic());
            txt_number.getEditText().setText(user.getUsr_phone());
            txt_user_email.getEditText().setText(user.getUsr_email());
            txt_home_address.getEditText().setText(user.getUsr_address());

        }

        // Both requests start together. The province adapter installed on success reports a first
        // selection, which starts the district and city chain.
        loadProvince();
        loadAreaCode();
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs on every resume, including a return from the back stack. It reports the screen through
     * Util.sendEvent and posts CartCountEvent so EventBus subscribers to that event are notified
     * each time the screen is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        Util.getInstance().sendEvent(getActivity(),"Shop","Complete Order > Complete Order");
        EventBus.getDefault().post(new CartCountEvent());
    }


    /**
     * Checks the spinners first, in the order city, district, province, and shows a popup and
     * returns false at the first gap. It then checks the text fields through Validator, and last
     * the password pair when check_register is ticked. Every return path leaves btn_update
     * enabled, so the button is clickable again however the check ends.
     */
    boolean isValidate() {
        btn_update.setEnabled(false);
        // The city check applies only when the city adapter holds more than its one placeholder.
        // With the initial one-entry adapter the city may stay unchosen; once loadCities has
        // filled the spinner, position 0 is rejected.
        if (spinnerCity.getAdapter().getCount() > 1 && spinnerCity.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Button btn_submit = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a City.");
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(getActivity());
                }
            });
            return false;
        } else if (spinnerDistrict.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Button btn_submit = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a District.");
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(getActivity());
                }
            });
            return false;
        } else if (spinnerProvince.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Button btn_submit = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a Province.");
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(getActivity());
                }
            });
            return false;
        } else {
            btn_update.setEnabled(true);
            // Each rule gives Validator the field, a kind (string, email or regx), a label, bounds
            // and messages; Validator.isValidateMultipleInput decides the result and handles any
            // message for a failed field.
            List<Validator.ValidateModel> validateModelList = new ArrayList<Validator.ValidateModel>();
            // The number pairs are the min and max bounds passed to Validator: 4 to 50 for full
            // name and home address, and 11 to 11 for the mobile number.
            validateModelList.add(new Validator.ValidateModel(txt_name.getEditText(), "string", "Full Name", 4, 50, "Full Name can not be less than 4 characters"));
            validateModelList.add(new Validator.ValidateModel(txt_number.getEditText(), "string", "Mobile Number", 11, 11, "Mobile number can not be less than 11 numbers"));
            validateModelList.add(new Validator.ValidateModel(txt_user_email.getEditText(), "email", "E-mail"));
            validateModelList.add(new Validator.ValidateModel(txt_home_address.getEditText(), "string", "Home Address", 4, 50, "Home Address can not be less than 4 characters"));
            // The CNIC pattern needs groups of 5, 7 and 1 digits separated by dashes.
            // 12345-1234567-1 is 15 characters, inside the 13 to 15 bounds, and matches; the mask
            // installed in onCreateView produces this shape.
            validateModelList.add(new Validator.ValidateModel(txt_cnic_number.getEditText(), "regx", "CNIC No", "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$", 13, 15, "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));

            // The password rule is added only for a guest who ticked register: 8 to 20 non-space
            // characters with at least one digit, one lower-case letter, one upper-case letter and
            // one of @#$%^*&+=!. Abcdef1! passes, while abcdef1! fails for lack of an upper-case
            // letter.
            if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN") && check_register.isChecked()) {
                validateModelList.add(new Validator.ValidateModel(txt_password.getEditText(), "regx", "Password", "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^*&+=!])(?=\\S+$).{8,20}$", 8, 20, "Password should be of min 8, max 20 characters long and must contains one digit, one uppercase letter, one lower case letter and one special character.", "Password can not be less than 8 characters"));
            }

            if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {

                // After the field rules pass, a ticked register box also needs a non-empty
                // password equal to its confirmation. For a signed-in user these two checks are
                // the only password checks made.
                if (check_register.isChecked()) {
                    if (txt_password.getEditText().getText().toString().equals("")) {
                        btn_update.setEnabled(true);
                        Button btn_submit = Util.getInstance().showValidatorPopup(getActivity(), "Error!", "Please Confirm your Password");
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                        return false;
                    } else if (!txt_password.getEditText().getText().toString().equals(txt_password_confirm.getEditText().getText().toString())) {
                        btn_update.setEnabled(true);
                        Button btn_submit = Util.getInstance().showValidatorPopup(getActivity(), "Error!", "Password and Confirm Password does not match");
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                        return false;
                    }
                } else {
                    btn_update.setEnabled(true);
                }
                // Reached when the register box is unticked or when both password checks pass.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Shows loading, builds the order-form model from the fields and the selected spinner models,
     * and posts it to API_ORDER_FORM_SUBMIT. A successful form post leads to a second post to
     * API_ORDER_PROCESS, whose JSON array decides between a Success and a Failed popup.
     */
    private void submitData() {
        Util.getInstance().showLoading(getActivity());
        AddOrderFormDetailRequestModel model;
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            // The guest model has extra slots: the typed e-mail follows the user name, and the
            // register flag (as the string true or false) and the confirm password come before the
            // device id. City value and text are empty strings while the city spinner still holds
            // its String placeholder, and the area code is empty at position 0 or below.
            model = new AddOrderFormDetailRequestModel(
                    txt_family_name.getEditText().getText().toString(),
                    "",
                    txt_name.getEditText().getText().toString(),
                    txt_cnic_number.getEditText().getText().toString(),
                    txt_number.getEditText().getText().toString(),
                    (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) ? Util.getDeviceID(getActivity()) : User.getInstance().getUsr_email(),
                    txt_user_email.getEditText().getText().toString(),
                    txt_home_address.getEditText().getText().toString(),
                    txt_floor_num.getEditText().getText().toString(),
                    txt_area.getEditText().getText().toString(),
                    txt_street.getEditText().getText().toString(),
                    provModel.getValue(),
                    provModel.getText(),
                    distItem.getValue(),
                    distItem.getText(),
                    spinnerCity.getSelectedItem() instanceof AddressModel ? ((AddressModel) spinnerCity.getSelectedItem()).getValue() : "", spinnerCity.getSelectedItem() instanceof AddressModel ? ((AddressModel) spinnerCity.getSelectedItem()).getText() : "",
                    txt_landmark.getEditText().getText().toString(),
                    txt_phone_number.getEditText().getText().toString(),
                    txt_building.getEditText().getText().toString(),
                    spinnerAreaCode.getSelectedItemPosition() <= 0 ? "" : spinnerAreaCode.getSelectedItem().toString(),
                    txt_mdn.getEditText().getText().toString(),
                    "Guest",
                    String.valueOf(check_register.isChecked()),
                    txt_password_confirm.getEditText().getText().toString(),
                    Util.getDeviceID(getActivity()));
        } else {
            // Signed-in variant with requester label User and no register flag or password; the
            // typed e-mail goes last. In both branches the user-name slot is the device id for a
            // guest and the stored e-mail otherwise.
            model = new AddOrderFormDetailRequestModel(
                    txt_family_name.getEditText().getText().toString(),
                    "",
                    txt_name.getEditText().getText().toString(),
                    txt_cnic_number.getEditText().getText().toString(),
                    txt_number.getEditText().getText().toString(),
                    (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) ? Util.getDeviceID(getActivity()) : User.getInstance().getUsr_email(),
                    txt_home_address.getEditText().getText().toString(),
                    txt_floor_num.getEditText().getText().toString(),
                    txt_area.getEditText().getText().toString(),
                    txt_street.getEditText().getText().toString(),
                    provModel.getValue(),
                    provModel.getText(),
                    distItem.getValue(),
                    distItem.getText(),
                    spinnerCity.getSelectedItem() instanceof AddressModel ? ((AddressModel) spinnerCity.getSelectedItem()).getValue() : "", spinnerCity.getSelectedItem() instanceof AddressModel ? ((AddressModel) spinnerCity.getSelectedItem()).getText() : "",
                    txt_landmark.getEditText().getText().toString(),
                    txt_phone_number.getEditText().getText().toString(),
                    txt_building.getEditText().getText().toString(),
                    spinnerAreaCode.getSelectedItemPosition() <= 0 ? "" : spinnerAreaCode.getSelectedItem().toString(),
                    txt_mdn.getEditText().getText().toString(),
                    "User",
                    Util.getDeviceID(getActivity()),
                    txt_user_email.getEditText().getText().toString());
        }

        // onSuccess casts the result to String, matching the empty String passed as the expected
        // response; server failures arrive as DefaultResponseError.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_ORDER_FORM_SUBMIT, "POST", "application/x-www-form-urlencoded", model, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                // Ends the loading started by submitData, posts the cart event, re-enables the
                // button and resets the three restore flags so that a later restore of saved
                // district and city can run again.
                Util.getInstance().hidePopup(getActivity());
                EventBus.getDefault().post(new CartCountEvent());
                btn_update.setEnabled(true);
                isWhenLoadingProvinceSelected = false;
                isWhenLoadingCitySelected = false;
                isWhenLoadingDistrictSelected = false;
                String code = (String) myobject;
                // The second request names the requester the same way as the form: device id and
                // Guest for a guest, stored e-mail and User otherwise, plus the device id in both
                // cases. No loading popup is shown for it.
                OrderProcessRequestModel model = new OrderProcessRequestModel();
                if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                    model.setCust_UserName(Util.getInstance().getDeviceID(getActivity()));
                } else {
                    model.setCust_UserName(User.getInstance().getUsr_email());
                }
                if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                    model.setOrderRequester("Guest");
                } else {
                    model.setOrderRequester("User");
                }
                model.setDeviceId(Util.getInstance().getDeviceID(getActivity()));
                // An empty JsonArray is passed as the expected response, and onSuccess casts the
                // result to JsonArray; each element is read for Status, ProductTitle and Message
                // strings.
                WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_ORDER_PROCESS, "POST", "application/x-www-form-urlencoded", model, new JsonArray(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object myobject) {
                        String mess = "";
                        JsonArray jsonArray = (JsonArray) myobject;
                        gotoOrder = true;
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject j = (JsonObject) jsonArray.get(i);
                            // Any single item whose Status reads "false" (in any letter case)
                            // turns this attempt's result into Failed.
                            if (gotoOrder && j.get("Status").getAsString().equalsIgnoreCase("false")) {
                                gotoOrder = false;
                            }
                            // Titles and messages are joined with no separator. Items (true,
                            // Router, added) and (False, Modem, out of stock) give the title
                            // Failed and the text RouteraddedModemout of stock.
                            mess = String.format("%s%s", mess, j.get("ProductTitle").getAsString());
                            mess = String.format("%s%s", mess, j.get("Message").getAsString());
                        }
                        Button btn_submit = Util.getInstance().showSuccessPopup(getActivity(), gotoOrder ? "Success" : "Failed", mess);
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only a Success result navigates; when the result is Failed, this
                                // listener takes no action.
                                if (gotoOrder) {
                                    // Replaces the content container with
                                    // CompleteYourOrderFragment, tagged by its class name and
                                    // added to the back stack so that Back returns to this form.
                                    CompleteYourOrderFragment completeYourOrderFragment = new CompleteYourOrderFragment();
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                            R.anim.enter_from_left, R.anim.exit_to_right);
                                    fragmentTransaction.replace(R.id.content_container, completeYourOrderFragment, completeYourOrderFragment.getClass().getName());
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object myobject) {
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError object = (DefaultResponseError) myobject;
                        // The popup is skipped when the fragment has lost its activity or view
                        // before the response arrived.
                        if (getActivity() != null && getView() != null) {
                            Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String strMessage, String strCode) {
                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null && getView() != null) {
                            Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                EventBus.getDefault().post(new CartCountEvent());
                DefaultResponseError object = (DefaultResponseError) myobject;
                btn_update.setEnabled(true);
                // Error code ESPORD003 removes the shop id stored for the current user type, posts
                // the cart event and leaves the screen through onBackPressed. Any other code is
                // shown in an error popup while the fragment is attached.
                if (object.getData().getError_code().equals("ESPORD003")) {
                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                        editor.remove("val_shop_id_g");
                        editor.apply();
                        editor.commit();
                    } else {
                        editor.remove("val_shop_id_u");
                        editor.apply();
                        editor.commit();
                    }
                    EventBus.getDefault().post(new CartCountEvent());
                    if (getActivity() != null) getActivity().onBackPressed();
                } else if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                // The button is enabled again so the user can retry after a local failure.
                btn_update.setEnabled(true);
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Replaces the content container with the given fragment and adds the step to the back stack.
     * It returns early while DashBoardActivity.isTransactionSafe is false, and shows a No Internet
     * popup instead when there is no connection and the fragment is still attached.
     */
    private void loadFrag(Fragment fragment) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Same navigation as loadFrag(Fragment), but it first hands type and usr_cntct_id to the new
     * fragment in an arguments Bundle. The arguments are set before commit, so the fragment can
     * read them once it is created.
     */
    private void loadFrag(Fragment fragment, String type, int usr_cntct_id) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("usr_cntct_id", usr_cntct_id);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Inflates popup_notification_alert into a non-cancelable AlertDialog with a transparent
     * window and returns its button, labelled Go to Shop, for the caller to wire. It returns null
     * when the activity is finishing or when building the dialog throws, so callers must check for
     * null before setting a listener.
     */
    public Button showValidatorPopup(final Activity context, String strTitle, String strMessage) {
        Button btn_submit = null;
        try {
            if (!context.isFinishing()) {
                LayoutInflater inflater = context.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.popup_notification_alert, null);

                btn_submit = (Button) dialogLayout.findViewById(R.id.btn_submit);
                final TextView txt_title = (TextView) dialogLayout.findViewById(R.id.txt_title);
                final TextView txt_amount = (TextView) dialogLayout.findViewById(R.id.txt_amount);

                txt_title.setText(strTitle);
                btn_submit.setText("Go to Shop");
                txt_amount.setText(strMessage);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogLayout);
                // A newer popup overwrites the reference to the older one.
                dialog = builder.show();

                // Neither Back nor a touch outside closes it; only code holding the dialog
                // reference can dismiss it.
                dialog.setCancelable(false);

                dialog.setCanceledOnTouchOutside(false);

                // The transparent window background lets the inflated layout's own shape show
                // without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return btn_submit;


    }

    /**
     * Restores a saved district once provinces and districts are loaded, a province restore is
     * done and no district has been restored yet. It finds the name for the saved id in
     * districtsResponseModel, where the last matching entry wins, and selects the districtList
     * entry equal to that name. userData is used when its district id is non-zero; otherwise
     * saveUserObject is used.
     */
    private void setUserDistrictInfo() {
        // The non-short-circuit & evaluates all four flags; for plain booleans the result is the
        // same as with &&.
        if (isWhenLoadingProvinceSelected & isProvincesLoaded & isDistrictsLoaded & !isWhenLoadingDistrictSelected) {
            String name = "";
            if (userData != null && userData.getShp_ord_cx_district() != 0) {
                for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                    if (userData.getShp_ord_cx_district() == districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id()) {
                        name = districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name();
                    }
                }
                // Saved district id 12 with name North found at index 3 of districtList selects
                // position 3 and sets the flag that stops later runs. If no id matches, name stays
                // empty and nothing is selected unless the list holds an empty string, and only
                // String elements can equal the name.
                for (int j = 0; j < districtList.size(); j++) {
                    if (name.equals(districtList.get(j))) {
                        spinnerDistrict.setSelection(j);
                        isWhenLoadingDistrictSelected = true;
                    }
                }
            } else if (saveUserObject != null && saveUserObject.getData().getShp_ord_cx_district() != 0) {
                for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                    if (saveUserObject.getData().getShp_ord_cx_district() == districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id()) {
                        name = districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name();
                    }
                }
                for (int j = 0; j < districtList.size(); j++) {
                    if (name.equals(districtList.get(j))) {
                        spinnerDistrict.setSelection(j);
                        isWhenLoadingDistrictSelected = true;
                    }
                }
            }
        }
    }

    /**
     * City counterpart of setUserDistrictInfo. It runs only after a district restore, with
     * districts and cities loaded and no city restored yet, and selects the cityList entry whose
     * text equals the name found for the saved city id.
     */
    private void setUserCityInfo() {
        if (isWhenLoadingDistrictSelected & isDistrictsLoaded & isCitiesLoaded & !isWhenLoadingCitySelected) {
            String name = "";
            if (userData != null && userData.getShp_ord_cx_city() != 0) {
                for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                    if (userData.getShp_ord_cx_city() == citiesResponseModel.getData().getCities().get(i).getLoc_city_id()) {
                        name = citiesResponseModel.getData().getCities().get(i).getLoc_city_name();
                    }
                }
                for (int j = 0; j < cityList.size(); j++) {
                    if (name.equals(cityList.get(j))) {
                        spinnerCity.setSelection(j);
                        isWhenLoadingCitySelected = true;
                    }
                }

            } else if (saveUserObject != null && saveUserObject.getData().getShp_ord_cx_city() != 0) {
                for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                    if (saveUserObject.getData().getShp_ord_cx_city() == citiesResponseModel.getData().getCities().get(i).getLoc_city_id()) {
                        name = citiesResponseModel.getData().getCities().get(i).getLoc_city_name();
                    }
                }
                for (int j = 0; j < cityList.size(); j++) {
                    if (name.equals(cityList.get(j))) {
                        spinnerCity.setSelection(j);
                        isWhenLoadingCitySelected = true;
                    }
                }
            }
        }
    }

    /**
     * Fetches the full city list, not one district's cities, and keeps it in citiesResponseModel
     * for setUserCityInfo. On success it sets isCitiesLoaded and passes true to the callback. On
     * failure it passes code first and then message to onFailed, the reverse of onFailedLocal's
     * message-then-code order.
     */
    private void loadCities(final DeliveryInformationCallBack deliveryInformationCallBack) {
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/cities/", "GET", "application/x-www-form-urlencoded", null, new CitiesResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                citiesResponseModel = (CitiesResponseModel) myobject;
                isCitiesLoaded = true;
                deliveryInformationCallBack.onSuccess(isCitiesLoaded);
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                deliveryInformationCallBack.onFailed(object.getData().getError_code(), object.getData().getError());
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                deliveryInformationCallBack.onFailed(strCode, strMessage);
            }
        });

    }

    /**
     * District counterpart of loadCities(callback): it stores the full list in
     * districtsResponseModel for setUserDistrictInfo, sets isDistrictsLoaded and reports true, and
     * forwards failures as code then message.
     */
    private void loadDistrict(final DeliveryInformationCallBack deliveryInformationCallBack) {
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/districts/", "GET", "application/x-www-form-urlencoded", null, new DistrictsResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

            @Override
            public void onSuccess(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                districtsResponseModel = (DistrictsResponseModel) myobject;

                isDistrictsLoaded = true;
                deliveryInformationCallBack.onSuccess(isDistrictsLoaded);
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                deliveryInformationCallBack.onFailed(object.getData().getError_code(), object.getData().getError());
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                deliveryInformationCallBack.onFailed(strCode, strMessage);
            }
        });

    }

    /**
     * Requests the province list and, on success, installs a SpinnerAdapter over the returned
     * AddressModel array together with a selection listener. Each selection stores the item in
     * provModel and reloads districts for its value, so the district list follows the current
     * province.
     */
    private void loadProvince(){
        List<AddressModel> addressModels = new ArrayList<>();
        // An empty AddressModel array is passed as the expected response shape, and onSuccess
        // casts the result to AddressModel[]; loadDistrict and loadCities do the same.
        AddressModel[] models = addressModels.toArray(new AddressModel[addressModels.size()]);
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_GET_ORDER_PROVINCE_LIST, "GET", "application/x-www-form-urlencoded", null, models, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                AddressModel[] provinces = (AddressModel[]) myobject;
                SpinnerAdapter spinnerProvinceArrayAdapter = new SpinnerAdapter(MyFullProfileFragment.this.getActivity(), R.layout.spinner_item, provinces);
                spinnerProvince.setAdapter(spinnerProvinceArrayAdapter);
                Util.getInstance().hidePopup(getActivity());
                // A Spinner reports its first selection after layout, so position 0 calls
                // loadDistrict without a tap and starts the district and city chain.
                spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        provModel = spinnerProvinceArrayAdapter.getItem(position);
                        loadDistrict(provModel.getValue());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Requests districts with the province value as the request's first argument, then replaces
     * the district spinner's adapter and listener. Each selection stores distItem and loads that
     * district's cities. Replacing the adapter drops any earlier district choice and its
     * placeholder.
     */
    private void loadDistrict(String provinceId){
        List<AddressModel> addressModels = new ArrayList<>();
        AddressModel[] models = addressModels.toArray(new AddressModel[addressModels.size()]);
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers(provinceId, getActivity(), UrlManager.API_GET_ORDER_DISTRICT_LIST, "GET", "application/x-www-form-urlencoded", null, models, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                AddressModel[] districts = (AddressModel[]) myobject;
                SpinnerAdapter spinnerDistArrayAdapter = new SpinnerAdapter(MyFullProfileFragment.this.getActivity(), R.layout.spinner_item, districts);
                spinnerDistrict.setAdapter(spinnerDistArrayAdapter);
                spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        distItem = spinnerDistArrayAdapter.getItem(position);
                        loadCities(distItem.getValue());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Requests cities for the district value and replaces the city spinner's adapter. No listener
     * is set, so submitData reads the city from the selected item. Once this adapter holds more
     * than one item, isValidate also checks the city position.
     */
    private void loadCities(String districtId){
        List<AddressModel> addressModels = new ArrayList<>();
        AddressModel[] models = addressModels.toArray(new AddressModel[addressModels.size()]);
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers(districtId, getActivity(), UrlManager.API_GET_ORDER_CITY_LIST, "GET", "application/x-www-form-urlencoded", null, models, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                AddressModel[] models = (AddressModel[]) myobject;
                SpinnerAdapter spinnerCitiesArrayAdapter = new SpinnerAdapter(MyFullProfileFragment.this.getActivity(), R.layout.spinner_item, models);
                spinnerCity.setAdapter(spinnerCitiesArrayAdapter);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Posts the shop id, the user id and the MOB_Android tag to the update_order_user action, then
     * calls submitData on success. No loading popup is shown here, and failures show an error
     * popup only while the fragment is attached.
     */
    void updateUserOrder(int shopId, int usr_id) {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/?action=update_order_user", "POST", "application/x-www-form-urlencoded", new UpdateUserOrderRequestModel(new UpdateUserOrderRequestModel.Data(shopId, usr_id, "MOB_Android")), new UpdateUserOrderResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                submitData();
            }

            @Override
            public void onFailedServer(Object myobject) {
                DefaultResponseError object = (DefaultResponseError) myobject;
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Every activity result triggers updateUserOrder, whatever its requestCode and resultCode. The
     * stored user id must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateUserOrder(shopId, Integer.parseInt(User.getInstance().getUsr_id()));
    }

    /**
     * Registers an account from the form: name, typed e-mail, the confirm-password field in both
     * password slots, the mobile number and CNIC, and a label of Android plus the device id. With
     * the register box ticked, isValidate has already required the confirm field to equal the
     * password field.
     */
    private void registerUser() {
        Util.getInstance().showLoading(MyFullProfileFragment.this.getActivity());
        // Dashes are stripped from the mobile number, so 0123-4567890 is sent as 01234567890.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_USER_REGISTRATION, "POST", "application/x-www-form-urlencoded", new UserNormalRegistrationModel(txt_name.getEditText().getText().toString(), txt_user_email.getEditText().getText().toString(), txt_password_confirm.getEditText().getText().toString(), txt_password_confirm.getEditText().getText().toString(), txt_number.getEditText().getText().toString().replace("-", ""), txt_cnic_number.getEditText().getText().toString(), "Android - " + Util.getInstance().getDeviceID(getActivity())), new UserResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                Util.getInstance().hidePopup(MyFullProfileFragment.this.getActivity());
                final UserResponseModel response = (UserResponseModel) myobject;
                Util.getInstance().sendEvent(MyFullProfileFragment.this.getActivity(), "Form_Submission", "Sign_up");
                // A stored key_flag of NOT_EXIST goes straight to LoginActivity_ with that flag
                // and finishes the current activity. Any other value shows the server message in a
                // popup whose button opens SignUpVerifyActivity_.
                if (preferences.getString("key_flag", "").equals("NOT_EXIST")) {
                    Intent intent = new Intent(MyFullProfileFragment.this.getActivity(), LoginActivity_.class);
                    intent.putExtra("key_flag", "NOT_EXIST");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.left, R.anim.right);
                    getActivity().finish();
                } else {
                    Button btn_submit = Util.getInstance().showSuccessPopup(MyFullProfileFragment.this.getActivity(), "Alert!", response.getAPI_Message());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(MyFullProfileFragment.this.getActivity());
                            Intent intent = new Intent(MyFullProfileFragment.this.getActivity(), SignUpVerifyActivity_.class);
                            intent.putExtra("key_email", txt_user_email.getEditText().getText().toString());
                            intent.putExtra("key_type", "email");
                            // The verify screen receives the typed e-mail with type email, the
                            // response's mobile number as contact id and the customer id as user
                            // id.
                            intent.putExtra("key_cntct_id", response.getMobileNumber());
                            intent.putExtra("key_user_id", response.getCust_ID());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.left, R.anim.right);
                        }
                    });
                }
            }

            @Override
            public void onFailedServer(Object myobject) {
                Util.getInstance().hidePopup(MyFullProfileFragment.this.getActivity());
                DefaultResponseError object = (DefaultResponseError) myobject;
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(MyFullProfileFragment.this.getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(MyFullProfileFragment.this.getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(MyFullProfileFragment.this.getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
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
     * Fetches area codes through API_COMPLAIN_CITY_LIST and fills spinnerAreaCode with a
     * placeholder followed by each item's value. onCreateView starts it right after loadProvince,
     * so both requests run at once and their hidePopup calls can arrive in either order.
     */
    private void loadAreaCode() {

        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // Empty GetComplaintResponseModel array passed as the expected response shape. Errors for
        // this request are cast to InquireBillError instead of DefaultResponseError.
        GetComplaintResponseModel[] complaintResponseModels = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_CITY_LIST, "GET", "application/x-www-form-urlencoded", null, complaintResponseModels, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object myobject) {
                List<GetComplaintResponseModel> complaintResponseModels = Arrays.asList((GetComplaintResponseModel[]) myobject);
                areCodeList = new ArrayList<String>();
                // Values A and B give the items Area Code *, A, B. submitData sends an empty
                // string for position 0 and the chosen text for any other position.
                areCodeList.add("Area Code *");
                for (int i = 0; i < complaintResponseModels.size(); i++) {
                    areCodeList.add(complaintResponseModels.get(i).getValue());
                }

                String[] codes = areCodeList.toArray(new String[areCodeList.size()]);
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(MyFullProfileFragment.this.getActivity(), R.layout.spinner_dropdown_item_area_code, codes);
                spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                // Installing the adapter selects the placeholder at position 0, so no area code is
                // sent until the user picks one.
                spinnerAreaCode.setAdapter(spinnerAdapter);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object myobject) {
                InquireBillError object = (InquireBillError) myobject;
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), object.getData().getError_code(), object.getData().getError());
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String strMessage, String strCode) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() != null && getView() != null) {
                    Button btn_submit = Util.getInstance().showErrorPopup(getActivity(), strCode, strMessage);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }
        });
    }

}
