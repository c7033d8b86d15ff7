/*
 * Lets a signed-in user view and edit their profile, then sends the changes to the server after
 * confirming their login password. onCreateView wires the fields, input masks, date picker and the
 * linked province, district and city spinners. onResume fills the fields from the User singleton.
 * onPause saves the half-edited form to the default SharedPreferences and sets an is_edited flag,
 * which setUserData and the filter methods read to restore the draft; onDestroy removes it again.
 * The update button runs showConfirmPassPopup, then validateData, then submitData. A successful
 * save either resumes a pending order, chosen by the stored val_action preference, or shows a
 * success popup and navigates back.
 */
package com.zendaza.main.frags.home.my_account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.PrecessOrderCallBack;
import com.zendaza.main.callbacks.SMUnlinkCallBack;
import com.zendaza.main.callbacks.ValidateOrderCallBack;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.app_settings.ChangePasswordFragment;
import com.zendaza.main.frags.home.my_account.my_profile.ConfirmVerificationFragment;
import com.zendaza.main.frags.other.OrderSummaryFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.RequestVerificationRequestModel;
import com.zendaza.main.model.request.UpdateProfileReplicaRequestModel;
import com.zendaza.main.model.response.AddressModel;
import com.zendaza.main.model.response.CitiesResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.DistrictsResponseModel;
import com.zendaza.main.model.response.LinkedServiceResponseModel;
import com.zendaza.main.model.response.ProcessOrderResponseModel;
import com.zendaza.main.model.response.RequestVerificationResponseModel;
import com.zendaza.main.model.response.UserFullProfileResponseModel;
import com.zendaza.main.model.response.ValidateOrderResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Its fields are shared between lifecycle callbacks, view listeners and web-service callbacks, so
 * the loaded flags and preference keys below decide which of these paths may act at a given
 * moment.
 */
public class MyProfileUpdateFragment extends Fragment {
    /**
     * Set as the tag of the inflated root view in onCreateView.
     */
    private static final String TAG = "RecyclerViewFragment";
    private final String TAG_A = MyProfileUpdateFragment.class.getName();
    /**
     * Bundle key under which onSaveInstanceState stores the current layout manager type;
     * onCreateView reads it back from a restored state.
     */
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    /**
     * Column count, used only when setRecyclerViewLayoutManager is asked for a grid layout.
     */
    private static final int SPAN_COUNT = 2;
    private static final int DATASET_COUNT = 60;
    private static final int REQUEST_CODE_FB = 64206;
    /**
     * Shared by showErrorPopup, hidePopup and showConfirmPassPopup, so it refers to whichever of
     * their dialogs was built most recently; hidePopup dismisses only that one.
     */
    private AlertDialog dialog;
    GoogleSignInOptions gso;
    private GoogleSignInClient mGoogleSignInClient;
    private static final int RC_SIGN_IN = 9001;
    /**
     * Default SharedPreferences of the app, fetched again in several methods. It holds the draft
     * keys, the is_edited flag and the val_action and shop-id keys read after a save.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Location responses start as fresh instances in onCreateView and are replaced by the loaders'
     * success results. The filter and preselect methods read getData() from them.
     */
    private DistrictsResponseModel districtsResponseModel;
    private AddressModel provincesResponseModel;
    private CitiesResponseModel citiesResponseModel;
    /**
     * Raw lists of spinner labels in which index 0 is always the placeholder ("District", "City"),
     * so spinner position i shows districtList.get(i).
     */
    private List districtList = null;
    private List<AddressModel> provinceList = null;
    private List cityList = null;
    /**
     * Maps from a location id to that entry's index in the matching response list; in the
     * id-filtered loaders that index is also the spinner position.
     */
    private Map<Integer, Integer> cityMap = null;
    private Map<Integer, Integer> provinceMap = null;
    private Map<Integer, Integer> districtMap = null;

    /**
     * Location id to display name, rebuilt together with the lists by filterDistricts and
     * filterCities.
     */
    private Map<Integer, String> districtNameMap = null;
    private Map<Integer, String> cityNameMap = null;
    /**
     * Each is set to true only by the success callback of its loader. The spinner listeners and
     * the preselect methods wait on these before touching the response models.
     */
    private boolean isProvincesLoaded = false;
    private boolean isDistrictsLoaded = false;
    private boolean isCitiesLoaded = false;

    /**
     * Mark that the user's stored district or city has already been selected once. This keeps
     * later refreshes of the list from overwriting a choice the user has made since.
     */
    private boolean isWhenLoadingProvinceSelected = false;
    private boolean isWhenLoadingDistrictSelected = false;
    private boolean isWhenLoadingCitySelected = false;

    /**
     * Element 0 of each array is a placeholder. Every spinner check in the listeners and in
     * validateData treats position 0 as "nothing chosen".
     */
    private String[] genderArr = {"Gender *", "Male", "Female"};
    private String[] provinceArr = {"Province"};
    private String[] cityArr = {"City"};
    private String[] districtArr = {"District"};
    /**
     * Kept apart from dialog so the unlink confirmation does not overwrite the reference that
     * hidePopup and the password popup use.
     */
    private AlertDialog dialogConf;
    private Spinner spinnerProvince;
    private Spinner spinnerDistrict;
    private Spinner spinnerCity;
    private CallbackManager callbackManager;
    private List<String> permissionNeeds = Arrays.asList("user_photos", "email", "user_birthday", "public_profile");
    private LoginButton loginButtonFB;
    
    /**
     * Indices into the full districts response of the districts currently shown. Entry k belongs
     * to spinner position k + 1, because the placeholder sits at position 0.
     */
    private ArrayList<Integer> filterdDis = new ArrayList<>();
    /**
     * The RecyclerView used to display the linked services.
     */
    protected RecyclerView mRecyclerView;

    protected RecyclerView mProfileRecyclerView;

