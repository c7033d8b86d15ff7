/*
 * Lets the user pick a product type, enter a phone or MDN number and a complaint number, and then
 * look up that complaint on the server. setupUI fills the product spinner and starts loadAreaCode,
 * which fills the area-code spinner from a GET request. Selecting a product calls
 * changeUiComponents, which shows or hides the area-code row and caps the number length. On
 * submit, the click handler validates the fields, then calls validateSpinner, then trackComplaint,
 * which posts the form and on success replaces the container with TrackComplaintResultFragment.
 * The submit button is disabled while this runs, and each validation failure and each request
 * callback turns it back on.
 */
package com.zendaza.main.frags.home.complaint;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.TrackComplaintRequestModel;
import com.zendaza.main.model.response.AreaCodeResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.TrackComplaintResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class TrackComplaintFragment extends Fragment {
    private View rootView;
    private Spinner spinner;
    /**
     * Codes for the area-code spinner. loadAreaCode rebuilds this list with the placeholder "Area
     * Code *" at index 0, and it stays null until that request succeeds.
     */
    private List areCodeList = null;
    private Button btnSubmit;

    /**
     * Row holding the area-code spinner. Its visibility, set by changeUiComponents, decides
     * whether validateSpinner checks an area code at all.
     */
    private ConstraintLayout layout_area_code;
    private EditText txt_phone_number;
    private EditText txt_complaint_number;
    private Spinner spinner_area_code;

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_track_complaint_single_ui, container, false);
        if (getActivity() != null) {
            // The window is resized when the soft keyboard opens instead of being left under it,
            // so the form can fit into the space above the keyboard.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        btnSubmit = rootView.findViewById(R.id.btn_submit_data);
        txt_phone_number = rootView.findViewById(R.id.txt_phone_number);
        txt_complaint_number = rootView.findViewById(R.id.txt_complaint_number);
        layout_area_code = rootView.findViewById(R.id.cl_area_code);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot start another validation or request.
                // Every branch below that stops before sending a request turns it back on.
                btnSubmit.setEnabled(false);
                // Fixed-line products. The number must start with 1 to 9 and contain only digits,
                // and the validator gets the bounds 5 and 8; 8 matches the input cap
                // changeUiComponents sets for these products. The | operator evaluates all three
                // comparisons and gives the same result as ||.
                if (spinner.getSelectedItem().toString().equals("Landline") | spinner.getSelectedItem().toString().equals("Broadband") | spinner.getSelectedItem().toString().equals("Smart TV")) {
                    List<Validator.ValidateModel> stringsToTest = new ArrayList<>();
                    stringsToTest.add(new Validator.ValidateModel(txt_phone_number, "regx", "Phone Number", "^[1-9][0-9]+$", 5, 8, "Phone Number Can not start with 0", "Phone number can not be less than 5 numbers"));
                    stringsToTest.add(new Validator.ValidateModel(txt_complaint_number, "regx", "Complaint No", "^[0-9-a-zA-Z\\s]{1,40}$", 1, 40, "Complaint No special characters are not  allowed.", "Complaint No must be between 1 and 40 numbers!"));
                    if (Validator.getInstance().isValidateMultipleInput(getActivity(), stringsToTest)) {
                        // Positions index the options array in setupUI: 5 is EVO and 6 is Chargi,
                        // and both are sent as "mdn". Landline, Broadband and Smart TV, at
                        // positions 1 to 3, reach the else branch and are sent as "pstn".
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
                } else if (spinner.getSelectedItem().toString().equals("EVO") | spinner.getSelectedItem().toString().equals("Chargi") | spinner.getSelectedItem().toString().equals("Vfone")) {
                    List<Validator.ValidateModel> stringsToTest = new ArrayList<>();
                    stringsToTest.add(new Validator.ValidateModel(txt_phone_number, "regx", "Phone Number", "^[1-9][0-9]+$", 8, 13, "Please enter a valid MDN Number", "Please enter a valid MDN Number"));
                    stringsToTest.add(new Validator.ValidateModel(txt_complaint_number, "regx", "Complaint No", "^[0-9-a-zA-Z\\s]{1,40}$", 1, 40, "Complaint No special characters are not  allowed.", "Complaint No must be between 1 and 40 numbers!"));
                    if (Validator.getInstance().isValidateMultipleInput(getActivity(), stringsToTest)) {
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

                } else {
                    // Reached while the disabled placeholder "Complaint for" is still selected,
                    // meaning no product has been chosen.
                    btnSubmit.setEnabled(true);
                    Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Please Select Complaint Type.").setOnClickListener(v1 -> {
                        Util.getInstance().hidePopup(getActivity());
                    });
                }
            }
        });

        setupUI();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    void setupUI() {
        // Index 0 is a prompt, not a product. The submit handler's position checks for 5 and 6
        // depend on this order, so inserting or reordering entries changes which type is sent.
        String[] options = new String[]{"Complaint for", "Landline", "Broadband", "Smart TV", "Vfone", "EVO", "Chargi"};

        this.spinner = rootView.findViewById(R.id.spinner_options);
        this.spinner_area_code = rootView.findViewById(R.id.spinner_sub_options);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, options) {
            // The placeholder cannot be picked from the dropdown, but as the adapter's first item
            // it is still the starting selection; the submit handler catches that case in its
            // final else.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // Item appears to be gray
                    return false;
                } else {
                    // Other Items can be selectable
                    return true;
                }
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.spinner.setAdapter(spinnerArrayAdapter);
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each new selection clears the number field and resets its length cap, hint and
                // area-code row.
                changeUiComponents(spinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Started only after the product spinner is ready. Until the response arrives
        // spinner_area_code has no adapter, so for fixed-line products validateSpinner reports an
        // empty area code.
        loadAreaCode();
    }


    private void loadFrag(Fragment f1) {

        // No fragment change is attempted while DashBoardActivity reports that committing a
        // transaction is not safe.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // Replacing the fragment with its class name as tag and adding it to the back stack lets
        // Back return to this form.
        ft.replace(R.id.content_container_track, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Re-enables the submit button when a check fails, so the user can correct the input and
     * submit again.
     */
    private boolean validateSpinner() {
        // Checked only while the area-code row is visible, which is the case for Landline,
        // Broadband and Smart TV; for mobile products the row is gone and this returns true. A
        // null item means the area-code list has not loaded yet.
        if (layout_area_code.getVisibility() == View.VISIBLE && (spinner_area_code.getSelectedItem() == null || spinner_area_code.getSelectedItem().toString().equals(""))) {
            btnSubmit.setEnabled(true);
            Util.getInstance().showValidatorPopup(getActivity(), "Area Code", "Area Code Cannot Be Empty!").setOnClickListener(v1 -> {
                Util.getInstance().hidePopup(getActivity());
            });
            return false;
        } else if (layout_area_code.getVisibility() == View.VISIBLE && spinner_area_code.getSelectedItem().toString().equals("Area Code *")) {
            btnSubmit.setEnabled(true);
            Util.getInstance().showValidatorPopup(getActivity(), "Area Code", "Invalid Area Code!").setOnClickListener(v1 -> {
                Util.getInstance().hidePopup(getActivity());
            });
            return false;
        }

        return true;
    }

    private void loadAreaCode() {
        // GETs the area codes. The callbacks run when the response comes back, which may be after
        // the view or activity is gone.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/location/area_codes/", "GET", "application/x-www-form-urlencoded", null, new AreaCodeResponseModel(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                try {
                    AreaCodeResponseModel response1 = (AreaCodeResponseModel) response;
                    areCodeList = new ArrayList();
                    // The placeholder goes first so index 0 can be disabled below and recognised
                    // by validateSpinner; for example, two returned codes give a three-entry list.
                    areCodeList.add("Area Code *");
                    for (int i = 0; i < response1.getData().getArea_codes().size(); i++) {
                        areCodeList.add(response1.getData().getArea_codes().get(i).getCode());
                    }

                    String[] options = (String[]) areCodeList.toArray(new String[areCodeList.size()]);
                    ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_are_code, options) {
                        @Override
                        public boolean isEnabled(int position) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // Item appears to be gray
                                return false;
                            } else {
                                // Other Items can be selectable
                                return true;
                            }
                        }
                    };
                    spinnerArrayAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                    spinner_area_code.setAdapter(spinnerArrayAdapter1);

                } catch (Exception e) {
                    // Any failure while reading the response or building the adapter is only
                    // logged, which leaves the area-code spinner without its list.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailedServer(Object response) {
                InquireBillError response1 = (InquireBillError) response;

                // Popups need a live activity and view, so a response that arrives after the
                // fragment is torn down is dropped.
                if (getActivity() == null || getView() == null)
                    return;

                Util.getInstance().showErrorPopup(getActivity(), response1.getData().getError_code(), response1.getData().getError()).setOnClickListener(v1 -> {
                    Util.getInstance().hidePopup(getActivity());
                });

            }

            @Override
            public void onFailedLocal(String error, String type) {
                if (getActivity() == null || getView() == null)
                    return;
                Util.getInstance().showErrorPopup(getActivity(), type, error).setOnClickListener(v1 -> {
                    Util.getInstance().hidePopup(getActivity());
                });
            }
        });
    }

    /**
     * First clears the number, since a value typed for one product may not fit another's format,
     * then sets the length cap. Landline, Broadband and Smart TV get 8 characters with the
     * area-code row shown; EVO, Chargi and Vfone get 13 with it hidden. For the placeholder, len
     * falls back to 8 and the row and hint are left as they were.
     */
    private void changeUiComponents(String spinnerValue) {
        int len = 0;
        txt_phone_number.setText("");

        if (spinnerValue.equals("Landline") | spinnerValue.equals("Broadband") | spinnerValue.equals("Smart TV")) {
            len = 8;
            layout_area_code.setVisibility(View.VISIBLE);
            txt_phone_number.setHint("Phone Number");
        } else if (spinnerValue.equals("EVO") | spinnerValue.equals("Chargi")) {
            len = 13;
            layout_area_code.setVisibility(View.GONE);
            txt_phone_number.setHint("MDN Number");
        } else if (spinnerValue.equals("Vfone") | spinnerValue.equals("Chargi")) {
            len = 13;
            layout_area_code.setVisibility(View.GONE);
            txt_phone_number.setHint("MDN Number");
        } else {
            len = 8;
        }

        // LengthFilter blocks input beyond len characters; for example, after choosing EVO a 14th
        // digit is rejected. setFilters replaces any filter set earlier on the field.
        txt_phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
    }

    /**
     * type is "pstn" or "mdn", as chosen by the submit handler from the spinner position.
     */
    private void trackComplaint(String type) {
        TrackComplaintRequestModel.Data data = null;

        // Fixed-line products send the selected area code with the number, and mobile products use
        // the constructor without it. data would stay null only for a selection outside both sets,
        // which the submit handler already rejects.
        if (spinner.getSelectedItem().toString().equals("Landline") | spinner.getSelectedItem().toString().equals("Broadband") | spinner.getSelectedItem().toString().equals("Smart TV")) {
            data = new TrackComplaintRequestModel.Data(type, spinner_area_code.getSelectedItem().toString(), txt_phone_number.getText().toString(), txt_complaint_number.getText().toString(), "MOB_Android");
        } else if (spinner.getSelectedItem().toString().equals("Chargi") | spinner.getSelectedItem().toString().equals("Vfone") | spinner.getSelectedItem().toString().equals("EVO")) {
            data = new TrackComplaintRequestModel.Data(type, txt_phone_number.getText().toString(), txt_complaint_number.getText().toString(), "MOB_Android");
        }

        // Posts the request form-encoded to the track action. The success callback casts the
        // response to TrackComplaintResponseModel and the server-failure callback casts it to
        // DefaultResponseError.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/complaints/?action=track", "POST", "application/x-www-form-urlencoded", new TrackComplaintRequestModel(data),
                new TrackComplaintResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // Re-enabled before navigating, so the button works when the user comes
                        // back to this form.
                        btnSubmit.setEnabled(true);
                        TrackComplaintResponseModel trackComplaintResponseModel = (TrackComplaintResponseModel) response;
                        TrackComplaintResultFragment trackComplaintResultFragment = new TrackComplaintResultFragment();
                        Bundle b = new Bundle();
                        // The key must match the one TrackComplaintResultFragment reads. The
                        // response model goes through the Bundle as a Serializable.
                        b.putSerializable("track_complaint_response_model", trackComplaintResponseModel);
                        b.putBoolean(Constants.LOGGED_USER_SEARCH_SINGLE, true);
                        trackComplaintResultFragment.setArguments(b);

                        // If the response arrives after the fragment has detached, or while
                        // transactions are not safe, the result screen is not shown.
                        if (getActivity() == null || !DashBoardActivity.isTransactionSafe) {
                            return;
                        }

                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        // Shown in the same container as the form and put on the back stack, so
                        // Back returns to the form.
                        ft.replace(R.id.content_container_track, trackComplaintResultFragment, trackComplaintResultFragment.getClass().getName());
                        ft.addToBackStack(null);
                        ft.commit();
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        DefaultResponseError response1 = (DefaultResponseError) response;

                        // Re-enabled before the lifecycle check, so the button is reset even when
                        // no popup can be shown.
                        btnSubmit.setEnabled(true);
                        if (getActivity() == null || getView() == null)
                            return;

                        Util.getInstance().showErrorPopup(getActivity(), response1.getData().getError_code(), response1.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String error, String type) {
                        // Local failures pass their type and message to the same error popup that
                        // server errors fill with their code and message.
                        btnSubmit.setEnabled(true);

                        if (getActivity() == null || getView() == null)
                            return;

                        Util.getInstance().showErrorPopup(getActivity(), type, error).setOnClickListener(v1 -> {
                            Util.getInstance().hidePopup(getActivity());
                        });
                    }
                });
    }
}
