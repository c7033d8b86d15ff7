/*
 * Builds the bill-and-recharge home screen. It has a set of option views that each open a detail
 * fragment in the shared content container and, for logged-in users, a list of linked services
 * fetched from the server. Views and preferences are bound in onCreateView, which runs before
 * onStart and onResume, so those later callbacks can use them. onResume reloads the linked
 * services each time and shows them through the inner CustomAdapter, whose rows open a usage
 * screen for the tapped service. A survey request goes out from onStart and after the
 * linked-service call; the static isCreated flag, set only on a successful survey reply, stops
 * further survey requests for every instance in the process.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.BillInquiryFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkedAccountDataUsageFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.InquireBillData;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.request.SurveyRequestModelScreen;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPostpaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsPSTNResponse;
import com.zendaza.main.model.response.SurveyResposeModel;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the option views and the linked-service list, and holds the bill-inquiry and survey
 * network calls that lead to other screens.
 */
public class BillIHomeFragment extends Fragment{

    /**
     * Option views bound in onCreateView. Each one's click listener opens a different fragment
     * through the one-argument loadFrag.
     */
    private TextView optionBillHomeAndRechargeBtn,optionTwoBtn,optionTelephoneAndInternetSetupChargesBtn,optionUfoneBtn,optionDBillBtn,optionPaymentHistoryBtn,optionEBillRegisterationBtn,optionAccountId;
    private View rootView;
    private FrameLayout frameLayout8;
    /**
     * Static, so it is shared by every instance of this fragment for the life of the process. It
     * becomes true only when a survey response succeeds. Until then, every onStart and every
     * finished linked-service request can send the survey request again.
     */
    private static boolean isCreated=false;
    /**
     * Default shared preferences, set in onCreateView. loadSurvey reads the stored user_nonce from
     * here, so it must not run before onCreateView.
     */
    SharedPreferences preferences;
    /**
     * Editor taken once from preferences. loadSurvey uses it to write the nonce returned by the
     * server.
     */
    SharedPreferences.Editor editor;


    /**
     * Only LINEAR_LAYOUT_MANAGER is ever assigned in this class.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * List of linked services. onCreateView gives it a linear layout manager, and it gets a new
     * adapter each time the linked-service request succeeds.
     */
    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set to LINEAR_LAYOUT_MANAGER in onCreateView to match mLayoutManager.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;

    /**
     * Container of the linked-service section. onResume shows it only for USER_LOGIN users, and a
     * local failure of the linked-service request hides it.
     */
    private ConstraintLayout linkedServiceView;
    /**
     * Filled from the linked-service response as a fixed-size list backed by the returned array,
     * then handed to a new CustomAdapter.
     */
    private List<UserServiceResponseModel> mDataSet;

