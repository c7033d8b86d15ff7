/*
 * Lets the user pay a "pstn" or "mdn" service by credit card, then hands off to an in-app web page
 * for the payment. onCreate reads the service details from the arguments. setupUI runs from both
 * onCreateView and onResume: it binds views, adjusts labels for the identifier type, requests the
 * linked-service list that decides the spinner options, and wires the submit button. Choosing
 * "Credit Card" calls creditcardPayment, which posts a registration request. On success, loadFrag
 * opens WebViewPayNowFragment with the returned payment URL and transaction id.
 */
package com.zendaza.main.frags.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.request.PaymentBillInquiryRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.LinkedServiceResponseModel;
import com.zendaza.main.model.response.PayNowLinkedServicesResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.List;

public class PayNowFragment extends Fragment {

    private View rootView;
    private Spinner spinner;
    private LinearLayout landLayout;
    private Button btnSubmit;
    private Button btn_recharge;
    private TextInputLayout txtInvoiceNumber;
    private TextInputLayout txtAmount;
    private TextView txt_due_amount;
    private TextView txtTitle;
    /**
     * Compared against "mdn" and "pstn" in setupUI and creditcardPayment, which call equals on it,
     * so it must be supplied in the arguments.
     */
    private String identifierType;

    private String svcType;
    /**
     * Defaults to 0.0 when the argument is missing. It is printed as Double text in the pstn
     * label, so 1500.0 shows as "Due amount Rs. 1500.0".
     */
    private Double dueAmount;
    private String svcIdentifier;
    /**
     * Sent only with pstn payments; the mdn requests take no area argument.
     */
    private String areaCode;

