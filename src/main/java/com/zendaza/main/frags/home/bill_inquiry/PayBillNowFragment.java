/*
 * Shows the result of a bill or balance inquiry and sends the user on to payment. onCreateView
 * reads every possible inquiry model from the fragment arguments, walks a fixed if/else chain, and
 * builds the screen for the first non-null model by inflating one of several layouts and wiring
 * its button. In the payment branches the button does one of two things. It may build a query
 * string, pass it through Util.checkAES256Encryption and open the result in NativeWebViewFragment.
 * Or it may hand ChoosePaymentMethodFragment a bundle with the due amount and the payment-method
 * list, while guests get the login activity instead. getPaymentMethods fills the shared
 * paymentMethodResponseModels field from the arguments or from an asynchronous server call, and
 * both loadFrag overloads replace the content container and push onto the back stack.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.request.PaymentMethodResponseModel;
import com.zendaza.main.model.response.AccountIdResponseModel;
import com.zendaza.main.model.response.DbillResponseModel;
import com.zendaza.main.model.response.InquireBillAccountNumberModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillInvoiceNumberModel;
import com.zendaza.main.model.response.InquireBillLandlineNumberModel;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPostpaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.InquireBillMDNPostpaidModel;
import com.zendaza.main.model.response.InquireBillMDNPrepaidModel;
import com.zendaza.main.model.response.InquireBillUfoneNumberModel;
import com.zendaza.main.model.response.InternetSetupChargeResponseModel;
import com.zendaza.main.model.response.LinkedAccountDataResponseModel;
import com.zendaza.main.model.response.UfoneResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Fragment with a required no-argument constructor. All input arrives through getArguments(), so
 * callers must set arguments before the view is created, because onCreateView dereferences them on
 * entry without a null check.
 */
public class PayBillNowFragment extends Fragment {

    /**
     * View returned from onCreateView. It stays null when none of the inquiry models is present in
     * the arguments, so the fragment then shows no view at all.
     */
    private View rootView;
    /**
     * Text views shared by all branches. Each branch looks up only the subset its own layout
     * provides, so any view the chosen branch does not bind remains null and must not be used
     * outside that branch.
     */
    private TextView productTitle, txtNumber, txtNumberValue, txtBillingMonth, txtBillDueDate, txtStatus, txtBillBeforeDueDate, txtBillAfterDueDate, txtInfoMsg, txtBalanceAmount, txtBalanceAmountValue, txtPaymentType, txtPaymentTypeValue;
    private Button btnAction, btnDownloadPDF;
    /**
     * Shared formatter for money shown on screen: at most two fraction digits and no trailing
     * zeros, e.g. 1234.567 gives 1234.57, 1500.0 gives 1500 and 12.5 gives 12.5. It is static, so
     * every instance of this fragment uses the same object, and it follows the default locale's
     * symbols.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Second choice in the dispatch order, checked only when accountIdResponseModel is null. It
     * drives the same layout and the same payment URL fields as that first branch.
     */
    LinkedAccountDataResponseModel linkedAccountDataResponseModel;

    /**
     * Result of an inquiry by account number. Its getData() feeds the generic bill layout and
     * supplies the before-due amount passed on to the payment screen.
     */
    private InquireBillAccountNumberModel inquireBillAccountNumberModel;

    /**
     * Setup-charge inquiry result. Its getData().getBalance() is both shown on screen and sent as
     * the amount to pay.
     */
    private InternetSetupChargeResponseModel internetSetupChargeResponseModel;

    // landline numbers
    private InquireBillLandlineNumberModel inquireBillLandlineNumberModel;

    // invoice number
    private InquireBillInvoiceNumberModel inquireBillInvoiceNumberModel;

    // mdn numbers
    private InquireBillMDNPostpaidModel inquireBillMDNPostpaidModel;

    /**
     * Linked postpaid connection result. Its amounts arrive as strings and are parsed with
     * Double.parseDouble both before display and before being handed to the payment screen.
     */
    private InquireBillLinkedConnectionsMDNPostpaidResponse inquireBillLinkedConnectionsMDNPostpaidResponse;

    /**
     * Linked prepaid connection result. Its balance is shown and passed on as the amount to pay,
     * with zero used when the balance is null.
     */
    private InquireBillLinkedConnectionsMDNPrepaidResponse inquireBillLinkedConnectionsMDNPrepaidResponse;
    private InquireBillMDNPrepaidModel inquireBillMDNPrepaidModel;

    // ufone number
    private InquireBillUfoneNumberModel inquireBillUfoneNumberModel;

    private TextView txtBalence;
    /**
     * Month abbreviations indexed by month number minus one, so month 1 maps to index 0 (Jan) and
     * month 12 to index 11 (Dec).
     */
    String[] strMonth = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Mobile inquiry result. Its due date is a compact year-month-day string, and its type string
     * selects between the postpaid and prepaid presentation.
     */
    private UfoneResponseModel ufoneResponseModel;


    /**
     * The only model read with getParcelable rather than getSerializable. Its branch shows bill
     * details and opens the bill link instead of a payment screen.
     */
    private DbillResponseModel dbillResponseModel;
    /**
     * Highest-priority source in the dispatch chain. When it is present, every other model in the
     * arguments is ignored.
     */
    private AccountIdResponseModel accountIdResponseModel;

    /**
     * Payment options handed to ChoosePaymentMethodFragment. getPaymentMethods fills it from the
     * arguments, or later from the server callback, so a click that comes before that callback
     * passes whatever the field holds at that moment.
     */
    private PaymentMethodResponseModel[] paymentMethodResponseModels;

    private TextView txtTitle, txtDueDateValue, txtTagBillingMonth, txtStatusValue, txtTagDueDate, txtTagTotalAmountToPay, txtTagDueAmount, txtPayableDueDate;
    /**
     * Set to true only for two of the types in the inquireBillMDNPrepaidModel branch. It is read
     * by the button-label block at the end of onCreateView.
     */
    private boolean isRecharge = false;

    public PayBillNowFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the screen in three steps: read every model from the arguments, pick the first
     * non-null one in a fixed order and inflate its layout, then label the action button by user
     * type. Several branches return null early, after showing an error popup, when the response
     * message contains the no-bill text. If no model is present, nothing is inflated and the
     * still-null rootView is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read the inquiry results passed in the arguments
        inquireBillLandlineNumberModel = (InquireBillLandlineNumberModel) getArguments().getSerializable("InquireBillLandlineNumberModel");
        ufoneResponseModel = (UfoneResponseModel) getArguments().getSerializable("UfoneResponseModel");
        internetSetupChargeResponseModel = (InternetSetupChargeResponseModel) getArguments().getSerializable("InternetSetupChargeResponseModel");
        inquireBillInvoiceNumberModel = (InquireBillInvoiceNumberModel) getArguments().getSerializable("InquireBillInvoiceNumberModel");
        inquireBillAccountNumberModel = (InquireBillAccountNumberModel) getArguments().getSerializable("InquireBillAccountNumberModel");
        inquireBillMDNPostpaidModel = (InquireBillMDNPostpaidModel) getArguments().getSerializable("InquireBillMDNPostpaidModel");
        inquireBillMDNPrepaidModel = (InquireBillMDNPrepaidModel) getArguments().getSerializable("InquireBillMDNPrepaidModel");
        inquireBillUfoneNumberModel = (InquireBillUfoneNumberModel) getArguments().getSerializable("InquireBillUfoneNumberModel");
        // Each key is read independently, and a missing key yields null, which is what the if/else
        // chain below relies on to choose a branch. DbillResponseModel is fetched with
        // getParcelable, so the caller must store it as a Parcelable.
        dbillResponseModel = (DbillResponseModel) getArguments().getParcelable("DbillResponseModel");
        accountIdResponseModel = (AccountIdResponseModel) getArguments().getSerializable("AccountIdResponseModel");

