/*
 * Builds a form that links a wireless service from an MDN number, a CNIC typed through a mask and,
 * in ESN mode, an ESN/ICCID value. A radio group sets the shared type field to "sms" or
 * "esn_iccid" and hides or shows the ESN field. The button validates the fields and calls
 * submitDate, which posts the form to the server's link action behind a loading dialog. On
 * success, the reply's verify method picks the next screen: SMS confirmation, e-payment
 * registration for users whose type is not FULL, or two back steps. Failures show an error popup
 * that closes on tap.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.WireLessRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.WireLessResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LinkWireLessFragment extends Fragment {

    private View rootView;
    private TextInputLayout mdn_num, txt_cnic_num,txt_esn_num;
    private RadioButton rdoBtnSms, rdoBtnEsn;
    private RadioGroup radioButtonGroup;
    private Button btn_add_wireless;
    /**
     * Each instance keeps its own loading dialog. It is handed to showLoading and replaced
     * by the dialog that call returns.
     */
    private AlertDialog dialog;
    /**
     * Verification mode sent as the request's type. It starts as "esn_iccid" in onCreateView and
     * changes only when the radio-group listener reports one of the two known buttons.
     */
    private String type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_link_wireless, container, false);
        // The CNIC field is bound to the layout view with id txt_family_name. The mask, the CNIC
        // rule and the request all read this view.
        txt_cnic_num = rootView.findViewById(R.id.txt_family_name);
        txt_esn_num = rootView.findViewById(R.id.txt_esn_num);
        mdn_num = rootView.findViewById(R.id.mdn_num);
        rdoBtnSms = rootView.findViewById(R.id.radioBtn1WireLess);
        rdoBtnEsn = rootView.findViewById(R.id.radioBtn2WireLess);
        radioButtonGroup = rootView.findViewById(R.id.RGroupWireLess);
        // Starting mode until the radio listener fires. It matches the ESN field being visible.
        type = "esn_iccid";

        // _________________________ Implement Onclick listener_________________________________________

        btn_add_wireless = rootView.findViewById(R.id.btn_add_wireless);
        btn_add_wireless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is rebuilt on every click, so the ESN rule is included only if the ESN
                // button is checked at the moment of the click.
                List<Validator.ValidateModel> validateModels = new ArrayList<>();

                // "mobile" rule with length bounds 8 to 13. For example, a 7-digit entry such as
                // "0300123" is below the minimum and gets the given message.
                validateModels.add(new Validator.ValidateModel(
                        mdn_num.getEditText(),
                        "mobile",
                        "MDN No",
                        8,
                        13,
                        "MDN No can not be less than 8 numbers"
                ));
                // The pattern needs 5 characters from [0-9+], a dash, 7 more, a dash and one
                // digit, within 13 to 15 characters. The masked value "12345-1234567-1" is 15
                // characters and matches.
                validateModels.add(new Validator.ValidateModel(
                        txt_cnic_num.getEditText(),
                        "regx",
                        "CNIC No",
                        "^[0-9+]{5}-[0-9+]{7}-[0-9]{1}$",
                        13,
                        15,
                        "Not a valid CNIC Number",
                        "CNIC No can not be less than 13 numbers"
                ));
                // The ESN/ICCID field is checked only in ESN mode; in SMS mode it is hidden and
                // never validated. The input filter stops typing at the same 30-character limit.
                if(rdoBtnEsn.isChecked()) {
                    validateModels.add(new Validator.ValidateModel(
                            txt_esn_num.getEditText(),
                            "mobile",
                            "SMS/ESN/ICCID",
                            1,
                            30,
                            "SMS/ESN/ICCID can not be less than 8 numbers"
                    ));
                }

                // submitDate runs only when the validator returns true for the whole list.
                // Otherwise nothing is sent.
                boolean validate = Validator.getInstance().isValidateMultipleInput(LinkWireLessFragment.this.getActivity(), validateModels);
                if (validate){
                    submitDate();

                }
            }
        });

        // requireNonNull throws if the fragment has no activity. Because onCreateView runs on the
        // main thread, runOnUiThread applies the filter at once rather than later.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Caps the ESN/ICCID input at 30 characters.
                txt_esn_num.getEditText().setFilters(new InputFilter[]{ new InputFilter.LengthFilter(30)});
            }
        });

        // _________________________RadioButton Group_______________________________________________

         radioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

         // Any checked id other than the two radio buttons leaves both type and the field's
         // visibility unchanged.
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
             // checkedId is the RadioButton selected
             if(checkedId == R.id.radioBtn1WireLess){
                  // Hiding the field keeps its text, and submitDate still sends whatever the ESN
                  // field holds, even in "sms" mode.
                  txt_esn_num.setVisibility(View.GONE);
                  type = "sms";
             }
             else if (checkedId == R.id.radioBtn2WireLess){
                  txt_esn_num.setVisibility(View.VISIBLE);
                  type = "esn_iccid";
             }
         }
      });



        // __________________________Masked CNIC Input______________________________________

        MaskedTextChangedListener.Companion.installOn(
                txt_cnic_num.getEditText(),
                "[00000]-[0000000]-[0]",
                new MaskedTextChangedListener.ValueListener() {
                    // The values are ignored here. The mask "[00000]-[0000000]-[0]" inserts the
                    // dashes itself, so the field holds text such as "12345-1234567-1", which the
                    // CNIC regex expects and submitDate sends as is.
                    @Override public void onTextChanged(boolean maskFilled, final String extractedValue, String formattedValue) {
                    }
                }
        );

        return rootView;
    }

    // _______________________Call Service Run when validate true______________________________________
    void submitDate(){
        // Yields BASE_URL + "/user/services/?action=link".
        String action = "?action=";
        // The old dialog is passed in, and the returned one is kept so that every callback can
        // hide it.
        dialog = Util.getInstance().showLoading(getActivity(), dialog);
        // Sends a form-encoded POST with the user id, MDN, CNIC, the literal "mdn", the current
        // type and the ESN text. The empty response and error models are given as targets for the
        // reply, and "JOB" is passed as a further argument.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                Constants.BASE_URL +"/user/services/"+action+"link",
                "POST",
                "application/x-www-form-urlencoded",
                new WireLessRequestModel(new WireLessRequestModel.Data("",
                        User.getInstance().getUsr_id(),
                        mdn_num.getEditText().getText().toString(),
                        txt_cnic_num.getEditText().getText().toString(),
                        "mdn",
                        type,
                        txt_esn_num.getEditText().getText().toString())),
                new WireLessResponseModel(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object act_rlt) {


                        // The loading dialog is hidden before the attachment check. Everything
                        // after it needs both an activity and a view.
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        // On success the callback hands over the WireLessResponseModel instance
                        // passed in the call.
                        final WireLessResponseModel wireLessResponseModel = (WireLessResponseModel) act_rlt;
                        Button popupBtn = Util.getInstance().showSuccessPopup(getActivity(), "Alert!", wireLessResponseModel.getData().getMsg());
                        popupBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The verify method is compared case-sensitively. Only the exact
                                // value "sms" opens ConfirmSMSFragment, which gets the phone,
                                // email, temp_id and svc_entry_id.
                                if(wireLessResponseModel.getData().getUsr_svc_verify_method() != null && wireLessResponseModel.getData().getUsr_svc_verify_method().equals("sms")) {
                                    // Do SMS confirmation
                                    ConfirmSMSFragment confirmSMSFragment = new ConfirmSMSFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("val_mobile_no", wireLessResponseModel.getData().getSummary().getUsr_phone());
                                    bundle.putString("val_email", wireLessResponseModel.getData().getSummary().getUsr_email());
                                    bundle.putInt("temp_id", wireLessResponseModel.getData().getSummary().getTemp_id());
                                    bundle.putInt("svc_entry_id", wireLessResponseModel.getData().getSvc_entry_id());
                                    // The replace is added to the back stack, so Back returns to
                                    // this form.
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.setCustomAnimations(
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_left,
                                            R.anim.enter_from_left,
                                            R.anim.exit_to_right);
                                    confirmSMSFragment.setArguments(bundle);
                                    confirmSMSFragment.setArguments(bundle);
                                    ft.replace(R.id.content_container, confirmSMSFragment, confirmSMSFragment.getClass().getName());
                                    ft.addToBackStack(null);
                                    ft.commit();
                                } else if(wireLessResponseModel.getData().getUsr_svc_verify_method() != null && !User.getInstance().getUsr_type().equalsIgnoreCase("FULL") && wireLessResponseModel.getData().getUsr_svc_verify_method().equals("esn_iccid")){

                                    // Reached when the verify method is exactly "esn_iccid" and
                                    // the user type is not "FULL" in any letter case; for example,
                                    // "full" also skips this branch. The registration screen gets
                                    // the name, CNIC, phone, email, address and temp_id.
                                    RegisterForEPaymentFragment registerForEPaymentFragment = new RegisterForEPaymentFragment();
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.setCustomAnimations(
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_left,
                                            R.anim.enter_from_left,
                                            R.anim.exit_to_right);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("val_cus_name",User.getInstance().getUsr_full_name());
                                    bundle.putString("val_cnic_no",wireLessResponseModel.getData().getUsr_cnic());
                                    bundle.putString("val_mobile_no",wireLessResponseModel.getData().getSummary().getUsr_phone());
                                    bundle.putString("val_email",wireLessResponseModel.getData().getSummary().getUsr_email());
                                    bundle.putString("val_address", wireLessResponseModel.getData().getUsr_address());
                                    bundle.putInt("temp_id", wireLessResponseModel.getData().getSummary().getTemp_id());
                                    registerForEPaymentFragment.setArguments(bundle);
                                    ft.replace(R.id.content_container, registerForEPaymentFragment, registerForEPaymentFragment.getClass().getName());
                                    ft.addToBackStack(null);
                                    ft.commit();

                                } else {
                                    // Go back two screens
                                    Objects.requireNonNull(LinkWireLessFragment.this.getActivity()).onBackPressed();
                                    // Reached for a null or other verify method, or for
                                    // "esn_iccid" when the user type is FULL.
                                    Objects.requireNonNull(LinkWireLessFragment.this.getActivity()).onBackPressed();
                                }
                                // The success popup is closed after any of the three navigation
                                // paths, using the one-argument hidePopup.
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });

                        //reset form
                        mdn_num.getEditText().setText("");
                        // The reset runs as soon as the popup appears, before its button is
                        // tapped. The bundles read only the response and User, so clearing the
                        // fields does not change them.
                        txt_cnic_num.getEditText().setText("");
                        txt_esn_num.getEditText().setText("");
                    }
                    @Override
                    public void onFailedServer(Object act_rlt) {

                        // Network/Server Failed
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        // The cast runs before the attachment check. The popup is shown only while
                        // the fragment has an activity and a view.
                        final DefaultResponseError noticesResponseModel = (DefaultResponseError) act_rlt;
                        if (getActivity() != null && getView() != null) {
                            Button popupBtn = Util.getInstance().showErrorPopup(getActivity(), noticesResponseModel.getData().getError_code(), noticesResponseModel.getData().getError());
                            popupBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String message, String e_code) {
                        // Local Failed
                        Util.getInstance().hidePopup(getActivity(), dialog);
                        if (getActivity() != null && getView() != null) {
                            // Local failures bring their code and message directly, with no
                            // response model.
                            Button popupBtn = Util.getInstance().showErrorPopup(getActivity(), e_code, message);
                            popupBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Does nothing unless DashBoardActivity.isTransactionSafe is set. With no network and an
     * attached view it shows an error. Otherwise it replaces the content with f1, passing
     * svc_entry_id as its only argument.
     */
    private void loadFrag(Fragment f1, final int svc_entry_id) {
        // Loaded Fragment
        if (DashBoardActivity.isTransactionSafe) {
            // commit able fragment state

            if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
                // Network Not Available
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            } else {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right);
                Bundle bundle = new Bundle();
                bundle.putInt("svc_entry_id", svc_entry_id);
                f1.setArguments(bundle);
                ft.replace(R.id.content_container, f1, f1.getClass().getName());
                ft.addToBackStack(null);
                ft.commit();
            }
        }
    }

}