    @Override
    public void onStart() {
        // Runs on every start of the fragment, but sends the survey request only while no survey
        // response has succeeded yet.
        super.onStart();

        if (!isCreated) {
            loadSurvey();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Bill and Recharge");
        // The null check comes first, so a user with no type falls into the else branch and the
        // section is hidden instead of throwing.
        if (User.getInstance().getUserType()!=null && User.getInstance().getUserType().equals("USER_LOGIN")){
            //Show Linked Service Tab..Load data from server..
            linkedServiceView.setVisibility(View.VISIBLE);
            // Called on every resume, so returning from a pushed screen through the back stack
            // fetches the list again and swaps in a fresh adapter.
            loadLinkedService();
        }else {
            //hide linked service tab
            linkedServiceView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_bill_home, container, false);
        //Init
        optionBillHomeAndRechargeBtn = rootView.findViewById(R.id.option_one);
        optionTwoBtn = rootView.findViewById(R.id.option_two);
        optionTelephoneAndInternetSetupChargesBtn = rootView.findViewById(R.id.option_three);
        optionUfoneBtn = rootView.findViewById(R.id.option_four);
        optionDBillBtn = rootView.findViewById(R.id.option_five);
        optionPaymentHistoryBtn = rootView.findViewById(R.id.option_six);
        optionEBillRegisterationBtn = rootView.findViewById(R.id.option_seven);
        optionAccountId = rootView.findViewById(R.id.option_account_id);
        frameLayout8 = rootView.findViewById(R.id.button8);
        // RecyclerView that lists the linked services. It stays empty until loadLinkedService gets
        // a successful response.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_bill_home_connected_device);
        linkedServiceView = rootView.findViewById(R.id.constraintLayout5);

        // The preferences come from the hosting activity, so this needs the fragment to be
        // attached.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();


        // Nested scrolling is turned off so that the list scrolls along with its parent layout
        // instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts the list at its first row.
        mRecyclerView.scrollToPosition(0);

        // For guest users the view with id button6 is hidden. Unlike onResume, this line calls
        // getUserType with no null check.
        if (User.getInstance().getUserType().equalsIgnoreCase("GUEST_LOGIN")){
            rootView.findViewById(R.id.button6).setVisibility(View.GONE);
        }


        // Each option listener below follows the same pattern: some log an analytics event, then
        // each calls the one-argument loadFrag with a new fragment instance. A new instance is
        // built on every tap, so no state carries over between visits.
        optionBillHomeAndRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Bill Payment & Recharge");
                // The view is already enabled when its click fires, so this call leaves its state
                // as it is.
                optionBillHomeAndRechargeBtn.setEnabled(true);
                loadFrag(new BillInquiryFragment());
            }
        });

        optionAccountId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Bill by Account ID");
                optionAccountId.setEnabled(true);
                loadFrag(new AccountIdFragment());
            }
        });

        // This option opens the same BillInquiryFragment as the first option but logs no analytics
        // event.
        optionTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTwoBtn.setEnabled(true);
                loadFrag(new BillInquiryFragment());
            }
        });

        optionTelephoneAndInternetSetupChargesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Telephone Setup Charges");
                optionTelephoneAndInternetSetupChargesBtn.setEnabled(true);
                loadFrag(new InternetSetupChargesFragment());
            }
        });
        optionUfoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Ufone Bill");
                optionUfoneBtn.setEnabled(true);
                loadFrag(new UphoneFragment());
            }
        });
        optionDBillBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > D-Bill");
                optionDBillBtn.setEnabled(true);
                loadFrag(new DBillFragment());
            }
        });
        // Payment history and, just below, e-bill registration log no event before opening their
        // screens.
        optionPaymentHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionPaymentHistoryBtn.setEnabled(true);
                loadFrag(new PaymentHistoryFragment());
            }
        });
        optionEBillRegisterationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionEBillRegisterationBtn.setEnabled(true);
                loadFrag(new EBillRegistrationFragment());
            }
        });

        return rootView;
    }

    /**
     * Replaces the shared content container with the given fragment and pushes the change on the
     * back stack, so Back returns to this screen. It does nothing while DashBoardActivity reports
     * that transactions are not safe to run.
     */
    private void loadFrag(Fragment fragment) {
        if (!DashBoardActivity.isTransactionSafe)
            return;
        //check if internet is enabled
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            // Reached only when there is no connection and the fragment still has an activity and
            // a view. The popup is shown and navigation stops.
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        // The four animations are, in order: enter, exit, and the pop-enter and pop-exit played
        // when Back reverses this transaction.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The fragment's class name is used as its tag, so it can later be found by that tag in
        // the fragment manager.
        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
        //Enable
        optionBillHomeAndRechargeBtn.setEnabled(true);
        optionTwoBtn.setEnabled(true);
        optionTelephoneAndInternetSetupChargesBtn.setEnabled(true);
        optionUfoneBtn.setEnabled(true);
        optionDBillBtn.setEnabled(true);
        optionPaymentHistoryBtn.setEnabled(true);


    }

    /**
     * Same transaction as the one-argument loadFrag, but it first stores link under the "link" key
     * in the new fragment's arguments. It has no network check.
     */
    private void loadFrag(Fragment fragment, String link) {
        if (!DashBoardActivity.isTransactionSafe)
            return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        // Arguments must be set before the transaction commits, because the fragment reads them
        // once it is created.
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        fragment.setArguments(bundle);

        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Stores value under the key given by the caller, plus identifier_type under a fixed key, then
     * opens the fragment the same way. For example, key "number" and value "123" put "number" to
     * "123" into the arguments.
     */
    private void loadFrag(Fragment fragment, String value, String key, String identifier_type) {
        if (!DashBoardActivity.isTransactionSafe)
            return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString("identifier_type", identifier_type);//identifier_type
        fragment.setArguments(bundle);

        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Fetches the linked services of the current user by card number and user id. On success it
     * fills the list, and on a server failure it just moves on to the survey.
     */
    private void loadLinkedService() {
        List<UserServiceResponseModel> services = new ArrayList<>();
        // Turns an empty list into an empty UserServiceResponseModel array, which is passed in the
        // response-model slot of the request. The success callback then gets back and casts a
        // UserServiceResponseModel array.
        UserServiceResponseModel[] mapi = services.toArray(new UserServiceResponseModel[0]);
        // A loading popup is shown here, and every one of the three callbacks hides it first.
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                UrlManager.API_GET_LIST_LINKED_ACCOUNTS, "POST",
                "application/x-www-form-urlencoded", new LinkedServiceRequestModel(User.getInstance().getUsr_cnic(), User.getInstance().getUsr_id())
                , mapi, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        Util.getInstance().hidePopup(getActivity());
                        // The response arrives as an Object and must be cast to the same array
                        // type that was passed in the response-model slot.
                        UserServiceResponseModel[] toList = (UserServiceResponseModel[]) responseObject;

                        // Arrays.asList gives a fixed-size list that shares the array. For
                        // example, a response of 3 services shows 3 rows.
                        mDataSet = Arrays.asList(toList);

                        // A new adapter is made on every success rather than updating the old one,
                        // so the rows always match the latest response.
                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);


                        //Show survey if not shown yet
                        if (!isCreated) {
                            // The survey is requested only after the linked-service call has
                            // finished, and only while no survey response has succeeded yet.
                            loadSurvey();
                        }

                    }

                    @Override
                    public void onFailedServer(Object errorObject) {
                        Util.getInstance().hidePopup(getActivity());
                        // The error object is cast but not used. The only effect of a server
                        // failure is the survey attempt below, and the section stays visible.
                        DefaultResponseError error = (DefaultResponseError) errorObject;
                        //Call survey
                        if (!isCreated) {
                            loadSurvey();
                        }
                    }

                    @Override
                    public void onFailedLocal(String localErrorMessage, String localErrorTitle) {
                        Util.getInstance().hidePopup(getActivity());
                        // A local failure hides the whole linked-service section and, unlike the
                        // other two callbacks, does not request the survey.
                        linkedServiceView.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * Binds each linked service to a list_item_linked_acc row and opens the service's usage screen
     * when a row is tapped. It is an inner class because its rows use the outer fragment's
     * activity and view.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        /**
         * Tag constant. It is not read anywhere in this class.
         */
        private static final String TAG = "CustomAdapter";

        /**
         * Hides the outer fragment's field of the same name. Inside this adapter, mDataSet always
         * means the list passed to the constructor.
         */
        private List<UserServiceResponseModel> mDataSet;


        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Shows the service's product name.
             */
            private final TextView txt_svc_name;
            /**
             * Shows the area code joined with the serial number.
             */
            private final TextView txt_number;

            /**
             * The click listener is set once per holder. It looks up the current position at tap
             * time, so a recycled holder opens the service it is showing now, not the one it was
             * first made for.
             */
            public ViewHolder(final View view) {
                super(view);

                // Define click listener for the ViewHolder's View
                view.setOnClickListener(new View.OnClickListener() {
                    // Opens LinkedAccountDataUsageFragment with the tapped service, through the
                    // holder's own two-argument loadFrag.
                    @Override
                    public void onClick(View v) {
                        //Load frag....
                        loadFrag(new LinkedAccountDataUsageFragment(), mDataSet.get(getAdapterPosition()));
                    }
                });
                txt_svc_name = (TextView) view.findViewById(R.id.txt_svc_name);
                txt_number = (TextView) view.findViewById(R.id.txt_number);
            }

            /**
             * Passes the tapped service as a serializable "UserServiceResponseModel" argument and
             * uses the same safety check, network check and transaction as the outer one-argument
             * loadFrag.
             */
            private void loadFrag(Fragment fragment, UserServiceResponseModel model) {
                if (!DashBoardActivity.isTransactionSafe)
                    return;
                //check if internet is enabled
                if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                    return;
                }

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

                Bundle bundle = new Bundle();
                bundle.putSerializable("UserServiceResponseModel", model);
                // Makes this fragment the target of the opened screen, with request code 123, so
                // that screen can get back to the list fragment that opened it.
                fragment.setTargetFragment(BillIHomeFragment.this, 123);
                fragment.setArguments(bundle);

                transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                transaction.addToBackStack(null);
                transaction.commit();


            }

            public TextView getTxt_svc_name() {
                return txt_svc_name;
            }

            public TextView getTxt_number() {
                return txt_number;
            }
        }

        /**
         * Initialize the dataset of the Adapter
         *
         * @param dataSet List containing the linked services to be shown
         * by RecyclerView
         */
        public CustomAdapter(List<UserServiceResponseModel> dataSet) {
            // Keeps a reference to the given list and does not copy it. getItemCount reads its
            // size each time.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_linked_acc, viewGroup, false);

            // Each new view goes into a ViewHolder, whose constructor sets up the click listener
            // and finds the two text views.
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {



            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            viewHolder.getTxt_number().setText(mDataSet.get(position).getAreacode()+mDataSet.get(position).getSerialNumber());
            // The number text set just above is built with + from getAreacode and getSerialNumber.
            // When both are strings, area code "051" and serial "1234567" show as "0511234567".
            viewHolder.getTxt_svc_name().setText(mDataSet.get(position).getProductName());
        }



        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Zero services give zero rows, so an empty response shows an empty list.
            return mDataSet.size();
        }
    }

    /**
     * Sends a bill inquiry for one number and, on success, opens PayBillNowFragment with the
     * parsed response. billType "1" goes down the PSTN branch with an area code. billType "2" goes
     * down the MDN branch, where mdn_sub_type "0" picks postpaid and "1" picks prepaid. For any
     * other billType or sub type, no request is sent.
     */
    private void getBillInformation(String billType, final String number, String area_code,String linked_service_type,String mdn_sub_type) {
        Util.getInstance().showLoading(getActivity());
        // The loading popup is shown before the branch is chosen. The callbacks of the request
        // that is sent hide it.
        if (billType.equals("1")) {
            //pstn
            InquireBillRequestModel payload = new InquireBillRequestModel(new InquireBillData(billType, number,area_code, "MOB_Android"));


            // The PSTN request passes billType itself as the first field of the request data,
            // along with the number and the area code.
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                    Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                    "application/x-www-form-urlencoded", payload, new InquireBillLinkedConnectionsPSTNResponse(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object responseObject) {
                            Util.getInstance().hidePopup(getActivity());
                            // The PSTN response model is stored under its own key together with
                            // type "type_linked_service_pstn", which PayBillNowFragment uses to
                            // tell this case apart.
                            InquireBillLinkedConnectionsPSTNResponse responseModel = (InquireBillLinkedConnectionsPSTNResponse) responseObject;

                            //Load Frag
                            Fragment fragment = new PayBillNowFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("InquireBillLinkedConnectionsPSTNResponse", responseModel);
                            // area_code and number are read inside the callback, which Java allows
                            // because neither parameter is reassigned.
                            bundle.putString("type", "type_linked_service_pstn");
                            bundle.putString("area_code",area_code);
                            bundle.putString("number_passed",number);
                            bundle.putString("title", linked_service_type);
                            bundle.putString("type_to_show_on_ui", "Landline");
                            // "came_from_bill_home_fragment" tells the pay screen which screen
                            // sent it here.
                            bundle.putString("redirect_to", "came_from_bill_home_fragment");
                            fragment.setArguments(bundle);

                            // Pushed on the back stack like every other navigation here, so Back
                            // from the pay screen returns to this screen.
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                            transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                            transaction.addToBackStack(null);
                            transaction.commit();


                        }

                        @Override
                        public void onFailedServer(Object errorObject) {
                            Util.getInstance().hidePopup(getActivity());
                            InquireBillError responseModel = (InquireBillError) errorObject;
                            if (getActivity() != null && getView() != null) {
                                // The server's error code becomes the popup title and its error
                                // text becomes the message. Tapping the returned view closes the
                                // popup.
                                Util.getInstance().showErrorPopup(getActivity(), responseModel.getData().getError_code(), responseModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailedLocal(String localErrorMessage, String localErrorTitle) {
                            Util.getInstance().hidePopup(getActivity());
                            // The popup is shown only while the fragment still has an activity and
                            // a view, because the reply can arrive after the user has left the
                            // screen.
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), localErrorTitle, localErrorMessage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            }

                        }
                    });
        }else if (billType.equals("2")) {
            //mdn

            if (mdn_sub_type.equals("0")){
                //postpaid
                InquireBillRequestModel payload = new InquireBillRequestModel(new InquireBillData("mdn_no", number, "MOB_Android"));
                // The postpaid request data holds the fixed value "mdn_no" and the number, using
                // the three-argument constructor, so no area code is sent.
                WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                        Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                        "application/x-www-form-urlencoded", payload, new InquireBillLinkedConnectionsMDNPostpaidResponse(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseObject) {
                                Util.getInstance().hidePopup(getActivity());
                                InquireBillLinkedConnectionsMDNPostpaidResponse responseModel = (InquireBillLinkedConnectionsMDNPostpaidResponse) responseObject;

                                //Load Frag
                                Fragment fragment = new PayBillNowFragment();
                                Bundle bundle = new Bundle();
                                // Postpaid and prepaid both send type "type_linked_service_mdn".
                                // The pay screen tells them apart by mdn_sub_type and by the key
                                // the response is stored under.
                                bundle.putSerializable("InquireBillLinkedConnectionsMDNPostpaidResponse", responseModel);
                                bundle.putString("type", "type_linked_service_mdn");
                                bundle.putString("number_passed",number);
                                bundle.putString("title", linked_service_type);
                                bundle.putString("mdn_sub_type", mdn_sub_type);
                                bundle.putString("redirect_to", "came_from_bill_home_fragment");
                                fragment.setArguments(bundle);

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                transaction.addToBackStack(null);
                                transaction.commit();


                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                                Util.getInstance().hidePopup(getActivity());
                                InquireBillError responseModel = (InquireBillError) errorObject;
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), responseModel.getData().getError_code(), responseModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onFailedLocal(String localErrorMessage, String localErrorTitle) {
                                Util.getInstance().hidePopup(getActivity());
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), localErrorTitle, localErrorMessage).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }

                            }
                        });
            }else if (mdn_sub_type.equals("1")){
                //prepaid
                InquireBillRequestModel payload = new InquireBillRequestModel(new InquireBillData("mdn_no_prepaid", number, "MOB_Android"));
                // The prepaid request differs from postpaid only in the value "mdn_no_prepaid" and
                // in the response model it expects.
                WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                        Constants.BASE_URL + "/bill/?action=viewbill", "POST",
                        "application/x-www-form-urlencoded", payload, new InquireBillLinkedConnectionsMDNPrepaidResponse(), new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseObject) {
                                Util.getInstance().hidePopup(getActivity());
                                InquireBillLinkedConnectionsMDNPrepaidResponse responseModel = (InquireBillLinkedConnectionsMDNPrepaidResponse) responseObject;

                                //Load Frag
                                Fragment fragment = new PayBillNowFragment();
                                Bundle bundle = new Bundle();
                                // Stored under the prepaid key, so the pay screen finds the
                                // prepaid model here instead of the postpaid one.
                                bundle.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", responseModel);
                                bundle.putString("type", "type_linked_service_mdn");
                                bundle.putString("number_passed",number);
                                bundle.putString("title", linked_service_type);
                                bundle.putString("mdn_sub_type", mdn_sub_type);
                                bundle.putString("redirect_to", "came_from_bill_home_fragment");
                                fragment.setArguments(bundle);

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
                                transaction.addToBackStack(null);
                                transaction.commit();


                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                                Util.getInstance().hidePopup(getActivity());
                                InquireBillError responseModel = (InquireBillError) errorObject;
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), responseModel.getData().getError_code(), responseModel.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onFailedLocal(String localErrorMessage, String localErrorTitle) {
                                Util.getInstance().hidePopup(getActivity());
                                if (getActivity() != null && getView() != null) {
                                    Util.getInstance().showErrorPopup(getActivity(), localErrorTitle, localErrorMessage).setOnClickListener(new View.OnClickListener() {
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

    }

    /**
     * Asks the server for the "bill-inquiry" survey and shows it. It sends the nonce saved from
     * the last successful reply and saves the new one, so each request carries the latest nonce.
     * It reads preferences, so it may only run after onCreateView.
     */
    void loadSurvey(){

        SurveyRequestModelScreen surveyRequestModelScreen=null;
        // Logged-in users send their own user id. Everyone else, guests included, sends "0".
        if (User.getInstance().getUserType()!=null && User.getInstance().getUserType().equals("USER_LOGIN")){
            String user_id = User.getInstance().getUsr_id();
            // Reads the nonce stored by the last successful survey reply. The default is used when
            // none has been stored yet.
            String user_nonce = preferences.getString("user_nonce", "");
            surveyRequestModelScreen = new SurveyRequestModelScreen(new SurveyRequestModelScreen.Data(user_id, user_nonce, "MOB_Android", "bill-inquiry"));
        }else {
            String user_nonce = preferences.getString("user_nonce", "");
            surveyRequestModelScreen = new SurveyRequestModelScreen(new SurveyRequestModelScreen.Data("0", user_nonce, "MOB_Android", "bill-inquiry"));
        }

        // This request shows no loading popup, so it runs without blocking the screen.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                Constants.BASE_URL + "/user/survey?action=general", "POST",
                "application/x-www-form-urlencoded", surveyRequestModelScreen, new SurveyResposeModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {

                        SurveyResposeModel responseModel = (SurveyResposeModel) responseObject;

                        // Set before the survey is shown, so later onStart calls and
                        // linked-service replies do not ask again while this process lives.
                        isCreated = true;
                        // apply writes the new nonce in the background, so the next loadSurvey
                        // call reads the updated value.
                        editor.putString("user_nonce", responseModel.getData().getUser_nonce());
                        editor.apply();

                        // Opens the survey at the URL given in the response.
                        Util.getInstance().showSurvey(getActivity(), responseModel.getData().getSvy_url());

                    }

                    @Override
                    public void onFailedServer(Object errorObject) {

                        // A server failure leaves isCreated false, so the next onStart or finished
                        // linked-service request tries the survey again.
                        DefaultResponseError responseModel = (DefaultResponseError) errorObject;
                    }

                    // Local failures are ignored as well, and isCreated stays false so the survey
                    // is requested again later.
                    @Override
                    public void onFailedLocal(String localErrorMessage, String localErrorTitle) {

                    }
                });
    }
}