    /**
     * The RecyclerView's adapter
     */
    protected CustomAdapter mAdapter;
    private List<String> mDataSet;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.LayoutManager mLayoutManagerProfile;
    /**
     * The current layout manager type.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;
    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    private View rootView;
    private List<LinkedServiceResponseModel.UserServices> likedServiceData;
    /**
     * Server profile used by the preselect methods and the id-filtered loaders. Each of them
     * returns or skips while it is null.
     */
    private UserFullProfileResponseModel.Data userData;
    private TextInputLayout txt_name, txt_cnic_num, txt_address, txt_number, txt_user_email, txt_dob;
    private Button btn_update, btn_change_password;
    private NestedScrollView parentView;

    /**
     * Date of birth parts sent by submitData, with a 1-based month. They are set by the date
     * listener below or parsed in loadUserFull, and stay 0 if neither has run.
     */
    private int mYear, mMonth, mDayOfMonth;
    /**
     * Holds the last picked date and sets the picker's initial date. Before any pick it holds the
     * time the fragment was created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = null;
    /**
     * Calendar months are 0-based while mMonth is 1-based. For example, picking 7 March 1990 gives
     * monthOfYear = 2, so mMonth = 3 and mDayOfMonth = 7.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mYear = year;
            mMonth = monthOfYear + 1;
            mDayOfMonth = dayOfMonth;
            // Redraws the date-of-birth field from myCalendar, which the lines above have just
            // updated.
            updateLabel();
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_my_profile_update, container, false);
        rootView.setTag(TAG);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_linked_service);
        mProfileRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_linked_profile);

        // The editor is fetched again by the methods that write preferences, so this one is used
        // only by validateAndPrecess.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        provincesResponseModel = new AddressModel();
        districtsResponseModel = new DistrictsResponseModel();
        citiesResponseModel = new CitiesResponseModel();

        parentView = (NestedScrollView) rootView.findViewById(R.id.parent_view);

        txt_name = (TextInputLayout) rootView.findViewById(R.id.txt_name);
        txt_cnic_num = (TextInputLayout) rootView.findViewById(R.id.txt_cnic_number);
        txt_address = (TextInputLayout) rootView.findViewById(R.id.txt_address);
        txt_number = (TextInputLayout) rootView.findViewById(R.id.txt_number);
        txt_user_email = (TextInputLayout) rootView.findViewById(R.id.txt_user_email);
        txt_dob = (TextInputLayout) rootView.findViewById(R.id.txt_dob);
        // A null key listener blocks typing, so the date can only be set through the picker that
        // opens on click below.
        txt_dob.getEditText().setKeyListener(null);

        btn_update = (Button) rootView.findViewById(R.id.btn_update);

        btn_change_password = (Button) rootView.findViewById(R.id.btn_next);

        TextView txt_user_main_email = (TextView) rootView.findViewById(R.id.txt_user_main_email);
        // Shows the account email from the User singleton as fixed text, apart from the editable
        // email field.
        txt_user_main_email.setText(User.getInstance().getUsr_email());

        rootView.findViewById(R.id.privacy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app web view through loadFrag(Fragment, String), which passes the
                // address as the "link" argument.
                loadFrag(new NativeWebViewFragment(), "https://company.example/privacypolicy");
            }
        });

        spinnerProvince = (Spinner) rootView.findViewById(R.id.spinner_province);
        spinnerCity = (Spinner) rootView.findViewById(R.id.et_email);
        spinnerDistrict = (Spinner) rootView.findViewById(R.id.spinner_district);

        // Each spinner starts with a one-item adapter holding only its placeholder.
        // filterDistricts and filterCities later swap in full adapters that keep the placeholder
        // at position 0.
        ArrayAdapter provinceAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, provinceArr);
        ArrayAdapter cityAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, cityArr);
        ArrayAdapter districtAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, districtArr);
        provinceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        cityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        districtAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);


        spinnerProvince.setAdapter(provinceAdapter);
        spinnerCity.setAdapter(cityAdapter);
        spinnerDistrict.setAdapter(districtAdapter);


        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update button does not submit directly: the password popup must pass first,
                // and that popup then calls validateData.
                showConfirmPassPopup();
            }
        });

        // The mask allows five digits, a dash, seven digits, a dash and one digit. That is 13
        // digits and 15 characters, which matches the 13 to 15 length bounds and the regex used in
        // validateData. The value callback is left empty.
        MaskedTextChangedListener.Companion.installOn(
                txt_cnic_num.getEditText(),
                "[00000]-[0000000]-[0]",
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                    }
                }
        );

        // prevL records the length before each edit; only the single-character check in
        // afterTextChanged changes the field.
        txt_number.getEditText().addTextChangedListener(new TextWatcher() {
            int prevL = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevL = txt_number.getEditText().getText().toString().length();
            }

            // Only the one-character state is checked. Typing "3" into an empty field clears it,
            // while "0" stays. Clearing the field calls the watcher again with length 0, which
            // changes nothing, so there is no loop. Pasting a longer number is not checked here.
            @Override
            public void afterTextChanged(Editable s) {
                // Mobile numbers must start with 0
                if (txt_number.getEditText().length() == 1 && !txt_number.getEditText().getText().toString().equalsIgnoreCase("0")) {
                    txt_number.getEditText().setText("");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        txt_dob.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is rebuilt on every click and opens at myCalendar's date, so a second
                // opening starts at the last date picked.
                datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The maximum date of now blocks future birth dates. Turning off cancel means the
                // dialog closes only through its buttons.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });

        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new ChangePasswordFragment());
            }
        });

        // Either argument, only_update_profile or came_from_order_summary, hides the
        // change-password button; the two checks run independently of each other.
        if (getArguments() != null) {
            if (getArguments().getBoolean("only_update_profile", false)) {
                btn_change_password.setVisibility(View.GONE);
            }
        }

        if (getArguments() != null) {
            if (getArguments().getBoolean("came_from_order_summary")) {
                btn_change_password.setVisibility(View.GONE);
            }
        }

        // Nested scrolling is turned off so both lists scroll with the outer NestedScrollView
        // rather than on their own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mProfileRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        // Reads back the type saved in onSaveInstanceState. The setRecyclerViewLayoutManager call
        // below then sets the linear type and writes this field again.
        if (savedInstanceState != null) {
            // Restore saved layout manager type.
            mCurrentLayoutManagerType = (LayoutManagerType) savedInstanceState
                    .getSerializable(KEY_LAYOUT_MANAGER);
        }


        mDataSet = new ArrayList<>();
        mDataSet.add("1");
        mDataSet.add("1");
        mDataSet.add("1");

        mDataSet = new ArrayList<>();
        mDataSet.add("1");
        mDataSet.add("1");
        mRecyclerView.setAdapter(mAdapter);
        // Builds fresh linear layout managers for both linked-service lists; see
        // setRecyclerViewLayoutManager.
        setRecyclerViewLayoutManager(LayoutManagerType.LINEAR_LAYOUT_MANAGER);


        txt_cnic_num.getEditText().addTextChangedListener(new TextWatcher() {
            int prevL = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevL = txt_cnic_num.getEditText().getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dashes are only added while the text grows. When deleting, prevL is not less
                // than length, so backspacing over a dash does not re-insert it.
                int length = txt_cnic_num.getEditText().length();
                // Insert the CNIC separators while typing forward
                if (prevL < length) {
                    // Example: typing the fifth digit makes "35202", which becomes "35202-". The
                    // thirteenth character is the seventh digit of the middle group, after which
                    // the second dash is added. setText calls the watcher again, but the new
                    // lengths of 6 and 14 are neither 5 nor 13, so it does not loop.
                    if (length == 5 || length == 13) {
                        txt_cnic_num.getEditText().setText(txt_cnic_num.getEditText().getText() + "-");
                        // setText puts the cursor at the start, so it is moved back to the end to
                        // keep typing going after the dash.
                        txt_cnic_num.getEditText().setSelection(txt_cnic_num.getEditText().getText().length());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Province drives the cascade: choosing it enables district and keeps city disabled until
        // a district is chosen; choosing the placeholder disables both children.
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Resetting the children to their placeholders clears any earlier choice. The
                    // district listener that this can trigger also resets the city.
                    spinnerDistrict.setSelection(0);
                    spinnerCity.setSelection(0);
                    spinnerDistrict.setEnabled(false);
                    spinnerCity.setEnabled(false);
                    return;
                }

                if (isDistrictsLoaded) {
                    // The spinner position is used directly as the index into the provinces list,
                    // so the spinner entries and that list must stay in the same order.
                    filterDistricts(provincesResponseModel.getData().getProvinces().get(spinnerProvince.getSelectedItemPosition()).getLoc_province_id());
                }

                spinnerCity.setSelection(0);
                spinnerDistrict.setEnabled(true);
                spinnerCity.setEnabled(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "District" placeholder: city is reset and locked until a real
                // district is chosen.
                if (position == 0) {

                    spinnerCity.setSelection(0);
                    spinnerCity.setEnabled(false);
                    return;
                }

                // The district id is found by matching the label at this position against names in
                // the full districts response. With duplicate names the last match wins. If
                // nothing matches, id1 stays 0 and filterCities(0) lists only cities whose
                // district id is 0.
                if (isCitiesLoaded) {
                    int id1 = 0;

                    for (DistrictsResponseModel.Data.Districts dist : districtsResponseModel.getData().getDistricts()) {
                        if (districtList.get(position).equals(dist.getLoc_district_name())) {
                            id1 = dist.getLoc_district_id();
                        }
                    }

                    filterCities(id1);
                }
                // City is enabled even when cities are not loaded yet; it then still shows its
                // earlier adapter, often just the placeholder.
                spinnerCity.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an analytics event every time the screen comes to the foreground.
        Util.getInstance().sendEvent(getActivity(), "My Account", "My Profile > View / Update Profile");
        // The fields are refilled from the User singleton on every resume, so any value the
        // singleton holds replaces what the view currently shows.
        loadUserFull();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps a draft of unsent edits. setUserData and the filter methods prefer
        // it over server values while is_edited is true.
        userSharedPreferenceManager();
    }

    /**
     * Spinners are stored by position, not by location id, so restoring them is only correct when
     * the same filtered list is rebuilt. The "destruct" key holds the district position. commit
     * writes synchronously before onPause returns.
     */
    private void userSharedPreferenceManager(){
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        editor.putString("full_name",txt_name.getEditText().getText().toString());
        editor.putString("cnic_name",txt_cnic_num.getEditText().getText().toString());
        editor.putString("address",txt_address.getEditText().getText().toString());
        editor.putString("picked_date",txt_dob.getEditText().getText().toString());
        editor.putString("mobile_number",txt_number.getEditText().getText().toString());
        editor.putString("email",txt_user_email.getEditText().getText().toString());

        editor.putInt("city",spinnerCity.getSelectedItemPosition());
        editor.putInt("destruct",spinnerDistrict.getSelectedItemPosition());
        editor.putInt("province",spinnerProvince.getSelectedItemPosition());

        editor.putBoolean("is_edited",true);

        editor.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The draft only lives from a pause until this instance is destroyed; a new instance
        // starts from server and singleton data.
        clearSharedPreferences();
    }

