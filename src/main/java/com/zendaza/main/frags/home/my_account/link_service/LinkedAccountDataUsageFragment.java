/*
 * Shows the bill or balance of one linked service and offers actions on it: pay, detailed usage,
 * call details, recharge, complaint and de-link. onCreate takes the service's identity from the
 * fragment arguments, either as one serialized UserServiceResponseModel or as separate keys.
 * onCreateView wires the buttons and calls getSVCDetails, which picks a landline or mobile-number
 * bill request from identifierType and svcType. The bill callback fills the text views and stores
 * the parsed reply and account fields, which the Pay Now, usage and de-link handlers read later.
 * Every network call goes through WebService with a three-way callback, and every fragment
 * transaction replaces content_container and adds a back-stack entry.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillIHomeFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillNowFragment;
import com.zendaza.main.frags.home.data_usage.DataUsageBroadBandGraphFragment;
import com.zendaza.main.frags.home.my_account.CallDetailsFragment;
import com.zendaza.main.frags.home.my_account.RechargeBucketFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.CallDetailsRequestModel;
import com.zendaza.main.model.request.DataUsageBroadBandRequestModel;
import com.zendaza.main.model.request.DataUsageBroadBandRequestModelData;
import com.zendaza.main.model.request.DlinkRequestModelData;
import com.zendaza.main.model.request.GetUsageDataRequestModelData;
import com.zendaza.main.model.request.GetUsageESNICCDataRequestModelData;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.request.LinkedAccountDataRequestModel;
import com.zendaza.main.model.request.PaymentMethodResponseModel;
import com.zendaza.main.model.request.ViewBillRequestModelData;
import com.zendaza.main.model.response.CallDetailsResponseModel;
import com.zendaza.main.model.response.DataUsageBroadBandResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPostpaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.LinkedAccountDataResponseModel;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.model.response.ViewBillResponseModelData;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;

/**
 * Holds the state of one linked-service screen across several asynchronous calls. The bill
 * callback fills the fields below and later button handlers read them, so what those handlers send
 * depends on which reply arrived last.
 */