        inquireBillLinkedConnectionsMDNPostpaidResponse = (InquireBillLinkedConnectionsMDNPostpaidResponse) getArguments().getSerializable("InquireBillLinkedConnectionsMDNPostpaidResponse");
        inquireBillLinkedConnectionsMDNPrepaidResponse = (InquireBillLinkedConnectionsMDNPrepaidResponse) getArguments().getSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse");

        linkedAccountDataResponseModel = (LinkedAccountDataResponseModel) getArguments().getSerializable("LinkedAccountDataResponseModel");
        // First branch: account-id inquiry shown with the account-id layout. The linked-account
        // branch below repeats the same steps against linkedAccountDataResponseModel.
        if (accountIdResponseModel != null) {
            // The null and empty checks run before contains, so an absent or blank message falls
            // through to the normal layout instead of the error path.
            if (accountIdResponseModel.getResponesMsg() != null && !accountIdResponseModel.getResponesMsg().equalsIgnoreCase("")) {
                if (accountIdResponseModel.getResponesMsg().contains("There is no bill exist for such enquiry.")) {

                    // The loading popup is hidden before the error popup is shown. Returning null
                    // leaves the fragment without a view, so only the popup remains visible.
                    Util.getInstance().hidePopup(getActivity());
                    if (getActivity() != null) {
                        Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", accountIdResponseModel.getResponesMsg());
                    }
                    return null;
                }
            }
            // Only these four views are written in this branch, and the view with id btn_back
            // serves as the pay button.
            rootView = inflater.inflate(R.layout.fragment_pay_bill_now_account_id_pstn, container, false);
            txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
            txtNumberValue = (TextView) rootView.findViewById(R.id.textTotalBill);
            txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
            txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
            btnAction = (Button) rootView.findViewById(R.id.btn_back);

            // The raw due date is reformatted through Util.parseDateToddMMyyyy before display.
            txtBillDueDate.setText(Util.parseDateToddMMyyyy(accountIdResponseModel.getDuedate()));
            String status = (accountIdResponseModel.getPaytypemsg() != null ? accountIdResponseModel.getPaytypemsg() : "");
            txtStatus.setText(status);

            // The amount is parsed and then reformatted with df2, e.g. 2500.50 becomes 2500.5.
            // When the value is null the string stays empty and the text view keeps its layout
            // default, while a non-numeric string makes parseDouble throw NumberFormatException.
            String totalAmount = accountIdResponseModel.getPaybyduedate() != null ? df2.format(Double.parseDouble(accountIdResponseModel.getPaybyduedate())) : "";
            if (!totalAmount.equalsIgnoreCase("")) {
                txtNumberValue.setText(totalAmount);
            }

            // Guests are sent to LoginActivity_, and the host activity is finished only while this
            // fragment still has both a view and an activity. Every other user gets the web
            // payment page.
            btnAction.setOnClickListener(v -> {
                if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
                    Intent intent = new Intent(getActivity(), LoginActivity_.class);
                    startActivity(intent);

                    if (getView() != null && getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    // The payment page URL is the server base followed by a billP parameter whose
                    // value is the processed query string built below.
                    String strPayment = UrlManager.SERVER_URL + "/BillPayment/PaymentMobile?billP=";

                    // Each field is appended as key=value joined by &, and null getters are
                    // replaced by an empty string so the key is still present. UfoneNo is fixed to
                    // 0 and ConnectionType to Postpaid for this flow.
                    String param = "UfoneNo=" + "0" + "&BillingMonth=" + (accountIdResponseModel.getBillingMonthtemp() != null ? accountIdResponseModel.getBillingMonthtemp() : "");
                    param += "&ConnectionType=" + "Postpaid";
                    param += "&MobileNo=" + (accountIdResponseModel.getMobileNo() != null ? accountIdResponseModel.getMobileNo() : "");
                    param += "&CustName=" + (accountIdResponseModel.getCustName() != null ? accountIdResponseModel.getCustName() : "");
                    param += "&TotalPayment=" + (accountIdResponseModel.getMinpaymentreq() != null ? accountIdResponseModel.getMinpaymentreq() : "");
                    // AccountID is appended without a null guard, so a null id becomes the text
                    // null through Java string concatenation.
                    param += "&AccountID=" + accountIdResponseModel.getAcctID();
                    param += "&SerialNo=" + (accountIdResponseModel.getPhoneNo() != null ? accountIdResponseModel.getPhoneNo() : "");
                    param += "&SerialNo1=" + (accountIdResponseModel.getArea_Code() != null ? accountIdResponseModel.getArea_Code() : "");
                    param += "&InvoiceNo=" + (accountIdResponseModel.getInvoicenbr() != null ? accountIdResponseModel.getInvoicenbr() : "");
                    // paybyduedate and paybyduedateamt carry the same value, just as TotalPayment
                    // and minpaymentreq both carry getMinpaymentreq().
                    param += "&paybyduedate=" + (accountIdResponseModel.getPaybyduedate() != null ? accountIdResponseModel.getPaybyduedate() : "");
                    param += "&paybyduedateamt=" + (accountIdResponseModel.getPaybyduedate() != null ? accountIdResponseModel.getPaybyduedate() : "");
                    param += "&duedate=" + (accountIdResponseModel.getDuedate() != null ? accountIdResponseModel.getDuedate() : "");
                    param += "&ISEVO_PTCL=";
                    param += "&PaymentChannel=" + "App";
                    param += "&BankCode=" + UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                    param += "&CustId=" + (accountIdResponseModel.getCustID() != null ? accountIdResponseModel.getCustID() : "");
                    param += "&minpaymentreq=" + (accountIdResponseModel.getMinpaymentreq() != null ? accountIdResponseModel.getMinpaymentreq() : "");
                    // The email comes from the shared User instance, not from the inquiry model,
                    // so it reflects the signed-in user at the moment of the click.
                    param += "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email() : "");

                    // The whole query string goes through Util.checkAES256Encryption, and its
                    // return value, not the raw text, is appended after billP=.
                    param = Util.checkAES256Encryption(param);
                    strPayment += param;
                    // Uses the two-argument loadFrag, which stores the URL under the link key of
                    // the new fragment's arguments.
                    loadFrag(new NativeWebViewFragment(), strPayment);

                }
            });

            // The type argument is read with getString and compared directly, so it must be
            // present. Landline and type_linked_service_pstn give the Landline title, and any
            // other type gives the other postpaid title.
            if (getArguments().getString("type").equals("Landline") || getArguments().getString("type").equals("type_linked_service_pstn")) {

                txtTitle.setText("Landline");
            } else {

                txtTitle.setText("Vfone Postpaid");
            }
        } else {
            // Reached only when accountIdResponseModel is absent. It uses an anonymous listener
            // but builds the identical field list and URL from linkedAccountDataResponseModel.
            if (linkedAccountDataResponseModel != null) {
                if (linkedAccountDataResponseModel.getResponesMsg() != null && !linkedAccountDataResponseModel.getResponesMsg().equalsIgnoreCase("")) {
                    if (linkedAccountDataResponseModel.getResponesMsg().contains("There is no bill exist for such enquiry.")) {
                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", linkedAccountDataResponseModel.getResponesMsg());
                        }
                        return null;
                    }
                }

                rootView = inflater.inflate(R.layout.fragment_pay_bill_now_account_id_pstn, container, false);
                txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                txtNumberValue = (TextView) rootView.findViewById(R.id.textTotalBill);
                txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
                txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
                btnAction = (Button) rootView.findViewById(R.id.btn_back);

                txtBillDueDate.setText(Util.parseDateToddMMyyyy(linkedAccountDataResponseModel.getDuedate()));
                String status = (linkedAccountDataResponseModel.getPaytypemsg() != null ? linkedAccountDataResponseModel.getPaytypemsg() : "");
                txtStatus.setText(status);

                String totalAmount = linkedAccountDataResponseModel.getPaybyduedate() != null ? df2.format(Double.parseDouble(linkedAccountDataResponseModel.getPaybyduedate())) : "";
                if (!totalAmount.equalsIgnoreCase("")) {
                    txtNumberValue.setText(totalAmount);
                }

                btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
                            Intent intent = new Intent(getActivity(), LoginActivity_.class);
                            startActivity(intent);

                            if (getView() != null && getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            String strPayment = UrlManager.SERVER_URL + "/BillPayment/PaymentMobile?billP=";

                            String param = "UfoneNo=" + "0" + "&BillingMonth=" + (linkedAccountDataResponseModel.getBillingMonthtemp() != null ? linkedAccountDataResponseModel.getBillingMonthtemp() : "");
                            param += "&ConnectionType=" + "Postpaid";
                            param += "&MobileNo=" + (linkedAccountDataResponseModel.getMobileNo() != null ? linkedAccountDataResponseModel.getMobileNo() : "");
                            param += "&CustName=" + (linkedAccountDataResponseModel.getCustName() != null ? linkedAccountDataResponseModel.getCustName() : "");
                            param += "&TotalPayment=" + (linkedAccountDataResponseModel.getMinpaymentreq() != null ? linkedAccountDataResponseModel.getMinpaymentreq() : "");
                            param += "&AccountID=" + linkedAccountDataResponseModel.getAcctID();
                            param += "&SerialNo=" + (linkedAccountDataResponseModel.getPhoneNo() != null ? linkedAccountDataResponseModel.getPhoneNo() : "");
                            param += "&SerialNo1=" + (linkedAccountDataResponseModel.getArea_Code() != null ? linkedAccountDataResponseModel.getArea_Code() : "");
                            param += "&InvoiceNo=" + (linkedAccountDataResponseModel.getInvoicenbr() != null ? linkedAccountDataResponseModel.getInvoicenbr() : "");
                            param += "&paybyduedate=" + (linkedAccountDataResponseModel.getPaybyduedate() != null ? linkedAccountDataResponseModel.getPaybyduedate() : "");
                            param += "&paybyduedateamt=" + (linkedAccountDataResponseModel.getPaybyduedate() != null ? linkedAccountDataResponseModel.getPaybyduedate() : "");
                            param += "&duedate=" + (linkedAccountDataResponseModel.getDuedate() != null ? linkedAccountDataResponseModel.getDuedate() : "");
                            param += "&ISEVO_PTCL=";
                            param += "&PaymentChannel=" + "App";
                            param += "&BankCode=" + UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                            param += "&CustId=" + (linkedAccountDataResponseModel.getCustID() != null ? linkedAccountDataResponseModel.getCustID() : "");
                            param += "&minpaymentreq=" + (linkedAccountDataResponseModel.getMinpaymentreq() != null ? linkedAccountDataResponseModel.getMinpaymentreq() : "");
                            param += "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email() : "");

                            param = Util.checkAES256Encryption(param);
                            strPayment += param;
                            loadFrag(new NativeWebViewFragment(), strPayment);

                        }
                    }
                });

                // Here type_linked_service_pstn also maps to the Landline title, which differs
                // from the landline-number branch further down.
                if (getArguments().getString("type").equals("Landline") || getArguments().getString("type").equals("type_linked_service_pstn")) {

                    txtTitle.setText("Landline");
                } else {

                    txtTitle.setText("Vfone Postpaid");
                }
            } else {
                // Landline-number inquiry, reached when neither account-id model is present. It
                // uses the same layout and payment URL fields as the two branches above.
                if (inquireBillLandlineNumberModel != null) {

                    if (inquireBillLandlineNumberModel.getResponesMsg() != null && !inquireBillLandlineNumberModel.getResponesMsg().equalsIgnoreCase("")) {
                        if (inquireBillLandlineNumberModel.getResponesMsg().contains("There is no bill exist for such enquiry.")) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", inquireBillLandlineNumberModel.getResponesMsg());
                                return null;
                            }
                        }
                    }

                    // bill and recharge > landline > landline inquiry
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now_account_id_pstn, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.textTotalBill);
                    txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
                    txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    txtBillDueDate.setText(Util.parseDateToddMMyyyy(inquireBillLandlineNumberModel.getDuedate()));
                    String status = (inquireBillLandlineNumberModel.getPaytypemsg() != null ? inquireBillLandlineNumberModel.getPaytypemsg() : "");
                    txtStatus.setText(status);

                    String totalAmount = inquireBillLandlineNumberModel.getPaybyduedate() != null ? df2.format(Double.parseDouble(inquireBillLandlineNumberModel.getPaybyduedate())) : "";
                    if (!totalAmount.equalsIgnoreCase("")) {
                        txtNumberValue.setText(totalAmount);
                    }

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The user type is read from the User instance and equals is called on
                            // it directly, so a user type must be set before this button is
                            // clicked.
                            String userType = User.getInstance().getUserType();
                            if (userType.equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);

                                if (getView() != null && getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else {
                                String strPayment = UrlManager.SERVER_URL + "/BillPayment/PaymentMobile?billP=";

                                String param = "UfoneNo=" + "0" + "&BillingMonth=" + (inquireBillLandlineNumberModel.getBillingMonthtemp() != null ? inquireBillLandlineNumberModel.getBillingMonthtemp() : "");
                                param += "&ConnectionType=" + "Postpaid";
                                param += "&MobileNo=" + (inquireBillLandlineNumberModel.getMobileNo() != null ? inquireBillLandlineNumberModel.getMobileNo() : "");
                                param += "&CustName=" + (inquireBillLandlineNumberModel.getCustName() != null ? inquireBillLandlineNumberModel.getCustName() : "");
                                param += "&TotalPayment=" + (inquireBillLandlineNumberModel.getMinpaymentreq() != null ? inquireBillLandlineNumberModel.getMinpaymentreq() : "");
                                param += "&AccountID=" + inquireBillLandlineNumberModel.getAcctID();
                                param += "&SerialNo=" + (inquireBillLandlineNumberModel.getPhoneNo() != null ? inquireBillLandlineNumberModel.getPhoneNo() : "");
                                param += "&SerialNo1=" + (inquireBillLandlineNumberModel.getArea_Code() != null ? inquireBillLandlineNumberModel.getArea_Code() : "");
                                param += "&InvoiceNo=" + (inquireBillLandlineNumberModel.getInvoicenbr() != null ? inquireBillLandlineNumberModel.getInvoicenbr() : "");
                                param += "&paybyduedate=" + (inquireBillLandlineNumberModel.getPaybyduedate() != null ? inquireBillLandlineNumberModel.getPaybyduedate() : "");
                                param += "&paybyduedateamt=" + (inquireBillLandlineNumberModel.getPaybyduedate() != null ? inquireBillLandlineNumberModel.getPaybyduedate() : "");
                                param += "&duedate=" + (inquireBillLandlineNumberModel.getDuedate() != null ? inquireBillLandlineNumberModel.getDuedate() : "");
                                param += "&ISEVO_PTCL=";
                                param += "&PaymentChannel=" + "App";
                                param += "&BankCode=" + UrlManager.API_BANK_CODE_OF_NEW_SHIFTED_API;
                                param += "&CustId=" + (inquireBillLandlineNumberModel.getCustID() != null ? inquireBillLandlineNumberModel.getCustID() : "");
                                param += "&minpaymentreq=" + (inquireBillLandlineNumberModel.getMinpaymentreq() != null ? inquireBillLandlineNumberModel.getMinpaymentreq() : "");
                                param += "&email=" + (User.getInstance().getUsr_email() != null ? User.getInstance().getUsr_email() : "");

                                param = Util.checkAES256Encryption(param);
                                strPayment += param;
                                loadFrag(new NativeWebViewFragment(), strPayment);

                            }
                        }
                    });

                    // In this branch only the exact type Landline gives the Landline title. Any
                    // other type, including type_linked_service_pstn, gives the other postpaid
                    // title.
                    if (getArguments().getString("type").equals("Landline")) {

                        txtTitle.setText("Landline");
                    } else {

                        txtTitle.setText("Vfone Postpaid");
                    }
                } else if (inquireBillInvoiceNumberModel != null) {
                    // landline bill inquiry by invoice number
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now, container, false);
                    // Invoice-number inquiry uses the generic bill layout, which has separate rows
                    // for billing month, due date, state, and the amounts before and after the due
                    // date.
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumber = (TextView) rootView.findViewById(R.id.type_tag);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.type_value);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
                    txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtBillAfterDueDate = (TextView) rootView.findViewById(R.id.textBillAfterDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    // Values are filled only when type is Invoice. With any other type the views
                    // keep their layout defaults, but the button is still wired below.
                    if (getArguments().getString("type").equals("Invoice")) {
                        txtTitle.setText("Landline");
                        txtNumber.setText("Invoice : ");

                        if (getArguments().containsKey("area_code")) {
                            // When an area_code key exists it is prefixed to the number, e.g. area
                            // code 51 and number 1234567 display as 511234567. Without the key,
                            // number_passed is shown alone.
                            txtNumberValue.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                        } else {
                            txtNumberValue.setText(String.valueOf(getArguments().get("number_passed")));
                        }

                        // String.valueOf turns a null field into the text null rather than
                        // throwing.
                        txtBillingMonth.setText(String.valueOf(inquireBillInvoiceNumberModel.getData().getBilling_month()));
                        txtBillDueDate.setText(String.valueOf(inquireBillInvoiceNumberModel.getData().getBill_duedate()));
                        txtStatus.setText(String.valueOf(inquireBillInvoiceNumberModel.getData().getState()));
                        // The amounts here come from numeric getters, are formatted with df2 and
                        // are prefixed with Rs. The info line repeats the before-due amount
                        // together with the due date.
                        txtBillBeforeDueDate.setText("Rs " + df2.format(inquireBillInvoiceNumberModel.getData().getBill_payable_by_duedate()));
                        txtBillAfterDueDate.setText("Rs " + df2.format(inquireBillInvoiceNumberModel.getData().getBill_payable_after_duedate()));
                        txtInfoMsg.setText("Rs " + df2.format(inquireBillInvoiceNumberModel.getData().getBill_payable_by_duedate()) + " due by " + inquireBillInvoiceNumberModel.getData().getBill_duedate());
                    }

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For guests the login screen is started and the host activity is
                            // finished right away.
                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                // Hands off to ChoosePaymentMethodFragment with the payment
                                // options, the number and type exactly as received, and the
                                // before-due amount as a double.
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // String.valueOf on a missing area_code gives the text null, so
                                // the key is always present in the new bundle.
                                bundle.putString("area_code", String.valueOf(getArguments().get("area_code")));
                                bundle.putDouble("due_amount", inquireBillInvoiceNumberModel.getData().getBill_payable_by_duedate());
                                // redirect_to is forwarded only when the caller supplied it, so
                                // the next screen can tell whether a return target exists.
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });

                } else if (inquireBillAccountNumberModel != null) {
                    // landline bill inquiry by account number
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now, container, false);
                    // Account-number inquiry. It uses the same layout and view lookups as the
                    // invoice branch, and values are filled only when type is acc_num.
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumber = (TextView) rootView.findViewById(R.id.type_tag);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.type_value);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
                    txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtBillAfterDueDate = (TextView) rootView.findViewById(R.id.textBillAfterDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    if (getArguments().getString("type").equals("acc_num")) {
                        txtTitle.setText("Landline");
                        txtNumber.setText("Account : ");

                        if (getArguments().containsKey("area_code")) {
                            txtNumberValue.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                        } else {

                            txtNumberValue.setText(String.valueOf(getArguments().get("number_passed")));
                        }

                        txtBillingMonth.setText(String.valueOf(inquireBillAccountNumberModel.getData().getBilling_month()));
                        txtBillDueDate.setText(String.valueOf(inquireBillAccountNumberModel.getData().getBill_duedate()));
                        txtStatus.setText(String.valueOf(inquireBillAccountNumberModel.getData().getState()));
                        txtBillBeforeDueDate.setText("Rs " + df2.format(inquireBillAccountNumberModel.getData().getBill_payable_by_duedate()));
                        txtBillAfterDueDate.setText("Rs " + df2.format(inquireBillAccountNumberModel.getData().getBill_payable_after_duedate()));
                        txtInfoMsg.setText("Rs " + df2.format(inquireBillAccountNumberModel.getData().getBill_payable_by_duedate()) + " due by " + inquireBillAccountNumberModel.getData().getBill_duedate());
                    }

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // This bundle carries no area_code key, so the next screen
                                // receives only number_passed for the account number.
                                bundle.putDouble("due_amount", inquireBillAccountNumberModel.getData().getBill_payable_by_duedate());
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });
                } else if (inquireBillLinkedConnectionsMDNPostpaidResponse != null) {

                    // Linked postpaid connection. It runs the same no-bill check as above, then
                    // starts loading payment options before building the linked-connections
                    // layout.
                    if (inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg() != null && !inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg().equalsIgnoreCase("")) {
                        if (inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg().contains("There is no bill exist for such enquiry.")) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", inquireBillLinkedConnectionsMDNPostpaidResponse.getResponesMsg());
                                return null;
                            }
                        }

                    }

                    // Payment options start loading before the view is built. The server path
                    // completes asynchronously, so the field may still be empty while the screen
                    // is already shown.
                    getPaymentMethods();

                    // The linked-connections layout is generic, so its tag views are relabelled
                    // below and its value views are reused for whatever this branch needs.
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now_linked_connections, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtDueDateValue = (TextView) rootView.findViewById(R.id.date_value);
                    txtBalanceAmountValue = (TextView) rootView.findViewById(R.id.txtBalanceAmountValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    txtTagBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_tag);
                    txtTagDueDate = (TextView) rootView.findViewById(R.id.date_tag);
                    txtTagTotalAmountToPay = (TextView) rootView.findViewById(R.id.txtBalanceAmount);
                    txtTagDueAmount = (TextView) rootView.findViewById(R.id.txtBillBeforeDueDate);
                    txtStatusValue = (TextView) rootView.findViewById(R.id.txtStatusValue);

                    // The same layout is reused by the linked prepaid and setup-charge branches
                    // with different labels, so each branch sets its own tag text.
                    txtTagBillingMonth.setText("Billing Month : ");
                    txtTagDueDate.setText("Due Date : ");
                    txtTagTotalAmountToPay.setText("Due Amount : ");
                    txtTagDueAmount.setText("After Due Amount : ");

                    // The analytics event and all value fields are written only when arguments
                    // exist, and the title is taken from the title argument.
                    if (getArguments() != null) {
                        Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Linked Wireless Bill Inquiry");

                        txtTitle.setText(getArguments().getString("title"));

                        // The month text is the abbreviation at index month-1, then a dash, then
                        // the year, e.g. month 3 gives Mar- followed by the year. The length check
                        // keeps months above 12 from indexing past the array.
                        String monthYear = (Integer.parseInt(inquireBillLinkedConnectionsMDNPostpaidResponse.getMonth()) <= strMonth.length ? strMonth[Integer.parseInt(inquireBillLinkedConnectionsMDNPostpaidResponse.getMonth()) - 1] : null) + "-" + inquireBillLinkedConnectionsMDNPostpaidResponse.getYear();
                        txtBillingMonth.setText(monthYear);

                        // The due date is reformatted once here, and the result is reused for the
                        // due-date row and for the info line.
                        String date = Util.parseDateToddMMyyyy(inquireBillLinkedConnectionsMDNPostpaidResponse.getDuedate());

                        txtDueDateValue.setText(date);
                        // The after-due amount is shown in the view with id
                        // textBillBeforeDueDateValue, which this branch labels After Due Amount.
                        // df2 formatting applies, e.g. 1520.456 shows as Rs 1520.46.
                        String payafterduedate = inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate() != null ? df2.format(Double.parseDouble(inquireBillLinkedConnectionsMDNPostpaidResponse.getPayafduedate())) : "";

                        if (!payafterduedate.equalsIgnoreCase("")) {
                            txtBillBeforeDueDate.setText("Rs " + payafterduedate);
                        }

                        // The pay-by-due-date amount feeds both the Due Amount row and the info
                        // line. When it is null, the row shows just Rs and the info line is left
                        // unset.
                        String totalAmount = inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null ? df2.format(Double.parseDouble(inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate())) : "";

                        String paidType = inquireBillLinkedConnectionsMDNPostpaidResponse.getPaidType() != null ? inquireBillLinkedConnectionsMDNPostpaidResponse.getPaidType() : "";
                        txtStatusValue.setText(paidType);

                        txtBalanceAmountValue.setText("Rs " + totalAmount);

                        if (!totalAmount.equalsIgnoreCase("")) {
                            txtInfoMsg.setText(String.format("Rs %s due by %s", totalAmount, Util.parseDateToddMMyyyy(date)));
                        }


                    }
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // The due amount is rounded to two decimals with US symbols, so
                                // the dot separator always parses back with Double.parseDouble,
                                // e.g. 1499.999 becomes the text 1500 and then 1500.0. A null
                                // amount becomes 0.0.
                                bundle.putDouble("due_amount", Double.parseDouble(inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate() != null ? new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(inquireBillLinkedConnectionsMDNPostpaidResponse.getPaybyduedate())) : "0.0"));
                                bundle.putString("mdn_sub_type", String.valueOf(getArguments().get("mdn_sub_type")));
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                // The full response model and a payment type tag travel with the
                                // bundle. The prepaid branch below sends the same keys with its
                                // own model and a different tag.
                                bundle.putSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL", inquireBillLinkedConnectionsMDNPostpaidResponse);
                                bundle.putString("PAYMENT_TYPE", "E2Pay-ANDROID");
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });
                } else if (inquireBillLinkedConnectionsMDNPrepaidResponse != null) {

                    // Linked prepaid connection. After the no-bill check it reuses the
                    // linked-connections layout to show number, balance, status and lock state
                    // instead of a bill.
                    if (inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg() != null && !inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg().equalsIgnoreCase("")) {
                        if (inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg().contains("There is no bill exist for such enquiry.")) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", inquireBillLinkedConnectionsMDNPrepaidResponse.getResponesMsg());
                                return null;
                            }
                        }

                    }

                    getPaymentMethods();

                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now_linked_connections, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtDueDateValue = (TextView) rootView.findViewById(R.id.date_value);
                    // In this branch the balance-amount field points at the txtStatusValue view,
                    // which is labelled MDN Status and filled with the connection state.
                    txtBalanceAmountValue = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    // The info line is hidden and never written in this branch.
                    txtInfoMsg.setVisibility(View.GONE);

                    txtTagBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_tag);
                    txtTagDueDate = (TextView) rootView.findViewById(R.id.date_tag);
                    txtTagTotalAmountToPay = (TextView) rootView.findViewById(R.id.txtStatus);
                    txtTagDueAmount = (TextView) rootView.findViewById(R.id.txtBillBeforeDueDate);


                    // Row labels are remapped: the billing-month row shows the number, the
                    // due-date row the balance, the status row the MDN state and the before-due
                    // row the lock state.
                    txtTagBillingMonth.setText("MDN : ");
                    txtTagDueDate.setText("Balance Amount : ");
                    txtTagTotalAmountToPay.setText("MDN Status : ");
                    txtTagDueAmount.setText("Locked State : ");

                    if (getArguments() != null) {
                        Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Linked Wireless Bill Inquiry");

                        txtTitle.setText(getArguments().getString("title"));

                        if (getArguments().containsKey("area_code")) {
                            txtBillingMonth.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                        } else {
                            txtBillingMonth.setText(String.valueOf(getArguments().get("number_passed")));
                        }

                        // A present balance is formatted with df2 and prefixed with Rs, while a
                        // null balance shows a bare 0.
                        if (inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance() != null) {
                            String balance = df2.format(Double.parseDouble(inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance()));
                            txtDueDateValue.setText("Rs " + balance);
                        } else {
                            txtDueDateValue.setText("0");
                        }

                        // The MDN and lock states are shown as received, and TextView treats a
                        // null text as empty, so a missing state leaves its row blank.
                        String mdnstate = inquireBillLinkedConnectionsMDNPrepaidResponse.getMdnstate();
                        txtBalanceAmountValue.setText(mdnstate);

                        String lockedState = inquireBillLinkedConnectionsMDNPrepaidResponse.getLockedState();
                        txtBillBeforeDueDate.setText(lockedState);

                    }
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // This is the same round-and-reparse step as in the postpaid
                                // branch, but with the balance as source and 0 when it is null,
                                // e.g. a balance of 250.5 is sent as 250.5.
                                bundle.putDouble("due_amount", Double.parseDouble(inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance() != null ? new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(inquireBillLinkedConnectionsMDNPrepaidResponse.getBalance())) : "0"));
                                bundle.putString("mdn_sub_type", String.valueOf(getArguments().get("mdn_sub_type")));
                                bundle.putSerializable("LINKED_ACCOUNT_DATA_RESPONSE_MODEL", inquireBillLinkedConnectionsMDNPrepaidResponse);
                                bundle.putString("PAYMENT_TYPE", "WLLPay-ANDROID");
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });

                } else if (inquireBillMDNPostpaidModel != null) {


                    // MDN postpaid inquiry: a no-bill check, then the payment option load, then
                    // the generic bill layout with the payment-type row switched on.
                    if (inquireBillMDNPostpaidModel.getResponesMsg() != null && !inquireBillMDNPostpaidModel.getResponesMsg().equalsIgnoreCase("")) {
                        if (inquireBillMDNPostpaidModel.getResponesMsg().contains("There is no bill exist for such enquiry.")) {
                            Util.getInstance().hidePopup(getActivity());

                            if (getActivity() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "PTCLTouch", inquireBillMDNPostpaidModel.getResponesMsg());
                                return null;
                            }
                        }

                    }

                    getPaymentMethods();

                    // MDN postpaid bill inquiry
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumber = (TextView) rootView.findViewById(R.id.type_tag);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.type_value);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtBillDueDate = (TextView) rootView.findViewById(R.id.date_value);
                    txtStatus = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtBillAfterDueDate = (TextView) rootView.findViewById(R.id.textBillAfterDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    txtPaymentType = (TextView) rootView.findViewById(R.id.txtPaymentTypeMDN);
                    txtPaymentTypeValue = (TextView) rootView.findViewById(R.id.txtPaymentTypeMDNValue);

                    // The payment-type row is made visible here, and none of the other branches
                    // that use this layout change it.
                    txtPaymentType.setVisibility(View.VISIBLE);
                    txtPaymentTypeValue.setVisibility(View.VISIBLE);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    txtTitle.setText("EVO/ Charji\nPostpaid");
                    txtNumber.setText("MDN : ");

                    if (getArguments().containsKey("area_code")) {
                        txtNumberValue.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                    } else {
                        txtNumberValue.setText(String.valueOf(getArguments().get("number_passed")));
                    }

                    txtBillingMonth.setText(String.valueOf(inquireBillMDNPostpaidModel.getData().getBilling_month()));
                    txtBillDueDate.setText(String.valueOf(inquireBillMDNPostpaidModel.getData().getBill_duedate()));
                    txtStatus.setText(String.valueOf(inquireBillMDNPostpaidModel.getData().getState()));
                    txtBillBeforeDueDate.setText(String.valueOf("Rs " + df2.format(inquireBillMDNPostpaidModel.getData().getBill_payable_by_duedate())));
                    txtBillAfterDueDate.setText(String.valueOf("Rs " + df2.format(inquireBillMDNPostpaidModel.getData().getBill_payable_after_duedate())));
                    txtInfoMsg.setText("Rs " + df2.format(inquireBillMDNPostpaidModel.getData().getBill_payable_by_duedate()) + " due by " + inquireBillMDNPostpaidModel.getData().getBill_duedate());
                    // The connection type from the response fills the payment-type row.
                    txtPaymentTypeValue.setText(inquireBillMDNPostpaidModel.getData().getConnection_type());

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // The numeric before-due amount is passed as is, with no rounding
                                // step.
                                bundle.putDouble("due_amount", inquireBillMDNPostpaidModel.getData().getBill_payable_by_duedate());
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });
                } else if (inquireBillMDNPrepaidModel != null) {

                    // MDN prepaid balance inquiry. There is no no-bill check here: options are
                    // loaded and the prepaid layout shows number, balance, status and connection
                    // type.
                    getPaymentMethods();

                    // MDN prepaid balance inquiry
                    rootView = inflater.inflate(R.layout.fragment_mdn_pay_bill_now, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.type_value);
                    txtBalanceAmountValue = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtStatus = (TextView) rootView.findViewById(R.id.date_value);
                    txtPaymentTypeValue = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    // The type picks the title, and two of the types also set isRecharge, while
                    // any other type leaves the layout's default title. Calling get on type
                    // followed by equals requires the key to be present.
                    if (getArguments().get("type").equals("Evo_chargi_prepaid")) {
                        txtTitle.setText("EVO/Charji\nPrepaid");
                        isRecharge = true;
                    } else if (getArguments().get("type").equals("Vfone_prepaid")) {
                        txtTitle.setText("Vfone Prepaid");
                        isRecharge = true;
                    } else if (getArguments().get("type").equals("Pgl_and_ott_payment")) {
                        txtTitle.setText("Smart TV App & PGL");
                    }

                    if (getArguments().containsKey("area_code")) {
                        txtNumberValue.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                    } else {
                        txtNumberValue.setText(String.valueOf(getArguments().get("number_passed")));
                    }

                    // The balance is cast to int for display, which drops the fraction toward
                    // zero, e.g. 99.9 shows as Rs 99, while the full double is still sent as
                    // due_amount.
                    txtBalanceAmountValue.setText("Rs " + String.valueOf((int) inquireBillMDNPrepaidModel.getData().getBalance()));
                    txtStatus.setText(inquireBillMDNPrepaidModel.getData().getStatus());
                    txtPaymentTypeValue.setText(inquireBillMDNPrepaidModel.getData().getConnection_type());

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {

                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                bundle.putDouble("due_amount", inquireBillMDNPrepaidModel.getData().getBalance());
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });
                } else if (ufoneResponseModel != null) {

                    // Mobile account inquiry. The layout shows number, due date and type, and it
                    // shows the amount rows only for postpaid accounts.
                    getPaymentMethods();
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_uphone, container, false);

                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtNumberValue = (TextView) rootView.findViewById(R.id.type_value);
                    txtBalanceAmountValue = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtBalanceAmount = (TextView) rootView.findViewById(R.id.complaint_no_tag);
                    txtDueDateValue = (TextView) rootView.findViewById(R.id.date_value);
                    txtPaymentTypeValue = (TextView) rootView.findViewById(R.id.txtPaymentTypeValue);

                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);

                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    // The substrings need at least eight characters, or substring throws. The
                    // parts are rearranged into day/month/year order, e.g. YYYYMMDD becomes
                    // DD/MM/YYYY, before Util.parseDateUFone formats the result for display.
                    String dueDate = ufoneResponseModel.getDuedate();

                    // due date arrives as yyyyMMdd
                    String year = dueDate.substring(0, 4);
                    String month = dueDate.substring(4, 6);
                    String date = dueDate.substring(6, 8);
                    dueDate = date + "/" + month + "/" + year;

                    dueDate = Util.getInstance().parseDateUFone(dueDate);


                    if (getArguments().containsKey("area_code")) {
                        txtNumberValue.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                    } else {
                        txtNumberValue.setText(String.valueOf(getArguments().get("number_passed")));
                    }

                    txtDueDateValue.setText(dueDate);

                    String ufoneType = ufoneResponseModel.getUfoneType() != null ? ufoneResponseModel.getUfoneType() : "";
                    txtPaymentTypeValue.setText(ufoneType);

                    // Only the exact strings POSTPAID and PREPAID are handled. Postpaid shows the
                    // amount and the info line from getPaybyduedate, while prepaid hides both
                    // amount views and the info line.
                    if (ufoneResponseModel.getUfoneType() != null && ufoneResponseModel.getUfoneType().equals("POSTPAID")) {
                        txtTitle.setText("Ufone Postpaid");

                        txtBalanceAmount.setVisibility(View.VISIBLE);
                        txtBalanceAmountValue.setVisibility(View.VISIBLE);
                        String amountPaybyDueDate = ufoneResponseModel.getPaybyduedate();
                        txtBalanceAmountValue.setText(String.format("Rs %s", df2.format(Double.parseDouble(amountPaybyDueDate))));

                        txtInfoMsg.setText(String.format("Rs %s due by %s", df2.format(Double.parseDouble(amountPaybyDueDate)), dueDate));
                    } else if (ufoneResponseModel.getUfoneType() != null && ufoneResponseModel.getUfoneType().equals("PREPAID")) {
                        txtTitle.setText("Ufone Prepaid");
                        txtBalanceAmount.setVisibility(View.GONE);
                        txtBalanceAmountValue.setVisibility(View.GONE);
                        txtInfoMsg.setVisibility(View.GONE);
                    } else {
                        // Any other type shows an error popup. The view returned by showErrorPopup
                        // gets a click listener that hides the popup and goes back.
                        if (getActivity() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), "9999", "Server Error!").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    }

                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                                bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                                bundle.putString("type", String.valueOf(getArguments().get("type")));
                                // due_amount is parsed from getPaybyduedate for both types, so
                                // that field must hold a number when the button is clicked. The
                                // whole model is also forwarded to the next screen.
                                bundle.putDouble("due_amount", Double.parseDouble(ufoneResponseModel.getPaybyduedate()));
                                bundle.putSerializable("UfoneResponseModel", ufoneResponseModel);
                                if (getArguments().getString("redirect_to") != null) {
                                    bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                                }
                                choosePaymentMethodFragment.setArguments(bundle);
                                loadFrag(choosePaymentMethodFragment);
                            }
                        }
                    });

                    getPaymentMethods();

                } else if (internetSetupChargeResponseModel != null) {


                    // Setup-charge inquiry. It reuses the linked-connections layout with the info
                    // line hidden.
                    rootView = inflater.inflate(R.layout.fragment_pay_bill_now_linked_connections, container, false);
                    txtTitle = (TextView) rootView.findViewById(R.id.usr_svc_product);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_value);
                    txtDueDateValue = (TextView) rootView.findViewById(R.id.date_value);
                    txtBalanceAmountValue = (TextView) rootView.findViewById(R.id.txtStatusValue);
                    txtBillBeforeDueDate = (TextView) rootView.findViewById(R.id.textBillBeforeDueDateValue);
                    txtInfoMsg = (TextView) rootView.findViewById(R.id.txtInfoMsg);
                    btnAction = (Button) rootView.findViewById(R.id.btn_back);

                    txtInfoMsg.setVisibility(View.GONE);

                    txtTagBillingMonth = (TextView) rootView.findViewById(R.id.complaint_no_tag);
                    txtTagDueDate = (TextView) rootView.findViewById(R.id.date_tag);
                    txtTagTotalAmountToPay = (TextView) rootView.findViewById(R.id.txtStatus);
                    txtTagDueAmount = (TextView) rootView.findViewById(R.id.txtBillBeforeDueDate);

                    // The rows are relabelled for reference number, balance, status and payment
                    // type.
                    txtTagBillingMonth.setText("Reference No : ");
                    txtTagDueDate.setText("Balance Amount : ");
                    txtTagTotalAmountToPay.setText("Status : ");
                    txtTagDueAmount.setText("Payment Type : ");


                    if (getArguments() != null) {

                        txtTitle.setText(getResources().getString(R.string.telephone_internet_setup_charges_2_line));

                        if (getArguments().containsKey("area_code")) {
                            txtBillingMonth.setText(String.format("%s%s", getArguments().getString("area_code"), getArguments().getString("number_passed")));
                        } else {
                            txtBillingMonth.setText(String.valueOf(getArguments().get("number_passed")));
                        }


                        // The balance is a numeric getter here and is formatted directly with df2,
                        // e.g. 3000.0 shows as Rs 3000.
                        String balance = df2.format(internetSetupChargeResponseModel.getData().getBalance());
                        txtDueDateValue.setText("Rs " + balance);

                        String status = internetSetupChargeResponseModel.getData().getStatus();
                        txtBalanceAmountValue.setText(status);
                        String payment_type = internetSetupChargeResponseModel.getData().getConnection_type();
                        txtBillBeforeDueDate.setText(payment_type);

                    }
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                Intent intent = new Intent(getActivity(), LoginActivity_.class);
                                startActivity(intent);
                                getActivity().finish();
                                return;
                            }

                            // Unlike the other branches, there is no else here; the guest branch
                            // returns before the payment screen is opened.
                            ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PAYMENT_METHOD_LIST", paymentMethodResponseModels);
                            bundle.putString("number_passed", String.valueOf(getArguments().get("number_passed")));
                            bundle.putString("type", String.valueOf(getArguments().get("type")));
                            // The unformatted balance is sent as the amount to pay.
                            bundle.putDouble("due_amount", internetSetupChargeResponseModel.getData().getBalance());
                            if (getArguments().getString("redirect_to") != null) {
                                bundle.putString("redirect_to", getArguments().getString("redirect_to"));
                            }
                            choosePaymentMethodFragment.setArguments(bundle);
                            loadFrag(choosePaymentMethodFragment);
                        }
                    });
                } else if (dbillResponseModel != null) {

                    // Bill-detail branch with its own layout and a download button. It binds
                    // btnDownloadPDF instead of btnAction, so the label block after the chain
                    // leaves this screen untouched.
                    rootView = inflater.inflate(R.layout.fragment_pay_dbill_bill_now, container, false);
                    txtBillingMonth = (TextView) rootView.findViewById(R.id.txt_bill_month);
                    txtBillDueDate = (TextView) rootView.findViewById(R.id.type_value);
                    txtPayableDueDate = (TextView) rootView.findViewById(R.id.txt_payble_by_due_date);
                    btnDownloadPDF = (Button) rootView.findViewById(R.id.btn_back);


                    // The three values are set straight from the response strings, without
                    // reformatting.
                    txtBillingMonth.setText(dbillResponseModel.getData().getBilling_month());
                    txtBillDueDate.setText(dbillResponseModel.getData().getBill_duedate());
                    txtPayableDueDate.setText(dbillResponseModel.getData().getBill_payable_by_duedate());
                    btnDownloadPDF.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The bill link opens in the web view fragment only when it is
                            // present, so a null link makes the click do nothing.
                            if (dbillResponseModel.getData().getBill_link() != null) {
                                loadFrag(new NativeWebViewFragment(), dbillResponseModel.getData().getBill_link());
                            }
                        }
                    });
                }
            }
        }
        // Resize the window when the soft keyboard is shown

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs only when a payment branch has bound btnAction. A null user type or any non-guest
        // type gives Proceed to Pay, while GUEST_LOGIN gives Login for Payment, matching the guest
        // check in the click listeners. onCreateView runs on the main thread, so runOnUiThread
        // performs each update immediately.
        if(btnAction!=null){
            String userType = User.getInstance().getUserType();
            if (userType == null) {
                getActivity().runOnUiThread(() -> {
                    if (isRecharge) {
                        btnAction.setText("Proceed to Pay");
                    } else {
                        btnAction.setText("Proceed to Pay");
                    }
                });

            }else if (userType.equals("GUEST_LOGIN")) {
                getActivity().runOnUiThread(() -> btnAction.setText("Login for Payment"));
            } else {
                getActivity().runOnUiThread(() -> {
                    if (isRecharge) {
                        btnAction.setText("Proceed to Pay");
                    } else {
                        btnAction.setText("Proceed to Pay");
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * Takes the payment options from the PAYMENT_METHOD_LIST argument when it is present.
     * Otherwise it posts a request to UrlManager.API_PAYMENT_OPTION and stores the answer in the
     * shared field when it arrives. The method returns before that answer, so callers cannot count
     * on the field being set right after the call.
     */
    private void getPaymentMethods() {
        this.paymentMethodResponseModels = (PaymentMethodResponseModel[]) getArguments().getSerializable("PAYMENT_METHOD_LIST");
        if (this.paymentMethodResponseModels == null) {
            String userType = User.getInstance().getUserType();
            // Users whose type is USER_LOGIN are identified by email. Any other or missing user
            // type falls back to the device id from Util.getDeviceID.
            InquireBillRequestModel requestModel = new InquireBillRequestModel(userType != null && userType.equals("USER_LOGIN") ? User.getInstance().getUsr_email() : Util.getDeviceID(getActivity()));
            // An empty PaymentMethodResponseModel array and an InquireBillError instance are
            // passed with the request. onSuccess casts its result to that same array type.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_PAYMENT_OPTION, "POST", "application/x-www-form-urlencoded", requestModel, new ArrayList<>().toArray(new PaymentMethodResponseModel[0]), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // Every outcome hides the loading popup. Only success writes
                    // paymentMethodResponseModels, so after a server or local failure the field
                    // keeps its previous value.
                    Util.getInstance().hidePopup(getActivity());
                    paymentMethodResponseModels = (PaymentMethodResponseModel[]) object;
                }

                @Override
                public void onFailedServer(Object object) {
                    Util.getInstance().hidePopup(getActivity());
                }

                @Override
                public void onFailedLocal(String message, String code) {
                    Util.getInstance().hidePopup(getActivity());
                }
            });
        }

    }

    /**
     * Replaces the content container with frag as it is. It is used for the payment-method screen,
     * whose arguments the caller has already set.
     */
    private void loadFrag(Fragment frag) {

        // While DashBoardActivity.isTransactionSafe is false the request is dropped without any
        // message, so a click at that moment does nothing.
        if (DashBoardActivity.isTransactionSafe == false) {
            return;
        }


        // The no-network popup and early return happen only when there is no connection and both
        // the activity and the view exist.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentTransaction fragmentTransaction = getActivity()
                .getSupportFragmentManager().beginTransaction();
        // Forward animations slide the new screen in from the right and the old one out to the
        // left, and the pop pair reverses them when the user goes back.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left
                , R.anim.enter_from_left, R.anim.exit_to_right);
        // The fragment's class name is used as its tag, and addToBackStack lets the back button
        // return to this inquiry screen.
        fragmentTransaction.replace(R.id.content_container, frag, frag.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Variant for web pages. It runs the same guard checks and transaction, but first gives frag a
     * new argument bundle holding only the URL under the link key.
     */
    private void loadFrag(Fragment frag, String strUrl) {

        if (DashBoardActivity.isTransactionSafe == false) {
            return;
        }

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity()
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left
                , R.anim.enter_from_left, R.anim.exit_to_right);
        // setArguments replaces any arguments frag already had, so callers always pass a freshly
        // created fragment here.
        Bundle bundle = new Bundle();
        bundle.putString("link", strUrl);
        frag.setArguments(bundle);
        fragmentTransaction.replace(R.id.content_container, frag, frag.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
