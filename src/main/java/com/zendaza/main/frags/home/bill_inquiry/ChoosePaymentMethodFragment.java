/*
 * Lets the user pay one bill or recharge whose number, type and due amount arrive as fragment
 * arguments. onCreateView copies the arguments into fields, setupUI binds the views and prefills
 * amount and description, and setValues maps the argument type onto the values later requests use.
 * The default submit listener builds either a bank query, passed through
 * Util.checkAES256Encryption, or a gateway URL, and opens it in NativeWebViewFragment through
 * loadFrag. Balance transfer, scratch card, sub-type loading and finalizing post forms through
 * WebService and answer with popups or new fragments. Static flags in Constants and default
 * SharedPreferences carry state across the visit to the payment page.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.home.my_account.recharge_bucket.RechargeFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.FinalizePaymentRequest;
import com.zendaza.main.model.request.PaymentMethodResponseModel;
import com.zendaza.main.model.request.RegisterBalanceTransferPayment;
import com.zendaza.main.model.request.RegisterBalanceTransferPaymentWithAreaCode;
import com.zendaza.main.model.request.ScratchCardRequestModel;
import com.zendaza.main.model.request.SubTypesRequestModel;
import com.zendaza.main.model.response.AccountIdResponseModel;
import com.zendaza.main.model.response.BalanceTransferError;
import com.zendaza.main.model.response.BalanceTransferResponseModel;
import com.zendaza.main.model.response.EBillError;
import com.zendaza.main.model.response.FinalizePaymentErrorResponseModel;
import com.zendaza.main.model.response.FinalizePaymentSuccessResponseModel;
import com.zendaza.main.model.response.InquireBillLandlineNumberModel;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPostpaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.LinkedAccountDataResponseModel;
import com.zendaza.main.model.response.ScratchPaymentResponseModel;
import com.zendaza.main.model.response.SubTypeResponseModel;
import com.zendaza.main.model.response.UfoneResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Most fields are filled from the arguments, but billType, Producttype, orderInfo3,
 * amountToBeDeducted and paymentType are rewritten by card submits and keep their last values
 * between clicks on the same instance.
 */
public class ChoosePaymentMethodFragment extends Fragment {
    private static final int BROWSER_CALL = 1000;
    /**
     * Fetched again on every setupUI call; the editor is committed only in the card flow, just
     * before the gateway page opens.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ArrayList<String> subTypesList;
    /**
     * Kept as passed in; only each element's getText() is used, to build the option labels.
     */
    private PaymentMethodResponseModel[] paymentMethodResponseModels;
    private InquireBillLinkedConnectionsMDNPostpaidResponse inquireBillLinkedConnectionsMDNPostpaidResponse;
    private InquireBillLandlineNumberModel inquireBillLandlineNumberModel;
    private InquireBillLinkedConnectionsMDNPrepaidResponse inquireBillLinkedConnectionsMDNPrepaidResponse;
    private LinkedAccountDataResponseModel linkedAccountDataResponseModel;
    private UfoneResponseModel ufoneResponseModel;
    private AccountIdResponseModel accountIdResponseModel;
    /**
     * Option labels in the same order as the passed payment methods. This stays null when
     * PAYMENT_METHOD_LIST is absent or holds null, and then each setArrayType method returns
     * before giving the option spinner an adapter.
     */
    private String[] array_type_one;
    /**
     * Maps each sub-option label shown in spinnerSubOptions to the bare service identifier sent in
     * a balance transfer; a successful loadSubTypes creates it fresh, and it is null before that.
     */
    private Map<String, String> subTypeMap;
    private List<Validator.ValidateModel> validateModelList;
    /**
     * Set together by setValues according to the argument type. Of these, the balance transfer
     * reads balance_transfer_type, number_value and area_code, and an empty area_code there picks
     * the request body without an area code.
     */
    private String main_value;
    private String sub_value;
    private String balance_transfer_type;
    private String number_value;
    private String area_code;
    /**
     * Inflated in onCreateView; setupUI looks up every view through it, so setupUI cannot run
     * before onCreateView.
     */
    private View rootView;
    private ConstraintLayout linkedServiceView;
    private Button submitButton;
    private static final String TAG = ChoosePaymentMethodFragment.class.getCanonicalName();
    /**
     * txtEnteredValue holds the amount with an "Rs " prefix kept by a TextWatcher;
     * txt_payment_des_value holds the description, prefilled from the passed number and limited to
     * 25 characters by validateNumber.
     */
    private TextInputLayout txtEnteredValue, txt_payment_des_value;
    /**
     * orderInfo is the number sent as orderInfo in the gateway URL, set by setupUI from area_code
     * and number_passed; orderInfo3 takes the invoice number chosen for paymentNumber and is
     * appended only when it is not empty.
     */
    private String orderName;
    private String orderInfo;
    private String orderInfo2;
    private String orderInfo3;
    /**
     * Computed in each card submit. billType is cleared only in the prepaid branch, so in the
     * postpaid branch with no due amount found it keeps what the previous submit set.
     * amountToBeDeducted holds the entered whole-rupee amount and is compared with the due amount
     * to pick billType.
     */
    private String billType;
    private double amountToBeDeducted;
    private String Producttype;
    private double amount_to_settle;
    private double due_amount;
    /**
     * Formats the due amount with at most two fraction digits and no trailing zeros, using the
     * default locale's decimal separator: 1250.0 gives "1250" and 1250.456 gives "1250.46" under
     * DecimalFormat's default half-even rounding.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");

    /**
     * Runs setupUI again each time the fragment resumes, after the call from onCreateView.
     * Returning from another screen therefore resets the amount to the due amount, refills the
     * description and rebinds the submit button to the card flow, replacing a balance-transfer
     * listener.
     */
    @Override
    public void onResume() {
        super.onResume();
            setupUI();
    }

    /**
     * Ignores every activity result; nothing in this class reads requestCode, resultCode or data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
    /**
     * The adapter last set on spinnerOptions by a setArrayType method; loadSubTypes builds its own
     * local adapter for the sub-option spinner.
     */
    ArrayAdapter<String> paymentTypeAdapter = null;
    private Spinner spinnerOptions = null;
    private Spinner spinnerSubOptions = null;
    /**
     * Sent as the paymentType gateway parameter; a PAYMENT_TYPE argument replaces this default
     * before any submit.
     */
    public String paymentType = "R5Pay-ANDROID";

