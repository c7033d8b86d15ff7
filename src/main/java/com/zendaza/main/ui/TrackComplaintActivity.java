/*
 * Tracks an existing complaint: the user picks a product title, picks an area code where the
 * product needs one, enters a phone or MDN number and a complaint number, and submits. On creation
 * the product spinner briefly shows a fixed list. loadComplains then fetches the product titles,
 * fills complaintTitleArr and complaintTitleMap, swaps the spinner adapter and chains into
 * loadAreaCode, which fills the area-code spinner. Picking a product runs changeUiComponents,
 * which shows or hides the area-code field and sets the number length. On submit the button is
 * disabled, input is validated by product kind, and trackComplaint builds the request from the
 * shared title array, the map and the spinner positions, posts it, and opens
 * TrackComplaintResultActivity on success.
 */
package com.zendaza.main.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.AppSettingsFragment;
import com.zendaza.main.model.request.TrackComplaintRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.TrackComplaintResponseModel;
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


public class TrackComplaintActivity extends AppCompatActivity {

    private EditText txt_phone_number , txt_complaint_number  ;
    private Spinner spinner;
    private Spinner spinnerAreaCode;
    private ImageView imgBackBtn;
    private TextView txtBack;
    private Button btnSubmit;

    /**
     * Area-code spinner entries: the "Area Code *" placeholder at index 0, then each value from
     * the city list response. Stays null until that response arrives with at least one entry.
     */
    private List areCodeList = null;
    /**
     * Product title texts in response order. Its array form complaintTitleArr backs the product
     * spinner, so a spinner position indexes both.
     */
    private List complaintTitleList = null;
    String[] areaCodesListArr;
    String[] complaintTitleArr;
    /**
     * Maps each product title text to its server value. If a title text repeats in the response,
     * put overwrites the entry, so the value of its last occurrence is kept.
     */
    Map<String, String> complaintTitleMap =  new HashMap<>();