    /**
     * Each key is removed and committed on its own, so the nine writes are separate, and is_edited
     * is cleared first.
     */
    private void clearSharedPreferences(){
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        preferences.edit().remove("is_edited").commit();

        preferences.edit().remove("full_name").commit();
        preferences.edit().remove("cnic_name").commit();
        preferences.edit().remove("address").commit();
        preferences.edit().remove("picked_date").commit();
        preferences.edit().remove("mobile_number").commit();
        preferences.edit().remove("email").commit();

        preferences.edit().remove("city").commit();
        preferences.edit().remove("destruct").commit();
        preferences.edit().remove("province").commit();
    }

    /**
     * Locale.US keeps the dd/MM/yyyy digits ASCII whatever the device locale is. The field shows
     * Util.parseDOB's conversion of that text, not the raw format.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        txt_dob.getEditText().setText(Util.parseDOB(sdf.format(myCalendar.getTime())));


        // The dialog reference is dropped once a date is set, and the next click builds a new one.
        datePickerDialog = null;
    }

    /**
     * Selects the user's stored district once, after a province has been preselected and provinces
     * and districts are loaded. It looks up the district's name by id in the full response, then
     * finds that name in the filtered list. Example: district id 42 named "X" at districtList
     * index 3 selects position 3. An unknown id leaves the name empty, so nothing is selected.
     */
    private void setUserDistrictInfo() {
        // While a draft exists this does nothing; filterDistricts applies the saved position
        // instead.
        if (preferences.getBoolean("is_edited", false)){

        } else {
            // The single & evaluates all four flags, and the final one stops a second preselection
            // once it has been done.
            if (isWhenLoadingProvinceSelected & isProvincesLoaded &
                    isDistrictsLoaded & !isWhenLoadingDistrictSelected) {
                if (userData == null) {
                    return;
                }

                if (userData.getUsr_district_id() == 0) {
                    return;
                }

                String district_name = "";

                for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                    if (userData.getUsr_district_id() == districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id()) {
                        district_name = districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name();
                    }
                }

                for (int i = 0; i < districtList.size(); i++) {
                    if (district_name.equals(districtList.get(i))) {
                        spinnerDistrict.setSelection(i);
                        isWhenLoadingDistrictSelected = true;
                    }
                }
            }
        }
    }

    /**
     * Same as setUserDistrictInfo, one level down: it needs the district to have been preselected
     * and both lists loaded, and it resolves the city name by id before searching the filtered
     * cityList.
     */
    private void setUserCityInfo() {
        if (isWhenLoadingDistrictSelected & isDistrictsLoaded & isCitiesLoaded & !isWhenLoadingCitySelected) {
            if (userData == null) {
                return;
            }

            if (userData.getUsr_city_id() == 0) {
                return;
            }

            String city_name = "";

            for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                if (userData.getUsr_city_id() == citiesResponseModel.getData().getCities().get(i).getLoc_city_id()) {
                    city_name = citiesResponseModel.getData().getCities().get(i).getLoc_city_name();
                }
            }

            for (int i = 0; i < cityList.size(); i++) {
                if (city_name.equals(cityList.get(i))) {
                    spinnerCity.setSelection(i);
                    isWhenLoadingCitySelected = true;
                }
            }
        }
    }

    /**
     * Checks the spinners in the order city, district, province, so a form with nothing chosen
     * reports the city first. Each failure re-enables the update button and stops before the field
     * checks. submitData runs only if every ValidateModel passes.
     */
    private void validateData(String val_action, String pass) {

        if (spinnerCity.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a City.")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return;
        }

        if (spinnerDistrict.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a District.")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return;
        }

        if (spinnerProvince.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a Province.")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return;
        }

        List<Validator.ValidateModel> validate = new ArrayList<>();
        // Each ValidateModel pairs a field with a type tag, a label and, where given, a pattern,
        // the length bounds quoted in its messages and the text to show on failure.
        validate.add(new Validator.ValidateModel(txt_name.getEditText(), "mobile", "Name", 4, 50
                , "Name can not be less than 4 characters"));
        validate.add(new Validator.ValidateModel(txt_cnic_num.getEditText(), "regx", "CNIC No",
                "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$",
                13, 15, "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));
        validate.add(new Validator.ValidateModel(txt_address.getEditText(), "mobile", "Address", 10, 100
                , "Address can not be less than 10 characters"));
        validate.add(new Validator.ValidateModel(txt_number.getEditText(), "mobile", "Mobile Number", 11, 11
                , "Mobile number can not be less than 11 numbers"));
        validate.add(new Validator.ValidateModel(txt_user_email.getEditText(), "email", "E-mail"));
        // This variant requires the date field to match yyyy-MM-dd, with a month of 01-12 and a
        // day of 01-31.
        validate.add(new Validator.ValidateModel(txt_dob.getEditText(), "mobile", "Date of Birth",
                "^\\d{4}\\-(0[1-9]|1[012])\\-(0[1-9]|[12][0-9]|3[01])$", 4, 15
                , "Date of Birth has to be yyyy-MM-dd format", "Date of Birth has to be yyyy-MM-dd format"));
        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validate)) {
            submitData(val_action, pass);
        } else {
            btn_update.setEnabled(true);
        }
    }

    /**
     * The overload used by the password popup. It skips the spinner checks, and its date rule only
     * limits the length to 4..15, with no pattern. It then hands the confirmed password on to
     * submitData.
     */
    private void validateData(String pass) {

        List<Validator.ValidateModel> validate = new ArrayList<>();
        validate.add(new Validator.ValidateModel(txt_name.getEditText(), "mobile", "Name", 4, 50
                , "Name can not be less than 4 characters"));
        validate.add(new Validator.ValidateModel(txt_cnic_num.getEditText(), "regx", "CNIC No",
                "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$",
                13, 15, "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));
        validate.add(new Validator.ValidateModel(txt_address.getEditText(), "mobile", "Address", 10, 100
                , "Address can not be less than 10 characters"));
        validate.add(new Validator.ValidateModel(txt_number.getEditText(), "mobile", "Mobile Number", 11, 11
                , "Mobile number can not be less than 11 numbers"));
        validate.add(new Validator.ValidateModel(txt_user_email.getEditText(), "email", "E-mail"));
        validate.add(new Validator.ValidateModel(txt_dob.getEditText(), "mobile", "Date of Birth"
                , 4, 15
                , "Date of Birth can not be less than 4 numbers"));
        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validate)) {
            submitData(pass, pass);
        } else {
            btn_update.setEnabled(true);
        }
    }

    /**
     * With a draft, the fields come from preferences, most of them defaulting to a single space
     * and the date to an empty string. CNIC and email are locked only when the server value is
     * non-empty and the account type is "FULL". Without a draft, the fields come from the server
     * object, and email is locked when email_conf is 1, unlocked when it is 0, and left as it is
     * otherwise.
     */
    private void setUserData(UserFullProfileResponseModel.Data user) {
        if (preferences.getBoolean("is_edited", false)){
            txt_name.getEditText().setText(preferences.getString("full_name", " "));
            txt_cnic_num.getEditText().setText(preferences.getString("cnic_name", " "));
            txt_address.getEditText().setText(preferences.getString("address", " "));
            txt_dob.getEditText().setText(preferences.getString("picked_date", ""));
            txt_number.getEditText().setText(preferences.getString("mobile_number", " "));
            txt_user_email.getEditText().setText(preferences.getString("email", " "));

            if (user.getUsr_mobile_conf() != 1) {
                user.getUsr_mobile_conf();
            }

            if (user.getUsr_cnic() != null) {
                if (user.getUsr_cnic().equals("")) {
                    txt_cnic_num.getEditText().setEnabled(true);
                } else {
                    if (user.getUsr_type().equals("FULL")) {
                        txt_cnic_num.getEditText().setEnabled(false);
                    } else {
                        txt_cnic_num.getEditText().setEnabled(true);
                    }
                }
            } else {
                txt_cnic_num.getEditText().setEnabled(true);
            }

            if (user.getUsr_email() != null) {
                if (user.getUsr_email().equals("")) {
                    txt_user_email.getEditText().setEnabled(true);
                } else {
                    if (user.getUsr_type().equals("FULL")) {
                        txt_user_email.getEditText().setEnabled(false);
                    } else {
                        txt_user_email.getEditText().setEnabled(true);
                    }
                }
            } else {
                txt_user_email.getEditText().setEnabled(true);
            }
        } else {
            if (user.getUsr_mobile_conf() != 1) {
                user.getUsr_mobile_conf();
            }

            txt_name.getEditText().setText(user.getUsr_full_name());
            txt_cnic_num.getEditText().setText(user.getUsr_cnic());
            txt_address.getEditText().setText(user.getUsr_address());
            txt_number.getEditText().setText(user.getUsr_phone());
            txt_user_email.getEditText().setText(user.getUsr_email());
            txt_dob.getEditText().setText(user.getUsr_dob());

            if (user.getUsr_email_conf() == 1) {
                txt_user_email.getEditText().setEnabled(false);
            } else if (user.getUsr_email_conf() == 0) {
                txt_user_email.getEditText().setEnabled(true);
            }
        }
    }

    /**
     * The scroll position is read from mRecyclerView's current manager, cast to
     * LinearLayoutManager, which GridLayoutManager extends. Both lists get new managers of the
     * chosen type and are scrolled to that same position.
     */
    public void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        if (mProfileRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case GRID_LAYOUT_MANAGER:
                mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mLayoutManagerProfile = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            case LINEAR_LAYOUT_MANAGER:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mLayoutManagerProfile = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;
            default:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mLayoutManagerProfile = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
        mProfileRecyclerView.setLayoutManager(mLayoutManagerProfile);
        mProfileRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Saving the type lets onCreateView read it back when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save currently selected layout manager.
        savedInstanceState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType);
        super.onSaveInstanceState(savedInstanceState);
    }


    /**
     * Layout choices for the linked-service lists, also stored in the saved state.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Shows an error popup and returns its dismiss button.
     */
    public Button showErrorPopup(final Activity activity, String errorTitle, String errorMessage) {

        // Stays null when the activity is finishing or building the dialog throws, so callers must
        // check before attaching a listener.
        Button dismisstButton = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.popup_notification_error, null);

                dismisstButton = dialogLayout.findViewById(R.id.btn_submit);
                TextView txt_header = (TextView) dialogLayout.findViewById(R.id.txt_title);
                TextView txt_message = (TextView) dialogLayout.findViewById(R.id.txt_amount);
                txt_header.setText(errorTitle);
                txt_message.setText(errorMessage);
                // A View keeps only one click listener, so a caller's setOnClickListener on the
                // returned button replaces this dismiss handler.
                dismisstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogLayout);
                // builder.show() creates and shows the dialog in one step. The flags set after it
                // block dismissal by Back or an outside touch, and the transparent window lets the
                // layout's own background show.
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dismisstButton;
    }

    /**
     * With an activity given, dismissal is skipped while that activity is finishing. With null,
     * the dialog is dismissed whenever it is showing.
     */
    public void hidePopup(final Activity activity) {
        if (activity != null) {
            if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * CNIC and type are always sent as empty strings, whatever the fields hold. The date is taken
     * from mDayOfMonth, mMonth and mYear without zero padding, so 7 March 1990 is sent as "7",
     * "3", "1990", and a date never set is sent as "0" parts.
     */
    void submitData(String val_action, String pass) {
        String usrId = User.getInstance().getUsr_id();
        String usrMemberStatus = val_action;
        String usrPassword = pass;
        String usrEmail = txt_user_email.getEditText().getText().toString();
        String usrPhone = txt_number.getEditText().getText().toString();

        String usrFullName = txt_name.getEditText().getText().toString();
        String usrCnic = "";

        String usrAddress = txt_address.getEditText().getText().toString();
        String usrType = "";

        String usrDay = String.valueOf(mDayOfMonth);
        String usrMonth = String.valueOf(mMonth);
        String usrYear = String.valueOf(mYear);

        UpdateProfileReplicaRequestModel model = new UpdateProfileReplicaRequestModel(
                usrId,
                usrMemberStatus,
                usrPassword,
                usrEmail,
                usrPhone,
                usrFullName,
                usrCnic,
                usrAddress,
                usrDay,
                usrMonth,
                usrYear,
                usrType
        );

        Util.getInstance().showLoading(getActivity());
        // The update is posted form-urlencoded. The empty String passed as the response template
        // is why onSuccess casts its result to String.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_UPDATE_PROFILE, "POST",
                "application/x-www-form-urlencoded", model, new String(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        Util.getInstance().hidePopup(getActivity());
                        String str = (String) result;
                        // A stored val_action routes the save to a pending order: "MIN" uses shop
                        // id key val_shop_id_u and "EXIST_MIN" uses val_shop_id_g, each defaulting
                        // to 0. Any other value, including none, shows the success popup.
                        if (preferences.getString("val_action", "").equals("MIN")) {
                            int shopId = preferences.getInt("val_shop_id_u", 0);
                            validateAndPrecess(shopId);
                        } else if (preferences.getString("val_action", "").equals("EXIST_MIN")) {
                            int shopId = preferences.getInt("val_shop_id_g", 0);
                            validateAndPrecess(shopId);
                        } else {
                            Util.getInstance().showSuccessPopup(getActivity(), "Success!", str).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                    // After the success popup, only_update_profile goes back one
                                    // screen and came_from_order_summary goes back five; with
                                    // neither flag, or no arguments, the screen stays.
                                    if (getArguments() != null) {
                                        if (getArguments().getBoolean("only_update_profile", false)) {
                                            ((DashBoardActivity) getActivity()).backAction();
                                        } else {
                                            if (getArguments().getBoolean("came_from_order_summary")) {
                                                for (int i = 0; i < 5; i++) {
                                                    ((DashBoardActivity) getActivity()).backAction();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        Util.getInstance().hidePopup(getActivity());

                        // The failure result is cast to DefaultResponseError. The popup is shown
                        // only while the fragment is still attached and has a view.
                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Builds the request for "mobile" or "email". Any other type leaves data null, and the request
     * is still sent. The user id must be numeric, or Integer.parseInt throws.
     */
    private void requestVerification(String type) {
        Util.getInstance().showLoading(getActivity());
        RequestVerificationRequestModel.Data data = null;

        if (type.equalsIgnoreCase("mobile")) {
            data = new RequestVerificationRequestModel.Data(
                    Integer.parseInt(User.getInstance().getUsr_id()),
                    type, txt_number.getEditText().getText().toString(), "MOB_Android");

        } else if (type.equalsIgnoreCase("email")) {
            data = new RequestVerificationRequestModel.Data(
                    Integer.parseInt(User.getInstance().getUsr_id()),
                    type, txt_user_email.getEditText().getText().toString(), "MOB_Android");
        }

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                Constants.BASE_URL + "/user/?action=request_verification", "POST",
                "application/x-www-form-urlencoded", new RequestVerificationRequestModel(data),
                new RequestVerificationResponseModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        Util.getInstance().hidePopup(getActivity());
                        RequestVerificationResponseModel resp = (RequestVerificationResponseModel) result;
                        Util.getInstance().showSuccessPopup(getActivity(), "Success!", resp.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                                // On success, the confirmation screen receives the type and
                                // contact id; the email flow also passes the address currently in
                                // the field.
                                if (type.equalsIgnoreCase("mobile")) {
                                    loadFrag(new ConfirmVerificationFragment(), type, resp.getData().getUsr_cntct_id());
                                } else if (type.equalsIgnoreCase("email")) {
                                    loadFrag(new ConfirmVerificationFragment(), type
                                            , resp.getData().getUsr_cntct_id(), txt_user_email.getEditText().getText().toString());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        Util.getInstance().hidePopup(getActivity());

                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Copies each non-null value from the User singleton into its field; a null value leaves the
     * field's current text as it is.
     */
    private void loadUserFull() {

        if (User.getInstance().getUsr_full_name() != null) {
            txt_name.getEditText().setText(User.getInstance().getUsr_full_name());
        }

        if (User.getInstance().getUsr_cnic() != null) {
            txt_cnic_num.getEditText().setText(User.getInstance().getUsr_cnic());
        }
        if (User.getInstance().getUsr_address() != null) {
            txt_address.getEditText().setText(User.getInstance().getUsr_address());
        }

        if (User.getInstance().getUsr_dob() != null) {
            String mdt = User.getInstance().getUsr_dob();
            // The stored date of birth is read as day/month/year. For example, "07/03/1990" splits
            // into 7, 3 and 1990. Fewer than three parts, or non-numeric ones, throw here.
            // myCalendar is not updated, so the picker still opens at its own date.
            String[] newDt = mdt.split("/");

            mDayOfMonth = Integer.parseInt(newDt[0]);
            mMonth = Integer.parseInt(newDt[1]);
            mYear = Integer.parseInt(newDt[2]);

            txt_dob.getEditText().setText(Util.parseDOB(User.getInstance().getUsr_dob()));
        }

        if (User.getInstance().getUsr_phone() != null) {
            txt_number.getEditText().setText(User.getInstance().getUsr_phone());
        }

        if (User.getInstance().getUsr_email() != null) {
            txt_user_email.getEditText().setText(User.getInstance().getUsr_email());
        }
    }


    /**
     * A transaction is silently skipped while DashBoardActivity.isTransactionSafe is false.
     * Otherwise the fragment replaces content_container, tagged with its class name, and joins the
     * back stack so Back returns here.
     */
    private void loadFrag(Fragment fragment) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The first pair animates forward navigation and the second pair animates popping back.
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Passes the verification type and contact id as arguments; the next overload also passes the
     * email.
     */
    private void loadFrag(Fragment fragment, String type, int usr_cntct_id) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("usr_cntct_id", usr_cntct_id);
        fragment.setArguments(args);

        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void loadFrag(Fragment fragment, String type, int usr_cntct_id, String email) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("usr_cntct_id", usr_cntct_id);
        args.putString("email", email);
        fragment.setArguments(args);

        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Passes the page address to the target fragment under the "link" key.
     */
    private void loadFrag(Fragment fragment, String url) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);

        Bundle args = new Bundle();
        args.putString("link", url);
        fragment.setArguments(args);

        fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Asks the order service to validate the shop's order. "PROCESS" goes on to processOrder and
     * opens the order summary, "HAS_ERROR" goes back one screen, and every other action or failure
     * does nothing.
     */
    void validateAndPrecess(int shopId) {
        Util.getInstance().validateOrder(getActivity(), shopId, new ValidateOrderCallBack() {
            @Override
            public void onSuccess(ValidateOrderResponseModel response) {
                if (response.getAction().equals("PROCESS")) {
                    Util.getInstance().processOrder(getActivity(), shopId, new PrecessOrderCallBack() {
                        @Override
                        public void onSuccess(ProcessOrderResponseModel response) {
                            OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ProcessOrderResponseModel", response);
                            bundle.putString("val_action", response.getAction());
                            orderSummaryFragment.setArguments(bundle);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left,
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right
                            );
                            fragmentTransaction.replace(R.id.content_container, orderSummaryFragment, orderSummaryFragment.getClass().getName());
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            // val_action is removed, using apply (asynchronous), so that a later
                            // profile save shows the success popup instead of resuming the order.
                            editor.remove("val_action");
                            editor.apply();
                        }

                        @Override
                        public void onFailed(String error, String errorCode) {
                        }
                    });
                } else if (response.getAction().equals("HAS_ERROR")) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailed(String errorCode, String error) {
            }
        });
    }

    /**
     * Fetches every city once and only stores it; filterCities builds the spinner entries when a
     * district is chosen.
     */
    private void loadCities() {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/cities/", "GET",
                "application/x-www-form-urlencoded", null, new CitiesResponseModel(), new DefaultResponseError(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        citiesResponseModel = (CitiesResponseModel) result;
                        isCitiesLoaded = true;
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Rebuilds the city choices for one district in response order after the placeholder. cityMap
     * stores each city's index in the full response, not its spinner position. Example: response
     * [A(district 5), B(7), C(5)] with id 5 gives [City, A, C] and cityMap {A: 0, C: 2}.
     */
    private void filterCities(int id) {
        cityList = new ArrayList<>();
        cityMap = new HashMap<>();
        cityNameMap = new HashMap<>();
        cityList.add(cityArr[0]);
        if (citiesResponseModel != null) {
            for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                if (citiesResponseModel.getData().getCities().get(i).getLoc_city_district_id() == id) {
                    cityList.add(citiesResponseModel.getData().getCities().get(i).getLoc_city_name());
                    cityMap.put(citiesResponseModel.getData().getCities().get(i).getLoc_city_id(), i);
                    cityNameMap.put(citiesResponseModel.getData().getCities().get(i).getLoc_city_id(),
                            citiesResponseModel.getData().getCities().get(i).getLoc_city_name());
                }
            }
            String[] city_principal = (String[]) cityList.toArray(new String[cityList.size()]);
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, city_principal);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerCity.setAdapter(adapter);
            // The preselection runs before the draft check, so a saved draft position set below
            // replaces it.
            setUserCityInfo();

            // City is the last level of the cascade, so the draft flag is cleared here after
            // restoring the saved position, and later loads use server data again.
            if(preferences.getBoolean("is_edited", false)){
                spinnerCity.setSelection(preferences.getInt("city", 0));

                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                editor = preferences.edit();
                editor.putBoolean("is_edited",false);
                editor.commit();
            }
        }
    }

    /**
     * Works like filterCities, but for districts of one province, and also records in filterdDis
     * the full-response index of each district shown.
     */
    private void filterDistricts(int id) {
        districtList = new ArrayList<>();
        districtMap = new HashMap<>();
        districtNameMap = new HashMap<>();
        districtList.add(districtArr[0]);

        filterdDis.clear();

        if (districtsResponseModel != null) {
            for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                if (districtsResponseModel.getData().getDistricts().get(i).getLoc_province_id() == id) {
                    districtList.add(districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name());

                    filterdDis.add(i);

                    districtMap.put(districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id(), i);
                    districtNameMap.put(districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id(),
                            districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name());
                }
            }
            String[] district_principal = (String[]) districtList.toArray(new String[districtList.size()]);
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, district_principal);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerDistrict.setAdapter(adapter);
            setUserDistrictInfo();

            // Restores the saved district position but leaves is_edited set, since filterCities
            // still needs it and clears it.
            if(preferences.getBoolean("is_edited", false)){
                spinnerDistrict.setSelection(preferences.getInt("destruct", 0));
            }
        }
    }

    /**
     * Asks the server for one district's cities. Slot 0 always holds the placeholder and every
     * later slot i holds response entry i, so cityMap values double as spinner positions when
     * selecting the user's city.
     */
    private void loadCities(int id) {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                Constants.BASE_URL + "/location/cities/?loc_city_district_id=" + id, "GET",
                "application/x-www-form-urlencoded", null, new CitiesResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        citiesResponseModel = (CitiesResponseModel) result;
                        cityList = new ArrayList<>();
                        cityMap = new HashMap<>();
                        if (citiesResponseModel != null) {
                            for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                                if (i == 0) {
                                    cityList.add(cityArr[i]);
                                } else {
                                    cityList.add(citiesResponseModel.getData().getCities().get(i).getLoc_city_name());
                                    cityMap.put(citiesResponseModel.getData().getCities().get(i).getLoc_city_id(), i);
                                }
                            }
                            String[] city_principal = (String[]) cityList.toArray(new String[cityList.size()]);
                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, city_principal);
                            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            spinnerCity.setAdapter(adapter);

                            if (userData != null && userData.getUsr_city_id() != 0) {
                                spinnerCity.setSelection(cityMap.get(userData.getUsr_city_id()));
                            }
                        }
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Fetches every district once and only stores it, setting isDistrictsLoaded; filterDistricts
     * builds the spinner entries when a province is chosen.
     */
    private void loadDistrict() {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/districts/", "GET",
                "application/x-www-form-urlencoded", null, new DistrictsResponseModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        districtsResponseModel = (DistrictsResponseModel) result;
                        isDistrictsLoaded = true;
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Server-filtered district load for one province. As in loadCities(int), slot i of the spinner
     * shows response entry i for i ≥ 1, so districtMap values are spinner positions.
     */
    private void loadDistrict(int id) {
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                Constants.BASE_URL + "/location/districts/?loc_district_province_id=" + id, "GET",
                "application/x-www-form-urlencoded", null, new DistrictsResponseModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        districtsResponseModel = (DistrictsResponseModel) result;
                        districtList = new ArrayList<>();
                        districtMap = new HashMap<>();
                        for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                            if (i == 0) {
                                districtList.add(districtArr[i]);
                            } else {
                                districtList.add(districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name());
                                districtMap.put(districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id(), i);
                            }
                        }
                        String[] district_principal = (String[]) districtList.toArray(new String[districtList.size()]);
                        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_form, district_principal);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        spinnerDistrict.setAdapter(adapter);

                        if (userData != null && userData.getUsr_district_id() != 0) {
                            spinnerDistrict.setSelection(districtMap.get(userData.getUsr_district_id()));
                        }
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) result;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailedLocal(String error, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, error).setOnClickListener(new View.OnClickListener() {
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
     * Shows each linked service as a row with its identifier in an input field and its name as the
     * title. It keeps the list it is given, so changes to that list appear only after the adapter
     * is notified.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<LinkedServiceResponseModel.UserServices> mDataSet;


        /**
         * Provide a reference to the views for each data item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Row views are looked up once in the constructor and reused on each rebind.
             */
            private final TextInputLayout txt_number;
            private final TextView txt_product_title;

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });


                txt_number = (TextInputLayout) v.findViewById(R.id.txt_number);
                txt_product_title = (TextView) v.findViewById(R.id.txt_product_title);
            }

            public TextInputLayout getTxt_number() {
                return txt_number;
            }

            public TextView getTxt_product_title() {
                return txt_product_title;
            }

        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet linked services to populate views to be used
         *                by RecyclerView.
         */
        public CustomAdapter(List<LinkedServiceResponseModel.UserServices> dataSet) {
            // The list reference is stored as given and is not copied.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_my_profile_linked_service, viewGroup, false);

            // The row is inflated without attaching it, because RecyclerView adds the holder's
            // view itself.
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // The identifier goes into the row's TextInputLayout field and the service name into
            // the title.
            viewHolder.getTxt_number().getEditText().setText(mDataSet.get(position).getUsr_svc_identifier());
            viewHolder.getTxt_product_title().setText(mDataSet.get(position).getUsr_svc_name());
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

    }

    /**
     * Asks for the login password before saving. The confirm field is hidden and the entry must
     * pass a 4..20 length check. The dialog then closes, and the entry is compared exactly with
     * "password" in Util.loginPreferences. A mismatch shows an error and stops; a match runs
     * validateData. The dialog is stored in dialog and, unlike showErrorPopup, can be dismissed
     * with Back.
     */
    public void showConfirmPassPopup() {
        try {
            if (!getActivity().isFinishing()) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.popup_confirm_password_alert, null);

                Button dismisstButton = dialogLayout.findViewById(R.id.btn_submit);
                TextInputLayout txtIn_password = dialogLayout.findViewById(R.id.txtIn_new_password);
                TextInputLayout txtIn_password_confirm = dialogLayout.findViewById(R.id.txtIn_password_confirm);
                txtIn_password_confirm.setVisibility(View.GONE);
                dismisstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Validator.ValidateModel> validate = new ArrayList<>();
                        validate.add(new Validator.ValidateModel(txtIn_password.getEditText(), "mobile", "Password", 4, 20
                                , "Password can not be less than 4 numbers"));
                        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validate)) {

                            if (!getActivity().isFinishing() && dialog != null) {
                                dialog.dismiss();
                            }

                            if(!txtIn_password.getEditText().getText().toString().equals(
                                    Util.loginPreferences(getActivity()).getString("password", ""))
                                    && getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "Password Error", "Password does not match with you login password").setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                                return;
                            }

                            validateData(txtIn_password.getEditText().getText().toString());
                        }
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(dialogLayout);
                dialog = builder.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks a Yes or No question about de-linking the named service. Each button closes the dialog
     * before calling onUnlink or onCancel. If building the dialog throws, the exception is printed
     * and neither callback runs.
     */
    public void showConfirmUnlink(String service, SMUnlinkCallBack smUnlinkCallBack) {
        try {
            if (!getActivity().isFinishing()) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.popup_notification_two_option_exclamation, null);

                Button dismisstButton = dialogLayout.findViewById(R.id.btn_one);
                Button btn_two = dialogLayout.findViewById(R.id.btn_two);
                TextView txt_message = dialogLayout.findViewById(R.id.txt_amount);
                TextView txt_header = dialogLayout.findViewById(R.id.txt_title);
                ImageView img_icon = (ImageView) dialogLayout.findViewById(R.id.imageView4);
                img_icon.setBackgroundResource(R.drawable.img_icon_notification_exclamation);

                dismisstButton.setText("Yes");
                btn_two.setText("No");
                // The service name is placed into the question as given.
                txt_message.setText("Do you want to de-link your " + service + "?");
                txt_header.setText("Are you sure?");
                dismisstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getActivity().isFinishing() && dialogConf != null) {
                            dialogConf.dismiss();
                        }

                        smUnlinkCallBack.onUnlink();
                    }
                });

                btn_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getActivity().isFinishing() && dialogConf != null) {
                            dialogConf.dismiss();
                        }

                        smUnlinkCallBack.onCancel();
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(dialogLayout);
                dialogConf = builder.show();
                dialogConf.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