    /**
     * Copies the arguments into fields before calling setupUI, because setupUI reaches setValues
     * and the spinner setters, which need array_type_one and the response models already set. It
     * then starts finalizing a card payment when the static ONCE_FINALIZE_CALL flag is up and a
     * transaction_id argument exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settle_payment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (getArguments().containsKey("PAYMENT_TYPE")) {
                paymentType = bundle.getString("PAYMENT_TYPE");
            }
            // A missing due_amount reads as 0, so the amount field then starts as "Rs 0".
            due_amount = bundle.getDouble("due_amount",0);
            if (getArguments().containsKey("PAYMENT_METHOD_LIST")) {
                // getSerializable returns the stored object; a value of another type under this
                // key throws ClassCastException at this cast.
                PaymentMethodResponseModel[] paymentMethodResponseModels = (PaymentMethodResponseModel[]) getArguments().getSerializable("PAYMENT_METHOD_LIST");
                this.paymentMethodResponseModels = paymentMethodResponseModels;
                if (paymentMethodResponseModels != null) {
                    // Labels keep the list order; each label later picks the click flow by its
                    // text, for example "Pay via Bank Account" in the card listener or "Balance
                    // Transfer" in changeUIComponents.
                    List<PaymentMethodResponseModel> paymentMethodResponseModelList = Arrays.asList(this.paymentMethodResponseModels);
                    array_type_one = new String[paymentMethodResponseModelList.size()];
                    for (int i = 0; i < paymentMethodResponseModelList.size(); i++) {
                        array_type_one[i] = paymentMethodResponseModelList.get(i).getText();
                    }
                }
            }
            // One key can carry either a postpaid or a prepaid inquiry model; the instanceof
            // checks store it in the matching field and leave the other null, and an object of any
            // other type sets neither. ufoneResponseModel is read only when this key is absent.
            if (getArguments().containsKey("LINKED_ACCOUNT_DATA_RESPONSE_MODEL")) {
                if (getArguments().getSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL") instanceof InquireBillLinkedConnectionsMDNPostpaidResponse) {
                    inquireBillLinkedConnectionsMDNPostpaidResponse = (InquireBillLinkedConnectionsMDNPostpaidResponse) getArguments().getSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL");
                }
                if (getArguments().getSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL") instanceof InquireBillLinkedConnectionsMDNPrepaidResponse) {
                    inquireBillLinkedConnectionsMDNPrepaidResponse = (InquireBillLinkedConnectionsMDNPrepaidResponse) getArguments().getSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL");
                }

            } else if (getArguments().containsKey("UfoneResponseModel")) {
                ufoneResponseModel = (UfoneResponseModel) getArguments().getSerializable("UfoneResponseModel");
            }
        }
        setupUI();
        // ONCE_FINALIZE_CALL is static, so it outlives this fragment. finalizeCrediDebitPayment
        // lowers it before sending its request, which keeps later onCreateView calls, such as a
        // return through the back stack, from finalizing the same transaction again. The user id
        // has to parse as an int or Integer.parseInt throws.
        if (Constants.ONCE_FINALIZE_CALL){
            if (getArguments().getString("transaction_id") != null){
                finalizeCrediDebitPayment(Integer.parseInt(User.getInstance().getUsr_id()) , getArguments().getString("transaction_id") );
            }
        }
        return rootView;
    }

    /**
     * Runs from both onCreateView and onResume. Each call looks up the views again from rootView,
     * adds a TextWatcher to the amount field, resets the amount text to due_amount, runs setValues
     * again and rebinds the submit button to the card flow.
     */
    void setupUI() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = preferences.edit();
        spinnerOptions = rootView.findViewById(R.id.spinner_options);
        spinnerSubOptions = rootView.findViewById(R.id.spinner_sub_options);
        txtEnteredValue = rootView.findViewById(R.id.txt_enter_value);
        txt_payment_des_value = rootView.findViewById(R.id.txt_payment_des_value);
        submitButton = rootView.findViewById(R.id.btn_submit);
        // With both area_code and number_passed, orderInfo joins the two with no separator and the
        // description shows them with a dash: area "42" and number "1234567" give orderInfo
        // "421234567" and description "Bill 42-1234567". String.format("%s", x) returns x
        // unchanged.
        if (getArguments() != null && getArguments().containsKey("area_code") && getArguments().containsKey("number_passed") && txt_payment_des_value.getEditText() != null) {
            if (accountIdResponseModel != null) {
                orderInfo = accountIdResponseModel.getArea_Code() + accountIdResponseModel.getPhoneNo();
            } else {
                orderInfo = String.format("%s", (getArguments().getString("area_code") + getArguments().getString("number_passed")));
            }
            txt_payment_des_value.getEditText().setText(String.format("Bill %s", (getArguments().getString("area_code") + "-" + getArguments().getString("number_passed"))));
        } else {
            // With only number_passed the description is "Bill " plus the number and orderInfo is
            // the bare number; with neither key, both keep their previous values.
            if (getArguments() != null && getArguments().containsKey("number_passed") && txt_payment_des_value.getEditText() != null) {
                if (accountIdResponseModel != null) {
                    orderInfo = accountIdResponseModel.getArea_Code() + accountIdResponseModel.getPhoneNo();
                } else
                    orderInfo = getArguments().getString("number_passed");
                txt_payment_des_value.getEditText().setText(String.format("Bill %s", (getArguments().getString("number_passed"))));
            }
        }
        // When accountIdResponseModel is set it overrides the description with area code and phone
        // number joined, without "Bill " or a dash.
        if (accountIdResponseModel != null) {
            if (accountIdResponseModel.getArea_Code() != null && accountIdResponseModel.getPhoneNo() != null) {
                txt_payment_des_value.getEditText().setText(accountIdResponseModel.getArea_Code() + accountIdResponseModel.getPhoneNo());
            }

        }
        // Keeps the "Rs " prefix in the amount field. onTextChanged's last argument is the count
        // of inserted characters, which cannot be negative, so the test passes for edits of up to
        // five characters; longer setText calls, such as the prefill below, skip it.
        txtEnteredValue.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                if (i2 == 0 ||i2 <= 5 ) {
                    // Calling setText inside onTextChanged fires the watcher again at once. Trace
                    // from "Rs " after the space is deleted: the text "Rs" is cleared, the nested
                    // call sees "" without the prefix and sets "Rs ", and the next nested call
                    // stops because the prefix is there. Backspacing into the prefix therefore
                    // ends with the field reading "Rs ".
                    if (txtEnteredValue.getEditText().getText().toString().equals("R") || txtEnteredValue.getEditText().getText().toString().equals("Rs"))
                    {
                        txtEnteredValue.getEditText().setText("");
                        return;
                    }
                    // Text missing the prefix is rebuilt from what getNumberVal leaves: deleting
                    // the R of "Rs 500" gives "s 500", whose "s " is cut, so the field becomes "Rs
                    // 500" again.
                    if (!txtEnteredValue.getEditText().getText().toString().contains("Rs ")) {
                        txtEnteredValue.getEditText().setText("Rs " + getNumberVal(txtEnteredValue.getEditText()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Moves the cursor to the end after every change, programmatic ones included, so
                // rebuilt text does not leave the cursor inside the prefix.
                txtEnteredValue.getEditText().setSelection(txtEnteredValue.getEditText().getText().toString().length());
            }
        });
        // Prefill: "Rs 1250" is seven inserted characters, so the watcher's five-character test
        // skips it, and the prefix is already present anyway.
        String text = df2.format(due_amount);
        txtEnteredValue.getEditText().setText("Rs "+text);
        // setValues has to follow the view lookups: some types read the description text that was
        // just filled, and it installs the option spinner's adapter.
        setValues();
        // Starts in the same layout as the card branch of changeUIComponents: no sub-option
        // spinner, amount field and button visible, card listener bound.
        spinnerSubOptions.setVisibility(View.GONE);
        txtEnteredValue.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("Pay Now");
        txtEnteredValue.setHint("Enter the Value");
        setCreditDebitBtnAction();
    }

    /**
     * Removes a leading rupee prefix and returns the rest. Tests run from longest to shortest, so
     * "Rs 500" loses "Rs " and gives "500" rather than " 500"; "Rs500" gives "500", and plain
     * "500" comes back whole. The tests use contains, so the prefix is looked for anywhere, but
     * the cut is always taken from the start of the text.
     */
    private String getNumberVal(EditText editText) {
        if (editText.getText().toString().contains("Rs ")) {
            return editText.getText().toString().substring(3);

        }
        else if (editText.getText().toString().contains("Rs")) {
            return editText.getText().toString().substring(2);
        }

        else if (editText.getText().toString().contains("R ")) {
            return editText.getText().toString().substring(2);
        }
        else if (editText.getText().toString().contains("R")) {
            return editText.getText().toString().substring(1);
        }
        else if (editText.getText().toString().contains("s ")) {
            return editText.getText().toString().substring(2);
        }
        else if (editText.getText().toString().contains("s")) {
            return editText.getText().toString().substring(1);
        }
        return editText.getText().toString();
    }

