/*
 * Shows and edits the signed-in user's profile: name, CNIC, address, mobile number, e-mail, date
 * of birth, and a province, district and city cascade, with two RecyclerViews below the form. On
 * resume the fields are filled either from the User singleton or from values this fragment wrote
 * to the default SharedPreferences on its last pause; those saved values are erased in onDestroy.
 * Saving starts with a password popup that compares the typed password with the stored login
 * password, then validates the fields and posts them to the update-profile endpoint. After a
 * successful save, a pending "val_action" preference can lead into order validation and
 * processing, ending on an order summary; otherwise a success popup sends the user back. Picking a
 * province filters districts from the cached district response, and picking a district filters
 * cities the same way.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.zendaza.main.model.request.UpdateProfileRequestModel;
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
 * Spinner listeners, network callbacks and lifecycle methods all read and write the fields below,
 * so a change to one flag or cached response affects several methods.
 */
public class MyProfileFragment extends Fragment {

    private final String TAG_A = MyProfileFragment.class.getName();
    private NestedScrollView parentView;
    private TextInputLayout txt_name, txt_cnic_num, txt_address, txt_number, txt_user_email, txt_dob;
    /**
     * Names shown in the district spinner, with the "District" placeholder at position 0.
     * filterDistricts rebuilds it, and the district listener and setUserDistrictInfo use it to
     * turn a spinner position back into a district name.
     */
    private List districtList = null;
    private List<com.zendaza.main.model.response.AddressModel> provinceList = null;
    /**
     * Names shown in the city spinner, with the "City" placeholder at position 0; filterCities
     * rebuilds it and setUserCityInfo searches it by name to find the position to select.
     */
    private List cityList = null;
    /**
     * Keyed by city id, and the value is that city's index in the cities response, not its
     * position in the spinner.
     */
    private Map<Integer, Integer> cityMap = null;
    private Map<Integer, Integer> provinceMap = null;
    /**
     * Keyed by district id, with the district's index in the district response as the value;
     * loadDistrict(int) uses it to turn the user's district id into a selection.
     */
    private Map<Integer, Integer> districtMap = null;
    /**
     * Maps district id to district name for the districts accepted by the last filterDistricts
     * call; cityNameMap does the same for cities in filterCities.
     */
    private Map<Integer, String> districtNameMap = null;
    private Map<Integer, String> cityNameMap = null;
    private Button btn_update, btn_change_password;
    /**
     * Cached location responses. onCreateView sets them to empty instances, and the load callbacks
     * overwrite them with server responses.
     */
    private AddressModel provincesResponseModel;
    private DistrictsResponseModel districtsResponseModel;
    private CitiesResponseModel citiesResponseModel;
    private Spinner spinnerProvince, spinnerDistrict, spinnerCity;
    private boolean isProvincesLoaded = false;
    /**
     * isDistrictsLoaded and isCitiesLoaded become true in the success callbacks of loadDistrict()
     * and loadCities(). Until then, the province and district listeners enable the next spinner
     * but leave its list alone.
     */
    private boolean isDistrictsLoaded = false;
    private boolean isCitiesLoaded = false;
    /**
     * These flags record that the user's stored district or city has already been selected once.
     * They stop setUserDistrictInfo and setUserCityInfo from selecting it again on every refilter,
     * and the city step waits for the district flag to be set.
     */
    private boolean isWhenLoadingProvinceSelected = false;
    private boolean isWhenLoadingDistrictSelected = false;
    private boolean isWhenLoadingCitySelected = false;
    /**
     * In each array the first entry is the placeholder at spinner position 0. Every listener and
     * check in this class treats position 0 as "nothing chosen".
     */
    private String[] genderArr = new String[]{"Gender *", "Male", "Female"};
    private String[] provinceArr = new String[]{"Province"};
    private String[] cityArr = new String[]{"City"};
    private String[] districtArr = new String[]{"District"};
    protected RecyclerView mRecyclerView, mProfileRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager, mLayoutManagerProfile;
    private View rootView;
    /**
     * Profile data used to preselect the user's district and city; both preselection helpers and
     * both filtered loaders skip that step while it is null.
     */
    private UserFullProfileResponseModel.Data userData;
    private List<LinkedServiceResponseModel.UserServices> likedServiceData;
    //Facebook
    private LoginButton loginButtonFB;
    /**
     * Facebook and Google sign-in members; no code in this class uses them.
     */
    private CallbackManager callbackManager;
    private static final int REQUEST_CODE_FB = 64206;
    private List<String> permissionNeeds = Arrays.asList("user_photos", "email", "user_birthday", "public_profile");
    //Google
    GoogleSignInOptions gso;
    private GoogleSignInClient mGoogleSignInClient;
    private static final int RC_SIGN_IN = 9001;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static final String TAG = "RecyclerViewFragment";
    /**
     * Bundle key that onSaveInstanceState writes the layout type under and onCreateView reads
     * back.
     */
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    /**
     * Column count used for both lists when the grid layout type is chosen.
     */
    private static final int SPAN_COUNT = 2;
    private static final int DATASET_COUNT = 60;

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Layout type last applied by setRecyclerViewLayoutManager, and saved across configuration
     * changes by onSaveInstanceState.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;

    protected CustomAdapter mAdapter;
    private List<String> mDataSet;