    private List<String> areCodeList = null;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments all these fields stay null, but setupUI needs identifierType to be
        // set.
        if (bundle != null) {
            identifierType = bundle.getString("identifier_type", null);

            svcType = bundle.getString("usr_svc_type", null);
            dueAmount = bundle.getDouble("due_amount", 0.00);

            svcIdentifier = bundle.getString("usr_svc_identifier", null);

            areaCode = bundle.getString("area_code", null);

        }
    }

    String[] optionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_pay_now,container,false);
        // The window resizes when the keyboard opens instead of panning.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // setupUI must run before the next statement, because it is what assigns btn_recharge.
        setupUI();



        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // setupUI runs again on every resume: it re-finds the views, re-registers the submit
        // listener and sends another linked-service request. During the call from onCreateView,
        // getView() is still null, so loadLinkedService returns early there and this call is the
        // one that actually fetches the list.
        setupUI();
    }

    void setupUI(){

        txtAmount= (TextInputLayout) rootView.findViewById(R.id.txt_amount);

        txt_due_amount= (TextView) rootView.findViewById(R.id.complaint_no_value);

        txtTitle=(TextView) rootView.findViewById(R.id.textView8);

        spinner= (Spinner) rootView.findViewById(R.id.spinner_options);

        btnSubmit= (Button) rootView.findViewById(R.id.btn_submit);
        btn_recharge=(Button)rootView.findViewById(R.id.btn_recharge);

        // For mdn the screen is relabelled as a recharge and the due amount is hidden; for pstn
        // the due amount is shown.
        if(identifierType.equals("mdn")){
            btn_recharge.setVisibility(View.VISIBLE);
            btnSubmit.setText("Recharge");

            txtTitle.setText("EVO/ Charji\nRecharge");

            txt_due_amount.setVisibility(View.GONE);

        }else if(identifierType.equals("pstn")){
            txt_due_amount.setText("Due amount Rs. "+dueAmount);
        }

        loadLinkedService();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Positions follow the adapter built in loadLinkedService: 0 is the "Payment
                    // Method" prompt, 1 is "Credit Card" and 2 is "Prepaid Balance Transfer",
                    // present only when the user has linked services. Until an adapter is set the
                    // spinner has no selection and the position is -1.
                    if (spinner.getSelectedItemPosition() == 0) {

                    }
                    else if (spinner.getSelectedItemPosition() == 1) {
                        // Double.parseDouble throws NumberFormatException for amount text such as
                        // "12a"; that exception becomes the "Invalid Amount" popup and no request
                        // is sent.
                        try {
                            creditcardPayment();
                        } catch (NumberFormatException e) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "Invalid Amount", "Please enter a valid amount");
                            }
                        }
                    }
                    else if (spinner.getSelectedItemPosition() == 2) {

                    } else {

                    }

            }
        });


    }

    /**
     * Builds a PaymentBillInquiryRequestModel for the service type and posts it to the payment
     * register endpoint. The branches differ in the identifier kind passed twice (pstn_no,
     * mdn_pre_paid_no or mdn_post_paid_no) and in pstn also sending the area code. Each branch
     * reads the amount from txtAmount and the user id from the User singleton.
     */
    private void creditcardPayment() {

        PaymentBillInquiryRequestModel model=null;
        if(identifierType.equals("pstn")){
            User user = User.getInstance();
            String usr_id= user.getUsr_id();
            String identifier=svcIdentifier;
            double amount=Double.parseDouble(txtAmount.getEditText().getText().toString());
            String area = areaCode;

            // Nine arguments here against eight in the mdn branches; the extra one is the area
            // code.
            PaymentBillInquiryRequestModel.Data data = new PaymentBillInquiryRequestModel.Data(usr_id, "BILL_PAYMENT", "pstn_no", "pstn_no",
                    identifier,
                    amount,
                    "app://payment.example",
                    area,
                     "MOB_Android");

            model = new PaymentBillInquiryRequestModel(data);
        }else if(identifierType.equals("mdn")){
            // svcType must be exactly "Pre Paid" or "Post Paid" for an mdn model to be built.
            if(svcType.equals("Pre Paid")){
                User user = User.getInstance();
                String usr_id= user.getUsr_id();
                String identifier=svcIdentifier;
                double amount=Double.parseDouble(txtAmount.getEditText().getText().toString());

                PaymentBillInquiryRequestModel.Data data = new PaymentBillInquiryRequestModel.Data(usr_id, "BILL_PAYMENT", "mdn_pre_paid_no", "mdn_pre_paid_no",
                        identifier,
                        amount,
                        "app://payment.example",
                         "MOB_Android");
                model = new PaymentBillInquiryRequestModel(data);
            }
            else if(svcType.equals("Post Paid")){
                User user = User.getInstance();
                String usr_id= user.getUsr_id();
                String identifier=svcIdentifier;
                double amount=Double.parseDouble(txtAmount.getEditText().getText().toString());

                PaymentBillInquiryRequestModel.Data data = new PaymentBillInquiryRequestModel.Data(usr_id, "BILL_PAYMENT", "mdn_post_paid_no", "mdn_post_paid_no",
                        identifier,
                        amount,
                        "app://payment.example",
                         "MOB_Android");
                model = new PaymentBillInquiryRequestModel(data);
            }
        }

        // The request goes out only while the fragment is attached and has a view. The loading
        // indicator shown here is closed with hidePopup in each callback.
        if (getActivity() != null && getView() != null) {
            Util.getInstance().showLoading(getActivity());
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/payment/?action=register", "POST",
                        "application/x-www-form-urlencoded", model,
                         new PayNowLinkedServicesResponseModel(),
                        new DefaultResponseError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                // Callbacks can arrive after the user has left, so each one checks
                                // that the fragment is still attached before touching the UI.
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().hidePopup(getActivity());

                                    PayNowLinkedServicesResponseModel model = (PayNowLinkedServicesResponseModel) response;

                                    // The returned payment URL and transaction id become the
                                    // "link" and "transaction_id" arguments of the web view
                                    // screen.
                                    loadFrag(new WebViewPayNowFragment(), model.getData().getIpg_url(), model.getData().getTransaction_id());

                                }
                            }

                            @Override
                            public void onFailedServer(Object response) {
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().hidePopup(getActivity());
                                    // Leaves the submit button enabled so the user can try again
                                    // after the error.
                                    btnSubmit.setEnabled(true);
                                    DefaultResponseError model = (DefaultResponseError) response;
                                    if (getActivity() != null && getView() != null) {
                                        // Uses the server's error code as the popup title and its
                                        // error text as the message; tapping the popup's view
                                        // closes it.
                                        Util.getInstance().showErrorPopup(getActivity(), model.getData().getError_code(), model.getData().getError()).setOnClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Util.getInstance().hidePopup(getActivity());
                                                    }
                                                }
                                        );
                                    }
                                }
                            }

                            @Override
                            public void onFailedLocal(String msg, String title) {
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().hidePopup(getActivity());
                                    btnSubmit.setEnabled(true);
                                    if (getActivity() != null && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), title, msg).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (getActivity() != null && getView() != null) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                );
        }
    }

    /**
     * Asks the server for the user's linked services with fixed "wireless" and "pre-paid" filters,
     * then sets the spinner options from the answer. At least one returned service gives three
     * options; an empty list gives two. A null response, null data or null service list leaves the
     * spinner unchanged.
     */
    private void loadLinkedService() {
        if (getActivity() != null && getView() != null) {
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/services/?action=get_svc_list", "POST",
                    "application/x-www-form-urlencoded", new LinkedServiceRequestModel(new LinkedServiceRequestModel.Data(User.getInstance().getUsr_id(), "wireless", "pre-paid")),  new LinkedServiceResponseModel(),
                    new DefaultResponseError(),
                    "JOB",
                    new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                            if (response == null) {
                                return;
                            }

                            LinkedServiceResponseModel more_services_response_model = (LinkedServiceResponseModel) response;

                            if (more_services_response_model != null) {
                                if (more_services_response_model.getData() != null) {
                                    if (more_services_response_model.getData().getUsr_services() != null) {
                                        if (more_services_response_model.getData().getUsr_services().size() > 0) {
                                            // The order of these entries must match the positions
                                            // checked in the submit handler.
                                            String[] options = new String[]{"Payment Method", "Credit Card", "Prepaid Balance Transfer"};
                                            if (getActivity() != null && getView() != null) {
                                                ArrayAdapter<String> adapter =
                                                        new ArrayAdapter<String>(getActivity(),R.layout.spinner_item, options);
                                                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

                                                //attach adapter to spinner
                                                spinner.setAdapter(adapter);
                                            }

                                        } else if (more_services_response_model.getData().getUsr_services().size() == 0) {
                                            String[] options = new String[]{"Payment Method", "Credit Card"};
                                            if (getActivity() != null && getView() != null) {
                                                ArrayAdapter<String> adapter =
                                                        new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, options);
                                                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

                                                //attach adapter to spinner
                                                spinner.setAdapter(adapter);
                                            }
                                        }
                                    }
                                }
                            }


                        }

                        @Override
                        public void onFailedServer(Object response) {
                            if (getActivity() != null && getView() != null) {
                                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                                // Only the "No linked services" error maps to the two-option list;
                                // any other server error leaves the spinner as it was.
                                if (defaultResponseError.getData().getError().equals("No linked services")) {
                                    String[] options = new String[]{"Payment Method", "Credit Card"};
                                    ArrayAdapter<String> adapter =
                                            new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, options);
                                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

                                    //attach adapter to spinner
                                    spinner.setAdapter(adapter);

                                }

                            }
                        }

                        @Override
                        public void onFailedLocal(String msg, String title) {
                            if (getActivity() != null && getView() != null) {
                                 // Local failures show the given title and message in a popup that
                                 // closes when tapped.
                                 Util.getInstance().showErrorPopup(getActivity(), title, msg).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    }
                                });
                            }
                        }
                    }
            );
        }
    }
    /**
     * Does nothing while DashBoardActivity.isTransactionSafe is false, and shows a "No Internet"
     * popup when offline with the fragment attached. Otherwise it passes the link and transaction
     * id to f1 in a new Bundle, replaces the content container with f1, and adds the change to the
     * back stack so Back returns here.
     */
    private void loadFrag(Fragment f1, String link, String paybill_trans_id) {
        if (DashBoardActivity.isTransactionSafe == false) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();


        // The last two animations play on back navigation, reversing the slide direction.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle bundle = new Bundle();

        bundle.putString("link", link);
        bundle.putString("transaction_id", paybill_trans_id);
        f1.setArguments(bundle);

        // The target's class name serves as its fragment tag.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);


        ft.commit();
    }

}
