/*
 * Shows a processed shop order and lets the user act on it: a numbered item list, optional
 * customer details, a card payment button or a proceed/cancel prompt. The order comes as a
 * serialized ProcessOrderResponseModel in the arguments, and the "val_action" string picks which
 * views show and what the buttons do. Card payment asks the server for a gateway URL and opens it
 * in a web view. onActivityResult can validate and reprocess the order id kept in shared
 * preferences and rebuild the screen in place. Those ids live under one key for guests and another
 * for logged-in users, and several branches remove them.
 */
package com.zendaza.main.frags.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.PrecessOrderCallBack;
import com.zendaza.main.callbacks.ValidateOrderCallBack;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.home.my_account.MyProfileFragment;
import com.zendaza.main.frags.home.my_account.my_profile.ConfirmVerificationFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.CCOrderRequestModel;
import com.zendaza.main.model.request.CartCountRequestModel;
import com.zendaza.main.model.request.FinalizePaymentRequestModel;
import com.zendaza.main.model.request.GetIPGDataRequestModel;
import com.zendaza.main.model.response.CCOrderResponseModel;
import com.zendaza.main.model.response.CartCountResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.FinalizePaymentResponseModel;
import com.zendaza.main.model.response.GetIPGDataResponseModel;
import com.zendaza.main.model.response.ProcessOrderResponseModel;
import com.zendaza.main.model.response.ValidateOrderResponseModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects its arguments bundle to hold the order model under "ProcessOrderResponseModel" and, for
 * some actions, "val_action", "usr_cntct_id" and "email"; the screen state lives in the fields
 * below and is rebuilt by setUpUi and setAction whenever the order changes.
 */
public class OrderSummaryFragment extends Fragment {


    /**
     * Inflated once in onCreateView; every view lookup in setUpUi, setAction and
     * showUserInformation goes through it, so none of them can run before inflation.
     */
    private View rootView;

    protected RecyclerView mRecyclerView;
    /**
     * Replaced by a new adapter each time either setUpUi overload runs, so the list always shows
     * the adapter made last.
     */
    protected OrderSummaryFragment.CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Recorded as LINEAR_LAYOUT_MANAGER whenever the list is set up with a LinearLayoutManager.
     */
    protected OrderSummaryFragment.LayoutManagerType mCurrentLayoutManagerType;


    private TextView txtName, txtOrderNo, txtOrderDate, txtOrderAddress, totalPrice;

    private Button payBtn;

    private Button mProceedBtn;
    private Button mCancelBtn;

    /**
     * Current action string; starts from the "val_action" argument and is replaced by the action
     * in a new processOrder reply. setAction and showUserInformation branch on it, and setAction
     * is only called while it is non-null.
     */
    private String ACTION;

    private ConstraintLayout userDetailsView;
    private ConstraintLayout productList;
    private ConstraintLayout payView;
    /**
     * Default shared preferences, used by all methods here; the editor below comes from it and is
     * reused for every write, so a remove followed by apply is what persists each change.
     */
    private SharedPreferences preferences;

    /**
     * Rows for the list, owned by the fragment and handed by reference to each adapter made in
     * setUpUi(). It holds completed items first and card-payment items after them, so 2 completed
     * items and 1 that needs a card give 3 rows, the card item numbered 3.
     */
    private List<ProcessOrderResponseModel.PaymentRequired> mDataSet = new ArrayList<>();

    private ConstraintLayout mProceedLayout;

    private TextView txtProceedMsg;
    private SharedPreferences.Editor editor;
    /**
     * Order being shown; read from the arguments in onCreateView and replaced after a successful
     * reprocess in validateAndPrecess. When it is null the list is empty, the total keeps its
     * layout text and, for guest or logged-in users, the user details are hidden.
     */
    private ProcessOrderResponseModel processOrderModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the action is read here; the order model is read later in onCreateView.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();


