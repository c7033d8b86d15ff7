/*
 * Shows the account screen: option tiles that each replace the content container with another
 * screen, plus a list of linked services fetched from the server whenever the view is created. The
 * list fetch is the first network step; its success or server-error callback then asks for a
 * survey, but only while the static isCreated flag is still false, so a survey received once is
 * not requested again by later instances in the same process. The order helpers fill two response
 * fields and then open an orders screen with whichever of them is non-null. Every navigation here
 * is a fragment transaction on the activity that replaces the content container, plays slide
 * animations and adds a back-stack entry.
 */
package com.zendaza.main.frags.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.OrdersLoadingCallBack;
import com.zendaza.main.frags.home.bill_inquiry.DBillFragment;
import com.zendaza.main.frags.home.my_account.MyProfileUpdateFragment;
import com.zendaza.main.frags.home.my_account.RechargeBucketFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkNewConnectionReplicaFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkedAccountDataUsageFragment;
import com.zendaza.main.frags.home.order_status.OrdersFragment;
import com.zendaza.main.frags.other.CompleteYourOrderFragment;
import com.zendaza.main.frags.support.WebFAQFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.request.OrderRequestModel;
import com.zendaza.main.model.request.SurveyRequestModelScreen;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.model.response.OrderResponseModel;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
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

public class MyAccountFragment extends Fragment {

    /**
     * Option tiles looked up from the inflated layout in onCreateView, each with a click listener
     * that opens one screen; btnMyOrders opens the complete-your-order screen, not the orders
     * list.
     */
    FrameLayout btnLinkService, btnMyComplaints, btnMyOrders, btnDBill, btnRechargeBucket, btnMyProfile, btnFAQ;

    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected LayoutManagerType mCurrentLayoutManagerType;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Static, so it is shared by every instance and outlives this fragment for the life of the
     * process; it is set true only when a survey response succeeds, after which the linked-service
     * callbacks stop calling loadSurvey.
     */
    private static boolean isCreated;
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    private View rootView;
    /**
     * Linked services from the last successful fetch, null until then; row clicks read this outer
     * field, which refers to the same list the adapter was given.
     */
    private List<UserServiceResponseModel> mDataSet;
    /**
     * Each order field is reset to an empty model when its request starts, so after a failed
     * request it is non-null but empty and loadOrderFragment still opens the orders screen.
     */
    private OrderResponseModel pastOrdersResponse = null;
    private OderStatusResponseModel inProgressOrdersResponse = null;

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds each linked service to a row showing its product name and its area code followed by
     * its serial number.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView getTxt_svc_name() {
                return txt_svc_name;
            }

            public TextView getTxt_number() {
                return txt_number;
            }

