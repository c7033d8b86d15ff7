/*
 * Shows a list of the user's linked services and lets the user open two usage screens.
 * onCreateView binds the views and sets up the option buttons. onResume then, only for the
 * "USER_LOGIN" user type, requests the linked accounts through WebService and hands the returned
 * array to CustomAdapter. A tap on a row calls a Util usage-summary method chosen by the row's
 * department id. A tap on an option button swaps this fragment out of content_container through
 * loadFrag. onCreateView must run before onResume, because onResume uses linkedServiceView and the
 * request callbacks use mRecyclerView and rootView.
 */
package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.data_usage.BroadbandUsageFragment;
import com.zendaza.main.frags.home.data_usage.EVOUsageFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DataUsageFragment extends Fragment {

    private View rootView;
    protected RecyclerView mRecyclerView;
    /**
     * Records which kind of layout manager onCreateView installed; it is set to
     * LINEAR_LAYOUT_MANAGER together with mLayoutManager.
     */
    protected DataUsageFragment.LayoutManagerType mCurrentLayoutManagerType;
    private TextView optipnOneBtn;
    private TextView optipnTwoBtn;
    private TextView optipnThreeBtn;
    /**
     * Holds the linked-service section; onResume shows or hides it according to the user type.
     */
    private ConstraintLayout linkedServiceView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected DataUsageFragment.CustomAdapter mAdapter;
    /**
     * Set only when the linked-account request succeeds; it wraps the returned array and is the
     * same list the adapter reads.
     */
    private List<UserServiceResponseModel> mDataSet;


    public DataUsageFragment() {
        // Required empty public constructor
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen shows or hides the section again
        // and, for a logged-in user, sends a new request; any other user type leaves the list
        // without an adapter.
        if (User.getInstance().getUserType().equals("USER_LOGIN")){
            linkedServiceView.setVisibility(View.VISIBLE);
            loadLinkedService();
        } else {
            linkedServiceView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_data_usage, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
        optipnOneBtn = (TextView) rootView.findViewById(R.id.option_one);
        optipnTwoBtn = (TextView) rootView.findViewById(R.id.option_two);
        optipnThreeBtn = (TextView) rootView.findViewById(R.id.option_three);
        linkedServiceView = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout5);

        // Turns off the list's own nested scrolling so that it moves with the enclosing scrolling
        // layout.
        mRecyclerView.setNestedScrollingEnabled(false);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = DataUsageFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        optipnOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped button is disabled before the transaction; loadFrag enables all three
                // option buttons again once it has committed.
                optipnOneBtn.setEnabled(false);
                loadFrag(new EVOUsageFragment());
            }
        });

        optipnTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optipnTwoBtn.setEnabled(false);
                loadFrag(new BroadbandUsageFragment());
            }
        });

        return rootView;
    }

    /**
     * Shows a loading indicator, then posts the user's id number and user id to the
     * linked-accounts endpoint; each of the three callbacks hides that indicator before doing
     * anything else.
     */
    private void loadLinkedService(){
        // This array always has zero elements, since it is filled from an empty list; it is the
        // array type that onSuccess later casts the result to.
        UserServiceResponseModel[] userServiceResponseModels = new UserServiceResponseModel[0];

        List<UserServiceResponseModel> _mDataset = new ArrayList<>();
        userServiceResponseModels = _mDataset.toArray(userServiceResponseModels);

        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(),
                        UrlManager.API_GET_LIST_LINKED_ACCOUNTS,
                        "POST", "application/x-www-form-urlencoded",
                        new LinkedServiceRequestModel(User.getInstance().getUsr_cnic(), User.getInstance().getUsr_id()),
                        userServiceResponseModels, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                Util.getInstance().hidePopup(getActivity());
                                // The result is cast to the same array type that was passed in.
                                // Arrays.asList wraps it in a fixed-size list backed by that
                                // array, and a new adapter replaces any earlier one on each
                                // successful load.
                                UserServiceResponseModel[] userServices = (UserServiceResponseModel[]) result;
                                mDataSet = Arrays.asList(userServices);
                                mAdapter = new DataUsageFragment.CustomAdapter(mDataSet);
                                mRecyclerView.setAdapter(mAdapter);
                            }

                            @Override
                            public void onFailedServer(Object response) {
                                Util.getInstance().hidePopup(getActivity());
                                // The server error is cast, but the user sees only a fixed
                                // message, whatever the server returned.
                                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                                Toast.makeText(rootView.getContext(), "Could not load linked services.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailedLocal(String error_message, String error_code) {
                                Util.getInstance().hidePopup(getActivity());
                                // For a local failure, the message supplied by WebService is shown
                                // as it is.
                                Toast.makeText(rootView.getContext(), error_message, Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * The service number is stored under a key chosen by the caller, while the identifier type
     * always goes under "identifier_type"; the target fragment must read both with those keys.
     */
    private void loadFrag(Fragment f1, String userServiceNumber, String serviceNumberKey, String identifierType) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The four animations apply, in order, to entering, exiting, and to entering and exiting
        // again when the back stack is popped.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle argumentData = new Bundle();
        argumentData.putString(serviceNumberKey, userServiceNumber);
        argumentData.putString("identifier_type", identifierType);
        f1.setArguments(argumentData);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        // Adding the transaction to the back stack lets Back restore this fragment in
        // content_container; the tag is the class name of the new fragment.
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * Replaces the host's content with f1 and adds no arguments, then enables all three option
     * buttons again.
     */
    private void loadFrag(Fragment f1) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();

        optipnOneBtn.setEnabled(true);
        optipnTwoBtn.setEnabled(true);
        optipnThreeBtn.setEnabled(true);
    }


    /**
     * Custom Adapter
     */
    public class CustomAdapter extends RecyclerView.Adapter<DataUsageFragment.CustomAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";

        /**
         * Shadows the fragment's mDataSet; the ViewHolder click handler reads this adapter's copy.
         */
        private List<UserServiceResponseModel> mDataSet;

        public class ViewHolder extends RecyclerView.ViewHolder  {
            private final TextView txt_svc_name;
            private final TextView txt_number;

            public ViewHolder(View view) {
                super(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The department id is compared ignoring case. "1" leads to the PSTN
                        // summary for the row's serial number, area code and billing profile, "2"
                        // leads to the EVO summary, and any other id makes the tap do nothing.
                        if(mDataSet.get(getAdapterPosition()).getDeptid().equalsIgnoreCase("1")){
                            Util.getPstnUsageSummary(getActivity(),
                                    mDataSet.get(getAdapterPosition()).getSerialNumber(),
                                    mDataSet.get(getAdapterPosition()).getAreacode(),
                                    mDataSet.get(getAdapterPosition()).getBillingProfile(), "1");
                        }

                        if(mDataSet.get(getAdapterPosition()).getDeptid().equalsIgnoreCase("2")){
                            // The start of the range is day 1 of the current month. For example, a
                            // tap on the 17th gives the 1st of the same month as the start date
                            // and the 17th as the current date, both formatted by Util.
                            Calendar calendarStart =  Calendar.getInstance();
                            calendarStart.set(Calendar.DAY_OF_MONTH, 1);
                            String startDate = Util.getFomratedDateString(calendarStart);
                            String currentDate = Util.getFomratedDateString(Calendar.getInstance());

                            Util.getEVOUsageSummary(getActivity(),
                                    mDataSet.get(getAdapterPosition()),
                                    mDataSet.get(getAdapterPosition()).getSerialNumber(),
                                    mDataSet.get(getAdapterPosition()).getSerialNumber(),
                                    "",
                                    startDate,
                                    currentDate, "1");
                        }



                    }
                });

                txt_svc_name = (TextView) view.findViewById(R.id.txt_svc_name);
                txt_number = (TextView) view.findViewById(R.id.txt_number);

            }

            public TextView getTxt_svc_name() {
                return txt_svc_name;
            }

            public TextView getTxt_number() {
                return txt_number;
            }
        }

        public CustomAdapter(List<UserServiceResponseModel> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public DataUsageFragment.CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_linked_acc, viewGroup, false);

            return new DataUsageFragment.CustomAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DataUsageFragment.CustomAdapter.ViewHolder viewHolder, final int position) {

            // The shown number is the area code joined directly to the serial number, so area code
            // "51" and serial "1234567" display as "511234567".
            viewHolder.getTxt_number().setText(mDataSet.get(position).getAreacode()+mDataSet.get(position).getSerialNumber());
            viewHolder.getTxt_svc_name().setText(mDataSet.get(position).getProductName());
        }

        @Override
        public int getItemCount() {
            // The row count follows the list given to the constructor; an empty response gives an
            // empty list.
            return mDataSet.size();
        }
    }

    /**
     * Layout Manager Enum
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
}