public class LinkedAccountDataUsageFragment extends Fragment {
    /**
     * Numeric service ID sent with the call-details request. It is parsed from the serialized
     * model's string ID, or read as an int argument that defaults to 0 when the key is absent.
     */
    private int usr_svc_id;
    /**
     * areaCode, svcType and svcIdentifier come from the arguments and decide which bill request is
     * made. txtPhoneNumber, type, arecode and accId are written by the bill callback and forwarded
     * to the usage graph.
     */
    private String txtPhoneNumber, type, areaCode, arecode, accId, svcType, svcIdentifier;
    private View rootView;
    private Button btn_detailed_usage, btn_call_details;
    private TextView bill_duedate, current_balance, txtChartOne, txtChartTwo, service_name;
    /**
     * Service kind taken from the arguments. The inline comments mark "1" as landline and "2" as
     * mobile number (MDN). Any other value sends no bill request and gives Pay Now no action.
     */
    private String identifierType;
    /**
     * Last mobile bill replies, one for postpaid and one for prepaid, kept so Pay Now can hand
     * them to PayBillNowFragment. Each stays null until the matching branch of the bill callback
     * runs.
     */
    InquireBillLinkedConnectionsMDNPostpaidResponse inquireBillLinkedConnectionsMDNPostpaidResponse;
    InquireBillLinkedConnectionsMDNPrepaidResponse inquireBillLinkedConnectionsMDNPrepaidResponse;
    /**
     * Landline bill reply. It is also the source of the identifier, identifier type and verify ID
     * that clickBtnCheckUsage puts in its usage request.
     */
    private LinkedAccountDataResponseModel linkedAccountDataResponseModel;
    /**
     * Written by getBill's success handler, which reads the connection type and due figures from
     * it.
     */
    private ViewBillResponseModelData viewBillResponseModelData;
    /**
     * Monthly usage reply from getUsageData, read inside the posted UI runnable that fills the
     * usage panel.
     */
    private DataUsageBroadBandResponseModel getUsageDataResponseModelData;
    /**
     * Usage panel (layout id lay111). A usage success shows it, and the EUSGM005 error on the
     * landline usage call hides it.
     */
    private ConstraintLayout data_usage_view;
    private Button btn_recharge;
    private Button btn_register_complaint;
    private Button btn_dlink;
    private Button btn_pay_now;
    /**
     * Service record from the arguments. The bill callback takes the product name for the title
     * from it, and dlinkService takes every field it sends from it.
     */
    private UserServiceResponseModel userServiceResponseModel;
    /**
     * Amount due, parsed from the last bill reply that carried one; 0.0 until then.
     */
    private double due_amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getArguments returns null when the fragment was created without setArguments, hence the
        // null checks in both branches.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("UserServiceResponseModel")) {
            userServiceResponseModel = (UserServiceResponseModel) bundle.getSerializable("UserServiceResponseModel");
            // Field mapping: Deptid becomes identifierType, MDN_Type becomes svcType and
            // SerialNumber becomes svcIdentifier. A model with Deptid "1" and SerialNumber
            // "1234567" is therefore handled as landline number 1234567.
            identifierType = userServiceResponseModel.getDeptid();
            svcType = userServiceResponseModel.getMDN_Type();
            svcIdentifier = userServiceResponseModel.getSerialNumber();
            areaCode = userServiceResponseModel.getAreacode();
            // Integer.parseInt throws NumberFormatException when the service ID is null or not a
            // plain integer, such as "12a"; "00042" parses to 42.
            usr_svc_id = Integer.parseInt(userServiceResponseModel.getServiceID());
        } else {
            if (bundle != null) {
                // These keys match the ones the second loadFrag overload writes. That overload
                // writes no usr_svc_id, so arguments built that way leave the ID at 0.
                identifierType = bundle.getString("identifier_type", null);
                svcType = bundle.getString("usr_svc_type", null);
                svcIdentifier = bundle.getString("usr_svc_identifier", null);
                areaCode = bundle.getString("area_code", null);
                usr_svc_id = bundle.getInt("usr_svc_id", 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_linked_acc_data_usage, container, false);

        service_name = rootView.findViewById(R.id.service_name);

        current_balance = rootView.findViewById(R.id.current_balance);

        btn_call_details = rootView.findViewById(R.id.btn_call_details);
        bill_duedate = rootView.findViewById(R.id.bill_duedate);
        data_usage_view = rootView.findViewById(R.id.lay111);

        btn_detailed_usage = rootView.findViewById(R.id.btn_detailed_usage);
        btn_recharge = rootView.findViewById(R.id.btn_recharge);
        btn_register_complaint = rootView.findViewById(R.id.btn_register_complaint);
        btn_dlink = rootView.findViewById(R.id.btn_dlink);
        btn_pay_now = rootView.findViewById(R.id.btn_pay_now);

        // When BillIHomeFragment is the target fragment, de-link and recharge are hidden. With no
        // target, or any other target, both stay as the layout defines them.
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof BillIHomeFragment) {
                btn_dlink.setVisibility(View.GONE);
                btn_recharge.setVisibility(View.GONE);
            }
        }

        // The Pay Now handler compares against this exact text, so changing the label here without
        // changing that check leaves the button with no action.
        btn_pay_now.setText("Pay Now");

        // Detailed usage sends its own monthly-usage request and opens the graph only after a
        // successful reply.
        btn_detailed_usage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBtnCheckUsage();
            }
        });

        // Call details sends the detailed-bill request for usr_svc_id and opens the list screen on
        // success.
        btn_call_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBtnCallDetails();
            }
        });

        // Recharge and complaint open with no arguments through the one-argument loadFrag, which
        // checks the network before the transaction.
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new RechargeBucketFragment());
            }
        });

        btn_register_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new ComplaintFragment());
            }
        });

        btn_dlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showExitPopup returns the dialog's buttons. Index 0 only closes the dialog;
                // index 1 starts the de-link request and then closes it.
                Button[] dialogButtons = Util.getInstance().showExitPopup(getActivity(), "Alert!", "Do you want to de-link ?");

                dialogButtons[0].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Util.getInstance().hidePopup(getActivity());
                    }
                });

                // The confirm button starts the request before closing the dialog; the request
                // reports its result in its own popup.
                dialogButtons[1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dlinkService();

                        Util.getInstance().hidePopup(getActivity());
                    }
                });


            }
        });

        btn_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label is set to "Pay Now" above and nowhere else in this class, so this
                // check holds on every click.
                if (btn_pay_now.getText().toString().equals("Pay Now")) {

                    // Payment options are fetched through getBillInformation. A landline passes
                    // its area code and an empty sub-type. A mobile number passes an empty area
                    // code and its svcType, "0" for postpaid or "1" for prepaid; any other svcType
                    // does nothing.
                    if (identifierType.equalsIgnoreCase("1")) {
                        //landline

                        getBillInformation(identifierType, svcIdentifier, areaCode, service_name.getText().toString(), "");

                    } else if (identifierType.equalsIgnoreCase("2")) {

                        if (svcType.equals("0"))//postpaid
                        {

                            // The title is the text of service_name. The bill callback fills it
                            // with product name, plan and number; before that callback runs it
                            // still holds whatever the layout shows.
                            getBillInformation(identifierType, svcIdentifier, "", service_name.getText().toString(), "0");

                        } else if (svcType.equals("1"))//prepaid
                        {

                            getBillInformation(identifierType, svcIdentifier, "", service_name.getText().toString(), "1");

                        }
                    }

                }
            }
        });


        // Recharge is offered only for identifier "2"; every other type hides it here.
        if (!identifierType.equals("2")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_recharge.setVisibility(View.GONE);

                }
            });
        }

        if (identifierType.equals("1")) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });


        }

        // Runs on each onCreateView, so returning to this screen from the back stack sends the
        // bill request again.
        getSVCDetails();


        return rootView;


    }

    /**
     * Opens f in place of the current content, with slide animations and a back-stack entry so
     * Back returns to this screen.
     */
    private void loadFrag(Fragment f) {

        // While DashBoardActivity.isTransactionSafe is false, the method returns with no
        // transaction and no message.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        // The no-network popup needs all three conditions: no connection, an attached activity and
        // a view. Only then does the method return before the transaction.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are the enter and exit for the forward step, followed by the enter
        // and exit used when Back pops the entry.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f, f.getClass().getName());
        // The back-stack entry has no name; Back pops it like any other entry.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Runs the same transaction as loadFrag(Fragment), but first gives f arguments under
     * identifier_type, due_amount, usr_svc_type, usr_svc_identifier and area_code. It has no
     * network check.
     */
    private void loadFrag(Fragment f, String identifierType, double due_amount, String type, String number, String areaCode) {

        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // A fresh Bundle replaces any arguments f already had.
        Bundle b = new Bundle();
        b.putString("identifier_type", identifierType);
        b.putDouble("due_amount", due_amount);
        b.putString("usr_svc_type", type);
        b.putString("usr_svc_identifier", number);
        b.putString("area_code", areaCode);
        f.setArguments(b);
        ft.replace(R.id.content_container, f, f.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Chooses one bill request from identifierType and svcType. Mobile numbers use GET with the
     * number and bank code as path parameter, with different URLs for prepaid and postpaid.
     * Landlines use POST with a request body and no path parameter. Any other combination sends
     * nothing, so no spinner appears.
     */
    private void getSVCDetails() {
        // For mobile number 3001234567 the path parameter is 3001234567, a slash, then
        // UrlManager.API_BANK_CODE; getBillDetailInformation splits it at that slash.
        if (identifierType.equalsIgnoreCase("2")) {
            //MDN
            if (svcType.equalsIgnoreCase("1")) {
                //prepaid
                getBillDetailInformation(svcIdentifier, "GET", UrlManager.API_BILL_EVO_PRE_MDN, new InquireBillLinkedConnectionsMDNPrepaidResponse(), svcIdentifier + "/" + UrlManager.API_BANK_CODE);
            } else if (svcType.equalsIgnoreCase("0")) {
                //postpaid
                getBillDetailInformation(svcIdentifier, "GET", UrlManager.API_BILL_EVO_MDN, new InquireBillLinkedConnectionsMDNPostpaidResponse(), svcIdentifier + "/" + UrlManager.API_BANK_CODE);

            }


        } else if (identifierType.equalsIgnoreCase("1")) {
            // The landline request joins area code and number into one phone number and also sends
            // the area code on its own. Area code 51 with number 1234567 is sent as 511234567.
            getBillDetailInformation(new LinkedAccountDataRequestModel("PhoneNo", areaCode + svcIdentifier, areaCode,

                    UrlManager.API_BANK_CODE), "POST", UrlManager.API_BILL_PSTN_BILL_PHONE_ACCOUNT_ID,
                    new LinkedAccountDataResponseModel(),
                    "");
        }
    }

    /**
     * Sends the bill request and fills the screen from the reply. responseModel sets the type the
     * reply is parsed into. onSuccess then casts the reply by repeating the identifierType and
     * svcType tests that getSVCDetails used to pick that model, so the two sets of tests must
     * change together.
     */
    private void getBillDetailInformation(Object requestData, String httpMethod, String url, Object responseModel, String pathParam) {

        // Closes any open popup before the spinner appears; each callback below removes the
        // spinner again with hidePopup.
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // An empty path parameter is sent as empty. Otherwise it must contain a slash, because
        // segment [1] is read, and only the first two segments are sent.
        WebService.getInstance(getActivity()).accessPTCLServers(
                // each segment of the path parameter is encrypted separately
                pathParam.equalsIgnoreCase("") ? "" :
                        Util.checkAES256Encryption(pathParam.split("/")[0]) + "/" + Util.checkAES256Encryption(pathParam.split("/")[1]),

                getActivity(), url, httpMethod,
                "application/x-www-form-urlencoded", requestData, responseModel, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {

                        // The spinner is closed before any popup or view change.
                        Util.getInstance().hidePopup(getActivity());

                        // The branches follow the same order as getSVCDetails: prepaid mobile,
                        // postpaid mobile, then landline.
                        if (identifierType.equalsIgnoreCase("2") && svcType.equalsIgnoreCase("1")) {

                            // The analytics event is sent before the null check, so it is recorded
                            // even when the reply is empty.
                            Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Linked Wireless Bill Inquiry");
                            inquireBillLinkedConnectionsMDNPrepaidResponse = (InquireBillLinkedConnectionsMDNPrepaidResponse) response;

                            // A null reply ends the handler with nothing shown; the spinner is
                            // already closed.
                            if (inquireBillLinkedConnectionsMDNPrepaidResponse == null) return;

                            // Status "0" together with a lock state makes the lock state the popup
                            // title and returns early, so Pay Now stays visible. Status "0"
                            // without a lock state is handled next and hides Pay Now.
                            if (inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesStatus().equals("0") && inquireBillLinkedConnectionsMDNPrepaidResponse.getLockedState() != null
                                    && getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), inquireBillLinkedConnectionsMDNPrepaidResponse.getLockedState(), inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg());
                                return;
                            }

                            if (inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesStatus().equals("0") && getActivity() != null && getView() != null) {

                                Util.getInstance().showErrorPopup(getActivity(), "Error", inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg());

                                btn_pay_now.setVisibility(View.GONE);


                            } else {


                                // The title is the product name and "Prepaid", with the number on
                                // a second line. A product named Basic with number 3001234567
                                // gives "Basic Prepaid" above "3001234567".
                                service_name.setText(userServiceResponseModel.getProductName() + " Prepaid\n" + svcIdentifier);


                                // A missing balance is shown as "Rs 0" instead of the concatenated
                                // "Rs null".
                                if (inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance() != null) {
                                    current_balance.setText("Rs " + inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance());
                                } else {
                                    current_balance.setText("Rs 0");
                                }


                                // These four fields feed the usage-graph bundle in
                                // clickBtnCheckUsage. Prepaid empties arecode, just as the mobile
                                // Pay Now path sends an empty area code.
                                txtPhoneNumber = inquireBillLinkedConnectionsMDNPrepaidResponse.getMDNNo();
                                arecode = "";
                                accId = inquireBillLinkedConnectionsMDNPrepaidResponse.getAcctID();
                                type = identifierType;

                            }

                        } else if (identifierType.equalsIgnoreCase("2") && svcType.equalsIgnoreCase("0")) {

                            // Postpaid mobile logs the same event name as prepaid.
                            Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Linked Wireless Bill Inquiry");

                            // postpaid

                            inquireBillLinkedConnectionsMDNPostpaidResponse = (InquireBillLinkedConnectionsMDNPostpaidResponse)
                                    response;

                            // A null reply ends the handler here as well, with the spinner already
                            // closed.
                            if (inquireBillLinkedConnectionsMDNPostpaidResponse == null) {
                                return;
                            }

                            // The lock-state rule matches the prepaid branch: show the lock state
                            // as the title and return with Pay Now still visible.
                            if (inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesStatus().equals("0") && inquireBillLinkedConnectionsMDNPostpaidResponse.getLockedState() != null
                                    && getActivity() != null && getView() != null) {

                                Util.getInstance().showErrorPopup(getActivity(), inquireBillLinkedConnectionsMDNPostpaidResponse.getLockedState(), inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg());
                                return;

                            }


                            if (inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesStatus().equalsIgnoreCase("0") && getActivity() != null && getView() != null) {

                                // The popup's button gets a listener that closes it; Pay Now is
                                // hidden right after.
                                Util.getInstance().showErrorPopup(getActivity(), "Error", inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });

                                btn_pay_now.setVisibility(View.GONE);

                            } else {

                                // Both the balance line and the due line show paybyduedate. The
                                // due date is shown as received, without the formatting the
                                // landline branch applies.
                                service_name.setText(userServiceResponseModel.getProductName() + " Postpaid\n" + svcIdentifier);

                                current_balance.setText("Last Month's Bill - Rs " + inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate());


                                // arecode is not assigned in this branch and keeps whatever value
                                // it had before.
                                txtPhoneNumber = inquireBillLinkedConnectionsMDNPostpaidResponse.getMdnnumber();
                                accId = inquireBillLinkedConnectionsMDNPostpaidResponse.getAcctID();
                                type = identifierType;


                                bill_duedate.setText("Rs " + inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() + " due by " + inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate());
                                // A null amount leaves due_amount at its previous value, as in
                                // the landline branch. "1500.50" gives 1500.5.
                                if (inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null) {
                                    due_amount = Double.parseDouble(inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate());
                                }


                            }


                        } else if (identifierType.equals("1")) {

                            //landline


                            Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Linked Wireline Bill Inquiry");


                            // The landline reply is stored in a field so clickBtnCheckUsage and
                            // getBillInformation can read it later.
                            linkedAccountDataResponseModel = (LinkedAccountDataResponseModel) response;


                            if (linkedAccountDataResponseModel == null) {
                                return;
                            }


                            // A "0" status shows the message and hides Pay Now. Landline replies
                            // have no lock-state check.
                            if (linkedAccountDataResponseModel.getResponesStatus().equals("0") && getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "Error", linkedAccountDataResponseModel.getResponesMsg());

                                btn_pay_now.setVisibility(View.GONE);

                            } else {

                                // The landline title shows area code and number joined. "51" with
                                // "1234567" gives "511234567" under the product name and
                                // "Postpaid".
                                service_name.setText(userServiceResponseModel.getProductName() + " Postpaid\n" + areaCode + svcIdentifier);

                                current_balance.setText("Last Month's Bill - Rs " + linkedAccountDataResponseModel.getPaybyduedate());


                                // Repeats the recharge hide that onCreateView already applies to
                                // every type other than "2".
                                btn_recharge.setVisibility(View.GONE);

                                // txtPhoneNumber holds the full number with the area code while
                                // arecode is emptied, so the graph receives the area code only as
                                // part of the number.
                                txtPhoneNumber = areaCode + svcIdentifier;
                                arecode = "";
                                accId = linkedAccountDataResponseModel.getAcctID();
                                type = identifierType;

                                // The due date passes through Util.parseDateToddMMyyyy before
                                // display; the postpaid mobile branch shows its date unformatted.
                                String date = Util.getInstance().parseDateToddMMyyyy(linkedAccountDataResponseModel.getDuedate());


                                bill_duedate.setText("Rs " + linkedAccountDataResponseModel.getPaybyduedate() + " due by " + date);


                                // Double.parseDouble throws NumberFormatException for text that is
                                // not a plain number, such as "1,500", so the amount must come
                                // without separators.
                                if (linkedAccountDataResponseModel.getPaybyduedate() != null) {
                                    due_amount = Double.parseDouble(linkedAccountDataResponseModel.getPaybyduedate());
                                }

                            }


                        }


                    }

                    // The server error arrives as the DefaultResponseError passed in as error
                    // model. Its error code becomes the popup title and its error text the
                    // message.
                    @Override
                    public void onFailedServer(Object response) {

                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError response2 = (DefaultResponseError) response;


                        // Popups appear only while the fragment has an activity and a view.
                        // Otherwise the error is dropped once the spinner has closed.
                        if (getActivity() != null && getView() != null) {


                            Util.getInstance().showErrorPopup(getActivity(), response2.getData().getError_code(), response2.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Util.getInstance().hidePopup(getActivity());


                                }
                            });
                        }


                    }

                    @Override
                    public void onFailedLocal(String msg, String heading) {
                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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
     * Requests the bill summary for a connection, then chains into getUsageData. connectionType
     * "pstn" adds the area code to the request; any other value sends only the number and the
     * channel tag.
     */
    private void getBill(String connectionType, String svcNumber, String areaCode, String accId, String identifierType) {


        ViewBillRequestModelData dataa = null;
        // Exactly one of the two constructors runs, so dataa is never null at the request.
        if (connectionType.equals("pstn")) {

            dataa = new ViewBillRequestModelData(
                    new ViewBillRequestModelData.Data(connectionType, svcNumber, "MOB_Android", areaCode));
        } else {
            dataa = new ViewBillRequestModelData(
                    new ViewBillRequestModelData.Data(connectionType, svcNumber, "MOB_Android"));
        }


        Util.getInstance().showLoading(getActivity());
        // The URL is built from Constants.BASE_URL, not from UrlManager like the bill request
        // above, and there is no path parameter.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                "application/x-www-form-urlencoded", dataa,
                new ViewBillResponseModelData(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {

                        Util.getInstance().hidePopup(getActivity());

                        viewBillResponseModelData = (ViewBillResponseModelData) response;

                        // Only connection type "Post Paid" updates the due line and due_amount;
                        // other types go straight to the usage request.
                        if (viewBillResponseModelData.getData().getConnection_type().equals("Post Paid")) {

                            bill_duedate.setText("Rs " + viewBillResponseModelData.getData().getBill_payable_by_duedate() + " due by " + viewBillResponseModelData.getData().getBill_duedate());
                            // The amount arrives as a number here, so it is assigned without
                            // parsing.
                            due_amount = viewBillResponseModelData.getData().getBill_payable_by_duedate();

                        }

                        // getUsageData acts only on "pstn" and "mdn", so getBill's identifierType
                        // must be one of these for usage to load. The argument order differs from
                        // getBill's own, with accId before areaCode.
                        getUsageData(identifierType, svcNumber, accId, areaCode);


                    }

                    @Override
                    public void onFailedServer(Object response) {

                        // Each failure handler closes the spinner before any popup, as in
                        // getBillDetailInformation.
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError response2 = (DefaultResponseError) response;


                        if (getActivity() != null && getView() != null) {


                            Util.getInstance().showErrorPopup(getActivity(), response2.getData().getError_code(), response2.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Util.getInstance().hidePopup(getActivity());


                                }
                            });
                        }


                    }

                    @Override
                    public void onFailedLocal(String msg, String heading) {
                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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
     * Fetches the available payment methods and opens PayBillNowFragment with them and the bill
     * already loaded. All three branches post the same request and differ only in which stored
     * reply and extras go into the bundle. Identifier "2" with a sub-type other than "0" or "1"
     * sends nothing.
     */
    private void getBillInformation(String identifierType, String receivedNumber, String receivedAreaCode, String title, String subType) {

        Util.getInstance().showLoading(getActivity());
        // An empty array of the expected element type, passed as the response model so the reply
        // comes back as a PaymentMethodResponseModel array, which each success handler casts to.
        PaymentMethodResponseModel[] array = new ArrayList<PaymentMethodResponseModel>().toArray(new PaymentMethodResponseModel[0]);

        // The request's identifier is the account e-mail for logged-in users (user type
        // "USER_LOGIN") and the device ID for everyone else.
        String cnic = User.getUserType().equals("USER_LOGIN") ? User.getInstance().getUsr_email() : Util.getInstance().getDeviceID(getActivity());
        InquireBillRequestModel requestModel = new InquireBillRequestModel(cnic);
        // The landline branch sends no sub-type; it decides the payment type from whichever stored
        // replies are present.
        if (identifierType.equals("1")) {


            WebService.getInstance(getActivity())
                    .accessPTCLServers("", getActivity(), UrlManager.API_PAYMENT_OPTION, "POST", "application/x-www-form-urlencoded", requestModel,
                            array, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                                @Override
                                public void onSuccess(Object response) {
                                    Util.getInstance().hidePopup(getActivity());
                                    // Shadows the empty template array with the parsed list of
                                    // payment methods.
                                    PaymentMethodResponseModel[] array = (PaymentMethodResponseModel[]) response;


                                    PayBillNowFragment fragment = new PayBillNowFragment();
                                    Bundle extras = new Bundle();
                                    extras.putSerializable("PAYMENT_METHOD_LIST", array);
                                    // Every stored reply that is not null is added. "type" is
                                    // written in the order landline, prepaid, postpaid, so a later
                                    // non-null reply replaces it: with both landline and prepaid
                                    // replies stored, type ends as type_linked_service_mdn.
                                    if (linkedAccountDataResponseModel != null) {
                                        extras.putSerializable("LinkedAccountDataResponseModel", linkedAccountDataResponseModel);
                                        extras.putString("type", "type_linked_service_pstn");
                                        extras.putString("type_to_show_on_ui", "Landline");
                                    }

                                    if (inquireBillLinkedConnectionsMDNPrepaidResponse != null) {
                                        extras.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", inquireBillLinkedConnectionsMDNPrepaidResponse);
                                        extras.putString("type", "type_linked_service_mdn");
                                    }
                                    if (inquireBillLinkedConnectionsMDNPostpaidResponse != null) {
                                        extras.putSerializable("InquireBillLinkedConnectionsMDNPostpaidResponse", inquireBillLinkedConnectionsMDNPostpaidResponse);
                                        extras.putString("type", "type_linked_service_mdn");
                                    }
                                    // area_code is sent only from this branch; the mobile branches
                                    // send mdn_sub_type instead.
                                    extras.putString("area_code", receivedAreaCode);
                                    extras.putString("number_passed", receivedNumber);
                                    extras.putString("title", title);
                                    extras.putString("redirect_to", "came_from_my_account");
                                    fragment.setArguments(extras);

                                    // The bundle is built first, and the transaction is skipped if
                                    // the fragment lost its activity while the request was
                                    // running.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                    ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                    ft.addToBackStack(null);
                                    ft.commit();


                                }

                                @Override
                                public void onFailedServer(Object response) {

                                    Util.getInstance().hidePopup(getActivity());
                                    InquireBillError error = (InquireBillError) response;

                                    if (getActivity() != null && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Util.getInstance().hidePopup(getActivity());

                                                    }
                                                });
                                    }

                                }

                                @Override
                                public void onFailedLocal(String msg, String heading) {

                                    Util.getInstance().hidePopup(getActivity());

                                    if (getActivity() != null && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());

                                            }
                                        });
                                    }
                                }
                            });

        } else if (identifierType.equalsIgnoreCase("2")) {

            // Postpaid mobile passes the stored postpaid reply and no area code.
            if (subType.equals("0"))//postpaid
            {

                WebService.getInstance(getActivity())
                        .accessPTCLServers("", getActivity(), UrlManager.API_PAYMENT_OPTION, "POST", "application/x-www-form-urlencoded", requestModel,
                                array, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        Util.getInstance().hidePopup(getActivity());
                                        PaymentMethodResponseModel[] array = (PaymentMethodResponseModel[]) response;


                                        PayBillNowFragment fragment = new PayBillNowFragment();
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("PAYMENT_METHOD_LIST", array);

                                        // The stored reply goes in as it is; it is null when the
                                        // postpaid bill callback has not filled it.
                                        extras.putSerializable("InquireBillLinkedConnectionsMDNPostpaidResponse", inquireBillLinkedConnectionsMDNPostpaidResponse);
                                        extras.putString("type", "type_linked_service_mdn");

                                        extras.putString("number_passed", receivedNumber);
                                        extras.putString("title", title);
                                        // mdn_sub_type repeats the sub-type given to this method:
                                        // "0" here and "1" in the prepaid branch.
                                        extras.putString("mdn_sub_type", subType);
                                        extras.putString("redirect_to", "came_from_my_account");
                                        fragment.setArguments(extras);

                                        if (getActivity() == null) {
                                            return;
                                        }
                                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                        ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                        ft.addToBackStack(null);
                                        ft.commit();


                                    }

                                    @Override
                                    public void onFailedServer(Object response) {

                                        Util.getInstance().hidePopup(getActivity());
                                        InquireBillError error = (InquireBillError) response;

                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Util.getInstance().hidePopup(getActivity());

                                                        }
                                                    });
                                        }

                                    }

                                    @Override
                                    public void onFailedLocal(String msg, String heading) {

                                        Util.getInstance().hidePopup(getActivity());

                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());

                                                }
                                            });
                                        }
                                    }
                                });


            } else if (subType.equals("1"))//prepaid
            {

                // Prepaid mobile posts the same request and differs only in the stored reply it
                // passes on.
                WebService.getInstance(getActivity())
                        .accessPTCLServers("", getActivity(), UrlManager.API_PAYMENT_OPTION, "POST", "application/x-www-form-urlencoded", requestModel,
                                array, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        Util.getInstance().hidePopup(getActivity());
                                        PaymentMethodResponseModel[] array = (PaymentMethodResponseModel[]) response;


                                        PayBillNowFragment fragment = new PayBillNowFragment();
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("PAYMENT_METHOD_LIST", array);

                                        // The prepaid reply is stored under its own key, with the
                                        // same "type" value as postpaid.
                                        extras.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", inquireBillLinkedConnectionsMDNPrepaidResponse);
                                        extras.putString("type", "type_linked_service_mdn");

                                        extras.putString("number_passed", receivedNumber);
                                        extras.putString("title", title);
                                        extras.putString("mdn_sub_type", subType);
                                        extras.putString("redirect_to", "came_from_my_account");
                                        fragment.setArguments(extras);

                                        if (getActivity() == null) {
                                            return;
                                        }
                                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                        ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                        ft.addToBackStack(null);
                                        ft.commit();


                                    }

                                    @Override
                                    public void onFailedServer(Object response) {

                                        Util.getInstance().hidePopup(getActivity());
                                        InquireBillError error = (InquireBillError) response;

                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError())
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Util.getInstance().hidePopup(getActivity());

                                                        }
                                                    });
                                        }

                                    }

                                    @Override
                                    public void onFailedLocal(String msg, String heading) {

                                        Util.getInstance().hidePopup(getActivity());

                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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


    }

    /**
     * Requests monthly usage and shows the usage panel on success. "pstn" sends number, type,
     * account ID, channel tag and area code; "mdn" sends the same without the area code. Any other
     * identifierType sends nothing and shows no spinner.
     */
    private void getUsageData(String identifierType, String svcNumber, String accId, String areaCode) {

        // Here identifierType holds the words "pstn" or "mdn", not the "1"/"2" codes held by the
        // field of the same name.
        if (identifierType.equals("pstn")) {

            GetUsageDataRequestModelData usageDataRequestModelData = new GetUsageDataRequestModelData(new GetUsageDataRequestModelData.Data(svcNumber, "pstn", accId, "MOB_Android", areaCode));
            Util.getInstance().showLoading(getActivity());
            // The same monthly-usage URL serves both connection kinds; only the request body
            // differs.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/services/usage/?action=monthly", "POST", "application/x-www-form-urlencoded", usageDataRequestModelData,
                    new DataUsageBroadBandResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object response) {

                            Util.getInstance().hidePopup(getActivity());

                            getUsageDataResponseModelData = (DataUsageBroadBandResponseModel) response;


                            // The view changes are posted with runOnUiThread, and the two usage
                            // text views are looked up in rootView each time.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    data_usage_view.setVisibility(View.VISIBLE);
                                    btn_detailed_usage.setVisibility(View.VISIBLE);

                                    TextView textView40 = rootView.findViewById(R.id.textView40);
                                    // The day count is shown as given, and the last month's usage
                                    // gets "GB" appended, so "12.5" is shown as "12.5GB".
                                    textView40.setText(getUsageDataResponseModelData.getData().getSvc_usage_day_count());

                                    TextView textView38 = rootView.findViewById(R.id.textView38);
                                    textView38.setText(getUsageDataResponseModelData.getData().getSvc_last_month_usage() + "GB");
                                }
                            });


                        }

                        @Override
                        public void onFailedServer(Object response) {

                            Util.getInstance().hidePopup(getActivity());
                            DefaultResponseError response2 = (DefaultResponseError) response;

                            // Only an error code containing EUSGM005 changes the screen, hiding
                            // the usage button and panel. Any other server error just closes the
                            // spinner, with no popup.
                            if (response2.getData().getError_code().contains("EUSGM005")) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        btn_detailed_usage.setVisibility(View.GONE);
                                        data_usage_view.setVisibility(View.GONE);

                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailedLocal(String msg, String heading) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null && getView() != null) {

                                Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        Util.getInstance().hidePopup(getActivity());


                                    }
                                });
                            }
                        }
                    });


        } else if (identifierType.equals("mdn")) {

            // The mobile request uses the ESN/ICC request model, which takes no area code.
            GetUsageESNICCDataRequestModelData usageESDataRequestModelData = new GetUsageESNICCDataRequestModelData(new GetUsageESNICCDataRequestModelData.EsniccData(svcNumber, "mdn", accId, "MOB_Android"));
            Util.getInstance().showLoading(getActivity());
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/services/usage/?action=monthly", "POST", "application/x-www-form-urlencoded", usageESDataRequestModelData,
                    new DataUsageBroadBandResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object response) {

                            Util.getInstance().hidePopup(getActivity());

                            getUsageDataResponseModelData = (DataUsageBroadBandResponseModel) response;


                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    data_usage_view.setVisibility(View.VISIBLE);
                                    btn_detailed_usage.setVisibility(View.VISIBLE);

                                    TextView textView40 = rootView.findViewById(R.id.textView40);
                                    textView40.setText(getUsageDataResponseModelData.getData().getSvc_usage_day_count());

                                    TextView textView38 = rootView.findViewById(R.id.textView38);
                                    textView38.setText(getUsageDataResponseModelData.getData().getSvc_last_month_usage() + "GB");
                                }
                            });


                        }

                        @Override
                        public void onFailedServer(Object response) {

                            Util.getInstance().hidePopup(getActivity());
                            DefaultResponseError response2 = (DefaultResponseError) response;

                            // For mobile numbers the same code hides only the button; the panel
                            // keeps its current visibility.
                            if (response2.getData().getError_code().contains("EUSGM005")) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        btn_detailed_usage.setVisibility(View.GONE);


                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailedLocal(String msg, String heading) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null && getView() != null) {

                                Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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

    /**
     * Asks the server to remove this linked service, sending service ID, customer name, number,
     * Deptid, product name and status from the stored service record. On success the user confirms
     * a popup and the screen is left with Back.
     */
    private void dlinkService() {


        DlinkRequestModelData fetchData = null;

        // Landline numbers are sent with the area code in front: Deptid "1", area code 51 and
        // serial 1234567 give 511234567. Any other Deptid sends the serial alone.
        fetchData = new DlinkRequestModelData(userServiceResponseModel.getServiceID(),
                userServiceResponseModel.getCust_Name(),
                userServiceResponseModel.getDeptid().equalsIgnoreCase("1") ? userServiceResponseModel.getAreacode() + userServiceResponseModel.getSerialNumber() :

                        userServiceResponseModel.getSerialNumber(),
                userServiceResponseModel.getDeptid(),
                userServiceResponseModel.getProductName(),
                userServiceResponseModel.getStatus());

        // No spinner is shown for this request, so the callbacks have no spinner to close.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_DE_LINKED_ACCOUNTS, "POST", "application/x-www-form-urlencoded", fetchData, new String(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {

                // The reply model is a String, so toString gives the server's message itself,
                // shown in the success popup.
                Util.getInstance().showSuccessPopup(getActivity(), "Success!", response.toString()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Util.getInstance().hidePopup(getActivity());

                        // After the popup is closed, Back is pressed on the activity and the
                        // previous back-stack entry returns; with no activity nothing happens.
                        if (getActivity() == null) {
                            return;
                        }

                        getActivity().onBackPressed();

                    }
                });


            }

            @Override
            public void onFailedServer(Object response) {

                // The error's code and text become the popup title and message, as in the other
                // calls.
                DefaultResponseError response1 = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {


                    Util.getInstance().showErrorPopup(getActivity(), response1.getData().getError_code(), response1.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Util.getInstance().hidePopup(getActivity());


                        }
                    });

                }

            }

            @Override
            public void onFailedLocal(String msg, String heading) {
                // Nothing is closed before this popup, because this request opened no spinner.
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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
     * Requests monthly usage for the landline identifiers stored in
     * linkedAccountDataResponseModel, then opens the usage graph. Both request forms read that
     * reply, and only the landline bill callback assigns it, so that reply must arrive first.
     */
    private void clickBtnCheckUsage() {


        DataUsageBroadBandRequestModel dataUsageBroadBandRequestModel = null;

        // A null or empty areaCode picks the four-value form. An area code such as "51" picks the
        // five-value form, with the area code third.
        if (areaCode != null && !areaCode.equals("")) {
            dataUsageBroadBandRequestModel = new DataUsageBroadBandRequestModel(new DataUsageBroadBandRequestModelData(linkedAccountDataResponseModel.getData().getUsr_svc_identifier(), linkedAccountDataResponseModel.getData().getUsr_svc_identifier_type(), areaCode, linkedAccountDataResponseModel.getData().getUsr_svc_verify_id(), "MOB_Android"));

        } else {
            dataUsageBroadBandRequestModel = new DataUsageBroadBandRequestModel(new DataUsageBroadBandRequestModelData(linkedAccountDataResponseModel.getData().getUsr_svc_identifier(), linkedAccountDataResponseModel.getData().getUsr_svc_identifier_type(), linkedAccountDataResponseModel.getData().getUsr_svc_verify_id(), "MOB_Android"));

        }

        // This request shows no spinner, so its callbacks do not call hidePopup.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/services/usage/?action=monthly", "POST", "application/x-www-form-urlencoded", dataUsageBroadBandRequestModel, new DataUsageBroadBandResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {

                DataUsageBroadBandResponseModel response1 = (DataUsageBroadBandResponseModel) response;

                DataUsageBroadBandGraphFragment fragment = new DataUsageBroadBandGraphFragment();
                Bundle bundle = new Bundle();
                // The graph receives the number, type, area code and account ID that the bill
                // callback stored. Before that callback runs they are null.
                bundle.putString("txtPhoneNumber", txtPhoneNumber);
                bundle.putString("type", type);
                bundle.putString("areCode", arecode);
                bundle.putString("txtAccId", accId);
                // The graph reads the summary (its first row: this month) and the chart (the
                // months, oldest first, this month last) under these keys. With no months there is
                // no summary, and the graph opens without a chart.
                java.util.List<com.zendaza.main.model.response.LinkedPstnUsageModel> months = response1.getLinkedPstnUsageModels();
                // Six months give subList(5, 6), a one-element copy that holds only the sixth and
                // latest month. The other four DataUsageResponseModel arguments are null.
                if (!months.isEmpty()) {
                    bundle.putSerializable("DataUsageModelSummary", new com.zendaza.main.model.response.DataUsageResponseModel(null, null, null, null, new ArrayList<>(months.subList(months.size() - 1, months.size()))));
                }
                // The full reply goes in as the chart, whether or not a summary was added.
                bundle.putSerializable("DataUsageModelChart", response1);
                fragment.setArguments(bundle);

                if (getActivity() == null) {
                    return;
                }
                // The transaction runs only if the activity is still attached, with the same
                // animations and back-stack entry as loadFrag.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
                ft.addToBackStack(null);
                ft.commit();


            }

            @Override
            public void onFailedServer(Object response) {

                DefaultResponseError response1 = (DefaultResponseError) response;
                if (getActivity() != null && getView() != null) {


                    Util.getInstance().showErrorPopup(getActivity(), response1.getData().getError_code(), response1.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Util.getInstance().hidePopup(getActivity());


                        }
                    });

                }

            }

            @Override
            public void onFailedLocal(String msg, String heading) {
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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
     * Requests the detailed bill for usr_svc_id, sending the device's local IP address and the
     * channel tag. On success it opens CallDetailsFragment with the parsed reply as its only
     * argument.
     */
    private void clickBtnCallDetails() {

        Util.getInstance().showLoading(getActivity());
        // usr_svc_id is 0 when the arguments carried no ID.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/bill/detail_bill/?action=view", "POST", "application/x-www-form-urlencoded",
                new CallDetailsRequestModel(new CallDetailsRequestModel.Data(Util.getInstance().getLocalIpAddress(), usr_svc_id, "MOB_Android")),
                new CallDetailsResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {

                        Util.getInstance().hidePopup(getActivity());


                        CallDetailsResponseModel response1 = (CallDetailsResponseModel) response;

                        CallDetailsFragment callDetailsFragment = new CallDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CallDetailsResponseModel", response1);


                        callDetailsFragment.setArguments(bundle);

                        // The bundle is ready before this check; if the activity is gone the reply
                        // is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        FragmentTransaction fu = getActivity().getSupportFragmentManager().beginTransaction();
                        fu.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        fu.replace(R.id.content_container, callDetailsFragment, callDetailsFragment.getClass().getName());
                        fu.addToBackStack(null);
                        fu.commit();

                    }

                    @Override
                    public void onFailedServer(Object response) {

                        // Closes the spinner opened by this method before the error popup.
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError response1 = (DefaultResponseError) response;
                        if (getActivity() != null && getView() != null) {


                            Util.getInstance().showErrorPopup(getActivity(), response1.getData().getError_code(), response1.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Util.getInstance().hidePopup(getActivity());


                                }
                            });

                        }

                    }

                    @Override
                    public void onFailedLocal(String msg, String heading) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), heading, msg).setOnClickListener(new View.OnClickListener() {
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