        if (bundle != null) {

            // A missing key leaves ACTION null, so onCreateView skips setAction entirely.
            ACTION = bundle.getString("val_action", null);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_order_summary, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        editor = preferences.edit();

        // Must be read before setUpUi, which fills the list and total from this model; a missing
        // key gives null and an empty list.
        processOrderModel = (ProcessOrderResponseModel) getArguments().getSerializable
                ("ProcessOrderResponseModel");

        // Runs before setAction because setAction changes the visibility of, and sets listeners
        // on, views that setUpUi looks up.
        this.setUpUi();

        if (this.ACTION != null){
            setAction();
        }

        // Runs after setAction, so its choice of showing or hiding the user details panel is the
        // one that stays on screen; for example COMPLETE makes the panel visible, but a null model
        // then hides it again for guest or logged-in users.
        showUserInformation();

        if (getArguments() != null) {

            if (getArguments().getBoolean("came_back_after_call_back_shop_payment") == true) {

                preferences.getInt("val_shop_id_u", 0);
            }

        }

        // Picks the stored shop order id by user type: "val_shop_id_g" for guests, "val_shop_id_u"
        // for logged-in users. Any other type sends no count request, and a missing key sends 0.
        if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {

            showCartIfAvailable(preferences.getInt("val_shop_id_g", 0));

        } else if (User.getInstance().getUserType().equals("USER_LOGIN")) {

            showCartIfAvailable(preferences.getInt("val_shop_id_u", 0));

        }

        return rootView;
    }

    /**
     * Finds the panels and buttons, rebuilds the row list from processOrderModel and attaches a
     * fresh adapter and layout manager to the list. It can be called again on the same root view,
     * as validateAndPrecess does after swapping the model.
     */
    void setUpUi() {

        userDetailsView = rootView.findViewById(R.id.constraintLayout4);
        productList = rootView.findViewById(R.id.constraintLayout5);
        payView = rootView.findViewById(R.id.constraintLayout6);
        mProceedLayout = rootView.findViewById(R.id.proceed_layout);


        // Cleared first so a repeat call replaces the rows instead of appending to them; without
        // this the two calls in validateAndPrecess would stack old and new rows.
        mDataSet.clear();

        if (processOrderModel != null) {
            // Completed items go in before items that still need card payment, which fixes their
            // numbering in the list.
            mDataSet.addAll(processOrderModel.getData().getOrder_compleated_items());
            mDataSet.addAll(processOrderModel.getData().getCc_payment_required());
        }

        txtProceedMsg = rootView.findViewById(R.id.txt_procces_action);
        totalPrice = rootView.findViewById(R.id.txt_total_price);

        payBtn = rootView.findViewById(R.id.btn_pay_now);
        mProceedBtn = rootView.findViewById(R.id.btn_proceed);
        mCancelBtn = rootView.findViewById(R.id.btn_cancel);

        mRecyclerView = rootView.findViewById(R.id.recycler_view_connection);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = OrderSummaryFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts at the first row each time the list is rebuilt.
        mRecyclerView.scrollToPosition(0);


        // The adapter gets mDataSet itself, not a copy, so it shows whatever the list holds when
        // rows are bound.
        mAdapter = new OrderSummaryFragment.CustomAdapter(mDataSet);
        mRecyclerView.setAdapter(mAdapter);

        if (processOrderModel != null) {
            // Only the card-payable total is shown, prefixed "Rs " with a space; a value of 1500
            // reads "Rs 1500". With no model the text keeps its layout value.
            totalPrice.setText("Rs " + processOrderModel.getData().getOrder_total_pay_by_cc());
        }



    }
    /**
     * Variant that shows a caller-supplied list instead of the order model's rows. It looks up
     * only the panels, total text and pay button, not the proceed layout, message or proceed and
     * cancel buttons, and it leaves the total text unchanged.
     */
    void setUpUi(List<ProcessOrderResponseModel.PaymentRequired> data) {

        userDetailsView = rootView.findViewById(R.id.constraintLayout4);
        productList = rootView.findViewById(R.id.constraintLayout5);
        payView = rootView.findViewById(R.id.constraintLayout6);

        totalPrice = rootView.findViewById(R.id.txt_total_price);

        payBtn = rootView.findViewById(R.id.btn_pay_now);


        mRecyclerView = rootView.findViewById(R.id.recycler_view_connection);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = OrderSummaryFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);