            private final TextView txt_svc_name;
            private final TextView txt_number;

            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition gives the row's current position in the adapter,
                        // which picks the clicked service to hand to the data-usage screen through
                        // the two-argument loadFrag.
                        loadFrag(new LinkedAccountDataUsageFragment(), mDataSet.get(getAdapterPosition()));
                    }
                });

                txt_svc_name = v.findViewById(R.id.txt_svc_name);
                txt_number = v.findViewById(R.id.txt_number);
            }
        }

        private static final String TAG = "CustomAdapter";
        private List<UserServiceResponseModel> mDataSet;

        public CustomAdapter(List<UserServiceResponseModel> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_linked_acc, viewGroup, false);
            return new CustomAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int position) {
            viewHolder.getTxt_number().setText(mDataSet.get(position).getAreacode() + mDataSet.get(position).getSerialNumber());
            viewHolder.getTxt_svc_name().setText(mDataSet.get(position).getProductName());
        }

        @Override
        public int getItemCount() {
            // Sized from the list given at construction, so an empty server array gives zero rows.
            return mDataSet.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_account, container, false);

        btnMyComplaints = rootView.findViewById(R.id.btn_option_1);
        btnMyOrders = rootView.findViewById(R.id.btn_option_2);
        mRecyclerView = rootView.findViewById(R.id.recycler_view_connected_device);
        btnDBill = rootView.findViewById(R.id.btn_option_3);
        btnRechargeBucket = rootView.findViewById(R.id.btn_option_4);
        btnMyProfile = rootView.findViewById(R.id.btn_option_5);
        btnFAQ = rootView.findViewById(R.id.btn_option_6);
        btnLinkService = rootView.findViewById(R.id.btn_link_con);

        // Default shared preferences hold the survey nonce; the editor is kept so loadSurvey can
        // write the new nonce when a survey arrives.
        preferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor=preferences.edit();

        btnMyComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new CheckComplaintStatusFragment());
            }
        });

        btnMyOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingAllOrders();
            }
        });

        btnDBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new DBillFragment());
            }
        });

        btnRechargeBucket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new RechargeBucketFragment());
            }
        });

        btnMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new MyProfileUpdateFragment());
            }
        });

        btnFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new WebFAQFragment());
            }
        });


        btnLinkService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new LinkNewConnectionReplicaFragment());
            }
        });

        // With nested scrolling off, the list does not take scroll gestures for itself.
        mRecyclerView.setNestedScrollingEnabled(false);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // the list again; the adapter is attached only when the response arrives.
        loadLinkedService();
        return rootView;
    }

    /**
     * Shows a loading popup, fetches in-progress orders and hides the popup on either outcome
     * without opening any screen.
     */
    private void loadInProgressOrders() {
        Util.getInstance().showLoading(getActivity());
        getInProgressOrders(new OrdersLoadingCallBack() {
            @Override
            public void onSuccess(boolean done) {
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailed(String errorCode, String message) {
                Util.getInstance().hidePopup(getActivity());
            }
        });
    }

    /**
     * Unlike loadInProgressOrders, this opens the orders screen after both success and server
     * error, passing whatever the two order fields hold at that moment.
     */
    private void loadPastOrders() {
        Util.getInstance().showLoading(getActivity());
        getPastOrders(new OrdersLoadingCallBack() {
            @Override
            public void onSuccess(boolean done) {
                Util.getInstance().hidePopup(getActivity());
                loadOrderFragment();
            }

            @Override
            public void onFailed(String errorCode, String message) {
                Util.getInstance().hidePopup(getActivity());
                loadOrderFragment();
            }
        });
    }

    private void loadOrderFragment() {
        // True once either fetch has started, because each getter assigns a fresh model before
        // sending; both are null only if neither getter has run.
        boolean load = (pastOrdersResponse != null || inProgressOrdersResponse != null);
        if (load) {
            OrdersFragment frag = new OrdersFragment();

            Bundle bundle = new Bundle();
            // A field that was never fetched is stored as null under its key.
            bundle.putSerializable("past_orders", pastOrdersResponse);
            bundle.putSerializable("in_progress_orders", inProgressOrdersResponse);
            frag.setArguments(bundle);

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * The orders tile lands here, which opens the complete-your-order screen instead of fetching
     * orders.
     */
    private void loadingAllOrders(){
        loadFrag(new CompleteYourOrderFragment());
    }


    void getPastOrders(final OrdersLoadingCallBack callBack) {
        // Reset before the request so loadOrderFragment sees a non-null value even if the call
        // then fails.
        pastOrdersResponse = new OrderResponseModel();

        // Integer.parseInt throws NumberFormatException if the stored user id is null or not
        // numeric, before any request is sent.
        int usr_id = Integer.parseInt(User.getInstance().getUsr_id());
        // The second argument is 1 here and 2 in getInProgressOrders; it is the only field that
        // differs between the two request bodies.
        OrderRequestModel.Data data_ = new OrderRequestModel.Data(usr_id, 1, "MOB_Android");
        OrderRequestModel requestModel = new OrderRequestModel(data_);

        // The response and error objects passed in tell the web service which types to parse into,
        // and onSuccess and onFailedServer cast the result back to those same types.
        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/orders/?action=get_orders", "POST", "application/x-www-form-urlencoded", requestModel,
                new OrderResponseModel(),
                new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        pastOrdersResponse = (OrderResponseModel) object;
                        callBack.onSuccess(true);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        OrderStatusErrorResponse errorResponse = (OrderStatusErrorResponse) object;
                        callBack.onFailed(errorResponse.getData().getError_code(), errorResponse.getData().getError());
                    }

                    // Local failures hide the loading popup here and never call the caller's
                    // callback, so loadPastOrders does not open the orders screen in this case.
                    @Override
                    public void onFailedLocal(String errorMessage, String errorType) {
                        Util.getInstance().hidePopup(getActivity());
                        // The error popup is shown only while the fragment still has an activity
                        // and a view, since the response can arrive after the user has left.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorType, errorMessage).
                                    setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }
                    }
                });
    }

    void getInProgressOrders(final OrdersLoadingCallBack callBack) {
        inProgressOrdersResponse = new OderStatusResponseModel();

        int usr_id = Integer.parseInt(User.getInstance().getUsr_id());
        OrderRequestModel.Data data_ = new OrderRequestModel.Data(usr_id, 2, "MOB_Android");
        OrderRequestModel requestModel = new OrderRequestModel(data_);

        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), UrlManager.API_GET_ALL_ORDER_PAGE, "POST", "application/x-www-form-urlencoded", requestModel,
                new OderStatusResponseModel(),
                new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        inProgressOrdersResponse = (OderStatusResponseModel) object;
                        callBack.onSuccess(true);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        OrderStatusErrorResponse errorResponse = (OrderStatusErrorResponse) object;
                        callBack.onFailed(errorResponse.getData().getError_code(), errorResponse.getData().getError());
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorType) {
                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorType, errorMessage).
                                    setOnClickListener(new View.OnClickListener() {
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
     * Does nothing when the activity's static isTransactionSafe flag is false, so the tap is
     * silently dropped.
     */
    private void loadFrag(Fragment frag) {
        if (!DashBoardActivity.isTransactionSafe) return;

        // The no-internet popup appears only when there is no connection and the fragment still
        // has an activity and a view; otherwise the new screen replaces the content container.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().
                    showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // Tagged with the fragment's class name and added to the back stack, so Back returns
            // to this screen.
            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Requests the current user's linked services with their CNIC and id; success fills the list,
     * and success or a server error starts the survey once per process.
     */
    private void loadLinkedService() {
        List<UserServiceResponseModel> dataList = new ArrayList<>();

        // empty array that tells the web service which response type to parse
        UserServiceResponseModel[] models = dataList.toArray(new UserServiceResponseModel[0]);

        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_GET_LIST_LINKED_ACCOUNTS, "POST", "application/x-www-form-urlencoded",
                new LinkedServiceRequestModel(User.getInstance().getUsr_cnic(), User.getInstance().getUsr_id()),
                models, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        Util.getInstance().hidePopup(getActivity());

                        // The cast matches the array type passed in as the response prototype.
                        UserServiceResponseModel[] cUsr = (UserServiceResponseModel[]) object;

                        // Arrays.asList returns a fixed-size list backed by the array; an empty
                        // array gives an empty list and zero rows.
                        mDataSet = Arrays.asList(cUsr);

                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                        // isCreated is static, so only the first successful survey in the process
                        // stops this call.
                        if (!isCreated)
                            loadSurvey();

                    }

                    @Override
                    public void onFailedServer(Object object) {
                        // The list is left unset, but the survey is still requested unless one was
                        // already received.
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError errorMessage = (DefaultResponseError) object;
                        if (!isCreated)
                            loadSurvey();
                    }

                    // Local failures only hide the popup: any adapter already set stays, and no
                    // survey is requested.
                    @Override
                    public void onFailedLocal(String errorMessage, String errorType) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
    }

    /**
     * Same as loadFrag(Fragment), but also puts the clicked service into the new screen's
     * arguments as a serializable value, replacing any arguments frag already had.
     */
    private void loadFrag(Fragment frag, UserServiceResponseModel user) {
        if (!DashBoardActivity.isTransactionSafe) return;

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().
                    showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

            Bundle bundle = new Bundle();
            bundle.putSerializable("UserServiceResponseModel", user);
            frag.setArguments(bundle);

            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }


    /**
     * Builds the survey request for this screen and, on success, stores the returned nonce and
     * shows the survey from its URL.
     */
    void loadSurvey() {
        String type = User.getInstance().getUserType();

        SurveyRequestModelScreen requestModel;

        // Anyone whose type is not USER_LOGIN, including a null type, is sent with user id "0";
        // only logged-in users send their real id.
        if ((type == null) || !type.equals("USER_LOGIN")) {
            // Both branches send the stored nonce from the last survey, or the default when none
            // is stored yet.
            String user_agent = preferences.getString("user_nonce","");
            SurveyRequestModelScreen.Data data = new SurveyRequestModelScreen.Data("0", user_agent ,"MOB_Android","my-account");
            requestModel = new SurveyRequestModelScreen(data);
        }

        else {

            String usr_id =User.getInstance().getUsr_id();
            String user_agent = preferences.getString("user_nonce","");

            SurveyRequestModelScreen.Data data = new SurveyRequestModelScreen.Data(usr_id, user_agent ,"MOB_Android","my-account");
            requestModel = new SurveyRequestModelScreen(data);
        }

        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/user/survey?action=general", "POST", "application/x-www-form-urlencoded", requestModel, new SurveyResposeModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {

                SurveyResposeModel surveyResposeModel = (SurveyResposeModel) object;
                // Set before the survey is shown, so later list loads in any instance skip the
                // survey request.
                isCreated = true;

                // The nonce from this response replaces the stored one and goes out with the next
                // survey request; apply writes it asynchronously.
                editor.putString("user_nonce",surveyResposeModel.getData().getUser_nonce());
                editor.apply();
                Util.getInstance().showSurvey(getActivity(), surveyResposeModel.getData().getSvy_url());
            }

            // Server and local failures are ignored and leave isCreated false, so the next
            // linked-service load asks for the survey again.
            @Override
            public void onFailedServer(Object object) {
                DefaultResponseError errorResponse = (DefaultResponseError) object;
            }

            @Override
            public void onFailedLocal(String errorMessage, String errorType) {

            }
        });
    }

}
