/*
 * Shows the signed-in user's linked connections as a list, and each row has two buttons that open
 * another screen for that connection's serial number. When the view is created, the fragment sets
 * up a vertical RecyclerView and posts a request built from fixed client values and the user's
 * CNIC. The success callback keeps only entries with one product name, wraps them in the inner
 * adapter and attaches it. Every navigation goes through the loadFrag overloads, which replace the
 * content container with an animated transaction, pass the serial number as usr_mdn and add the
 * change to the back stack. getBillInformation uses the same callback pattern: it picks a request
 * and response type from the connection type and opens a bill screen on success.
 */
package com.zendaza.main.frags.home.my_account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.bill_inquiry.PayBillNowFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkNewConnectionReplicaFragment;
import com.zendaza.main.frags.home.my_account.recharge_bucket.RechargeFragment;
import com.zendaza.main.frags.home.my_account.recharge_bucket.SubscriptionFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.InquireBillData;
import com.zendaza.main.model.request.InquireBillRequestModel;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPostpaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsMDNPrepaidResponse;
import com.zendaza.main.model.response.InquireBillLinkedConnectionsPSTNResponse;
import com.zendaza.main.model.response.LinkedServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list stays empty until the linked-service request succeeds, because mDataSet and mAdapter
 * are assigned only in that request's success callback.
 */
public class RechargeBucketFragment extends Fragment{

    private View rootView;
    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected CustomAdapter mAdapter;
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    FrameLayout btnLinkService;
    /**
     * Holds the filtered rows the list shows. A new list is built on each successful load, and the
     * adapter created from it holds this same instance.
     */
    private List<LinkedServiceResponseModel> mDataSet;
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
    /**
     * Binds each linked connection to a row showing its serial number and product name, plus two
     * action buttons that navigate using that row's serial number.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {



        private static final String TAG = "CustomAdapter";
        /**
         * Shadows the fragment field of the same name. The button listeners inside ViewHolder
         * resolve mDataSet to this field, the list given to the constructor.
         */
        private List<LinkedServiceResponseModel> mDataSet;

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txt_svc_name;
            private final TextView txt_number;
            private final Button button2;
            private final Button button8;

            public TextView getTxt_svc_name() {
                return txt_svc_name;
            }

            public TextView getTxt_number() {
                return txt_number;
            }

            /**
             * Looks up the row's views once and wires both buttons. Each click reads the holder's
             * adapter position at click time, so a recycled holder uses the serial number of the
             * row it currently shows.
             */
            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                txt_svc_name = (TextView) v.findViewById(R.id.txt_svc_name);
                txt_number = (TextView) v.findViewById(R.id.txt_number);
                button2 = (Button) v.findViewById(R.id.button2);
                button8 = (Button) v.findViewById(R.id.button8);