    /**
     * Container of the area-code spinner; changeUiComponents hides it for the MDN titles and shows
     * it for the titles that need an area code.
     */
    private ConstraintLayout layoutAreaCode ;
    private String productValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_track_complaint_single_ui);
        btnSubmit = findViewById(R.id.btn_submit_data);
        txt_phone_number = findViewById(R.id.txt_phone_number);
        txt_complaint_number = findViewById(R.id.txt_complaint_number);
        layoutAreaCode = findViewById(R.id.cl_area_code);
        imgBackBtn = findViewById(R.id.btn_back);
        txtBack = findViewById(R.id.txt_back);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each path below either re-enables the button itself or reaches trackComplaint,
                // which re-enables it on every outcome.
                btnSubmit.setEnabled(false);

                // EVO, Chargi and Vfone are identified by MDN number (8 to 13 digits, first digit not 0)
                // with no area code. Every other product needs an area code and a 5 to 8 digit
                // number.
                if
               ( spinner.getSelectedItem().toString().equals("EVO") | spinner.getSelectedItem().toString().equals("3G EVO")
                       |  spinner.getSelectedItem().toString().equals("Chargi") | spinner.getSelectedItem().toString().equals("Charji")
                       |  spinner.getSelectedItem().toString().equals("Vfone")){
                    // The title test uses the non-short-circuit | operator, so every comparison
                    // runs, with the same result as ||. The area-code spinner is left out of this
                    // list because changeUiComponents hides its field for these same five titles.
                    List<Validator.ValidateModel> inputArrayForValidation = new ArrayList<>();

                    // The pattern forbids a leading 0 and takes only digits, so 3001234567 matches
                    // while 0300123456 fails on its first character. The upper bound of 13 equals
                    // the 13-character input filter set for these titles.
                    inputArrayForValidation.add (new Validator.ValidateModel(txt_phone_number, "regx", "Phone Number", "^[1-9][0-9]+$", 8, 13,"Please enter a valid MDN Number", "Please enter a valid MDN Number"));
                    // The character class takes digits, the hyphen, letters and whitespace, 1 to
                    // 40 of them. For example, AB-123 45 matches, while AB#12 fails on the # sign.
                    inputArrayForValidation.add (new Validator.ValidateModel(txt_complaint_number, "regx","Complaint No","^[0-9-a-zA-Z\\s]{1,40}$",1,40,"Complaint No special characters are not  allowed.", "Complaint No must be between 1 and 40 numbers!"));

                    // When validation fails, this handler's only action is to re-enable the
                    // button.
                    if (Validator.getInstance().isValidateMultipleInput(TrackComplaintActivity.this, inputArrayForValidation)) {

                            // Positions refer to whichever adapter the spinner holds at the time:
                            // in the fixed local list they are its sixth and seventh entries, and
                            // after loadComplains they are entries of the server title list.
                            // Positions 5 and 6 pass "mdn" and every other position passes "pstn";
                            // each branch runs validateSpinner first.
                            if ( spinner.getSelectedItemPosition() == 5 ) {
                                if (validateSpinner()) {
                                    trackComplaint("mdn");
                                }
                            }
                            else if ( spinner.getSelectedItemPosition() == 6 ) {
                                if (validateSpinner()) {
                                    trackComplaint("mdn");
                                }
                            }
                            else{
                                if (validateSpinner()) {
                                    trackComplaint("pstn");
                                }
                            }

                        }
                        else {
                        btnSubmit.setEnabled(true);
                    }
                }
                else{
                    List<Validator.ValidateModel> inputArrayForValidation = new ArrayList<>();
                    // Only the selected position of the area-code spinner is handed to the
                    // validator. Index 0 is the "Area Code *" placeholder that loadAreaCode
                    // inserts.
                    inputArrayForValidation.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));
                    // Same leading-digit rule as the MDN branch, but with bounds 5 to 8, matching
                    // the 8-character filter changeUiComponents applies. For example, 4567890
                    // passes and 0456789 does not.
                    inputArrayForValidation.add(new Validator.ValidateModel(txt_phone_number, "regx", "Phone Number", "^[1-9][0-9]+$", 5, 8, "Phone Number Can not start with 0", "Phone number can not be less than 5 numbers"));
                    inputArrayForValidation.add(new Validator.ValidateModel(txt_complaint_number, "regx","Complaint No","^[0-9-a-zA-Z\\s]{1,40}$",1,40,"Complaint No special characters are not  allowed.", "Complaint No must be between 1 and 40 numbers!"));

                        if (Validator.getInstance().isValidateMultipleInput(TrackComplaintActivity.this, inputArrayForValidation)) {

                            // Same position split as in the MDN branch; the two branches differ
                            // only in the validation list they build.
                            if (spinner.getSelectedItemPosition() == 5) {
                                if (validateSpinner()) {
                                    trackComplaint("mdn");
                                }
                            } else if (spinner.getSelectedItemPosition() == 6) {
                                if (validateSpinner()) {
                                    trackComplaint("mdn");
                                }
                            } else {
                                if (validateSpinner()) {
                                    trackComplaint("pstn");
                                }
                            }
                        } else {
                            btnSubmit.setEnabled(true);
                        }
                }
                }
        });

        // Runs after the submit listener is registered. spinner and spinnerAreaCode are assigned
        // inside setupUI, and the listener reads them only when clicked.
        setupUI();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends an analytics event each time the screen resumes, not only on first creation.
        Util.getInstance().sendEvent(TrackComplaintActivity.this,
                "Support",
                "My Complaints > Track Complaint");
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    void setupUI() {

        // Local product list, shown until loadComplains replaces the adapter. Index 0 is a prompt,
        // and the last two entries sit at positions 5 and 6, which the submit handler checks.
        String[] troubleOptionsList = {"Complaint for", "Landline", "Broadband", "Smart TV", "Vfone" , "EVO" , "Chargi"};

        spinner = findViewById(R.id.spinner_options);
        spinnerAreaCode = findViewById(R.id.spinner_sub_options);


        // Initializing an ArrayAdapter; the first entry is a disabled placeholder
        final ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_txt_item, troubleOptionsList) {
            @Override
            public boolean isEnabled(int position) {
                // Returning false for index 0 keeps the prompt from being picked in the drop-down.
                // This applies only to this local adapter, because the adapter set later by
                // loadComplains is a plain ArrayAdapter.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection clears the number field and resets its length limit through
                // changeUiComponents.
                changeUiComponents(spinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back controls go through onBackPressed, so they share its finish animation.
                onBackPressed();
            }
        });

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

            // Starts the chained loading: loadComplains fills the product spinner and then calls
            // loadAreaCode.
            loadComplains();

            // The settings fragment is added on top of content_container through addFrag.
            findViewById(R.id.btn_settings).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFrag(new AppSettingsFragment(), "AppSettingsFragment");
                }
            });
        }


    /**
     * Replaces the fragment in content_container and adds a back-stack entry only while a network
     * connection exists. Otherwise it shows a No Internet popup and leaves the screen unchanged.
     */
    private void loadFrag(Fragment fragment, String tag){
        if (Util.getInstance().haveNetworkConnection(getApplicationContext())){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
            fragmentTransaction.replace(R.id.content_container, fragment, tag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        else{
            Util.getInstance().showErrorPopup(TrackComplaintActivity.this, "No Internet", "Please check your internet connection");
        }
    }




    @Override
    public void onBackPressed(){
        // super is not called, so a back press always finishes the activity, even when a fragment
        // added through addFrag is on the back stack.
        overridePendingTransition(R.anim.right, R.anim.left);
        finish();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected. A press outside the visible rectangle of the focused
        // EditText clears its focus and hides the soft keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event always goes on to super, so the touch still reaches the view under it.
        return super.dispatchTouchEvent( event );
    }

    /**
     * This re-enables the submit button when a check fails, so the user can correct the input and
     * submit again. It checks the product spinner's text against an empty string and the "Area
     * Code *" placeholder.
     */
    private boolean validateSpinner() {
        // Each failure shows a popup whose click listener hides it again, and returns false so the
        // caller skips trackComplaint.
        if (spinner.getSelectedItem().toString().equals("")) {
            btnSubmit.setEnabled(true);
            Util.getInstance().showValidatorPopup(this, "Area Code", "Area Code Cannot Be Empty!").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(TrackComplaintActivity.this);
                }
            });
            return false;
        } else if (spinner.getSelectedItem().toString().equals("Area Code *")) {
            btnSubmit.setEnabled(true);
            Util.getInstance().showValidatorPopup(this, "Area Code", "Invalid Area Code!").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(TrackComplaintActivity.this);
                }
            });
            return false;
        } else {
            return true;
        }
    }



    private void changeUiComponents(String item) {
        // Clearing first stops a number typed under the 13-character limit from staying in the
        // field after the limit drops to 8, because setFilters only constrains later edits.
        txt_phone_number.setText("");
        // Titles that no branch matches fall through to the final else.
        if (item.equals("Landline")|
                item.equals("Broadband")|
                item.equals("Smart TV") ){
            layoutAreaCode.setVisibility(View.VISIBLE);
            txt_phone_number.setHint("Phone Number");
            txt_phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }else if(item.equals("EVO")| item.equals("Chargi") | item.equals("3G EVO") | item.equals("Charji")){
            layoutAreaCode.setVisibility(View.GONE);
            txt_phone_number.setHint("MDN Number");
            txt_phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }else if (item.equals("Vfone")|item.equals("EVO")| item.equals("Chargi")){
            layoutAreaCode.setVisibility(View.GONE);
            txt_phone_number.setHint("MDN Number");
            txt_phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }else {
            // For any other title, including the prompt and unlisted server titles, only the
            // length limit is reset. The area-code visibility and the hint keep their previous
            // state.
            txt_phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }
    }


    private void trackComplaint(String mdnOrPstn) {
        // Each exit path below hides this loading popup through hidePopup.
        Util.getInstance().showLoading(TrackComplaintActivity.this);

        // Stays null when the lookups are not ready, for example when loadComplains has not
        // succeeded and complaintTitleArr is still null.
        TrackComplaintRequestModel trackComplaint = null;

        if (spinner.getSelectedItem().toString().equals("Chargi")| spinner.getSelectedItem().toString().equals("Charji") |
                spinner.getSelectedItem().toString().equals("EVO") | spinner.getSelectedItem().toString().equals("3G EVO") |
                spinner.getSelectedItem().toString().equals("Vfone")) {

            if ((complaintTitleMap != null && !complaintTitleMap.isEmpty()) &&
                    (complaintTitleArr != null && complaintTitleArr.length > 0) &&
                    (spinner != null && spinner.getSelectedItem() != null)) {

                // complaintTitleArr is indexed by spinner position because loadComplains built the
                // spinner adapter from that same array. For example, position 2 sends the value
                // mapped to complaintTitleArr[2] plus that title's text. These titles send an
                // empty area code.
                trackComplaint = new TrackComplaintRequestModel(complaintTitleMap.get(complaintTitleArr[spinner.getSelectedItemPosition()]),
                                                                complaintTitleArr[spinner.getSelectedItemPosition()],
                                                                txt_complaint_number.getText().toString(),
                                                                txt_phone_number.getText().toString(),
                                                                "");
            }

        } else {

            if ((complaintTitleMap != null && !complaintTitleMap.isEmpty()) &&
                    (complaintTitleArr != null && complaintTitleArr.length > 0) &&
                    (spinner != null && spinner.getSelectedItem() != null) &&
                    (spinnerAreaCode != null && spinnerAreaCode.getSelectedItem() != null)) {

                // Same fields as above, plus the selected area-code text, which is the
                // areaCodesListArr entry at that position.
                trackComplaint = new TrackComplaintRequestModel(complaintTitleMap.get(complaintTitleArr[spinner.getSelectedItemPosition()]),
                        complaintTitleArr[spinner.getSelectedItemPosition()],
                        txt_complaint_number.getText().toString(),
                        txt_phone_number.getText().toString(),
                        spinnerAreaCode.getSelectedItem().toString());
            }
        }

        // No request could be built, so the loader is hidden and the button re-enabled without a
        // network call.
        if(trackComplaint == null){
            Util.getInstance().hidePopup(TrackComplaintActivity.this);
            btnSubmit.setEnabled(true);
            return;
        }
        // Posts the request form-encoded. TrackComplaintResponseModel and DefaultResponseError are
        // the types the callbacks cast their results to.
        WebService.getInstance(this).accessPTCLServers(
                "", this, UrlManager.API_COMPLAIN_STATUS,
                "POST", "application/x-www-form-urlencoded", trackComplaint, new TrackComplaintResponseModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                        btnSubmit.setEnabled(true);
                        TrackComplaintResponseModel trackComplaintResult = (TrackComplaintResponseModel) result;

                        Intent intent = new Intent(TrackComplaintActivity.this, TrackComplaintResultActivity.class);

                        Bundle bundle = new Bundle();
                        // The response goes to TrackComplaintResultActivity as a Serializable
                        // extra, with the single-search flag set to true. This activity is not
                        // finished, so it stays beneath the result screen.
                        bundle.putSerializable("track_complaint_response_model", trackComplaintResult);
                        bundle.putBoolean(Constants.LOGGED_USER_SEARCH_SINGLE,true);
                        intent.putExtras(bundle);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.left, R.anim.right);
                        startActivity(intent, options.toBundle());
                    }

                    @Override
                    public void onFailedServer(Object result) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                        DefaultResponseError error = (DefaultResponseError) result;
                        btnSubmit.setEnabled(true);
                        // The server error code becomes the popup title and the error text becomes
                        // the body.
                        Util.getInstance().showErrorPopup(TrackComplaintActivity.this,
                                error.getData().getError_code(),
                                error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(TrackComplaintActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String msg, String title) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                        btnSubmit.setEnabled(true);
                        // onFailedLocal delivers the message first and the title second, so they
                        // are reordered here into the title-then-body order showErrorPopup takes.
                        Util.getInstance().showErrorPopup(TrackComplaintActivity.this,
                                title,
                                msg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(TrackComplaintActivity.this);
                            }
                        });
                    }
                });
    }


    private void loadAreaCode() {
        // Hides any open popup before showing its own loader, since loadComplains calls this while
        // its loader is still up.
        Util.getInstance().hidePopup(this);
        Util.getInstance().showLoading(this);
        ArrayList<GetComplaintResponseModel> emptyArray = new ArrayList<>();
        // An empty GetComplaintResponseModel array is passed as the response-model argument, where
        // trackComplaint passes a single model instance. onSuccess casts the result back to this
        // array type.
        GetComplaintResponseModel[] object = emptyArray.toArray(new GetComplaintResponseModel[0]);

        WebService.getInstance(this).accessPTCLServers(
                "", this, UrlManager.API_COMPLAIN_CITY_LIST,
                "GET", "application/x-www-form-urlencoded", null, object, new InquireBillError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Each null or empty result returns early. It leaves the area-code spinner
                        // untouched and does not hide the loader here.
                        if(result == null){
                            return;
                        }
                        GetComplaintResponseModel[] list = (GetComplaintResponseModel[]) result;
                        if(list == null || list.length == 0){
                            return;
                        }

                        List complaintCode = Arrays.asList(list);

                        if(complaintCode == null || complaintCode.size() == 0){
                            return;
                        }

                        areCodeList =  new ArrayList<>();

                        // The placeholder takes index 0, so server values start at index 1. For
                        // example, two cities give a three-entry array, and validation of position
                        // 0 sees the placeholder.
                        areCodeList.add("Area Code *");


                        for (int i = 0; i < complaintCode.size(); i++) {
                            areCodeList.add(((GetComplaintResponseModel) complaintCode.get(i)).getValue());
                        }

                        areaCodesListArr = (String[]) areCodeList.toArray(new String[areCodeList.size()]);

                        ArrayAdapter adapter = new ArrayAdapter(TrackComplaintActivity.this,  R.layout.spinner_dropdown_item_area_code, areaCodesListArr);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                        spinnerAreaCode.setAdapter(adapter);

                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                    }

                    // A server or local failure only hides the loader. No message is shown, and
                    // the area-code spinner keeps whatever adapter it had before.
                    @Override
                    public void onFailedServer(Object result) {
                        InquireBillError errorResponseModel = (InquireBillError) result;
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msgError, String errorCode) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                    }

                });
    }


    private void loadComplains() {
        Util.getInstance().hidePopup(this);
        Util.getInstance().showLoading(TrackComplaintActivity.this);
        ArrayList<GetComplaintResponseModel> emptyArray = new ArrayList<>();
        GetComplaintResponseModel[] object = emptyArray.toArray(new GetComplaintResponseModel[0]);

        WebService.getInstance(this).accessPTCLServers(
                "", this, UrlManager.API_COMPLAIN_PRODUCT_TYPE,
                "GET", "application/x-www-form-urlencoded", null, object, new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Each entry adds its text to complaintTitleList and a text-to-value pair
                        // to complaintTitleMap. Entries are added in response order, so list index
                        // equals spinner position.
                        GetComplaintResponseModel[] list = (GetComplaintResponseModel[]) result;
                        complaintTitleList = new ArrayList<>();
                        List complaintTitles = Arrays.asList(list);

                        for (int i = 0; i < complaintTitles.size(); i++) {
                            complaintTitleList.add(((GetComplaintResponseModel) complaintTitles.get(i)).getText());
                            complaintTitleMap.put(((GetComplaintResponseModel) complaintTitles.get(i)).getText(), ((GetComplaintResponseModel) complaintTitles.get(i)).getValue());
                        }

                            complaintTitleArr = (String[]) complaintTitleList.toArray(new String[complaintTitleList.size()]);

                            ArrayAdapter adapter = new ArrayAdapter(TrackComplaintActivity.this, R.layout.spinner_item, complaintTitleArr);
                            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            // Replacing the adapter discards the local placeholder list, so
                            // positions 5 and 6 in the submit handler now refer to server entries.
                            spinner.setAdapter(adapter);
                            // Area codes are requested only after product titles arrive, so if
                            // this call fails the area-code spinner is never filled either.
                            loadAreaCode();

                            Util.getInstance().hidePopup(TrackComplaintActivity.this);

                    }

                    @Override
                    public void onFailedServer(Object result) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                        DefaultResponseError error = (DefaultResponseError) result;
                        // As in trackComplaint, the server error code is the popup title and the
                        // error text the body.
                        Util.getInstance().showErrorPopup(TrackComplaintActivity.this,
                                error.getData().getError_code(),
                                error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(TrackComplaintActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String msgError, String errorCode) {
                        Util.getInstance().hidePopup(TrackComplaintActivity.this);
                        // The local failure's error code is shown as the popup title and its
                        // message as the body.
                        Util.getInstance().showErrorPopup(TrackComplaintActivity.this,
                                errorCode,
                                msgError).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(TrackComplaintActivity.this);
                            }
                        });
                    }

                });
    }

    private void addFrag(Fragment fragment, String tag){
        // Adds the fragment rather than replacing, so this screen stays beneath it. When
        // DashBoardActivity.isTransactionSafe is false, the request is dropped and no message is
        // shown.
        if(DashBoardActivity.isTransactionSafe){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
            fragmentTransaction.add(R.id.content_container, fragment, tag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        else{
            return;
        }
    }
}
