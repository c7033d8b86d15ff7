/*
 * Shows a feedback form and posts it to the server. The layout is inflated once in onCreateView.
 * Each onResume logs an analytics event and calls setupUI, which looks up the views, clears the
 * text fields, gives the three spinners fixed option lists and attaches the submit listener. A
 * submit tap runs validateData, and only input that passes reaches sendFeedBack, which copies the
 * spinner choices and text into a FeedbackRequestModel and posts it. The callbacks hide the
 * loading popup, re-enable the submit button and show a success or error popup; closing the
 * success popup calls setupUI again to reset the form.
 */
package com.zendaza.main.frags.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.FeedbackRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends Fragment {

    /**
     * Set only in onCreateView; setupUI finds every view inside it, so setupUI must not run before
     * onCreateView.
     */
    private View rootView;
    private TextView bottomBar;
    /**
     * These are assigned in setupUI. sendFeedBack reads their selected items, so it depends on
     * setupUI having run first.
     */
    private Spinner spinnerCustomerType, spinnerFeedbackType, spinnerComplaintType;
    private ConstraintLayout PTCLExchange, PTCLShop, callCenter;
    private EditText et_name, et_email, et_mobile_number, et_mdn_land_line, et_subject, et_comments;
    private ImageButton btn_submit_data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.getInstance().sendEvent(getActivity(), "Support", "Feedback > Feedback");
        // Running setupUI on every resume means that returning to this screen clears the typed
        // text and puts each spinner back on its first option.
        setupUI();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    void setupUI() {
        // These option strings are sent to the server as they are, because sendFeedBack uses
        // getSelectedItem().toString(); choosing "Business" sends "Business" as Cont_Ask_About.
        String[] items = {"Personal", "Business"};
        String[] items2 = {"Tariff", "Package", "Product"};
        String[] items3 = {"Complaint", "Comment", "Inquiry"};
        // The customer-type spinner is R.id.spinner; spinner_options later gets items2
        // (Tariff/Package/Product) and spinner_options_feed_back_type gets items3.
        spinnerCustomerType = rootView.findViewById(R.id.spinner);
        spinnerFeedbackType = rootView.findViewById(R.id.spinner_options_feed_back_type);
        PTCLExchange = rootView.findViewById(R.id.container_exchange_staff);
        PTCLShop = rootView.findViewById(R.id.container_shop_staff);
        callCenter = rootView.findViewById(R.id.container_call_center_staff);
        spinnerComplaintType = rootView.findViewById(R.id.spinner_options);
        bottomBar = rootView.findViewById(R.id.txt1);

        et_name = rootView.findViewById(R.id.et_name);
        et_email = rootView.findViewById(R.id.et_email);
        et_mobile_number = rootView.findViewById(R.id.et_mobile_number);
        et_mdn_land_line = rootView.findViewById(R.id.et_mdn_land_line);
        et_subject = rootView.findViewById(R.id.et_subject);
        et_comments = rootView.findViewById(R.id.et_comments);
        btn_submit_data = rootView.findViewById(R.id.btn_submit_data);

        // This must come after the lookups above, because resetViews writes to the et_ fields they
        // assign.
        resetViews();

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, items);
        final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, items2);
        final ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, items3);
        // spinner_item styles the closed spinner, and this resource styles the rows of the open
        // drop-down list.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Setting a new adapter resets the selection to position 0, so the spinners are reset here
        // rather than in resetViews.
        spinnerCustomerType.setAdapter(adapter);
        spinnerComplaintType.setAdapter(adapter2);
        spinnerFeedbackType.setAdapter(adapter3);

        // Each setupUI call replaces the listener, so repeated resumes still leave only one
        // listener on the button.
        btn_submit_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackFragment.this.validateData();
            }
        });
    }

    /**
     * Clears only the six text fields; the spinners are reset when setupUI gives them new
     * adapters.
     */
    private void resetViews() {
        et_name.setText("");
        et_email.setText("");
        et_mobile_number.setText("");
        et_mdn_land_line.setText("");
        et_subject.setText("");
        et_comments.setText("");
    }

    /**
     * Builds four rules and hands them to Validator in one call. The subject and comments fields
     * have no rule, so they may be sent empty.
     */
    private void validateData() {
        List<Validator.ValidateModel> validateModels = new ArrayList<>();
        // The numeric pair 4 and 50 goes with the "less than 4 characters" message for the name
        // field.
        validateModels.add(new Validator.ValidateModel(et_name, "mobile", "Name", 4, 50, "Name can not be less than 4 characters"));

        // Both numeric arguments are 11 for the mobile number, paired with its "less than 11
        // numbers" message.
        validateModels.add(new Validator.ValidateModel(et_mobile_number, "mobile", "Mobile Number", 11, 11, "Mobile number can not be less than 11 numbers"));
        // The email rule uses the short constructor, which takes no numeric arguments.
        validateModels.add(new Validator.ValidateModel(et_email, "email", "E-mail"));
        validateModels.add(new Validator.ValidateModel(et_mdn_land_line, "mobile", "Landline/MDN Number", 5, 13, "Number can not be less than 5 or greater than 13 numbers"));

        // If any rule fails, sendFeedBack is not called and nothing is sent.
        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModels)) {
            sendFeedBack();
        }
    }

    private void sendFeedBack() {
        // Any open popup is dismissed first so the loading indicator is the only one shown.
        Util.getInstance().hidePopup(FeedbackFragment.this.getActivity());
        Util.getInstance().showLoading(FeedbackFragment.this.getActivity());

        FeedbackRequestModel requestModel = new FeedbackRequestModel();

        requestModel.setCont_Ask_About(spinnerCustomerType.getSelectedItem().toString());
        requestModel.setCont_About(spinnerComplaintType.getSelectedItem().toString());
        requestModel.setCont_Feed_Type(spinnerFeedbackType.getSelectedItem().toString());
        requestModel.setCust_Mobile(et_mobile_number.getText().toString());
        requestModel.setCust_Comments(et_comments.getText().toString());
        requestModel.setCust_Name(et_name.getText().toString());
        User.getInstance();
        // Guest users are identified by device ID and signed-in users by their account email. For
        // example, a GUEST_LOGIN session sends Util.getDeviceID(...) as userId.
        if (User.getUserType().equals("GUEST_LOGIN")) {
            requestModel.setUserId(Util.getDeviceID(getActivity()));
        } else {
            requestModel.setUserId(User.getUser().getUsr_email());
        }
        requestModel.setCust_Subject(et_subject.getText().toString());
        requestModel.setCust_Email(et_email.getText().toString());
        requestModel.setCust_Phone(et_mdn_land_line.getText().toString());


        // The form is posted URL-encoded to API_FEED_BACK. The first argument is the device ID
        // passed through Util.checkAES256Encryption. The result comes back through exactly one of
        // the three callback methods below.
        WebService.getInstance(getActivity()).accessPTCLServers(Util.checkAES256Encryption(Util.getDeviceID(getActivity())), getActivity(), UrlManager.API_FEED_BACK,
                "POST", "application/x-www-form-urlencoded", requestModel, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

                    @Override
                    public void onSuccess(Object object) {
                        // This is re-enabled on every outcome, including both failure paths.
                        FeedbackFragment.this.btn_submit_data.setEnabled(true);
                        // On success the payload is cast to String and shown as the popup message.
                        String strMsg = (String) object;
                        Util.getInstance().hidePopup(FeedbackFragment.this.getActivity());
                        // Tapping the success popup runs setupUI to clear the form for a new entry
                        // and then closes the popup.
                        Util.getInstance().showSuccessPopup(FeedbackFragment.this.getActivity(), "Feedback Submitted", strMsg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FeedbackFragment.this.setupUI();
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        Util.getInstance().hidePopup(FeedbackFragment.this.getActivity());
                        FeedbackFragment.this.btn_submit_data.setEnabled(true);
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        // The response may arrive after the fragment has left its activity or lost
                        // its view; in that case the error is only dismissed, not shown.
                        if (FeedbackFragment.this.getActivity() != null && FeedbackFragment.this.getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {
                        // Local failures pass the message and code directly, so there is no
                        // DefaultResponseError to unpack here.
                        Util.getInstance().hidePopup(FeedbackFragment.this.getActivity());
                        FeedbackFragment.this.btn_submit_data.setEnabled(true);
                        if (FeedbackFragment.this.getActivity() != null && FeedbackFragment.this.getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, msg).setOnClickListener(new View.OnClickListener() {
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