    /**
     * Reconfigures the screen by the selected option's text. Balance transfer shows the sub-option
     * spinner and starts loadSubTypes, whose result fills that spinner later, so the transfer
     * listener depends on that load finishing. Scratch card hides the controls and moves to
     * RechargeFragment; any other label hides them and leaves a listener that does nothing.
     */
    private void changeUIComponents() {
        // Matching is by exact, case-sensitive equality with the selected label, whereas the card
        // listener compares "Pay via Bank Account" ignoring case.
        if (spinnerOptions.getSelectedItem().equals("Cr/Dr Card Payment")) {
            spinnerSubOptions.setVisibility(View.GONE);
            txtEnteredValue.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setText("Pay Now");
            txtEnteredValue.setHint("Enter the Value");
            setCreditDebitBtnAction();
        } else if (spinnerOptions.getSelectedItem().equals("Balance Transfer")) {
            spinnerSubOptions.setVisibility(View.VISIBLE);
            loadSubTypes();
            txtEnteredValue.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setText("Transfer");
            txtEnteredValue.setHint("Enter the Value");
            setBalanceTransferBtnAction();
        } else if (spinnerOptions.getSelectedItem().equals("Scratch Card")) {
            spinnerSubOptions.setVisibility(View.GONE);
            txtEnteredValue.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            RechargeFragment fragment = new RechargeFragment();
            Bundle bundle = new Bundle();
            // String.valueOf turns a missing number_passed into the text "null".
            bundle.putString("usr_mdn", String.valueOf(getArguments().get("number_passed")));
            bundle.putString("type", "came_to_payment");
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // Replacing with addToBackStack lets back return to this fragment, which then runs
            // onCreateView and setupUI again.
            transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            spinnerSubOptions.setVisibility(View.GONE);
            txtEnteredValue.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Installs the labels from array_type_one on the option spinner; with no activity or no labels
     * it returns before creating an adapter. setArrayTypeForUfon, setArrayTypeTwo and
     * setArrayTypeThree have the same body, so whichever one setValues picks, the spinner shows
     * the same list.
     */
    private void setArrayTypeOne() {
        if (getActivity() != null) {
            if (array_type_one == null || array_type_one.length == 0) {
                return;
            }
            // Uses the area-code spinner layouts for both the closed item and the drop-down rows.
            paymentTypeAdapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_are_code, array_type_one);
            paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
            spinnerOptions.setAdapter(paymentTypeAdapter);
        }
    }

    private void setArrayTypeForUfon() {
        if (getActivity() != null) {
            if (array_type_one == null || array_type_one.length == 0) {
                return;
            }
            paymentTypeAdapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_are_code, array_type_one);
            paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
            spinnerOptions.setAdapter(paymentTypeAdapter);
        }
    }