    /**
     * Inflates the form, finds the views, installs every listener and returns the root; it loads
     * no profile data. onResume runs after this and fills the fields, so every view and the
     * preferences field must be assigned here first.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);
        rootView.setTag(TAG);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_linked_service);
        mProfileRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_linked_profile);
        // preferences is read by onResume, the preselection helpers, filterDistricts, filterCities
        // and the submit callback, so it has to be set before any of them run.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // These begin as empty models; the load callbacks later replace them, and filterDistricts
        // and filterCities check them for null.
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
        // Removing the key listener stops typed input but leaves the field clickable, so a date
        // can only come from the picker opened by the click listener below.
        txt_dob.getEditText().setKeyListener(null);
        btn_update = (Button) rootView.findViewById(R.id.btn_update);
        btn_change_password = (Button) rootView.findViewById(R.id.btn_next);
        TextView txt_user_main_email = (TextView) rootView.findViewById(R.id.txt_user_main_email);
        // The header e-mail comes from the User singleton, not from the editable e-mail field, so
        // editing the field does not change it.
        txt_user_main_email.setText(User.getInstance().getUsr_email());

        TextView privacy_link = (TextView) rootView.findViewById(R.id.privacy_link);
        privacy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new NativeWebViewFragment(),
                        "https://company.example/privacypolicy");
            }
        });
        // Each spinner starts with a one-item adapter that holds only its placeholder.
        // filterDistricts and filterCities later put in adapters built from the filtered lists.
        spinnerProvince = (Spinner) rootView.findViewById(R.id.spinner_province);
        spinnerCity = (Spinner) rootView.findViewById(R.id.et_email);
        spinnerDistrict = (Spinner) rootView.findViewById(R.id.spinner_district);

        ArrayAdapter<String> adapterProvince = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_form, provinceArr);
        ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_form, cityArr);
        ArrayAdapter<String> adapterDistrict = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_form, districtArr);

        // Specify the layout to use when the list of choices appears
        adapterProvince.setDropDownViewResource(R.layout.spinner_dropdown_item);
        adapterCity.setDropDownViewResource(R.layout.spinner_dropdown_item);
        adapterDistrict.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinnerProvince.setAdapter(adapterProvince);
        spinnerCity.setAdapter(adapterCity);
        spinnerDistrict.setAdapter(adapterDistrict);
        // Update does not submit straight away: it opens the password popup, and only a matching
        // password leads to validateData and submitData.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmPassPopup();
            }
        });
        // Puts a mask of 5 digits, dash, 7 digits, dash, 1 digit on the CNIC field. Its value
        // callback is empty, so the mask only shapes the text; the TextWatcher added further down
        // also inserts dashes.
        MaskedTextChangedListener.Companion.installOn(txt_cnic_num.getEditText(), "[00000]-[0000000]-[0]",
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean b, @NonNull String s, @NonNull String s1) {
                    }
                });
        // Clears the field whenever its only character is not "0". Typing "3" first leaves the
        // field empty, and typing "0" keeps it. The check runs only at length 1, and setText("")
        // calls the watcher again at length 0, where nothing happens.
        txt_number.getEditText().addTextChangedListener(new TextWatcher() {
            int prevL = 0;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                prevL = txt_number.getEditText().getText().toString().length();
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // The mobile number has to start with 0
                if (txt_number.getEditText().length() == 1) {
                    if (!txt_number.getEditText().getText().toString().equalsIgnoreCase("0")) {
                        txt_number.getEditText().setText("");
                    }
                }
            }
        });
        // Opens a date picker set to myCalendar, which holds the current date until a date is
        // picked and the last picked date after that. Being non-cancelable means a back press or
        // an outside tap does not close it.
        txt_dob.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new ChangePasswordFragment());
            }
        });
        // Either argument flag hides the change-password button. The same flags later decide, in
        // submitData's success popup, how far back to navigate.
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

        // Nested scrolling is turned off so both lists scroll with the surrounding
        // NestedScrollView instead of scrolling on their own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mProfileRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        // Brings back the layout type saved by onSaveInstanceState. The
        // setRecyclerViewLayoutManager call below then sets the type it is given.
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
        // Attaches mAdapter to the first list, then builds new layout managers for both lists.
        mRecyclerView.setAdapter(mAdapter);
        setRecyclerViewLayoutManager(LayoutManagerType.LINEAR_LAYOUT_MANAGER);

        // Adds a dash when the text grows to length 5 or 13, and only while the user types forward
        // (prevL is the length before the edit). Typing 12345 gives "12345-". After seven more
        // digits the length reaches 13 and a second dash is added. One final digit gives a
        // 15-character value such as 12345-1234567-1. The setText call runs the watcher again at
        // length 6 or 14, so it does not loop, and setSelection puts the cursor after the new
        // dash.
        txt_cnic_num.getEditText().addTextChangedListener(new TextWatcher() {
            int prevL = 0;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                prevL = txt_cnic_num.getEditText().getText().toString().length();
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Insert the CNIC dashes while typing forward
                if (prevL < txt_cnic_num.getEditText().length()) {
                    if (txt_cnic_num.getEditText().length() == 5 || txt_cnic_num.getEditText().length() == 13) {
                        txt_cnic_num.getEditText().setText(txt_cnic_num.getEditText().getText() + "-");
                        txt_cnic_num.getEditText().setSelection(txt_cnic_num.getEditText().getText().length());
                    }
                }
            }
        });
        // Choosing the placeholder resets district and city to position 0 and disables both.
        // Choosing a province refilters the districts (only if the district response has loaded),
        // resets the city, and enables the district spinner while keeping city disabled until a
        // district is picked. setSelection notifies a spinner's own listener when its position
        // changes, so these resets can also run the district listener.
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                if (position == 0) {
                    spinnerDistrict.setSelection(0);
                    spinnerCity.setSelection(0);
                    spinnerDistrict.setEnabled(false);
                    spinnerCity.setEnabled(false);
                } else {
                    if (isDistrictsLoaded) {
                        // The province is read from the province response at the same index as the
                        // selected spinner position, and its id limits filterDistricts to that
                        // province's districts.
                        int province_id = provincesResponseModel.getData().getProvinces().get(spinnerProvince.getSelectedItemPosition()).getLoc_province_id();
                        filterDistricts(province_id);
                    }
                    spinnerCity.setSelection(0);
                    spinnerDistrict.setEnabled(true);
                    spinnerCity.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Position 0 resets and disables the city spinner. Any other position enables it and, once
        // cities have loaded, refilters them for the chosen district.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                if (position == 0) {
                    spinnerCity.setSelection(0);
                    spinnerCity.setEnabled(false);
                } else {
                    // The district id is found by matching the chosen name against every district
                    // in the full response. If names repeat, the last match wins. If nothing
                    // matches, the id stays 0 and filterCities(0) lists only cities whose district
                    // id is 0.
                    int district_id = 0;
                    if (isCitiesLoaded) {
                        for (DistrictsResponseModel.Data.Districts dis : districtsResponseModel.getData().getDistricts()) {
                            if (districtList.get(position).equals(dis.getLoc_district_name())) {
                                district_id = (dis.getLoc_district_id());
                            }
                        }
                        filterCities(district_id);
                    }
                    spinnerCity.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        return rootView;
    }

    /**
     * Edits saved on the last pause take priority over the cached user data here. Spinner
     * positions are not restored in this method; filterDistricts and filterCities do that while
     * "is_edited" is still true.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen event through Util each time the screen becomes visible.
        Util.getInstance().sendEvent(getActivity(), "My Account", "My Profile > View / Update Profile");
        // Edits saved at the last pause are put back instead of the cached user values.
        if (preferences.getBoolean("is_edited", false)) {
            txt_name.getEditText().setText(preferences.getString("full_name", ""));
            txt_cnic_num.getEditText().setText(preferences.getString("cnic_name", ""));
            txt_address.getEditText().setText(preferences.getString("address", ""));
            txt_dob.getEditText().setText(preferences.getString("picked_date", ""));
            txt_number.getEditText().setText(preferences.getString("mobile_number", ""));
            txt_user_email.getEditText().setText(preferences.getString("email", ""));
        } else {
            loadUserFull();
        }
    }

    /**
     * Saving on every pause lets the form come back with its unsaved edits, for example after the
     * user returns from the change-password or verification screens.
     */
    @Override
    public void onPause() {
        super.onPause();
        userSharedPreferenceManager();
    }