        mAdapter = new OrderSummaryFragment.CustomAdapter(data);
        mRecyclerView.setAdapter(mAdapter);


    }

    /**
     * Applies ACTION to the screen: which panels are visible, what the proceed message says and
     * what each button does. ACTION must be non-null because it is compared with equals; both
     * callers check this. An unknown value leaves this screen for the shop.
     */
    void setAction() {

        // COMPLETE only shows the details and item list and hides the pay and proceed parts; it
        // sets no listeners.
        if (ACTION.equals("COMPLETE")) {

            userDetailsView.setVisibility(View.VISIBLE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.GONE);

            mProceedLayout.setVisibility(View.GONE);
            txtProceedMsg.setVisibility(View.GONE);


        } else if (ACTION.equals("PROF")) {
            // Clears the stored shop order id for the current user type, as the VERIFY_EMAIL and
            // empty-action branches also do. Because onCreateView calls setAction before
            // showCartIfAvailable, the count request then sends 0.
            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                editor.remove("val_shop_id_g");
                editor.apply();
            } else if (User.getInstance().getUserType().equals("USER_LOGIN")) {
                editor.remove("val_shop_id_u");
                editor.apply();
            }

            txtProceedMsg.setVisibility(View.VISIBLE);
            txtProceedMsg.setText("Please proceed to update your user profile.");
            mProceedLayout.setVisibility(View.VISIBLE);


            mProceedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CartCountEvent());
                    // Opening the profile goes through loadFrag, so it is skipped when
                    // transactions are not allowed and replaced by a popup when offline; the event
                    // above is posted either way.
                    MyProfileFragment frag = new MyProfileFragment();
                    Bundle bundle = new Bundle();

                    bundle.putBoolean("came_from_order_summary", true);
                    bundle.putBoolean("PROF", true);

                    frag.setArguments(bundle);

                    loadFrag(frag);
                }
            });

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel presses back three times in a row. Each press is handled by the
                    // activity's normal back behaviour. The activity is kept because the first
                    // press detaches this fragment.
                    FragmentActivity activity = getActivity();
                    for (int i = 0; i < 3; i++) {
                        activity.onBackPressed();
                    }
                }
            });


        }else if (ACTION.equals("ERROR")) {
            // From onCreateView this runs while the fragment manager is still executing the
            // transaction that shows this screen, so the four back presses are posted to run once
            // it has finished. The screen then leaves without waiting for user input. The activity
            // is kept because the first presses detach this fragment.
            final FragmentActivity activity = getActivity();
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 4; i++) {
                        activity.onBackPressed();
                    }
                }
            });

        } else if (ACTION.equals("VERIFY_EMAIL")) {

            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                editor.remove("val_shop_id_g");
                editor.apply();
            } else if (User.getInstance().getUserType().equals("USER_LOGIN")) {
                editor.remove("val_shop_id_u");
                editor.apply();
            }

            txtProceedMsg.setVisibility(View.VISIBLE);
            txtProceedMsg.setText("Please proceed to verify your email address.");
            mProceedLayout.setVisibility(View.VISIBLE);


            mProceedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CartCountEvent());
                    ConfirmVerificationFragment frag = new ConfirmVerificationFragment();
                    Bundle bundle = new Bundle();

                    bundle.putBoolean("came_from_order_summary", true);

                    bundle.putString("type", "email");
                    bundle.putBoolean("came_from_order_summary", true);
                    // The contact id and email are copied from this fragment's own arguments; a
                    // missing usr_cntct_id gives 0 and a missing email gives null.
                    bundle.putInt("usr_cntct_id", getArguments().getInt("usr_cntct_id"));
                    bundle.putString("email", getArguments().getString("email"));

                    frag.setArguments(bundle);
                    loadFrag(frag);


                }
            });

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same three back presses as the PROF cancel button.
                    FragmentActivity activity = getActivity();
                    for (int i = 0; i < 3; i++) {
                        activity.onBackPressed();
                    }
                }
            });


        } else if (ACTION.equals("PAY")) {
            // PAY hides the user details and shows the list and payment panel; tapping pay needs
            // processOrderModel, since the order id comes from it.
            userDetailsView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order shown here is the one paid for: the stored "val_shop_id_u" is
                    // overwritten with the cart count by DashBoardActivity.getUserOrders.
                    final int shopId = processOrderModel.getData().getShp_ord_info().getShp_ord_id();
                    // getIPDData shows a loading popup, then opens the payment web view or an
                    // error popup.
                    getIPDData(shopId);

                }
            });

        } else if (ACTION.equals(""))

        {
            // The empty action shows details and list, leaves the pay panel and proceed layout as
            // the layout sets them, and clears the stored shop order id.
            userDetailsView.setVisibility(View.VISIBLE);
            productList.setVisibility(View.VISIBLE);

            if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {

                editor.remove("val_shop_id_g");
                editor.apply();

            } else if (User.getInstance().getUserType().equals("USER_LOGIN")) {

                editor.remove("val_shop_id_u");
                editor.apply();

            }

        } else if (ACTION.equals("MIN")) {
            // MIN, EXIST_MIN, EXIST_FULL and NOT_EXIST set up the panels as PAY does, but their
            // pay button only shows an alert popup instead of starting payment.
            userDetailsView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    preferences.getInt("val_shop_id_u", 0);

                    // Only the MIN popup's button does something: it opens the profile screen and
                    // records "MIN" under "key_flag".
                    Util.getInstance().showValidatorPopupShop(getActivity(), "Alert!", "Please verify your account to pay via Credit/ Debit card, please click on proceed button to redirect to update profile").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            loadFrag(new MyProfileFragment());

                            // Written after loadFrag returns, so it is stored even when loadFrag
                            // skipped the transaction or showed the offline popup.
                            editor.putString("key_flag", "MIN");
                            editor.apply();

                        }
                    });

                }
            });

        } else if (ACTION.equals("EXIST_MIN")) {
            userDetailsView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.getInstance().showValidatorPopupShop(getActivity(), "Alert!", "Please login and verify your account to pay via Credit/ Debit card, please click to proceed.").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                }
            });

        } else if (ACTION.equals("EXIST_FULL")

        ) {
            userDetailsView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Util.getInstance().showValidatorPopupShop(getActivity(), "Alert!", "Please login your account to pay via Credit/ Debit card, please click to proceed.").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            });
        } else if (ACTION.equals("NOT_EXIST")) {
            userDetailsView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.getInstance().showValidatorPopupShop(getActivity(), "Alert!", "Please register, login and verify your account to pay via Credit/ Debit card, please click on proceed button.").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            });
        } else {

            // Any other action leaves for the shop screen. The second argument lands in the shop
            // fragment's arguments under "link", so it receives the tag string there rather than a
            // URL.
            loadFrag(new ShopFragment(), "TAG_ORDER_SUMMARY_TO_SHOP");
        }

    }

    /**
     * Looks up the four user detail texts, decides whether the details panel shows, and fills the
     * texts from processOrderModel for guests and logged-in users.
     */
    private void showUserInformation() {
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtOrderNo = (TextView) rootView.findViewById(R.id.txt_oder_no);
        txtOrderDate = (TextView) rootView.findViewById(R.id.txt_oder_date);
        txtOrderAddress = (TextView) rootView.findViewById(R.id.txt_oder_address);
        if (this.ACTION != null) {
            // Uses the non-short-circuit |, so all five comparisons run, but the outcome matches
            // ||: any one of these five actions, all of which show the pay panel in setAction,
            // hides the details.
            if (ACTION.equals("PAY") | ACTION.equals("NOT_EXIST") | ACTION.equals("EXIST_FULL") | ACTION.equals("EXIST_MIN") | ACTION.equals("MIN")) {
                userDetailsView.setVisibility(View.GONE);
            } else {
                userDetailsView.setVisibility(View.VISIBLE);
            }
        }
        // Logged-in and guest users fill the same four texts in the same way. Texts are only
        // filled when the order carries user info; without it they keep their layout values while
        // the panel can still be visible.
        if (User.getInstance().getUserType().equals("USER_LOGIN")) {
            if (processOrderModel != null) {

                if (processOrderModel.getData().getOrd_usr_info() != null) {

                    txtName.setText(processOrderModel.getData().getOrd_usr_info().getShp_ord_cx_full_name());
                    // The order number is the shop order id turned into text, so 4521 becomes
                    // "4521".
                    txtOrderNo.setText(String.valueOf(processOrderModel.getData().getShp_ord_info().getShp_ord_id()));
                    txtOrderDate.setText(processOrderModel.getData().getShp_ord_info().getShp_ord_date());
                    txtOrderAddress.setText(processOrderModel.getData().getOrd_usr_info().getShp_ord_cx_house_address());

                }

            } else {
                // No model at all hides the panel whatever the action decided.
                userDetailsView.setVisibility(View.GONE);
            }


        } else if (User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            if (processOrderModel != null) {
                if (processOrderModel.getData().getOrd_usr_info() != null) {
                    txtName.setText(processOrderModel.getData().getOrd_usr_info().getShp_ord_cx_full_name());
                    txtOrderNo.setText(String.valueOf(processOrderModel.getData().getShp_ord_info().getShp_ord_id()));
                    txtOrderDate.setText(processOrderModel.getData().getShp_ord_info().getShp_ord_date());
                    txtOrderAddress.setText(processOrderModel.getData().getOrd_usr_info().getShp_ord_cx_house_address());

                }
            } else {
                userDetailsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A missing flag reads as the empty string, which matches none of the three branches, so
        // nothing happens.
        if (preferences.getString("key_flag", "").equals("EXIST_MIN")) {

            loadFrag(new MyProfileFragment());

        } else if (preferences.getString("key_flag", "").equals("EXIST_FULL")) {

            // EXIST_FULL and NOT_EXIST both re-run validation and processing for the logged-in
            // user's stored shop order id; a stored 0 or a missing key skips it. For example, with
            // 812 stored, validateAndPrecess(812) runs and may rebuild this screen.
            if (preferences.getInt("val_shop_id_u", 0) != 0) {
                int shopId = preferences.getInt("val_shop_id_u", 0);
                validateAndPrecess(shopId);
            }
        } else if (preferences.getString("key_flag", "").equals("NOT_EXIST")) {
            if (preferences.getInt("val_shop_id_u", 0) != 0) {
                int shopId = preferences.getInt("val_shop_id_u", 0);
                validateAndPrecess(shopId);
            }
        }

    }

    /**
     * Replaces the dashboard's content container with the given fragment, animated and added to
     * the back stack so back returns here.
     */
    private void loadFrag(Fragment f1) {

        // Does nothing while DashBoardActivity reports that a transaction cannot be committed, so
        // the navigation is dropped, not queued.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        // The offline popup is shown only when there is no connection and both the activity and
        // the view are present; in every other case the transaction below runs.
        if (Util.getInstance()
                .haveNetworkConnection(getActivity()) != true && this.getActivity() !=
                null && this.getView() != null) {

            Util.getInstance().showErrorPopup(getActivity(), "No Internet",
                    "Please " +
                            "check " +
                            "your internet connection");

            return;
        } else {

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                    .enter_from_left, R.anim.exit_to_right);
            // Tagged with the fragment's class name, so a later lookup by tag finds it under that
            // name.
            ft.replace(R.id.content_container, f1, f1.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }

    }

    /**
     * Like loadFrag(Fragment), but after the transaction check it hides any popup and sets the
     * fragment's arguments to a bundle holding only "link"; arguments already set on the fragment
     * are replaced.
     */
    private void loadFrag(Fragment f1, String url) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        // Hiding here closes the loading popup that getIPDData shows, before the web view appears.
        Util.getInstance().hidePopup(getActivity());

        if (Util.getInstance()
                .haveNetworkConnection(getActivity()) != true && this.getActivity() !=
                null && this.getView() != null) {

            Util.getInstance().showErrorPopup(getActivity(), "No Internet",
                    "Please " +
                            "check " +
                            "your internet connection");

            return;
        } else {

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                    .enter_from_left, R.anim.exit_to_right);

            Bundle b = new Bundle();
            b.putString("link", url);
            f1.setArguments(b);

            ft.replace(R.id.content_container, f1, f1.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }

    }

    /**
     * Requests gateway data for the given shop order and, on success, opens the returned URL in
     * NativeWebViewFragment. The loading popup shown first is closed by loadFrag's hidePopup on
     * success when the transaction goes ahead, and by hidePopup in both failure paths.
     */
    void getIPDData(final int shopId) {
        Util.getInstance().showLoading(getActivity());

        // The request carries the shop order id, a fixed callback string and a platform tag,
        // posted as form data.
        WebService.getInstance(getActivity()).accessPTCLServers("", this.getActivity(),
                Constants
                        .BASE_URL + "/shop/order/?action=get_ipg_data", "POST", "application/x-www-form-urlencoded",
                new GetIPGDataRequestModel(new GetIPGDataRequestModel.Data(shopId, "ptcl://PaymentCallback", "MOB_Android")),
                new GetIPGDataResponseModel(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object successModel) {


                        // Sets SHOP_PAYMENT_SETTLING before the web view opens; nothing in this
                        // class sets it back.
                        Constants.SHOP_PAYMENT_SETTLING = true;
                        GetIPGDataResponseModel messageFragmentResponseModel =
                                (GetIPGDataResponseModel) successModel;

                        // The URL reaches the web view through the "link" argument set by the
                        // two-argument loadFrag.
                        loadFrag(new NativeWebViewFragment(), messageFragmentResponseModel
                                .getData().getIPG_url());


                    }

                    @Override
                    public void onFailedServer(Object errorModel) {
                        Util.getInstance().hidePopup(getActivity());

                        DefaultResponseError defaultResponseError = (DefaultResponseError)
                                errorModel;

                        // ESPORD003 clears the stored shop order id, hides the dashboard cart and
                        // sends the user to the cart screen; every other server error shows its
                        // code and message in a popup.
                        if (defaultResponseError.getData().getError_code().equals
                                ("ESPORD003")) {
                            // Any user type other than a guest removes the logged-in key, unlike
                            // the branches in setAction that check both types.
                            if (User.getInstance().getUserType()
                                    .equals("GUEST_LOGIN")) {

                                editor.remove("val_shop_id_g");
                                editor.apply();
                                editor.commit();
                            } else {

                                editor.remove("val_shop_id_u");
                                editor.apply();
                                editor.commit();
                            }

                            ((DashBoardActivity) getActivity()).hideCart();
                            // CartFragment gets the tag string as its "link" argument.
                            loadFrag(new CartFragment(), "TAG_ORDER_SUMMARY_TO_CART");

                        } else {
                            // The popup is skipped if the fragment was detached before the reply
                            // arrived.
                            if (getActivity() != null && getView() != null) {

                                Util.getInstance().showErrorPopup(getActivity(),
                                        defaultResponseError.getData().getError_code(),
                                        defaultResponseError.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });

                            }
                        }
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {
                        // Local failures close the loading popup and show the local code and
                        // message while the fragment is still attached.
                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(),
                                    errorCode,
                                    msg)
                                    .setOnClickListener(new View.OnClickListener() {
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
     * Reports a finished payment with its reference to the server and, on success, shows
     * FinalizedShopPaymentMessageFragment with the reply. Unlike getIPDData it shows no loading
     * popup.
     */
    void finalizePayment(int shopId, String payRef) {

        WebService.getInstance(getActivity()).accessPTCLServers("", this.getActivity(),
                Constants
                        .BASE_URL + "/shop/order/?action=finalize_payment", "POST", "application/x-www-form-urlencoded",
                new FinalizePaymentRequestModel(new FinalizePaymentRequestModel.Data(shopId,
                        payRef, "MOB_Android")),
                new FinalizePaymentResponseModel(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object successModel) {


                        // Only the logged-in key is cleared here, whatever the user type.
                        editor.remove("val_shop_id_u");
                        editor.apply();
                        FinalizePaymentResponseModel finalizePaymentResponseModel =
                                (FinalizePaymentResponseModel) successModel;
                        FinalizedShopPaymentMessageFragment frag = new
                                FinalizedShopPaymentMessageFragment();
                        Bundle b = new Bundle();
                        // The reply goes to the message screen whole, as a Serializable under
                        // "finalize_payment_success_object".
                        b.putSerializable
                                ("finalize_payment_success_object",
                                        finalizePaymentResponseModel);
                        frag.setArguments(b);

                        // This transaction is built directly rather than through loadFrag, so
                        // neither the transaction check nor the connection check applies.
                        FragmentTransaction ft =
                                getActivity().getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                                .enter_from_left, R.anim.exit_to_right);
                        ft.replace(R.id.content_container, frag, frag.getClass().getName());
                        ft.addToBackStack(null);
                        ft.commit();

                    }

                    @Override
                    public void onFailedServer(Object errorModel) {

                        DefaultResponseError defaultResponseError = (DefaultResponseError)
                                errorModel;

                        // Both failure paths show a popup only while the fragment still has an
                        // activity and a view.
                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(),
                                    defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(),
                                    errorCode,
                                    msg)
                                    .setOnClickListener(new View.OnClickListener() {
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
     * Asks the server to process the card order for the given shop order id, and shows server or
     * local errors in a popup while the fragment is attached. The success path only casts the
     * reply and changes nothing on screen.
     */
    void processCCOrders(int shopId) {

        WebService.getInstance(getActivity()).accessPTCLServers("", this.getActivity(),
                Constants
                        .BASE_URL + "/shop/order/?action=process_cc_order", "POST", "application/x-www-form-urlencoded",
                new CCOrderRequestModel(new CCOrderRequestModel.Data(shopId)),
                new CCOrderResponseModel(),
                new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object successModel) {


                        GetIPGDataResponseModel messageFragmentResponseModel =
                                (GetIPGDataResponseModel) successModel;


                    }

                    @Override
                    public void onFailedServer(Object errorModel) {

                        DefaultResponseError defaultResponseError = (DefaultResponseError)
                                errorModel;

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(),
                                    defaultResponseError.getData().getError_code(),
                                    defaultResponseError.getData().getError())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {

                        if (getActivity() != null && getView() != null) {

                            Util.getInstance().showErrorPopup(getActivity(),
                                    errorCode,
                                    msg)
                                    .setOnClickListener(new View.OnClickListener() {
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
     * Validates the order on the server and, when told to PROCESS, processes it and rebuilds this
     * screen from the new order. HAS_ERROR goes back one screen; any other action and both failure
     * callbacks do nothing.
     */
    void validateAndPrecess(final int shopId) {
        Util.getInstance().validateOrder(getActivity(), shopId, new ValidateOrderCallBack() {
            @Override
            public void onSuccess(ValidateOrderResponseModel validateOrderModel) {

                if (validateOrderModel.getAction().equals("PROCESS")) {

                    Util.getInstance().processOrder(getActivity(), shopId, new PrecessOrderCallBack() {
                        @Override
                        public void onSuccess(ProcessOrderResponseModel processOrderModel) {

                            // This first call rebuilds the list from the model still in the field,
                            // before the new one is stored.
                            setUpUi();

                            // OrderSummaryFragment.this is needed because the callback's parameter
                            // has the same name as the field.
                            OrderSummaryFragment.this.processOrderModel = processOrderModel;
                            // The new action replaces the one from the arguments; a null action
                            // skips setAction below.
                            ACTION = processOrderModel.getAction();
                            // The second call rebuilds list and total from the new model; the
                            // clear in setUpUi keeps the rows from the first call out.
                            setUpUi();

                            if (ACTION != null){

                                setAction();

                            }

                            // Removes "val_action" from shared preferences, not from the arguments
                            // that onCreate read it from.
                            editor.remove("val_action");
                            editor.apply();

                        }

                        @Override
                        public void onFailed(String message, String title) {

                        }
                    });
                }else if (validateOrderModel.getAction().equals("HAS_ERROR")){

                   // One back press leaves this screen; it relies on the fragment still being
                   // attached when the reply arrives.
                   getActivity().onBackPressed();
                }

            }

            @Override
            public void onFailed(String message, String title) {

            }
        });
    }

    /**
     * Binds each PaymentRequired row to list_item_order_summary: title, payment method, product
     * id, a 1-based row number, an optional price and an optional status message.
     */
    public class CustomAdapter extends RecyclerView.Adapter<OrderSummaryFragment.CustomAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView post_title;
            private final TextView post_title_shp_ord_itm_detail;
            private final TextView shp_ord_itm_payment_method;
            private final TextView shp_ord_itm_oder_id;
            private final TextView shp_ord_itm_payable_price;
            private final TextView ord_status;
            private final TextView shp_ord_itm_payable_price_tag;
            private final TextView txt_increment_value;

            /**
             * The row click listener is empty, so a tap on a row runs no code here.
             */
            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });

                post_title = (TextView) v.findViewById(R.id.post_title);
                post_title_shp_ord_itm_detail = (TextView) v.findViewById(R.id.post_title_shp_ord_itm_detail);
                shp_ord_itm_payment_method = (TextView) v.findViewById(R.id.shp_ord_itm_payment_method);
                shp_ord_itm_payable_price = (TextView) v.findViewById(R.id.shp_ord_itm_payable_price);
                ord_status = (TextView) v.findViewById(R.id.ord_status);

                // The price tag text is the view with id txt_product_title in the row layout.
                shp_ord_itm_payable_price_tag = (TextView) v.findViewById(R.id.txt_product_title);


                txt_increment_value = (TextView) v.findViewById(R.id.txt_increment_value);

                shp_ord_itm_oder_id = (TextView) v.findViewById(R.id.shp_ord_itm_oder_id);



            }

            public TextView getPost_title() {
                return post_title;
            }

            public TextView getPost_title_shp_ord_itm_detail() {
                return post_title_shp_ord_itm_detail;
            }

            public TextView getShp_ord_itm_payment_method() {
                return shp_ord_itm_payment_method;
            }

            public TextView getShp_ord_itm_payable_price() {
                return shp_ord_itm_payable_price;
            }

            public TextView getOrd_status() {
                return ord_status;
            }

            public TextView getShp_ord_itm_payable_price_tag() {
                return shp_ord_itm_payable_price_tag;
            }

            public TextView getTxt_increment_value() {
                return txt_increment_value;
            }

            public TextView getOderId() {
                return shp_ord_itm_oder_id;
            }
        }

        /**
         * The adapter reads rows from this list at bind time.
         */
        private List<ProcessOrderResponseModel.PaymentRequired> mDataSet;


        public CustomAdapter(List<ProcessOrderResponseModel.PaymentRequired> dataSet) {
            // Stores the reference, not a copy, so rows added to the fragment's list later appear
            // when bound.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public OrderSummaryFragment.CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_order_summary, viewGroup, false);

            return new OrderSummaryFragment.CustomAdapter.ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(OrderSummaryFragment.CustomAdapter.ViewHolder viewHolder, final int position) {
            // Get element from your dataset at this position and replace the contents of the view
            // with that element
            viewHolder.getPost_title().setText(mDataSet.get(position).getPost_title());

            // The detail text is hidden for every row.
            viewHolder.getPost_title_shp_ord_itm_detail().setVisibility(View.GONE);

            viewHolder.getShp_ord_itm_payment_method().setText(mDataSet.get(position).getShp_ord_itm_payment_method_name());

            // The order id text shows the item's product id, not an order number.
            viewHolder.getOderId().setText(String.valueOf(mDataSet.get(position).getShp_ord_itm_product_id()));

            // The row number is 1-based: the row at position 0 shows "1" and position 4 shows "5".
            viewHolder.getTxt_increment_value().setText(String.valueOf(position + 1));

            /**
             *
             * shp_ord_itm_do_not_show_price : 0
             * 1-->Dont show price
             * */

            if (mDataSet.get(position).getShp_ord_itm_do_not_show_price() == 1) {

                // A do_not_show_price value of 1 hides both price and tag; any other value, 0
                // included, shows them.
                viewHolder.getShp_ord_itm_payable_price().setVisibility(View.GONE);
                viewHolder.getShp_ord_itm_payable_price_tag().setVisibility(View.GONE);

            } else {
                viewHolder.getShp_ord_itm_payable_price().setVisibility(View.VISIBLE);
                viewHolder.getShp_ord_itm_payable_price_tag().setVisibility(View.VISIBLE);
                // The price is prefixed "Rs." with no space, so 250 shows as "Rs.250".
                viewHolder.getShp_ord_itm_payable_price().setText("Rs." + mDataSet.get(position).getShp_ord_itm_payable_price());

            }

            // The status line shows only for a non-null, non-empty message; null and "" both hide
            // it.
            if (mDataSet.get(position).getShp_ord_itm_message() != null) {
                if (!mDataSet.get(position).getShp_ord_itm_message().equals("")) {
                    viewHolder.getOrd_status().setVisibility(View.VISIBLE);
                    viewHolder.getOrd_status().setText(mDataSet.get(position).getShp_ord_itm_message());
                } else {
                    viewHolder.getOrd_status().setVisibility(View.GONE);
                }

            } else {
                viewHolder.getOrd_status().setVisibility(View.GONE);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The row count follows the list's current size, so an empty order gives an empty
            // list.
            return mDataSet.size();
        }

    }

    /**
     * Layout manager kinds; only LINEAR_LAYOUT_MANAGER is assigned in this class.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Asks the server for the cart item count of the given shop order id, saves it in
     * Constants.CART_COUNT and hides the dashboard cart when it is 0. A shop id of 0 is still
     * sent.
     */
    void showCartIfAvailable(int shopId) {

        WebService.getInstance(this.getActivity()).accessPTCLServers("", this.getActivity(),
                Constants
                        .BASE_URL + "/shop/order/product/?action=count", "POST", "application/x-www-form-urlencoded",
                new CartCountRequestModel(new CartCountRequestModel.Data(shopId)),
                new CartCountResponseModel(), new DefaultResponseError(),
                "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object successModel) {
                        CartCountResponseModel cartFragmentModel = (CartCountResponseModel) successModel;
                        // Saved for every successful reply, including a count of 0 and even after
                        // this fragment has been detached.
                        Constants.CART_COUNT = cartFragmentModel.getData().getCount();

                        // A count of 0 hides the cart from the dashboard, unless this fragment
                        // has been detached before the reply came.
                        if (cartFragmentModel.getData().getCount() == 0 && getActivity() != null) {
                            ((DashBoardActivity) getActivity()).hideCart();
                        }
                    }

                    @Override
                    public void onFailedServer(Object errorModel) {

                        DefaultResponseError defaultResponseError = (DefaultResponseError)
                                errorModel;

                        // ESPORD003 also hides the cart while this fragment is attached. Other
                        // server errors and all local failures leave it as it is.
                        if (defaultResponseError.getData().getError_code().equals
                                ("ESPORD003") && getActivity() != null) {

                            ((DashBoardActivity) getActivity()).hideCart();
                        }
                    }

                    @Override
                    public void onFailedLocal(String msg, String errorCode) {

                    }
                });
    }

}