    private void setArrayTypeTwo() {
        if (getActivity() != null) {
            if (array_type_one == null || array_type_one.length == 0) {
                return;
            }
            paymentTypeAdapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_are_code, array_type_one);
            paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
            spinnerOptions.setAdapter(paymentTypeAdapter);
        }
    }

    private void setArrayTypeThree() {
        if (getActivity() != null) {
            if (array_type_one == null || array_type_one.length == 0) {
                return;
            }
            paymentTypeAdapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_are_code, array_type_one);
            paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
            spinnerOptions.setAdapter(paymentTypeAdapter);
        }
    }

    /**
     * Maps the argument type onto orderName and the request field values. String.valueOf turns a
     * null type into "null", which matches no case; an unmatched type leaves every field unset and
     * the option spinner without an adapter. Most cases act only when number_passed exists.
     */
    private void setValues() {
        if (!getArguments().containsKey("type")) {
            return;
        }
        switch (String.valueOf(getArguments().get("type"))) {
            // area_code comes from the arguments through String.valueOf, so a missing key becomes
            // the text "null", which paymentBalanceTransfer treats as a non-empty area code.
            case "Landline":
                orderName = "Landline Bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "pstn_no";
                    sub_value = "pstn_no";
                    balance_transfer_type = "pstn_phone_number";
                    area_code = String.valueOf(getArguments().get("area_code"));
                    setArrayTypeOne();

                }
                break;
            case "type_linked_service_pstn":
                orderName = "Landline Bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "pstn_no";
                    sub_value = "pstn_no";
                    balance_transfer_type = "pstn_phone_number";
                    area_code = String.valueOf(getArguments().get("area_code"));
                    setArrayTypeOne();
                }
                break;
            // mdn_sub_type "1" is handled as prepaid and "0" as postpaid; any other value, or a
            // missing key, leaves the fields unset. Neither branch checks number_passed, so a
            // missing number becomes "null".
            case "type_linked_service_mdn":

                if (getArguments().containsKey("mdn_sub_type") && getArguments().getString("mdn_sub_type") != null) {
                    if (getArguments().getString("mdn_sub_type").equals("1")) {
                        orderName = "Evo prepaid recharge";
                        number_value = String.valueOf(getArguments().get("number_passed"));
                        main_value = "mdn_pre_paid_no";
                        sub_value = "pgl_ott_prepaid";
                        balance_transfer_type = "mdn_no_prepaid";
                        area_code = "";
                        setArrayTypeThree();

                    } else if (getArguments().containsKey("mdn_sub_type") && getArguments().getString("mdn_sub_type").equals("0")) {
                        orderName = "Evo postpaid bill";
                        number_value = String.valueOf(getArguments().get("number_passed"));
                        main_value = "mdn_post_paid_no";
                        sub_value = "mdn_post_paid_no";
                        balance_transfer_type = "mdn_no";
                        area_code = "";
                        setArrayTypeTwo();
                    }
                }

                break;
            case "Invoice":
                orderName = "Landline Bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "pstn_invoice_no";
                    sub_value = "pstn_invoice_no";
                    balance_transfer_type = "pstn_invoice_no";
                    area_code = "";
                    setArrayTypeTwo();
                }
                break;
            case "acc_num":
                orderName = "Landline Bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "account_id";
                    sub_value = "account_id";
                    balance_transfer_type = "pstn_account_id";
                    area_code = "";
                    setArrayTypeTwo();
                }
                break;
            case "Telephone and internet setup charges":
                // orderName takes the description text that setupUI wrote just before calling
                // setValues, for example "Bill 1234567".
                orderName = txt_payment_des_value.getEditText().getText().toString();
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "mdn_pre_paid_no";
                    sub_value = "interner_and_setup_charges";
                    balance_transfer_type = "";
                    area_code = "";
                    setArrayTypeOne();
                }
                break;
            // orderName is emptied here; the gateway URL for this type takes its orderName from
            // the description text instead.
            case "Vfone_Postpaid":
                orderName = "";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "pstn_no";
                    sub_value = "vfone_post_paid";
                    balance_transfer_type = "pstn_phone_number";
                    area_code = String.valueOf(getArguments().get("area_code"));
                    setArrayTypeTwo();
                }
                break;
            case "Vfone_prepaid":
                orderName = "";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "mdn_pre_paid_no";
                    sub_value = "vfone_pre_paid";
                    balance_transfer_type = "mdn_no";
                    area_code = "";
                    setArrayTypeTwo();
                }
                break;
            case "Evo_chargi_prepaid":
                orderName = "Evo prepaid recharge";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "mdn_pre_paid_no";
                    sub_value = "mdn_pre_paid_no";
                    balance_transfer_type = "mdn_no";
                    area_code = "";
                    setArrayTypeThree();
                }
                break;
            case "Evo_chargi_postpaid":
                orderName = "Evo postpaid bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "mdn_post_paid_no";
                    sub_value = "mdn_post_paid_no";
                    balance_transfer_type = "mdn_invoice_no";
                    area_code = "";
                    setArrayTypeTwo();
                }
                break;
            // orderName is fixed here, but the gateway URL picks its order name from
            // ufoneResponseModel's type at click time.
            case "Ufone":
                orderName = "Ufone bill";
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "ufone";
                    sub_value = "ufone";
                    balance_transfer_type = "";
                    area_code = "";
                    setArrayTypeOne();
                }
                break;
            // This case does not set orderName, so an earlier value stays.
            case "Pgl_and_ott_payment":
                if (getArguments().containsKey("number_passed")) {
                    number_value = String.valueOf(getArguments().get("number_passed"));
                    main_value = "mdn_pre_paid_no";
                    sub_value = "pgl_ott_prepaid";
                    balance_transfer_type = "";
                    area_code = "";
                    setArrayTypeTwo();
                }
                break;
        }
    }

    /**
     * Binds the card and bank submit. After validateNumber passes, the bank option, compared
     * ignoring case, goes to the bank page using the first inquiry model present and then returns;
     * every other option builds the gateway URL from the fields set by setupUI and setValues.
     */
    private void setCreditDebitBtnAction() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateNumber()) {
                    Log.e(TAG, "onClick: spinner value" + spinnerOptions.getSelectedItem().toString());
                    Log.d(TAG, "onClick: spinner value" + spinnerOptions.getSelectedItem().toString());
                    Log.i(TAG, "onClick: spinner value" + spinnerOptions.getSelectedItem().toString());
                    if (spinnerOptions.getSelectedItem().toString().equalsIgnoreCase("Pay via Bank Account")) {

                        // Base of the bank page; everything after billP= is the key/value string
                        // built below after it passes through Util.checkAES256Encryption.
                        String bankMappingUrl = UrlManager.SERVER_URL + "/BillPayment/paymentMobileNift?billP=";
                        // The postpaid model is checked first and each branch returns after
                        // loading, so when several models are set only the first one found is
                        // used.
                        if (inquireBillLinkedConnectionsMDNPostpaidResponse != null) {
                            String substituteText;
                            // The query starts with a number key fixed at 0 for this connection;
                            // the ufoneResponseModel branch puts the passed number in that slot
                            // instead.
                            String substituteStr = "UfoneNo=" + "0";
                            // Bank Mapping values required fields
                            String BillingMonth = "&" + "BillingMonth=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getBillingMonthtemp() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getBillingMonthtemp() : "");

                            String ConnectionType = "&" + "ConnectionType=" + "Postpaid";
                            String mobile_no = "&" + "MobileNo=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getMobileNo() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getMobileNo().trim() : "");
                            String customer_name = "&" + "CustName=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getCustName() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getCustName().trim() : "");
                            String total_amount = "&" + "TotalPayment=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getBalance() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getBalance().trim() : "");
                            String accountId = "&" + "AccountID=" + inquireBillLinkedConnectionsMDNPostpaidResponse.getAcctID();
                            String serialNo = "&" + "SerialNo=" + getArguments().get("number_passed");
                            String serialNo1 = "&" + "SerialNo1=" + getArguments().get("number_passed");
                            String invoiceNo = "&" + "InvoiceNo=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr().trim() : "");
                            String payByDueDate = "";
                            // Picks the amount for paybyduedate: more than zero whole days left
                            // uses the pay-by amount, otherwise the after-due amount. getNoOfDays
                            // truncates, so at 10:00 a due date of tomorrow is 14 hours away,
                            // counts as 0 days and already takes the after-due amount. A missing
                            // or empty due date leaves the parameter out.
                            if (inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate() != null && !inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate().equals("")) {
                                long d = getNoOfDays(inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate());
                                if (d > 0) {
                                    payByDueDate = "&" + "paybyduedate=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate().trim() : "");
                                } else {
                                    payByDueDate = "&" + "paybyduedate=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate().trim() : "");
                                }

                            }
                            // paybyduedateamt carries the pay-by amount whichever amount was
                            // picked above.
                            String payByDueDateAmount = "&" + "paybyduedateamt=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null ?
                                    inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate().trim() : "");
                            String dueDate = "&" + "duedate=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate().trim() : "");
                            // Fixed markers for this connection kind; PaidType is "Unpaid" here
                            // and "empty" in the prepaid branch.
                            String ISEVO_PTCL = "&" + "ISEVO_PTCL=EVO", PaidType = "&PaidType=Unpaid", channel = "&PaymentChannel=App", bankCode = "&BankCode=" +
                                    UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                            String customerID = "&CustId=" + (inquireBillLinkedConnectionsMDNPostpaidResponse.getCustID() != null ?
                                    inquireBillLinkedConnectionsMDNPostpaidResponse.getCustID().trim() : "");

                            String min_pay_amount = "&minpaymentreq=0";
                            String email = "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email().trim() : "");


                            substituteStr = substituteStr + BillingMonth + ConnectionType + mobile_no + customer_name + total_amount + accountId + serialNo + serialNo1 + invoiceNo
                                    + payByDueDate + payByDueDateAmount + dueDate + ISEVO_PTCL + PaidType + channel + bankCode + customerID + min_pay_amount + email
                            ;

                            // Only the output of Util.checkAES256Encryption is appended after
                            // billP=; the plain key/value string is not part of the URL.
                            substituteText = Util.checkAES256Encryption(substituteStr);
                            loadFrag(new NativeWebViewFragment(), bankMappingUrl + substituteText);
                            return;
                        }

                        // Same keys as the postpaid branch, with three differences: values are not
                        // trimmed, SerialNo and SerialNo1 come from the model's MDN number instead
                        // of number_passed, and PaidType is "empty".
                        if (inquireBillLinkedConnectionsMDNPrepaidResponse != null) {
                            String substituteText;
                            String substituteStr = "UfoneNo=" + "0";
                            // Bank Mapping values required fields
                            String BillingMonth = "&" + "BillingMonth=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getBillingMonthtemp() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getBillingMonthtemp() : "");

                            String ConnectionType = "&" + "ConnectionType=" + "Prepaid";
                            String mobile_no = "&" + "MobileNo=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getMobileNo() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getMobileNo() : "");
                            String customer_name = "&" + "CustName=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getCustName() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getCustName() : "");
                            String total_amount = "&" + "TotalPayment=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance() : "");
                            String accountId = "&" + "AccountID=" + inquireBillLinkedConnectionsMDNPrepaidResponse.getAcctID();
                            String serialNo = "&" + "SerialNo=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getMDNNo() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getMDNNo() : "");
                            String serialNo1 = "&" + "SerialNo1=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getMDNNo() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getMDNNo() : "");
                            String invoiceNo = "&" + "InvoiceNo=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getInvoicenbr() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getInvoicenbr() : "");
                            String payByDueDate = "";
                            if (inquireBillLinkedConnectionsMDNPrepaidResponse.getDuedate() != null && !inquireBillLinkedConnectionsMDNPrepaidResponse.getDuedate().equals("")) {
                                long d = getNoOfDays(inquireBillLinkedConnectionsMDNPrepaidResponse.getDuedate());
                                if (d > 0) {
                                    payByDueDate = "&" + "paybyduedate=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getPaybyduedate() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getPaybyduedate() : "");
                                } else {
                                    payByDueDate = "&" + "paybyduedate=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getPayafduedate() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getPayafduedate() : "");
                                }

                            }
                            String payByDueDateAmount = "&" + "paybyduedateamt=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getPaybyduedate() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getPaybyduedate() : "");
                            String dueDate = "&" + "duedate=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getDuedate() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getDuedate() : "");
                            String ISEVO_PTCL = "&" + "ISEVO_PTCL=EVO", PaidType = "&PaidType=empty", channel = "&PaymentChannel=App", bankCode = "&BankCode=" +
                                    UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                            String customerID = "&CustId=" + (inquireBillLinkedConnectionsMDNPrepaidResponse.getCustID() != null ? inquireBillLinkedConnectionsMDNPrepaidResponse.getCustID() : "");

                            String min_pay_amount = "&minpaymentreq=0";
                            String email = "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email() : "");


                            substituteStr = substituteStr + BillingMonth + ConnectionType + mobile_no + customer_name + total_amount + accountId + serialNo + serialNo1 + invoiceNo
                                    + payByDueDate + payByDueDateAmount + dueDate + ISEVO_PTCL + PaidType + channel + bankCode + customerID + min_pay_amount + email
                            ;

                            substituteText = Util.checkAES256Encryption(substituteStr);
                            loadFrag(new NativeWebViewFragment(), bankMappingUrl + substituteText);
                            return;
                        }

                        // This branch first checks the entered whole-rupee amount: 100 through
                        // 10000 inclusive continues, so "Rs 99" or "Rs 10001" shows the range
                        // popup and stops. validateNumber has already limited the text to digits,
                        // but a digit string above Integer.MAX_VALUE makes parseInt throw.
                        if (ufoneResponseModel != null) {
                            if (txtEnteredValue != null && txtEnteredValue.getEditText() != null) {
                                int amount = Integer.parseInt(getNumberVal(txtEnteredValue.getEditText()).trim());
                                if (amount >= 100 && amount <= 10000) {

                                } else {
                                    Util.getInstance().showErrorPopup(getActivity(), "Error", "Please enter amount between 100 and 10,000");
                                    return;
                                }
                                String substituteText;
                                // Unlike the inquiry branches, the number slot holds
                                // number_passed, TotalPayment takes the pay-by amount, SerialNo1
                                // is empty, and both ConnectionType and PaidType carry the model's
                                // type.
                                String substituteStr = "UfoneNo=" + getArguments().get("number_passed");
                                // Bank Mapping values required fields
                                String BillingMonth = "&" + "BillingMonth=" + (ufoneResponseModel.getBillingMonthtemp() != null ? ufoneResponseModel.getBillingMonthtemp() : "");
                                String ConnectionType = "&" + "ConnectionType=" + ufoneResponseModel.getUfoneType();
                                String mobile_no = "&" + "MobileNo=" + (ufoneResponseModel.getMobileNo() != null ? ufoneResponseModel.getMobileNo() : "");
                                String customer_name = "&" + "CustName=" + (ufoneResponseModel.getCustName() != null ? ufoneResponseModel.getCustName() : "");
                                String total_amount = "&" + "TotalPayment=" + (ufoneResponseModel.getPaybyduedate() != null ? ufoneResponseModel.getPaybyduedate() : "");
                                String accountId = "&" + "AccountID=" + ufoneResponseModel.getAcctID();
                                String serialNo = "&" + "SerialNo=" + getArguments().get("number_passed");
                                String serialNo1 = "&" + "SerialNo1=";
                                String invoiceNo = "&" + "InvoiceNo=" + (ufoneResponseModel.getInvoicenbr() != null ? ufoneResponseModel.getInvoicenbr() : "");
                                String payByDueDate = "";
                                if (ufoneResponseModel.getDuedate() != null && !ufoneResponseModel.getDuedate().equals("")) {
                                    long d = getNoOfDays(ufoneResponseModel.getDuedate());
                                    if (d > 0) {
                                        payByDueDate = "&" + "paybyduedate=" + (ufoneResponseModel.getPaybyduedate() != null ? ufoneResponseModel.getPaybyduedate() : "");
                                    } else {
                                        payByDueDate = "&" + "paybyduedate=" + (ufoneResponseModel.getPayafduedate() != null ? ufoneResponseModel.getPayafduedate() : "");
                                    }

                                }
                                String payByDueDateAmount = "&" + "paybyduedateamt=" + (ufoneResponseModel.getPaybyduedate() != null ? ufoneResponseModel.getPaybyduedate() : "");
                                String dueDate = "&" + "duedate=" + (ufoneResponseModel.getDuedate() != null ? ufoneResponseModel.getDuedate() : "");
                                String ISEVO_PTCL = "&" + "ISEVO_PTCL=UFone", PaidType = "&PaidType=" + ufoneResponseModel.getUfoneType(), channel = "&PaymentChannel=App", bankCode = "&BankCode=" +
                                        UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                                Log.d(TAG, "onClick: ufone cust id" + ufoneResponseModel.getCustID());
                                // CustId is left out of the string entirely when the model has
                                // none, while the other branches send an empty CustId.
                                String customerID = ufoneResponseModel.getCustID() != null ? "&CustId="
                                        + (ufoneResponseModel.getCustID() != null ? ufoneResponseModel.getCustID() : "") : "";

                                String min_pay_amount = "&minpaymentreq=0";
                                String email = "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email() : "");


                                substituteStr = substituteStr + BillingMonth + ConnectionType + mobile_no + customer_name + total_amount + accountId + serialNo + serialNo1 + invoiceNo
                                        + payByDueDate + payByDueDateAmount + dueDate + ISEVO_PTCL + PaidType + channel + bankCode + customerID + min_pay_amount + email
                                ;

                                substituteText = Util.checkAES256Encryption(substituteStr);
                                loadFrag(new NativeWebViewFragment(), bankMappingUrl + substituteText);
                            }
                            // With no amount edit text, this returns without loading anything.
                            return;
                        }
                        // Reached when no inquiry model is set: the bank option then ends the
                        // click with no page and no message.
                        return;
                    }

                    // The gateway base comes from a system property with a built-in fallback, and
                    // the user's email follows loginName as it is. The switch below adds orderName
                    // and, for most types, orderInfo.
                    String url = System.getProperty("zendaza.payment", "https://epayment.provider.example") + "/CPP-Android-Request" + "?loginName=" + User.getInstance().getUsr_email();
                    switch (String.valueOf(getArguments().get("type"))) {
                        case "Landline":
                            url += "&orderName=";
                            url += "Landline Bill";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        case "type_linked_service_pstn":
                            url += "&orderName=";
                            url += "Landline Bill";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        // When mdn_sub_type is neither "1" nor "0", only "&orderName=" is
                        // appended, with no value and no orderInfo.
                        case "type_linked_service_mdn":
                            url += "&orderName=";
                            if (getArguments().containsKey("mdn_sub_type") && getArguments().getString("mdn_sub_type") != null) {
                                if (getArguments().getString("mdn_sub_type").equals("1")) {
                                    url += "Evo prepaid recharge";
                                    url += "&orderInfo=";
                                    url += orderInfo;
                                } else if (getArguments().containsKey("mdn_sub_type") && getArguments().getString("mdn_sub_type").equals("0")) {
                                    url += "Evo postpaid bill";
                                    url += "&orderInfo=";
                                    url += orderInfo;
                                }
                            }
                            break;
                        case "Invoice":
                            url += "&orderName=";
                            url += "Landline Bill";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        case "acc_num":
                            // acc_num refreshes orderInfo from accountIdResponseModel at click
                            // time, when that model is set.
                            if (accountIdResponseModel != null) {
                                orderInfo = accountIdResponseModel.getArea_Code() + accountIdResponseModel.getPhoneNo();
                            }
                            url += "&orderName=";
                            url += "Landline Bill";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        // This type and the next two send the description text as orderName and
                        // add no orderInfo.
                        case "Telephone and internet setup charges":
                            url += "&orderName=";
                            url += txt_payment_des_value.getEditText().getText().toString();
                            break;
                        case "Vfone_Postpaid":
                            url += "&orderName=";
                            url += txt_payment_des_value.getEditText().getText().toString();
                            break;
                        case "Vfone_prepaid":
                            url += "&orderName=";
                            url += txt_payment_des_value.getEditText().getText().toString();
                            break;
                        case "Evo_chargi_prepaid":
                            url += "&orderName=";
                            url += "Evo prepaid recharge";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        case "Evo_chargi_postpaid":
                            url += "&orderName=";
                            url += "Evo postpaid bill";
                            url += "&orderInfo=";
                            url += orderInfo;
                            break;
                        // Repeats the 100 to 10000 range check for the gateway path, then names
                        // the order by ufoneResponseModel's type: exactly "POSTPAID" gives the
                        // bill name, anything else gives the recharge name. The break sits inside
                        // the if, so a missing edit text falls to the return and nothing loads.
                        case "Ufone":
                            if (txtEnteredValue != null && txtEnteredValue.getEditText() != null) {
                                int amount = Integer.parseInt(getNumberVal(txtEnteredValue.getEditText()).trim());
                                if (amount >= 100 && amount <= 10000) {

                                } else {
                                    Util.getInstance().showErrorPopup(getActivity(), "Error", "Please enter amount between 100 and 10,000");
                                    return;
                                }

                                url += "&orderName=";
                                if (ufoneResponseModel.getUfoneType().equals("POSTPAID")) {
                                    url += "Ufone bill";
                                    url += "&orderInfo=";
                                    url += orderInfo;
                                } else {
                                    url += "Ufone recharge";
                                    url += "&orderInfo=";
                                    url += orderInfo;
                                }
                                break;
                            }
                            return;
                        case "Pgl_and_ott_payment":
                            url += "&orderName=";
                            url += txt_payment_des_value.getEditText().getText().toString();
                            break;
                    }
                    // paymentNumber starts empty and stays empty when no rule below matches; the
                    // empty check further down then stops the payment.
                    url += "&paymentNumber=";
                    String paymentNumber = "";
                    // && binds tighter than ||, so the first clause reads (type is
                    // "type_linked_service_mdn" and mdn_sub_type is "1"). Prepaid-style types pay
                    // against the number itself, as do EVO postpaid and setup charges (which carry
                    // no response model). Type "Ufone" does the same but switches
                    // paymentType to "UfonePay-ANDROID", which stays for every later submit in
                    // this instance. All other types use the invoice number of the first non-null
                    // response model, in the order shown, and also send it as orderInfo3.
                    if ((String.valueOf(getArguments().get("type"))).equalsIgnoreCase("type_linked_service_mdn") && getArguments().getString("mdn_sub_type").equalsIgnoreCase("1") || String.valueOf(getArguments().get("type")).equalsIgnoreCase("Evo_chargi_prepaid") ||
                            String.valueOf(getArguments().get("type")).equalsIgnoreCase("Vfone_prepaid") || String.valueOf(getArguments().get("type")).equalsIgnoreCase("Pgl_and_ott_payment") ||
                            String.valueOf(getArguments().get("type")).equalsIgnoreCase("Evo_chargi_postpaid") || String.valueOf(getArguments().get("type")).equalsIgnoreCase("Telephone and internet setup charges")) {
                        paymentNumber = String.valueOf(getArguments().get("number_passed"));

                    } else if (getArguments() != null && getArguments().containsKey("type") && getArguments().getString("type").equalsIgnoreCase("Ufone")) {
                        paymentNumber = String.valueOf(getArguments().get("number_passed"));
                        paymentType = "UfonePay-ANDROID";
                    } else if (linkedAccountDataResponseModel != null) {
                        paymentNumber = linkedAccountDataResponseModel.getInvoicenbr() != null ? linkedAccountDataResponseModel.getInvoicenbr().trim() : "";
                        orderInfo3 = linkedAccountDataResponseModel.getInvoicenbr() != null ? linkedAccountDataResponseModel.getInvoicenbr().trim() : "";
                    } else if (inquireBillLinkedConnectionsMDNPostpaidResponse != null) {
                        paymentNumber = inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr().trim() : "";
                        orderInfo3 = inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getInvoicenbr().trim() : "";
                    } else if (inquireBillLandlineNumberModel != null) {
                        paymentNumber = inquireBillLandlineNumberModel.getInvoicenbr() != null ? inquireBillLandlineNumberModel.getInvoicenbr().trim() : "";
                        orderInfo3 = inquireBillLandlineNumberModel.getInvoicenbr() != null ? inquireBillLandlineNumberModel.getInvoicenbr().trim() : "";
                    } else if (accountIdResponseModel != null) {
                        paymentNumber = accountIdResponseModel.getInvoicenbr() != null ? accountIdResponseModel.getInvoicenbr().trim() : "";
                        orderInfo3 = accountIdResponseModel.getInvoicenbr() != null ? accountIdResponseModel.getInvoicenbr().trim() : "";

                    }


                    // Appended as it is; the amount parameter follows.
                    url += paymentNumber;
                    String pay_by_due_date = "";
                    url += "&amount=";

                    // toString() on an Editable does not return null. After validateNumber this
                    // text is digits only, so the URL value and amountToBeDeducted are whole
                    // rupees: "Rs 1500" gives "1500" and 1500.0.
                    if (txtEnteredValue.getEditText().getText().toString() != null && !txtEnteredValue.getEditText().getText().toString().trim().equalsIgnoreCase("")) {
                        url += getNumberVal(txtEnteredValue.getEditText()).trim();
                        amountToBeDeducted = Double.parseDouble(getNumberVal(txtEnteredValue.getEditText()).trim());
                    }
                    url += "&paymentType=";
                    url += paymentType;
                    url += "&totalamount=";
                    // Prepaid cases send totalamount 0 and no billtype: the linked mdn type with
                    // sub type "1", the three other prepaid type strings listed, or a
                    // ufoneResponseModel whose getUfoneType() equals PREPAID ignoring case. Every
                    // other case is treated as postpaid.
                    if (((getArguments().containsKey("type") && (String.valueOf(getArguments().get("type"))).equalsIgnoreCase("type_linked_service_mdn") && getArguments().getString("mdn_sub_type").equalsIgnoreCase("1")) ||
                            String.valueOf(getArguments().get("type")).equalsIgnoreCase("Evo_chargi_prepaid") ||
                            ((String.valueOf(getArguments().get("type"))).equalsIgnoreCase("Vfone_prepaid") ||
                                    String.valueOf(getArguments().get("type")).equalsIgnoreCase("Pgl_and_ott_payment")) ||
                            (ufoneResponseModel != null && ufoneResponseModel.getUfoneType() != null && ufoneResponseModel.getUfoneType().equalsIgnoreCase("PREPAID")))) {
                        Producttype = "prepaid";
                        billType = "";
                        pay_by_due_date = "0";
                    } else {
                        // Postpaid cases take the due amount from the first model set, in the
                        // order linked account, postpaid inquiry, landline, ufoneResponseModel,
                        // account id; within each, a non-empty pay-by amount wins over the
                        // after-due amount. Unlike paymentNumber's chain, this one includes
                        // ufoneResponseModel.
                        Producttype = "postpaid";
                        if (linkedAccountDataResponseModel != null) {
                            if (linkedAccountDataResponseModel.getPaybyduedate() != null && !linkedAccountDataResponseModel.getPaybyduedate().equals("")) {
                                pay_by_due_date = linkedAccountDataResponseModel.getPaybyduedate() != null ? linkedAccountDataResponseModel.getPaybyduedate().trim() : "";
                            } else if (linkedAccountDataResponseModel.getPayafduedate() != null && !linkedAccountDataResponseModel.getPayafduedate().equals("")) {
                                pay_by_due_date = linkedAccountDataResponseModel.getPayafduedate();
                            }
                        } else if (inquireBillLinkedConnectionsMDNPostpaidResponse != null) {
                            if (inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null && !inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate().equals("")) {
                                pay_by_due_date = inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate().trim() : "";
                            } else if (inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate() != null && !inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate().equals("")) {
                                pay_by_due_date = inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate();
                            }
                        } else if (inquireBillLandlineNumberModel != null) {
                            if (inquireBillLandlineNumberModel.getPaybyduedate() != null && !inquireBillLandlineNumberModel.getPaybyduedate().equals("")) {
                                pay_by_due_date = inquireBillLandlineNumberModel.getPaybyduedate() != null ? inquireBillLandlineNumberModel.getPaybyduedate().trim() : "";
                            } else if (inquireBillLandlineNumberModel.getPayafduedate() != null && !inquireBillLandlineNumberModel.getPayafduedate().equals("")) {
                                pay_by_due_date = inquireBillLandlineNumberModel.getPayafduedate();
                            }
                        } else if (ufoneResponseModel != null) {
                            if (ufoneResponseModel.getPaybyduedate() != null && !ufoneResponseModel.getPaybyduedate().equals("")) {
                                pay_by_due_date = ufoneResponseModel.getPaybyduedate() != null ? ufoneResponseModel.getPaybyduedate().trim() : "";
                            } else if (ufoneResponseModel.getPayafduedate() != null && !ufoneResponseModel.getPayafduedate().equals("")) {
                                pay_by_due_date = ufoneResponseModel.getPayafduedate();
                            }
                        } else if (accountIdResponseModel != null) {
                            if (accountIdResponseModel.getPaybyduedate() != null && !accountIdResponseModel.getPaybyduedate().equals("")) {
                                pay_by_due_date = accountIdResponseModel.getPaybyduedate() != null ? accountIdResponseModel.getPaybyduedate().trim() : "";
                            } else if (accountIdResponseModel.getPayafduedate() != null && !accountIdResponseModel.getPayafduedate().equals("")) {
                                pay_by_due_date = accountIdResponseModel.getPayafduedate();
                            }
                        }
                        // billType compares the due amount with the entered one: a due amount of
                        // "1500" with 1500 entered is Fully Paid, with 1000 Partially Paid and
                        // with 2000 Over Paid. parseDouble runs before the "Rs." strip below, so
                        // the due amount has to be plain digits at this point.
                        if (pay_by_due_date != null && !pay_by_due_date.equalsIgnoreCase("")) {
                            if (Double.parseDouble(pay_by_due_date) == amountToBeDeducted) {
                                billType = "Fully Paid";
                            } else if (Double.parseDouble(pay_by_due_date) > amountToBeDeducted) {
                                billType = "Partially Paid";
                            } else {
                                billType = "Over Paid";
                            }
                        }
                    }
                    // replaceAll takes a regular expression, so the dot matches any one character:
                    // "Rs 1500" and "Rs.1500" both become "1500", while "1500" is unchanged. In
                    // the prepaid branch the value is "0".
                    pay_by_due_date = pay_by_due_date.replaceAll("Rs.", "");
                    url += pay_by_due_date;
                    // billtype, orderInfo2, orderInfo3 and producttype are each appended only when
                    // set and non-empty.
                    if (billType != null && !billType.equalsIgnoreCase("")) {
                        url += "&billtype=";
                        url += billType;
                    }
                    if (orderInfo2 != null && !orderInfo2.equalsIgnoreCase("")) {
                        url += "&orderInfo2=";
                        url += orderInfo2;
                    }
                    if (orderInfo3 != null && !orderInfo3.equalsIgnoreCase("")) {
                        url += "&orderInfo3=";
                        url += orderInfo3;
                    }
                    if (Producttype != null && !Producttype.equalsIgnoreCase("")) {
                        url += "&producttype=";
                        url += Producttype;
                    }
                    url.replace(" ", "");
                    // No payment number means no page: a popup reports it and the user stays on
                    // this screen, as happens for a postpaid type when no model supplies an
                    // invoice number.
                    if (paymentNumber.equals("")) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showValidatorPopup(getActivity(), "Payment No. is missing", "Payment was not successful.Please try again!")
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    } else if (paymentNumber.contains("paymentNumber") && url.split("paymentNumber=")[1].startsWith("&")) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showValidatorPopup(getActivity(), "Error", "Sorry, something went wrong.")
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    } else {
                        // The gateway's return (ptcl://PaymentCallback) is taken up by
                        // DashBoardActivity.onResume, which reads these back.
                        Constants.ONCE_PAYMENT_SETTLING = true;
                        // Stores the arguments as strings in default SharedPreferences, with null
                        // for missing keys. due_amount goes through String.valueOf, so 1250.0
                        // becomes "1250.0". apply() writes asynchronously, and loadFrag can still
                        // return without opening the page after these writes.
                        editor.putString("type", getArguments().getString("type"));
                        editor.putString("area_code", getArguments().getString("area_code"));
                        editor.putString("number_passed", getArguments().getString("number_passed"));
                        editor.putString("due_amount", String.valueOf(due_amount));
                        editor.putString("mdn_sub_type", getArguments().getString("mdn_sub_type"));
                        editor.apply();
                        loadFrag(new NativeWebViewFragment(), url);
                    }

                }
            }
        });
    }

    /**
     * Returns whole days from now until a dd-MMM-yy date, truncated toward zero by integer
     * division: 2.9 days ahead gives 2 and half a day past gives 0. A date that fails to parse
     * leaves diff at 0 and returns 0, which callers treat like a past due date.
     */
    private long getNoOfDays(String date) {
        // Month names are parsed as English abbreviations, whatever the device language. The
        // parsed date is midnight in the
        // device time zone, while the current time includes the time of day. SimpleDateFormat
        // places two-digit years within 80 years before and 20 years after the current date.
        SimpleDateFormat myFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        String dueDate;
        long diff = 0;

        dueDate = date;

        Date d1, d2;
        try {
            d1 = myFormat.parse(dueDate);
            d2 = Calendar.getInstance().getTime();
            diff = d1.getTime() - d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The divisor is 86,400,000 ms per day; the int product fits, and diff is a long, so the
        // division is done in long arithmetic.
        long diffDays = diff / (24 * 60 * 60 * 1000);
        Log.e(TAG, "onClick: diff in no. of days" + diffDays);
        Log.e(TAG, "onClick: Due date" + date);
        return diffDays;

    }

    /**
     * Binds the transfer submit. After validateNumber it sends the amount digits, number_value and
     * area_code from setValues, and the identifier that subTypeMap holds for the selected
     * sub-option label. subTypeMap is filled only by a finished loadSubTypes, so this listener
     * depends on that request having succeeded.
     */
    private void setBalanceTransferBtnAction() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateNumber()) {
                    paymentBalanceTransfer(balance_transfer_type, getNumberVal(txtEnteredValue.getEditText()), number_value, area_code, subTypeMap.get(String.valueOf(spinnerSubOptions.getSelectedItem())));
                }
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure, showing a popup when attached and
     * returning false either way: empty description, description over 25 characters, empty amount
     * after the prefix, a dot anywhere in the amount, then anything but digits. A prefilled due
     * amount with a fraction, such as "Rs 1250.5", fails the dot check until it is edited; "Rs "
     * alone fails as empty.
     */
    private boolean validateNumber() {

        if (getNumberVal(txt_payment_des_value.getEditText()) == null || getNumberVal(txt_payment_des_value.getEditText()).equals("")) {
            if (getActivity() == null || getView() == null) {
                return false;
            }
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Description can not be empty")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return false;
        }
        // The limit counts the raw description text: "Bill 42-1234567" is 15 characters.
        if (txt_payment_des_value.getEditText().getText().length() > 25) {
            if (getActivity() == null || getView() == null) {
                return false;
            }
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Description - 25 character limit")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return false;
        }
        if (getNumberVal(txtEnteredValue.getEditText()) == null || getNumberVal(txtEnteredValue.getEditText()).equals("")) {
            if (getActivity() == null || getView() == null) {
                return false;
            }
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Amount can not be empty")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return false;
        }

        if (txtEnteredValue.getEditText().getText().toString().contains(".")) {
            if (getActivity() == null || getView() == null) {
                return false;
            }
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Enter amount only in rupees")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return false;
        }

        // The anchored pattern needs at least one digit and nothing else, so "Rs 12a" and "Rs -5"
        // are refused.
        if (!getNumberVal(txtEnteredValue.getEditText()).matches("^[0-9]+$")) {
            if (getActivity() == null || getView() == null) {
                return false;
            }
            Util.getInstance().showValidatorPopup(getActivity(), "Not a Valid Input", "Amount can only contain numbers")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
            return false;
        }

        return true;
    }

    /**
     * Sends number_value with the amount field's full text, prefix included, since getNumberVal is
     * not applied here.
     */
    private void setScratchCardBtnAction() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentScratchCard(number_value, txtEnteredValue.getEditText().getText().toString());
            }
        });

    }

    /**
     * Opens the given fragment with the URL under "link", replacing the content container and
     * adding to the back stack so back returns here. It does nothing while
     * DashBoardActivity.isTransactionSafe is false, and with no network and an attached view it
     * shows a popup instead.
     */
    private void loadFrag(Fragment nativeWebViewFragment, String url) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();
        bundle.putString("link", url);
        nativeWebViewFragment.setArguments(bundle);
        ft.replace(R.id.content_container, nativeWebViewFragment, nativeWebViewFragment.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Posts a balance transfer. An empty areaCode sends RegisterBalanceTransferPayment with the
     * amount as an int; any other value, including the text "null", sends the area-code form with
     * the amount as a double. Both forms show a loading popup first, then either a success message
     * whose button steps back four times or an error popup.
     */
    private void paymentBalanceTransfer(String type, String balanceController, String phoneNumberController, String areaCode, String selectedOptionString) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        Util.getInstance().showLoading(getActivity());
        if (areaCode.equals("")) {
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/?action=balance_transfer",
                    "POST", "application/x-www-form-urlencoded", new RegisterBalanceTransferPayment(new RegisterBalanceTransferPayment.Data(
                            type, Integer.parseInt(balanceController), phoneNumberController, selectedOptionString, "MOB_Android")), new BalanceTransferResponseModel(), new BalanceTransferError(),
                    "JOB", new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            BalanceTransferResponseModel btrm = (BalanceTransferResponseModel) response;
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showSuccessPopup(getActivity(), "Success!", btrm.getData().getMsg())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (getActivity() == null || getView() == null) {
                                                return;
                                            }
                                            Util.getInstance().hidePopup(getActivity());

                                            // Four back presses unwind the screens opened on the
                                            // way here; with fewer back stack entries, the extra
                                            // presses reach the activity's own back handling.
                                            for (int i = 0; i < 4; i++) {
                                                getActivity().onBackPressed();
                                            }


                                        }
                                    });
                        }

                        @Override
                        public void onFailedServer(Object response) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            BalanceTransferError btr = (BalanceTransferError) response;
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showErrorPopup(getActivity(), btr.getData().getError_code(), btr.getData().getError())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (getActivity() == null || getView() == null) {
                                                return;
                                            }
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }

                        @Override
                        public void onFailedLocal(String msg, String title) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showErrorPopup(getActivity(), title, msg)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (getActivity() == null || getView() == null) {
                                                return;
                                            }
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    });
        } else {
            // Double.parseDouble of digits-only text gives a whole number, such as 500.0 for
            // "500".
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/?action=balance_transfer",
                    "POST", "application/x-www-form-urlencoded", new RegisterBalanceTransferPaymentWithAreaCode(new RegisterBalanceTransferPaymentWithAreaCode.Data(
                            type, Double.parseDouble(balanceController), phoneNumberController, areaCode, selectedOptionString, "MOB_Android")), new BalanceTransferResponseModel(), new BalanceTransferError(),
                    "JOB", new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            BalanceTransferResponseModel btrm = (BalanceTransferResponseModel) response;
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showSuccessPopup(getActivity(), "Success!", btrm.getData().getMsg())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (getActivity() == null || getView() == null) {
                                                return;
                                            }
                                            Util.getInstance().hidePopup(getActivity());
                                            for (int i = 0; i < 4; i++) {
                                                getActivity().onBackPressed();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onFailedServer(Object response) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            BalanceTransferError btr = (BalanceTransferError) response;
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showErrorPopup(getActivity(), btr.getData().getError_code(), btr.getData().getError())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }

                        @Override
                        public void onFailedLocal(String msg, String title) {
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().hidePopup(getActivity());
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            Util.getInstance().showErrorPopup(getActivity(), title, msg)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Posts a recharge with the card text, the number and the user id, which has to parse as an
     * int. The outcome is shown only as a popup, and the screen stays as it is.
     */
    private void paymentScratchCard(String phoneNumberController, String balanceController) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/services/?action=recharge",
                "POST", "application/x-www-form-urlencoded", new ScratchCardRequestModel(new ScratchCardRequestModel.Data(
                        balanceController, phoneNumberController, Integer.parseInt(User.getInstance().getUsr_id()), "MOB_Android")),
                new ScratchPaymentResponseModel(), new EBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        ScratchPaymentResponseModel spr = (ScratchPaymentResponseModel) response;

                        Util.getInstance().showSuccessPopup(getActivity(), "Success!", spr.getData().getMsg())
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        EBillError ebe = (EBillError) response;
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), ebe.getData().getError_code(), ebe.getData().getError())
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void onFailedLocal(String msg, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, msg)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }
                });
    }

    /**
     * Lowers ONCE_FINALIZE_CALL before anything else, even when detached, so each raised flag
     * allows one finalize attempt. Success and server error both open
     * FinalizedPaymentMessageFragment, with the response under "finalize_payment_success_object"
     * or "finalize_payment_error_object"; local failures only show a popup.
     */
    private void finalizeCrediDebitPayment(int id , String transactionId){
        Constants.ONCE_FINALIZE_CALL = false;
        if (getActivity() == null ) {
            return;
        }
        Util.getInstance().showLoading(getActivity());
        // The id arrives already parsed from User's string id; the transaction id is sent as it
        // was passed in the arguments.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/payment/?action=finalize",
                "POST", "application/x-www-form-urlencoded", new FinalizePaymentRequest(new FinalizePaymentRequest.Data(
                        id, transactionId)),
                new FinalizePaymentSuccessResponseModel(), new FinalizePaymentErrorResponseModel(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        FinalizePaymentSuccessResponseModel fpsr = (FinalizePaymentSuccessResponseModel) response;

                        // Replaces this fragment and adds to the back stack, so back returns here
                        // and onCreateView runs again; ONCE_FINALIZE_CALL is already down by then,
                        // so no second finalize starts.
                        FinalizedPaymentMessageFragment fragment = new FinalizedPaymentMessageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("finalize_payment_success_object", fpsr);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        FinalizePaymentErrorResponseModel fper = (FinalizePaymentErrorResponseModel) response;
                        FinalizedPaymentMessageFragment fragment = new FinalizedPaymentMessageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("finalize_payment_error_object", fper);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedLocal(String msg, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, msg)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }
                });
    }

    /**
     * Requests the user's service list with fixed "wireless" and "pre-paid" filters and turns it
     * into sub-option labels. Services of identifier type "2" show the bare identifier; type "1"
     * shows area code, " - ", then identifier, for example "42 - 1234567"; other types are
     * skipped. The map's value is the bare identifier in both cases.
     */
    private void loadSubTypes() {
        if (getActivity() == null) {
            return;
        }
        Util.getInstance().showLoading(getActivity());
        // Posted as application/x-www-form-urlencoded with the "JOB" tag, like the other requests
        // in this class.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/services/?action=get_svc_list",
                "POST", "application/x-www-form-urlencoded", new SubTypesRequestModel(new SubTypesRequestModel.Data(
                        Integer.parseInt(User.getInstance().getUsr_id()), "wireless", "pre-paid")),
                new SubTypeResponseModel(), new EBillError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        SubTypeResponseModel srm = (SubTypeResponseModel) response;
                        subTypesList = new ArrayList<>();
                        subTypeMap = new HashMap<>();
                        String key;
                        for (int i = 0; i < srm.getData().getUsr_services().size(); i++) {
                            if (srm.getData().getUsr_services().get(i).getUsr_svc_identifier_type().equals("2")) {
                                key = srm.getData().getUsr_services().get(i).getUsr_svc_identifier();
                                subTypesList.add(key);
                                subTypeMap.put(key, srm.getData().getUsr_services().get(i).getUsr_svc_identifier());
                            } else if (srm.getData().getUsr_services().get(i).getUsr_svc_identifier_type().equals("1")) {
                                key = srm.getData().getUsr_services().get(i).getUsr_svc_identifier_area_code() + " - " + srm.getData().getUsr_services().get(i).getUsr_svc_identifier();
                                subTypesList.add(key);
                                subTypeMap.put(key, srm.getData().getUsr_services().get(i).getUsr_svc_identifier());
                            }
                        }

                        // An empty result leaves the sub spinner with no items; its selected item
                        // is then null, String.valueOf gives "null", and the subTypeMap lookup in
                        // the transfer listener returns null.
                        String[] strings = subTypesList.toArray(new String[subTypesList.size()]);
                        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_are_code,
                                strings);
                        paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                        spinnerSubOptions.setAdapter(paymentTypeAdapter);
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        EBillError ebe = (EBillError) response;
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), ebe.getData().getError_code(), ebe.getData().getError())
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void onFailedLocal(String msg, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, msg)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getActivity() == null || getView() == null) {
                                            return;
                                        }
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }
                });
    }
}