                // The recharge action builds its own bundle first, so it goes through the
                // three-argument loadFrag, which adds usr_mdn to that same bundle.
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RechargeFragment rechargeFragment = new RechargeFragment();
                        Bundle bundle = new Bundle();
                        // The bundle carries a fixed type value. loadFrag later adds usr_mdn to
                        // this bundle and sets it as arguments again, so both keys reach
                        // RechargeFragment together.
                        bundle.putString("type", "came_from_evo_charji_recharge");
                        rechargeFragment.setArguments(bundle);
                        loadFrag(rechargeFragment,
                                mDataSet.get(ViewHolder.this.getAdapterPosition()).getSERIALNUMBER(),
                                bundle);
                    }
                });


                button8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The subscription screen gets only the serial number, through the
                        // two-argument loadFrag, which creates a fresh bundle.
                        SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                        loadFrag(subscriptionFragment, mDataSet.get(ViewHolder.this.getAdapterPosition()).getSERIALNUMBER());
                    }
                });
            }


        }

        /**
         * Stores the given list by reference. The load callback passes the fragment's newly built
         * list, so the adapter and the fragment share one instance.
         */
        public CustomAdapter(List<LinkedServiceResponseModel> dataSet) {
            this.mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_linked_acc_with_button, viewGroup, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Get element from your dataset at this position and replace the contents of the view
            // with that element
            viewHolder.getTxt_number().setText(mDataSet.get(position).getSERIALNUMBER());
            // Both texts come from the same list entry, and getItemCount reads the size of that
            // list, so the bound positions and the row count stay in step.
            viewHolder.getTxt_svc_name().setText(mDataSet.get(position).getPRODUCT_NAME());
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Runs only after an adapter exists, and an adapter is created only with the non-null
            // list built in the success callback.
            return mDataSet.size();
        }
    }

    /**
     * Set when the layout manager is created; LINEAR_LAYOUT_MANAGER is the only value assigned to
     * it.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the screen, wires the link button, sets up a linear list and starts the load.
        // The RecyclerView has no adapter until the request's success callback runs.
        rootView = inflater.inflate(R.layout.fragment_recharge_bucket, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
        btnLinkService = (FrameLayout) rootView.findViewById(R.id.btn_link_con);
        // The link button opens the link-connection screen with no added arguments, through the
        // one-argument loadFrag.
        btnLinkService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new LinkNewConnectionReplicaFragment());
            }
        });
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.scrollToPosition(0);
        // Runs on every view creation. Because navigation uses replace, popping back to this
        // screen recreates the view and fetches the list again.
        loadLinkedService();


        return rootView;
    }


    /**
     * Shows the loading indicator, then posts a form-encoded request built from fixed client
     * values and the user's CNIC. On success it fills the list from the response's
     * CustomerInfoList array; on failure it shows an error popup.
     */
    private void loadLinkedService(){
        // Shown before the request. Each of the three callbacks hides it with hidePopup.
        Util.getInstance().showLoading(getActivity());

        String clientId = "CLIENT_ID_PLACEHOLDER";
        String password = "PASSWORD_PLACEHOLDER";
        String serversource = "PROD";
        String ipaddress = "portal.example";
        // The only per-user value in the request, read from the User singleton each time the list
        // loads.
        String cnic = User.getInstance().getUsr_cnic();

        // The constructor takes the values in a fixed order: client id, password, server source,
        // address, then the user's value.
        LinkedServiceRequestModel linkedServiceRequestModel = new LinkedServiceRequestModel(clientId,password,serversource,ipaddress,cnic);


        // An empty array of the model type. Its class object tells Gson to parse the JSON array
        // into a LinkedServiceResponseModel[].
        LinkedServiceResponseModel[] linkedServiceResponseModels = new ArrayList<LinkedServiceResponseModel>().toArray(new LinkedServiceResponseModel[0]);

        // An empty JsonObject is passed as the response template, and onSuccess casts its result
        // to JsonObject and parses it here. DefaultResponseError is the matching template for
        // server errors.
        WebService.getInstance(getActivity()).accessPTCLServersWithoutBaseUrlAuth(
                "",
                getActivity(),
                UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO,
                "POST",
                "application/x-www-form-urlencoded",
                linkedServiceRequestModel,
                new JsonObject(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        JsonObject jsonObject = (JsonObject) result;

                        // The CustomerInfoList array is turned back into JSON text with
                        // String.valueOf, then parsed into model objects. Arrays.asList wraps the
                        // resulting array in a fixed-size list; for example, a three-entry array
                        // gives a list of three models.
                        List<LinkedServiceResponseModel> list  = Arrays.asList(new Gson().fromJson(String.valueOf(jsonObject.getAsJsonArray("CustomerInfoList")),linkedServiceResponseModels.getClass()));


                        // The loading indicator is hidden once the response is parsed, before the
                        // rows are filtered.
                        Util.getInstance().hidePopup(getActivity());
                        mDataSet = new ArrayList<>();

                        // Only EVO connections are listed
                        for (LinkedServiceResponseModel linkedServiceResponseModel : list) {
                            // An entry is kept only if its product name matches the literal,
                            // ignoring case. For example, if the first and third of three entries
                            // match, those two are kept in their original order.
                            if(linkedServiceResponseModel.getPRODUCT_NAME().equalsIgnoreCase("EVO")){
                                mDataSet.add(linkedServiceResponseModel);
                            }


                        }
                        // A new adapter is built on each successful load, so the list always
                        // reflects the latest response.
                        mAdapter = new CustomAdapter(mDataSet);

                        mRecyclerView.setAdapter(mAdapter);

                    }

                    @Override
                    public void onFailedServer(Object error) {
                        Util.getInstance().hidePopup(getActivity());
                        // The error is cast to DefaultResponseError, the same type passed as the
                        // error template in the request.
                        DefaultResponseError responseError = (DefaultResponseError)error;

                        // The popup is shown only while the fragment is still attached and has a
                        // view, because the response may arrive after the user has left the
                        // screen.
                        if(  getActivity() != null && getView() != null ){
                            Util.getInstance().showErrorPopup(getActivity(),
                                    responseError.getData().getError_code(),
                                    responseError.getData().getError())
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping the error popup dismisses it with the same
                                            // hidePopup call used for the loading indicator.
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    });
                        }

                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String errorCode) {

                        // Local failures supply the message and code directly, so there is no
                        // error model to unpack.
                        Util.getInstance().hidePopup(getActivity());

                        if( getActivity() != null && getView() != null ){
                            Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage)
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
     * Opens frag in the content container with slide animations and a back-stack entry. usr_mdn is
     * added to the caller's bundle, and the bundle's other keys are kept.
     */
    private void loadFrag(Fragment frag, String usr_mdn,Bundle bundle) {
        // Does nothing while the dashboard's static isTransactionSafe flag is false. The request
        // is dropped, not queued.
        if ( !DashBoardActivity.isTransactionSafe ) {
            return;
        }
        // The offline popup appears only when there is no network and the fragment has both an
        // activity and a view. If any of these conditions fails, the transaction branch below runs
        // instead.
        if ( !Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null ) {

            Util.getInstance().showErrorPopup(getActivity(),"No Internet", "Please check your internet connection");

        }
        else {
            // getActivity is dereferenced here, so this branch needs the fragment to be attached.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The first two animations play on the forward replace; the last two play when the
            // back stack is popped.
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);

            bundle.putString("usr_mdn",usr_mdn);
            frag.setArguments(bundle);
            // Replacing by container id and tagging the fragment with its class name lets the
            // manager find it by that tag. The back-stack entry lets the back button return to
            // this list.
            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Same flow as the three-argument version, but with a fresh bundle holding only usr_mdn, which
     * replaces any arguments the fragment already had.
     */
    private void loadFrag(Fragment frag, String usr_mdn) {
        if ( !DashBoardActivity.isTransactionSafe ) {
            return;
        }
        if ( !Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null ) {

            Util.getInstance().showErrorPopup(getActivity(),"No Internet", "Please check your internet connection");

        }
        else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            Bundle bundle =new Bundle();
            bundle.putString("usr_mdn",usr_mdn);
            frag.setArguments(bundle);
            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Same flow without arguments, so the new fragment keeps whatever arguments it was built with.
     */
    private void loadFrag(Fragment frag) {
        if ( !DashBoardActivity.isTransactionSafe ) {
            return;
        }
        if ( !Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null ) {

            Util.getInstance().showErrorPopup(getActivity(),"No Internet", "Please check your internet connection");

        }
        else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);

            ft.replace(R.id.content_container, frag, frag.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Requests a bill for one connection and opens PayBillNowFragment with the result. Type "1"
     * sends the type, number and area code and expects the PSTN response. Type "2" sends only the
     * number: mdn_sub_type "0" chooses the postpaid request and response, and "1" the prepaid
     * ones. Any other combination makes no request.
     */
    private void getBillInformation(final String type, String number, String area_code, final String title, String mdn_sub_type){
        Util.getInstance().showLoading(getActivity());
        final String recievedType = type;
        final String recievedNumber = number;
        final String recievedAreaCode = area_code;


        if(recievedType.equals("1")){

            // An empty instance of the expected response type is passed to the call, and onSuccess
            // casts its result to this same type.
            final InquireBillLinkedConnectionsPSTNResponse inquireBillLinkedConnectionsPSTNResponse = new InquireBillLinkedConnectionsPSTNResponse();

            // The landline request carries the area code as well as the number; the mobile
            // requests below do not.
            InquireBillRequestModel inquireBillRequestModel = new InquireBillRequestModel(new InquireBillData(recievedType, recievedNumber, recievedAreaCode, "MOB_Android"));


            WebService.getInstance(getActivity()).accessPTCLServers(
                    "",
                    getActivity(),
                    Constants.BASE_URL + "/bill/?action=viewbill",
                    "POST",
                    "application/x-www-form-urlencoded",
                    inquireBillRequestModel,
                    inquireBillLinkedConnectionsPSTNResponse,
                    new InquireBillError(),
                    "JOB",
                    new AccessPTCLServerCallBack() {
                        @Override
                        public void onSuccess(Object result) {
                            Util.getInstance().hidePopup(getActivity());

                            InquireBillLinkedConnectionsPSTNResponse data = (InquireBillLinkedConnectionsPSTNResponse)result;

                            PayBillNowFragment payBillNowFragment = new PayBillNowFragment();

                            Bundle bundle = new Bundle();
                            // The whole response is passed as a Serializable under a key named
                            // after its class, together with the number, area code and title used
                            // for the request.
                            bundle.putSerializable("InquireBillLinkedConnectionsPSTNResponse", data);
                            bundle.putString("type", "type_linked_service_pstn");
                            bundle.putString("area_code", recievedAreaCode);
                            bundle.putString("number_passed", recievedNumber);
                            bundle.putString("title", title);
                            bundle.putString("type_to_show_on_ui", "Landline");
                            bundle.putString("redirect_to", "came_from_my_account");
                            payBillNowFragment.setArguments(bundle);

                            // Commits the same animated, back-stacked replace that loadFrag
                            // performs.
                            FragmentManager fm = getActivity().getSupportFragmentManager();

                            FragmentTransaction ft = fm.beginTransaction();
                            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right);
                            ft.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                        @Override
                        public void onFailedServer(Object error) {
                            Util.getInstance().hidePopup(getActivity());

                            // Server errors here are cast to InquireBillError, matching the error
                            // template passed to this request.
                            InquireBillError inquireBillError = (InquireBillError)error;
                            if( getActivity() != null && getView() != null ) {
                                Util.getInstance().showErrorPopup(getActivity(), inquireBillError.getData().getError_code(), inquireBillError.getData().getError())
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onFailedLocal(String errorMessage, String errorCode) {
                            Util.getInstance().hidePopup(getActivity());
                            if( getActivity() != null && getView() != null ) {
                                Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage)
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

        else if(recievedType.equals("2")){

            // The sub-type chooses both the request label and the response class; both mobile
            // branches send the same number.
            if(mdn_sub_type.equals("0")){

                final InquireBillLinkedConnectionsMDNPostpaidResponse inquireBillLinkedConnectionsMDNPostpaidResponse = new InquireBillLinkedConnectionsMDNPostpaidResponse();

                // Postpaid inquiry: a fixed label marks the value as a mobile number, and no area
                // code is sent.
                InquireBillRequestModel inquireBillRequestModel = new InquireBillRequestModel(new InquireBillData("mdn_no", recievedNumber, "MOB_Android"));


                WebService.getInstance(getActivity()).accessPTCLServers(
                        "",
                        getActivity(),
                        Constants.BASE_URL + "/bill/?action=viewbill",
                        "POST",
                        "application/x-www-form-urlencoded",
                        inquireBillRequestModel,
                        inquireBillLinkedConnectionsMDNPostpaidResponse,
                        new InquireBillError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                Util.getInstance().hidePopup(getActivity());

                                InquireBillLinkedConnectionsMDNPostpaidResponse data = (InquireBillLinkedConnectionsMDNPostpaidResponse)result;
                                PayBillNowFragment payBillNowFragment = new PayBillNowFragment();

                                Bundle bundle = new Bundle();
                                // Both mobile branches set the same type value. Only the response
                                // key and the mdn_sub_type value differ between them.
                                bundle.putSerializable("InquireBillLinkedConnectionsMDNPostpaidResponse", data);
                                bundle.putString("type", "type_linked_service_mdn");
                                bundle.putString("number_passed", recievedNumber);
                                bundle.putString("title", title);
                                bundle.putString("mdn_sub_type", mdn_sub_type);
                                bundle.putString("redirect_to", "came_from_my_account");
                                payBillNowFragment.setArguments(bundle);

                                FragmentManager fm = getActivity().getSupportFragmentManager();

                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right);
                                ft.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                            @Override
                            public void onFailedServer(Object error) {
                                Util.getInstance().hidePopup(getActivity());

                                InquireBillError inquireBillError = (InquireBillError)error;
                                if( getActivity() != null && getView() != null ) {
                                    Util.getInstance().showErrorPopup(getActivity(), inquireBillError.getData().getError_code(), inquireBillError.getData().getError())
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String errorCode) {
                                Util.getInstance().hidePopup(getActivity());

                                if( getActivity() != null && getView() != null ) {
                                    Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage)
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

            else if(mdn_sub_type.equals("1")){

                final InquireBillLinkedConnectionsMDNPrepaidResponse inquireBillLinkedConnectionsMDNPrepaidResponse = new InquireBillLinkedConnectionsMDNPrepaidResponse();

                // The prepaid inquiry differs from the postpaid one only in its label and its
                // response class.
                InquireBillRequestModel inquireBillRequestModel = new InquireBillRequestModel(new InquireBillData("mdn_no_prepaid", recievedNumber, "MOB_Android"));


                WebService.getInstance(getActivity()).accessPTCLServers(
                        "",
                        getActivity(),
                        Constants.BASE_URL + "/bill/?action=viewbill",
                        "POST",
                        "application/x-www-form-urlencoded",
                        inquireBillRequestModel,
                        inquireBillLinkedConnectionsMDNPrepaidResponse,
                        new InquireBillError(),
                        "JOB",
                        new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                Util.getInstance().hidePopup(getActivity());

                                InquireBillLinkedConnectionsMDNPrepaidResponse data = (InquireBillLinkedConnectionsMDNPrepaidResponse)result;
                                PayBillNowFragment payBillNowFragment = new PayBillNowFragment();

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("InquireBillLinkedConnectionsMDNPrepaidResponse", data);
                                bundle.putString("type", "type_linked_service_mdn");
                                bundle.putString("number_passed", recievedNumber);
                                bundle.putString("title", title);
                                bundle.putString("mdn_sub_type", mdn_sub_type);
                                bundle.putString("redirect_to", "came_from_my_account");
                                payBillNowFragment.setArguments(bundle);

                                FragmentManager fm = getActivity().getSupportFragmentManager();

                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right);
                                ft.replace(R.id.content_container, payBillNowFragment, payBillNowFragment.getClass().getName());
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                            @Override
                            public void onFailedServer(Object error) {
                                Util.getInstance().hidePopup(getActivity());

                                InquireBillError inquireBillError = (InquireBillError)error;
                                if( getActivity() != null && getView() != null ) {
                                    Util.getInstance().showErrorPopup(getActivity(), inquireBillError.getData().getError_code(), inquireBillError.getData().getError())
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String errorCode) {
                                Util.getInstance().hidePopup(getActivity());
                                if( getActivity() != null && getView() != null ) {
                                    Util.getInstance().showErrorPopup(getActivity(), errorCode, errorMessage)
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen event under the account category each time the fragment resumes, so
        // returning from a child screen logs it again.
        Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Recharge & Bucket");
    }


}