    /**
     * Writes each text field and the three spinner positions, then sets "is_edited" so onResume,
     * setUserData and the filter methods use these values. commit() writes synchronously, so the
     * values are stored before the next onResume can read them.
     */
    private void userSharedPreferenceManager() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        editor.putString("full_name", txt_name.getEditText().getText().toString());
        editor.putString("cnic_name", txt_cnic_num.getEditText().getText().toString());
        editor.putString("address", txt_address.getEditText().getText().toString());
        editor.putString("picked_date", txt_dob.getEditText().getText().toString());
        editor.putString("mobile_number", txt_number.getEditText().getText().toString());
        editor.putString("email", txt_user_email.getEditText().getText().toString());
        // Positions are stored, not ids, so they only point to the right entries when the filtered
        // lists are rebuilt in the same order. The district position uses the key "destruct",
        // which filterDistricts reads back.
        editor.putInt("city", spinnerCity.getSelectedItemPosition());
        editor.putInt("destruct", spinnerDistrict.getSelectedItemPosition());
        editor.putInt("province", spinnerProvince.getSelectedItemPosition());
        editor.putBoolean("is_edited", true);
        editor.commit();
    }

    /**
     * Clearing on destroy means a new instance of this screen starts from the User data, not from
     * edits left by an earlier instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSharedPreferences();
    }

    /**
     * Removes every key that userSharedPreferenceManager writes, "is_edited" first, each with its
     * own synchronous commit. Other preferences, such as "val_action", are not touched.
     */
    private void clearSharedPreferences() {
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
     * Holds the picked date between dialog openings. It starts at the time the fragment was
     * created and changes only in onDateSet.
     */
    final Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = null;
    /**
     * Copies the picked year, month and day into myCalendar and then shows the new date.
     * monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * Formats the date as dd/MM/yyyy with Locale.US, so digits stay ASCII whatever the device
     * locale is, and passes the text through Util.parseDOB before showing it. Picking 5 March 2000
     * formats as "05/03/2000" before that conversion.
     */
    private void updateLabel() {

        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        txt_dob.getEditText().setText(Util.parseDOB(sdf.format(myCalendar.getTime())));
        datePickerDialog = null;
    }

    /**
     * Selects the user's stored district once, after the district list is filled. It does nothing
     * while saved edits are pending, because filterDistricts then restores the saved position
     * instead. The non-short-circuit & still requires all four conditions to be true.
     */
    private void setUserDistrictInfo() {
        if (preferences.getBoolean("is_edited", false)) {
            return;
        }
        if (isWhenLoadingProvinceSelected & isProvincesLoaded & isDistrictsLoaded & !isWhenLoadingDistrictSelected) {
            if (userData != null) {
                if (userData.getUsr_district_id() != 0) {
                    String getDistrictName = "";
                    // Finds the name of the user's district id in the full response; the last
                    // match wins. The loop below then selects the spinner entry with that name and
                    // sets the flag that lets setUserCityInfo run.
                    for (int i = 0; i < districtsResponseModel.getData().getDistricts().size(); i++) {
                        if (userData.getUsr_district_id() == districtsResponseModel.getData().getDistricts().get(i).getLoc_district_id()) {
                            getDistrictName = districtsResponseModel.getData().getDistricts().get(i).getLoc_district_name();
                        }
                    }
                    for (int index = 0; index < districtList.size(); index++) {
                        if (getDistrictName.equals(districtList.get(index))) {
                            spinnerDistrict.setSelection(index);
                            isWhenLoadingDistrictSelected = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the user's stored city once, and only after the district was selected from user data
     * and both responses have loaded. It matches by id to get a name, then by name to get a
     * spinner position, in the same way as setUserDistrictInfo.
     */
    private void setUserCityInfo() {
        if (isWhenLoadingDistrictSelected & isDistrictsLoaded & isCitiesLoaded & !isWhenLoadingCitySelected) {
            if (userData != null) {
                if (userData.getUsr_city_id() != 0) {
                    String getCityName = "";
                    for (int i = 0; i < citiesResponseModel.getData().getCities().size(); i++) {
                        if (userData.getUsr_city_id() == citiesResponseModel.getData().getCities().get(i).getLoc_city_id()) {
                            getCityName = citiesResponseModel.getData().getCities().get(i).getLoc_city_name();
                        }
                    }
                    for (int index = 0; index < cityList.size(); index++) {
                        if (getCityName.equals(cityList.get(index))) {
                            spinnerCity.setSelection(index);
                            isWhenLoadingCitySelected = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the spinners in the order city, district, province, and shows a popup for the first
     * one still at position 0. Every failure path re-enables btn_update so the user can try again.
     * Only when all three are chosen does it run the field rules, and it submits only if Validator
     * accepts every field.
     */
    private void validateData(String password, String confirm_password) {
        if (spinnerCity.getSelectedItemPosition() == 0) {
            btn_update.setEnabled(true);
            Button btn = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a City.");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.getInstance().hidePopup(getActivity());
                }
            });
        } else {
            if (spinnerDistrict.getSelectedItemPosition() == 0) {
                btn_update.setEnabled(true);
                Button btn = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a District.");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            } else {
                if (spinnerProvince.getSelectedItemPosition() == 0) {
                    btn_update.setEnabled(true);
                    Button btn = Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select a Province.");
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                } else {
                    // Each entry pairs a field with a rule kind, a label, length limits and
                    // messages, and Validator checks them all in one call.
                    List<Validator.ValidateModel> validateModelList = new ArrayList<>();
                    validateModelList.add(new Validator.ValidateModel(txt_name.getEditText(), "mobile", "Name", 4, 50, "Name can not be less than 4 characters"));
                    // The pattern needs 5 characters, a dash, 7 characters, a dash and 1 digit,
                    // for example 12345-1234567-1, which is 15 characters long, within the 13 to
                    // 15 range.
                    validateModelList.add(new Validator.ValidateModel(txt_cnic_num.getEditText(), "regx", "CNIC No", "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$", 13, 15, "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));
                    validateModelList.add(new Validator.ValidateModel(txt_address.getEditText(), "mobile", "Address", 10, 100, "Address can not be less than 10 characters"));
                    // Minimum and maximum are both 11, so the number must be exactly 11
                    // characters, and the mobile watcher above makes it start with 0.
                    validateModelList.add(new Validator.ValidateModel(txt_number.getEditText(), "mobile", "Mobile Number", 11, 11, "Mobile number can not be less than 11 numbers"));
                    validateModelList.add(new Validator.ValidateModel(txt_user_email.getEditText(), "email", "E-mail"));
                    // Date of birth must match yyyy-MM-dd here, for example 2000-03-05, with a
                    // month from 01 to 12 and a day from 01 to 31.
                    validateModelList.add(new Validator.ValidateModel(txt_dob.getEditText(), "mobile", "Date of Birth", "^\\d{4}\\-(0[1-9]|1[012])\\-(0[1-9]|[12][0-9]|3[01])$", 4, 15, "Date of Birth has to be yyyy-MM-dd format", "Date of Birth has to be yyyy-MM-dd format"));

                    if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {
                        submitData(password, confirm_password);
                    } else {
                        btn_update.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Used by the password popup. It has no spinner checks, and the date of birth only needs a
     * length from 4 to 15. The confirmed password is passed as both the current and the new
     * password.
     */
    private void validateData(String password) {
        List<Validator.ValidateModel> validateModelList = new ArrayList<>();
        validateModelList.add(new Validator.ValidateModel(txt_name.getEditText(), "mobile", "Name", 4, 50, "Name can not be less than 4 characters"));
        validateModelList.add(new Validator.ValidateModel(txt_cnic_num.getEditText(), "regx", "CNIC No", "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$", 13, 15, "Not a valid CNIC Number", "CNIC No can not be less than 13 numbers"));
        validateModelList.add(new Validator.ValidateModel(txt_address.getEditText(), "mobile", "Address", 10, 100, "Address can not be less than 10 characters"));
        validateModelList.add(new Validator.ValidateModel(txt_number.getEditText(), "mobile", "Mobile Number", 11, 11, "Mobile number can not be less than 11 numbers"));
        validateModelList.add(new Validator.ValidateModel(txt_user_email.getEditText(), "email", "E-mail"));
        validateModelList.add(new Validator.ValidateModel(txt_dob.getEditText(), "mobile", "Date of Birth", 4, 15, "Date of Birth can not be less than 4 numbers"));

        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {
            submitData(password, password);
        } else {
            btn_update.setEnabled(true);
        }
    }

    /**
     * Fills the form from saved edits when "is_edited" is set, and from the server data otherwise;
     * either way it decides which fields stay editable.
     */
    private void setUserData(UserFullProfileResponseModel.Data data) {
        if (preferences.getBoolean("is_edited", false)) {
            txt_name.getEditText().setText(preferences.getString("full_name", " "));
            txt_cnic_num.getEditText().setText(preferences.getString("cnic_name", " "));
            txt_address.getEditText().setText(preferences.getString("address", " "));
            txt_dob.getEditText().setText(preferences.getString("picked_date", ""));
            txt_number.getEditText().setText(preferences.getString("mobile_number", " "));
            txt_user_email.getEditText().setText(preferences.getString("email", " "));
            if (data.getUsr_mobile_conf() == 1) {
            } else if (data.getUsr_mobile_conf() == 0) {
            }

            // CNIC is locked only when the server holds a non-empty CNIC and the user type is
            // "FULL"; a null or empty CNIC, or any other type, keeps it editable.
            if (data.getUsr_cnic() != null) {
                if (data.getUsr_cnic().equals("")) {
                    txt_cnic_num.getEditText().setEnabled(true);
                } else {
                    if (data.getUsr_type().equals("FULL")) {
                        txt_cnic_num.getEditText().setEnabled(false);
                    } else {
                        txt_cnic_num.getEditText().setEnabled(true);
                    }
                }
            } else {
                txt_cnic_num.getEditText().setEnabled(true);
            }

            // E-mail first follows the same rule as CNIC. Then usr_email_conf overrides it: 1
            // locks the field and 0 unlocks it. For example, a non-empty e-mail on a non-FULL user
            // starts enabled, and a conf value of 1 then disables it. Any other conf value keeps
            // the first decision.
            if (data.getUsr_email() != null) {
                if (data.getUsr_email().equals("")) {
                    txt_user_email.getEditText().setEnabled(true);
                } else {
                    if (data.getUsr_type().equals("FULL")) {
                        txt_user_email.getEditText().setEnabled(false);
                    } else {
                        txt_user_email.getEditText().setEnabled(true);
                    }
                }
            } else {
                txt_user_email.getEditText().setEnabled(true);
            }

            if (data.getUsr_email_conf() == 1) {
                txt_user_email.getEditText().setEnabled(false);
            } else if (data.getUsr_email_conf() == 0) {
                txt_user_email.getEditText().setEnabled(true);
            }
        } else {
            if (data.getUsr_mobile_conf() == 1) {
            } else if (data.getUsr_mobile_conf() == 0) {
            }
            // Without saved edits, each field takes the server value directly. The lock rule above
            // still applies to CNIC and, below, to e-mail.
            txt_name.getEditText().setText(data.getUsr_full_name());

            if (data.getUsr_cnic() != null) {
                if (data.getUsr_cnic().equals("")) {
                    txt_cnic_num.getEditText().setEnabled(true);
                } else {
                    if (data.getUsr_type().equals("FULL")) {
                        txt_cnic_num.getEditText().setEnabled(false);
                    } else {
                        txt_cnic_num.getEditText().setEnabled(true);
                    }
                }
            } else {
                txt_cnic_num.getEditText().setEnabled(true);
            }

            txt_cnic_num.getEditText().setText(data.getUsr_cnic());

            txt_address.getEditText().setText(data.getUsr_address());

            txt_number.getEditText().setText(data.getUsr_phone());

            txt_user_email.getEditText().setText(data.getUsr_email());
            txt_dob.getEditText().setText(data.getUsr_dob());

            if (data.getUsr_email_conf() == 1) {
                txt_user_email.getEditText().setEnabled(false);
            } else if (data.getUsr_email_conf() == 0) {
                txt_user_email.getEditText().setEnabled(true);
            }
        }
    }


    /**
     * Reads the scroll position from the current manager, builds a new pair of managers of the
     * requested type, and scrolls both lists to that position. Each list gets its own instance
     * because a RecyclerView LayoutManager can be attached to only one RecyclerView.
     */
    public void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            // The cast also works when a grid is attached, because GridLayoutManager extends
            // LinearLayoutManager.
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }
        if (mProfileRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }


        // Any type other than grid falls back to linear, so mCurrentLayoutManagerType always ends
        // up as one of the two enum values.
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
     * Saves only the layout type; the form contents are kept in SharedPreferences by onPause
     * instead.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a non-cancelable error dialog and returns its button so the caller can set its own
     * click action. By default the button dismisses the dialog. It returns null if the activity is
     * finishing or if building the dialog throws, because the exception is printed and swallowed.
     */
    public Button showErrorPopup(Activity activity, String title, String msg) {
        Button btnViewById = null;
        try {
            if (!activity.isFinishing()) {
                final View alertDialogView = activity.getLayoutInflater().inflate(R.layout.popup_notification_error, null);
                Button btn_submit = alertDialogView.findViewById(R.id.btn_submit);
                btnViewById = btn_submit;

                TextView txt_title_popup = alertDialogView.findViewById(R.id.txt_title);
                TextView txt_amount = alertDialogView.findViewById(R.id.txt_amount);
                txt_title_popup.setText(title);
                txt_amount.setText(msg);

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setView(alertDialogView);
                // The dialog is stored in the shared dialog field, which showConfirmPassPopup also
                // writes and hidePopup dismisses, so opening one replaces the reference to the
                // other.
                dialog = alertDialogBuilder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btnViewById;
    }

    /**
     * Dismisses the dialog in the shared field if it is showing. With a null activity it dismisses
     * without further checks, and with a finishing activity it does nothing.
     */
    public void hidePopup(Activity activity) {
        if (activity == null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * dialog is shared by showErrorPopup, showConfirmPassPopup and hidePopup; dialogConf belongs
     * only to showConfirmUnlink.
     */
    private AlertDialog dialog;
    private AlertDialog dialogConf;

    /**
     * Reads every field at call time and posts them with the two passwords to the update-profile
     * endpoint. The e-mail field fills both e-mail slots of the request. Util.showLoading here is
     * matched by Util.hidePopup at the start of every callback.
     */
    void submitData(String currentPassword, String password) {
        String user_id = User.getInstance().getUsr_id();
        String email = txt_user_email.getEditText().getText().toString();
        String cnic_no = txt_cnic_num.getEditText().getText().toString();
        String user_email = txt_user_email.getEditText().getText().toString();
        String mobile_no = txt_number.getEditText().getText().toString();
        String full_name = txt_name.getEditText().getText().toString();
        String address = txt_address.getEditText().getText().toString();
        String dob = txt_dob.getEditText().getText().toString();
        UpdateProfileRequestModel postModel = new UpdateProfileRequestModel(user_id, currentPassword, password, email, cnic_no, user_email, mobile_no, full_name, address, dob);
        Util.getInstance().showLoading(getActivity());
        // Passing new String() as the response type goes with onSuccess casting the response to
        // String and showing it as the success message.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                UrlManager.API_UPDATE_PROFILE,
                "POST",
                "application/x-www-form-urlencoded",
                postModel,
                new String(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(getActivity());
                        String model = (String) response;
                        // A pending "val_action" of "MIN" or "EXIST_MIN" sends the user into order
                        // validation with a shop id read from a different preference key for each
                        // action; the shop id defaults to 0 when the key is missing. Any other
                        // value shows the success popup.
                        if (preferences.getString("val_action", "").equals("MIN")) {
                            int shop_id = preferences.getInt("val_shop_id_u", 0);
                            validateAndPrecess(shop_id);
                        } else if (preferences.getString("val_action", "").equals("EXIST_MIN")) {
                            int shop_id = preferences.getInt("val_shop_id_g", 0);
                            validateAndPrecess(shop_id);
                        } else {
                            Button button = Util.getInstance().showSuccessPopup(
                                    getActivity(),
                                    "Success!",
                                    model);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                    // Closing the success popup goes back one screen for
                                    // "only_update_profile", or calls backAction five times when
                                    // the user came from the order summary. With neither flag set,
                                    // it stays on this screen.
                                    if (getArguments() != null) {
                                        if (getArguments().getBoolean("only_update_profile", false)) {
                                            ((DashBoardActivity) getActivity()).backAction();
                                        } else if (getArguments().getBoolean("came_from_order_summary")) {
                                            for (int i = 0; i < 5; i++) {
                                                ((DashBoardActivity) getActivity()).backAction();
                                            }
                                        }
                                    }

                                }
                            });
                        }


                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        Util.getInstance().hidePopup(getActivity());
                        // Server errors use the error code as the popup title and the error text
                        // as its message. The popup appears only while this fragment is still
                        // attached and has a view.
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(getActivity(), ((DefaultResponseError) response).getData().getError_code(), ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(getActivity(), errorCode, msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Sends a verification request for the mobile number or the e-mail, matched
     * case-insensitively, using the text in that field. Any other type leaves the request data
     * null. The user id is parsed with Integer.parseInt, which throws NumberFormatException if the
     * stored id is not numeric.
     */
    private void requestVerification(String type) {
        Util.getInstance().showLoading(getActivity());
        RequestVerificationRequestModel.Data data = null;
        if (type.equalsIgnoreCase("mobile")) {
            int usr_id = Integer.parseInt(User.getInstance().getUsr_id());
            String handle = txt_number.getEditText().getText().toString();
            data = new RequestVerificationRequestModel.Data(usr_id, type, handle, "MOB_Android");
        } else if (type.equalsIgnoreCase("email")) {
            int usr_id = Integer.parseInt(User.getInstance().getUsr_id());
            String handle = txt_user_email.getEditText().getText().toString();
            data = new RequestVerificationRequestModel.Data(usr_id, type, handle, "MOB_Android");
        }
        RequestVerificationRequestModel postModel = new RequestVerificationRequestModel(data);

        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/user/?action=request_verification",
                "POST",
                "application/x-www-form-urlencoded",
                postModel,
                new RequestVerificationResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(getActivity());
                        RequestVerificationResponseModel model = (RequestVerificationResponseModel) response;
                        Button button = Util.getInstance().showSuccessPopup(
                                getActivity(),
                                "Success!",
                                model.getData().getMessage());
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                                // Closing the success popup opens the confirmation screen with the
                                // type and the contact id from the response. For e-mail it also
                                // passes the address, read from the field at click time.
                                if (type.equalsIgnoreCase("mobile")) {
                                    loadFrag(new ConfirmVerificationFragment(), type, model.getData().getUsr_cntct_id());
                                } else if (type.equalsIgnoreCase("email")) {
                                    loadFrag(new ConfirmVerificationFragment(), type, model.getData().getUsr_cntct_id(), txt_user_email.getEditText().getText().toString());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(getActivity(), ((DefaultResponseError) response).getData().getError_code(), ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(getActivity(), errorCode, msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Copies each non-null value from the User singleton into its field, so a null value leaves
     * whatever text the field already had.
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
            // Date of birth goes through Util.parseDOB, the same as a picked date in updateLabel.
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
     * Replaces the content container with frag and adds the change to the back stack, so Back
     * returns here. The call returns without doing anything while
     * DashBoardActivity.isTransactionSafe is false. When offline with a view present, it shows a
     * popup and stops; when offline with no view, it skips the popup and carries on with the
     * transaction.
     */
    private void loadFrag(Fragment frag) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        FragmentManager fManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        //apply animation here
        fTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        // The fragment's class name is used as its tag, so a later lookup by tag finds the most
        // recent screen of that class.
        String tag = frag.getClass().getName();

        fTransaction.replace(R.id.content_container, frag, tag);
        fTransaction.addToBackStack(null);
        fTransaction.commit();
    }

    /**
     * Same navigation as loadFrag(Fragment), but first passes "type" and "usr_cntct_id" to the new
     * fragment through its arguments.
     */
    private void loadFrag(Fragment frag, String type, int cnic_id) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        FragmentManager fManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        //apply animation here
        fTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        String tag = frag.getClass().getName();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("usr_cntct_id", cnic_id);
        frag.setArguments(bundle);


        fTransaction.replace(R.id.content_container, frag, tag);
        fTransaction.addToBackStack(null);
        fTransaction.commit();
    }

    /**
     * Same as the type and id variant, with the address added under "email".
     */
    private void loadFrag(Fragment frag, String type, int cnic_id, String email) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        FragmentManager fManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        //apply animation here
        fTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        String tag = frag.getClass().getName();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("usr_cntct_id", cnic_id);
        bundle.putString("email", email);
        frag.setArguments(bundle);


        fTransaction.replace(R.id.content_container, frag, tag);
        fTransaction.addToBackStack(null);
        fTransaction.commit();
    }

    /**
     * Same navigation, passing the address to open under the "link" argument key.
     */
    private void loadFrag(Fragment frag, String link) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        FragmentManager fManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        //apply animation here
        fTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);

        String tag = frag.getClass().getName();

        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        frag.setArguments(bundle);

        fTransaction.replace(R.id.content_container, frag, tag);
        fTransaction.addToBackStack(null);
        fTransaction.commit();
    }

    /**
     * Validates the pending order for shop_id. "PROCESS" then processes it and opens the order
     * summary, and "HAS_ERROR" goes back. Any other action, and every failure callback, leaves the
     * screen unchanged.
     */
    void validateAndPrecess(int shop_id) {
        Util.getInstance().validateOrder(getActivity(), shop_id, new ValidateOrderCallBack() {
            @Override
            public void onSuccess(ValidateOrderResponseModel response) {
                if (response.getAction().equals("PROCESS")) {
                    Util.getInstance().processOrder(getActivity(), shop_id, new PrecessOrderCallBack() {
                        @Override
                        public void onSuccess(ProcessOrderResponseModel response) {

                            OrderSummaryFragment fragHome = new OrderSummaryFragment();


                            Bundle bundle = new Bundle();
                            // The summary screen gets the whole processing response as a
                            // Parcelable, plus its action string.
                            bundle.putParcelable("ProcessOrderResponseModel", response);
                            bundle.putString("val_action", response.getAction());
                            fragHome.setArguments(bundle);
                            FragmentManager fManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fTransaction = fManager.beginTransaction();

                            //apply animation here
                            fTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right);

                            String tag = fragHome.getClass().getName();
                            fTransaction.replace(R.id.content_container, fragHome, tag);
                            fTransaction.addToBackStack(null);
                            fTransaction.commit();
                            // Removing "val_action" after the summary opens means the next profile
                            // save shows the plain success popup and does not start the order
                            // again. apply() writes it in the background.
                            editor.remove("val_action");
                            editor.apply();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {

                        }
                    });
                } else if (response.getAction().equals("HAS_ERROR")) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Caches the full city list and sets isCitiesLoaded. It does not change the spinner;
     * filterCities builds the visible list from this cache when a district is chosen.
     */
    private void loadCities() {
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/location/cities/",
                "GET",
                "application/x-www-form-urlencoded",
                null,
                new CitiesResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        citiesResponseModel = (CitiesResponseModel) response;
                        isCitiesLoaded = true;
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    ((DefaultResponseError) response).getData().getError_code(),
                                    ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    errorCode,
                                    msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Response indices of the districts that the last filterDistricts call accepted, in spinner
     * order, so spinner position p (from 1) matches filterdDis.get(p - 1).
     */
    private ArrayList<Integer> filterdDis = new ArrayList<>();

    /**
     * Builds the city list for one district from the cached response, installs it in the spinner,
     * and then tries to preselect the user's city. Example: cities X (district 7), Y (district 9)
     * and Z (district 7) with district_id 7 give the list "City", X, Z, and cityMap maps X's id to
     * 0 and Z's id to 2.
     */
    private void filterCities(int district_id) {
        cityList = new ArrayList<>();
        cityMap = new HashMap<>();
        cityNameMap = new HashMap<>();

        cityList.add(cityArr[0]);
        if (citiesResponseModel != null) {
            for (int index = 0; index < citiesResponseModel.getData().getCities().size(); index++) {
                if (citiesResponseModel.getData().getCities().get(index).getLoc_city_district_id() == district_id) {
                    cityList.add(citiesResponseModel.getData().getCities().get(index).getLoc_city_name());
                    cityMap.put(citiesResponseModel.getData().getCities().get(index).getLoc_city_id(), index);
                    cityNameMap.put(citiesResponseModel.getData().getCities().get(index).getLoc_city_id(), citiesResponseModel.getData().getCities().get(index).getLoc_city_name());
                }
            }
            String[] districtNames = (String[]) cityList.toArray(new String[cityList.size()]);
            ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_form, districtNames);
            adapterCity.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerCity.setAdapter(adapterCity);
            setUserCityInfo();

            // Restoring the saved city position is the last step of bringing back saved edits, so
            // "is_edited" is cleared here and later refreshes use server data again.
            if (preferences.getBoolean("is_edited", false)) {
                spinnerCity.setSelection(preferences.getInt("city", 0));
                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                editor = preferences.edit();
                editor.putBoolean("is_edited", false);
                editor.commit();
            }
        }
    }

    /**
     * Builds the district list for one province from the cached response and installs it. Example:
     * A (province 1), B (province 2) and C (province 1) with province_id 1 give the list
     * "District", A, C, filterdDis [0, 2], and districtMap maps A's id to 0 and C's id to 2.
     */
    private void filterDistricts(int province_id) {
        districtList = new ArrayList<>();
        districtMap = new HashMap<>();
        districtNameMap = new HashMap<>();
        districtList.add(districtArr[0]);
        filterdDis.clear();
        if (districtsResponseModel != null) {
            for (int index = 0; index < districtsResponseModel.getData().getDistricts().size(); index++) {
                if (districtsResponseModel.getData().getDistricts().get(index).getLoc_province_id() == province_id) {
                    districtList.add(districtsResponseModel.getData().getDistricts().get(index).getLoc_district_name());
                    filterdDis.add(index);
                    districtMap.put(districtsResponseModel.getData().getDistricts().get(index).getLoc_district_id(), index);
                    districtNameMap.put(districtsResponseModel.getData().getDistricts().get(index).getLoc_district_id(), districtsResponseModel.getData().getDistricts().get(index).getLoc_district_name());
                }
            }
            String[] districtNames = (String[]) districtList.toArray(new String[districtList.size()]);
            ArrayAdapter<String> adapterDistrict = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_form, districtNames);
            adapterDistrict.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerDistrict.setAdapter(adapterDistrict);
            // Preselection runs first; while saved edits are pending, it returns at once and the
            // saved position is used instead. "is_edited" stays set here so filterCities can
            // restore the city next.
            setUserDistrictInfo();

            if (preferences.getBoolean("is_edited", false)) {
                spinnerDistrict.setSelection(preferences.getInt("destruct", 0));
            }
        }
    }

    /**
     * Fetches only one district's cities and rebuilds the spinner from them. Position 0 holds the
     * placeholder, and every other entry keeps its response index as its spinner position, which
     * cityMap records so the user's city id can become a selection directly.
     */
    private void loadCities(int district_id) {
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/location/cities/" + "?loc_city_district_id=" + district_id,
                "GET",
                "application/x-www-form-urlencoded",
                null,
                new CitiesResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        citiesResponseModel = (CitiesResponseModel) response;
                        cityList = new ArrayList<>();
                        cityMap = new HashMap<>();
                        if (citiesResponseModel != null) {
                            for (int index = 0; index < citiesResponseModel.getData().getCities().size(); index++) {
                                if (index == 0) {
                                    cityList.add(cityArr[index]);
                                } else {
                                    cityList.add(citiesResponseModel.getData().getCities().get(index).getLoc_city_name());
                                    cityMap.put(citiesResponseModel.getData().getCities().get(index).getLoc_city_id(), index);
                                }
                            }
                            String[] cityNames = (String[]) cityList.toArray(new String[cityList.size()]);
                            ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(getActivity(),
                                    R.layout.spinner_item_form, cityNames);
                            adapterCity.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            spinnerCity.setAdapter(adapterCity);

                            if (userData != null) {
                                if (userData.getUsr_city_id() != 0) {
                                    // The lookup unboxes the Integer from cityMap, so the user's
                                    // city id must be among the returned cities.
                                    spinnerCity.setSelection(cityMap.get(userData.getUsr_city_id()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    ((DefaultResponseError) response).getData().getError_code(),
                                    ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    errorCode,
                                    msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Caches the full district list and sets isDistrictsLoaded. The province listener filters this
     * cache, and nothing here changes the spinner.
     */
    private void loadDistrict() {
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/location/districts/",
                "GET",
                "application/x-www-form-urlencoded",
                null,
                new DistrictsResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        districtsResponseModel = (DistrictsResponseModel) response;
                        isDistrictsLoaded = true;
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    ((DefaultResponseError) response).getData().getError_code(),
                                    ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    errorCode,
                                    msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Fetches the districts of one province and rebuilds the spinner. Position 0 holds the
     * placeholder, and every other entry keeps its response index as its position, which
     * districtMap records so the user's district id can be selected directly.
     */
    private void loadDistrict(int province_id) {
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL + "/location/districts/" + "?loc_district_province_id=" + province_id,
                "GET",
                "application/x-www-form-urlencoded",
                null,
                new DistrictsResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        districtsResponseModel = (DistrictsResponseModel) response;
                        districtList = new ArrayList<>();
                        districtMap = new HashMap<>();
                        for (int index = 0; index < districtsResponseModel.getData().getDistricts().size(); index++) {
                            if (index == 0) {
                                districtList.add(districtArr[index]);
                            } else {
                                districtList.add(districtsResponseModel.getData().getDistricts().get(index).getLoc_district_name());
                                districtMap.put(districtsResponseModel.getData().getDistricts().get(index).getLoc_district_id(), index);
                            }
                        }
                        String[] districtNames = (String[]) districtList.toArray(new String[districtList.size()]);
                        ArrayAdapter<String> adapterDistrict = new ArrayAdapter<String>(getActivity(),
                                R.layout.spinner_item_form, districtNames);
                        adapterDistrict.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        spinnerDistrict.setAdapter(adapterDistrict);
                        if (userData != null) {
                            if (userData.getUsr_district_id() != 0) {
                                spinnerDistrict.setSelection(districtMap.get(userData.getUsr_district_id()));
                            }
                        }
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        DefaultResponseError response = (DefaultResponseError) obj;
                        if (getActivity() != null && getView() != null) {
                            Button button = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    ((DefaultResponseError) response).getData().getError_code(),
                                    ((DefaultResponseError) response).getData().getError());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String msz, String errorCode) {
                        if (getActivity() != null && getView() != null) {
                            Button btn = Util.getInstance().showErrorPopup(
                                    getActivity(),
                                    errorCode,
                                    msz);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Asks for the login password before a save. The confirm field is hidden, so only one password
     * is entered. A value of 4 to 20 characters closes the dialog. Then either a mismatch error is
     * shown, or validateData runs with the typed password. Any exception while building the dialog
     * is printed and swallowed.
     */
    public void showConfirmPassPopup() {
        try {
            if (!getActivity().isFinishing()) {

                final View alertDialogView = getActivity().getLayoutInflater().inflate(R.layout.popup_confirm_password_alert, null);
                Button createPasswordAlert = alertDialogView.findViewById(R.id.btn_submit);

                TextInputLayout password = alertDialogView.findViewById(R.id.txtIn_new_password);
                TextInputLayout passwordConf = alertDialogView.findViewById(R.id.txtIn_password_confirm);
                passwordConf.setVisibility(View.GONE);
                createPasswordAlert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<Validator.ValidateModel> validateModelList = new ArrayList<>();
                        validateModelList.add(new Validator.ValidateModel(password.getEditText(), "mobile", "Password", 4, 20, "Password can not be less than 4 numbers"));
                        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {
                            if (!getActivity().isFinishing()) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                            // The typed text is compared with the "password" value in
                            // Util.loginPreferences. The missing-key default is never typed,
                            // because the length rule above needs at least 4 characters.
                            if (!password.getEditText().getText().toString().equals(Util.loginPreferences(getActivity()).getString("password", ""))
                                    && getActivity() != null && getView() != null) {
                                Button button = Util.getInstance().showErrorPopup(
                                        getActivity(),
                                        "Password Error",
                                        "Password does not match with you login password");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                                return;
                            }
                            validateData(password.getEditText().getText().toString());
                        }
                    }
                });


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setView(alertDialogView);
                // Stored in the shared dialog field so the submit handler above can dismiss it;
                // the layout's own background shows through the transparent window.
                dialog = alertDialogBuilder.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether to de-link the named service. Yes calls onUnlink and No calls onCancel, each
     * after dismissing dialogConf when the activity is not finishing. The callback runs even when
     * the dismiss is skipped.
     */
    public void showConfirmUnlink(String name, SMUnlinkCallBack smUnlinkCallBack) {
        try {
            if (!getActivity().isFinishing()) {

                final View alertDialogView = getActivity().getLayoutInflater().inflate(R.layout.popup_notification_two_option_exclamation, null);
                Button btn_one = alertDialogView.findViewById(R.id.btn_one);
                Button btn_two = alertDialogView.findViewById(R.id.btn_two);

                TextView txt_amount = alertDialogView.findViewById(R.id.txt_amount);
                TextView txt_title = alertDialogView.findViewById(R.id.txt_title);
                ImageView image = alertDialogView.findViewById(R.id.imageView4);
                image.setBackgroundResource(R.drawable.img_icon_notification_exclamation);
                btn_one.setText("Yes");
                btn_two.setText("No");
                txt_amount.setText("Do you want to de-link your " + name + "?");
                txt_title.setText("Are you sure?");
                btn_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getActivity().isFinishing()) {
                            if (dialogConf != null) {
                                dialogConf.dismiss();
                            }
                        }
                        smUnlinkCallBack.onUnlink();
                    }
                });
                btn_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getActivity().isFinishing()) {
                            if (dialogConf != null) {
                                dialogConf.dismiss();
                            }
                        }
                        smUnlinkCallBack.onCancel();
                    }
                });


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setView(alertDialogView);
                dialogConf = alertDialogBuilder.show();
                dialogConf.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows linked services as rows of identifier and service name. It reads the list it was given
     * at bind time, so a change to that list needs a notify call before the rows reflect it.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private List<LinkedServiceResponseModel.UserServices> mDataSet;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder).
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Row views found once per holder, so binding does not search the row layout again.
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
         * @param dataSet list of linked services to populate views to be used
         *                by RecyclerView.
         */
        public CustomAdapter(List<LinkedServiceResponseModel.UserServices> dataSet) {
            // Keeps a reference to the passed list, not a copy, and onBindViewHolder and
            // getItemCount read it directly.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_my_profile_linked_service, viewGroup, false);

            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            viewHolder.getTxt_number().getEditText().setText(mDataSet.get(position).getUsr_svc_identifier());
            viewHolder.getTxt_product_title().setText(mDataSet.get(position).getUsr_svc_name());
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // A null list throws here, so callers must pass a list, which may be empty.
            return mDataSet.size();
        }
    }


}
