/*
 * Lists a signed-in user's complaints and offers a button that opens the complaint tracking
 * screen. setupUi, called from onCreateView and again from onResume, looks up the views in
 * rootView and branches on the User singleton's type. For USER_LOGIN it posts a ComplaintRequest
 * through WebService, and the callback either installs a CustomAdapter over the returned orders or
 * shows the empty message. Every other type, null included, shows that message and the track
 * button with no request. CustomAdapter renders each order and converts its server date to
 * day/month/year text, while CustomAdapterUser binds a second complaint model and styles rows by
 * status.
 */
package com.zendaza.main.frags.home.complaint;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ComplaintRequest;
import com.zendaza.main.model.response.Complaint;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.ListDataOrder;
import com.zendaza.main.model.response.TrackComplaintByUserIdResponseModel;
import com.zendaza.main.model.response.TrackComplaintResponseModel;
import com.zendaza.main.ui.TrackComplaintActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ComplaintStatusTrackFragment extends Fragment {
    /**
     * Set only in the success callback, and only when the response holds at least one order.
     */
    protected CustomAdapter mAdapter;
    protected CustomAdapterUser mAdapterUser;
    protected RecyclerView mRecyclerView;
    /**
     * Records the layout manager that setupUi installed; this class only ever sets
     * LINEAR_LAYOUT_MANAGER.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected Button btnTrack;
    private List<TrackComplaintResponseModel.Data> mDataSet;
    private ViewPager viewPager;
    private LinearLayout mLayoutNoItemsMessage;

    /**
     * Root of the inflated fragment_track_complaint layout; setupUi finds its views here, so it
     * must be assigned before setupUi runs.
     */
    private View rootView;
    private boolean isSingleTrack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_track_complaint, container, false);
        setupUi();
        return rootView;
    }

    private void setupUi() {

        // ADJUST_RESIZE makes the activity window resize when the soft keyboard opens, instead of
        // panning the content.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view pager belongs to the hosting activity's layout, so it is looked up there rather
        // than in rootView.
        viewPager = getActivity().findViewById(R.id.viewpager);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
        mLayoutNoItemsMessage = rootView.findViewById(R.id.ll_no_items_message);
        btnTrack = rootView.findViewById(R.id.btn_track);

        FragmentActivity context = getActivity();

        // A new LinearLayoutManager is made on every setupUi call, so each resume replaces the
        // RecyclerView's manager and returns the list to its first row.
        mLayoutManager = new LinearLayoutManager(context);
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);


        // Only USER_LOGIN leads to a server request; GUEST_LOGIN, any other value and a null type
        // take the branches that show the empty message and the track button.
        if (User.getInstance().getUserType() != null
                && User.getInstance().getUserType().equals("USER_LOGIN")) {
            String API_USER = UrlManager.API_USER;
            String API_PASSWORD = UrlManager.API_PASSWORD;
            // Inside this branch the type is already USER_LOGIN, so the condition is false and the
            // user's email is used as the login ID.
            String LOGIN_ID = User.getInstance().getUserType().equals("GUEST_LOGIN") ? Util.getDeviceID(getActivity()) : User.getInstance().getUsr_email();
            String START_DATE = "0";
            String END_DATE = "0";
            // The API user and password come from UrlManager constants and are sent in the request
            // together with the login ID and the two date fields.
            ComplaintRequest complaintRequest = new ComplaintRequest(API_USER, API_PASSWORD, LOGIN_ID, START_DATE, END_DATE);
            // Posts the request form-urlencoded to API_GET_ALL_COMPLAIN; the Complaint and
            // InquireBillError instances passed here match the types that onSuccess and
            // onFailedServer cast their results to.
            WebService.getInstance(getActivity()).
                    accessPTCLServersWithoutBaseUrlAuth("",
                            getActivity(),
                            UrlManager.API_GET_ALL_COMPLAIN,
                            "POST",
                            "application/x-www-form-urlencoded",
                            complaintRequest,
                            new Complaint(),
                            new InquireBillError(),
                            "JOB",
                            new AccessPTCLServerCallBack() {
                                // A non-null response with at least one order gets a
                                // CustomAdapter, and the empty message is hidden while the track
                                // button keeps its visibility. A null response or zero orders
                                // shows the message and hides the button. For example, three
                                // orders yield three rows.
                                @Override
                                public void onSuccess(final Object cls) {
                                    Util.getInstance().hidePopup(getActivity());
                                    Complaint response = (Complaint) cls;
                                    if (response != null && response.getListDataOrder().size() > 0) {
                                        mAdapter = new CustomAdapter(response.getListDataOrder());
                                        mRecyclerView.setAdapter(mAdapter);
                                        mLayoutNoItemsMessage.setVisibility(View.GONE);
                                    } else {
                                        mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
                                        btnTrack.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onFailedServer(final Object cls) {
                                    Util.getInstance().hidePopup(getActivity());
                                    InquireBillError inquireBillError = (InquireBillError) cls;
                                    Util.getInstance().hidePopup(getActivity());
                                    // The popup appears only while the fragment still has an
                                    // activity and a view, so a reply that arrives after the view
                                    // is destroyed shows nothing.
                                    if (getActivity() != null && getView() != null) {
                                        // The error code and text from the server's error data
                                        // fill the popup, and a click listener on the object that
                                        // showErrorPopup returns closes it through hidePopup.
                                        Util.getInstance().showErrorPopup(getActivity(), inquireBillError.getData().getError_code(), inquireBillError.getData().getError()).setOnClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Util.getInstance().hidePopup(getActivity());
                                                    }
                                                });
                                    }
                                }

                                // Local failures carry the message and response code directly, and
                                // use the same attached-view check and tap-to-close popup as
                                // server failures.
                                @Override
                                public void onFailedLocal(final String error, final String responseCode) {
                                    Util.getInstance().hidePopup(getActivity());
                                    Util.getInstance().hidePopup(getActivity());
                                    if (getActivity() != null && getView() != null) {
                                        Util.getInstance().showErrorPopup(getActivity(), responseCode, error).setOnClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Util.getInstance().hidePopup(getActivity());
                                                    }
                                                });
                                    }
                                }
                            });
        } else if ((User.getInstance().getUserType() != null
                && User.getInstance().getUserType().equals("GUEST_LOGIN"))) {
            // Guests get no request: the empty message is shown, and the track button, which opens
            // the tracking screen, is made visible.
            btnTrack.setVisibility(View.VISIBLE);
            mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
            System.out.println("test1111: GUEST/////");
        } else {
            // A null or unrecognised user type is treated like a guest.
            btnTrack.setVisibility(View.VISIBLE);
            mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
            System.out.println("test1111: GUEST/////");
        }

        // setOnClickListener replaces any listener from an earlier setupUi pass, so repeated calls
        // leave one listener. A tap builds an intent for TrackComplaintActivity with R.anim.left
        // as the enter animation and R.anim.right as the exit animation, and starts it only when
        // getActivity is non-null.
        btnTrack.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), TrackComplaintActivity.class);
            ActivityOptions options =
                    ActivityOptions.makeCustomAnimation(getContext(), R.anim.left, R.anim.right);
            if (getActivity() != null) {
                getActivity().startActivity(intent, options.toBundle());
            }
        });

    }

    /**
     * Calling setupUi on every resume re-runs the whole setup, so a logged-in user's complaints
     * are fetched again each time the fragment comes back to the foreground; an analytics event
     * under Support is then sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupUi();
        Util.getInstance().sendEvent(getActivity(), "Support", "My Complaints > Complaint Status");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }


    private void trackComplaintByUserId(String usrSvcCatid) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final Calendar cal = Calendar.getInstance();
        final Date date = new Date();

        final Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(date);
        currentDate.add(Calendar.MONTH, -3);
    }

    /**
     * Adapter over the orders in the all-complaints response; every row is inflated from
     * list_item_complaint_status.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter Guest";
        private List<ListDataOrder> mDataSet;

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The six text views are found once per holder in the constructor, so binding a
             * recycled row does not search the layout again.
             */
            private final TextView usr_svc_product;
            private final TextView usr_svc_complaint_type;
            private final TextView usr_svc_phone_number;
            private final TextView ord_status;
            private final TextView usr_svc_complaint_id;
            private final TextView usr_svc_date_added;


            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                usr_svc_product = (TextView) v.findViewById(R.id.usr_svc_product);
                usr_svc_complaint_type = (TextView) v.findViewById(R.id.usr_svc_complaint_type);
                usr_svc_phone_number = (TextView) v.findViewById(R.id.usr_svc_phone_number);
                ord_status = (TextView) v.findViewById(R.id.ord_status);
                usr_svc_complaint_id = (TextView) v.findViewById(R.id.usr_svc_complaint_id);
                usr_svc_date_added = (TextView) v.findViewById(R.id.usr_svc_date_added);
            }

            public TextView getUsr_svc_product() {
                return usr_svc_product;
            }

            public TextView getUsr_svc_complaint_type() {
                return usr_svc_complaint_type;
            }

            public TextView getUsr_svc_phone_number() {
                return usr_svc_phone_number;
            }

            public TextView getOrd_status() {
                return ord_status;
            }

            public TextView getUsr_svc_complaint_id() {
                return usr_svc_complaint_id;
            }

            public TextView getUsr_svc_date_added() {
                return usr_svc_date_added;
            }
        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet list of complaint orders to populate views to be used
         *                by RecyclerView.
         */
        public CustomAdapter(List<ListDataOrder> dataSet) {
            // The adapter keeps the very list it is given, without copying. The list must be
            // non-null because getItemCount and onBindViewHolder call into it, and the fragment
            // only passes lists with at least one order.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_complaint_status, viewGroup, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            viewHolder.getUsr_svc_product().setText(mDataSet.get(position).getService());
            viewHolder.getUsr_svc_complaint_type().setText(mDataSet.get(position).getCOMPLAIN_TYPE());
            // The phone-number view is built from the city code and the service ID with the +
            // operator.
            viewHolder.getUsr_svc_phone_number().setText(mDataSet.get(position).getCITY_CODE() + mDataSet.get(position).getSERVICE_ID());
            viewHolder.getOrd_status().setText(mDataSet.get(position).getCOMPLAIN_STATUS());
            // The complaint number is shown after the fixed label Complaint No: .
            viewHolder.getUsr_svc_complaint_id().setText("Complaint No: " + mDataSet.get(position).getCOMPLAIN_NO());

            // Date comes as "/Date(<millis>)/"
            String whatYouWantBetweenParentheses = mDataSet.get(position).getCOMPLAIN_Date().split("/Date\\(")[1].split("\\)")[0];

            Calendar c = Calendar.getInstance();

            // For a raw value of /Date(1000)/, splitting on /Date( leaves 1000)/, and splitting
            // that on ) leaves 1000, which is parsed here as epoch milliseconds.
            long timeInMilliseconds = Long.parseLong(whatYouWantBetweenParentheses);
            c.setTimeInMillis(timeInMilliseconds);

            int mYear = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added: day 5 with MONTH 0 becomes 5/1/
            // followed by the year, with no zero padding, and that text goes to
            // parseDOBUpdateProfile. The fields follow the device's default time zone, which
            // Calendar.getInstance uses.
            int mMonth = c.get(Calendar.MONTH) + 1;
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            viewHolder.getUsr_svc_date_added().setText(Util.getInstance().parseDOBUpdateProfile(mDay + "/" + mMonth + "/" + mYear));

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }

    /**
     * Adapter over TrackComplaintByUserIdResponseModel.Complaint items with the same row layout;
     * unlike CustomAdapter, it shows the item's phone number and date text exactly as received,
     * without parsing.
     */
    public class CustomAdapterUser extends RecyclerView.Adapter<CustomAdapterUser.ViewHolder> {
        private static final String TAG = "CustomAdapter";
        private final List<TrackComplaintByUserIdResponseModel.Complaint> mDataSet;

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView usr_svc_product;
            private final TextView usr_svc_complaint_type;
            private final TextView usr_svc_phone_number;
            private final TextView ord_status;
            private final TextView usr_svc_complaint_id;
            private final TextView usr_svc_date_added;


            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                usr_svc_product = (TextView) v.findViewById(R.id.usr_svc_product);
                usr_svc_complaint_type = (TextView) v.findViewById(R.id.usr_svc_complaint_type);
                usr_svc_phone_number = (TextView) v.findViewById(R.id.usr_svc_phone_number);
                ord_status = (TextView) v.findViewById(R.id.ord_status);
                usr_svc_complaint_id = (TextView) v.findViewById(R.id.usr_svc_complaint_id);
                usr_svc_date_added = (TextView) v.findViewById(R.id.usr_svc_date_added);
            }

            public TextView getUsr_svc_product() {
                return usr_svc_product;
            }

            public TextView getUsr_svc_complaint_type() {
                return usr_svc_complaint_type;
            }

            public TextView getUsr_svc_phone_number() {
                return usr_svc_phone_number;
            }

            public TextView getOrd_status() {
                return ord_status;
            }

            public TextView getUsr_svc_complaint_id() {
                return usr_svc_complaint_id;
            }

            public TextView getUsr_svc_date_added() {
                return usr_svc_date_added;
            }
        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet list of complaints to populate views to be used
         *                by RecyclerView.
         */
        public CustomAdapterUser(List<TrackComplaintByUserIdResponseModel.Complaint> dataSet) {
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_complaint_status, viewGroup, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // Rows are filled only for the statuses Pending and Closed, matched by exact,
            // case-sensitive equals. The Pending branch sets text only, while Closed also changes
            // colors and the status background.
            if (mDataSet.get(position).getUsr_svc_status().equals("Pending")) {
                // Get element from your dataset at this position and replace the
                // contents of the view with that element
                viewHolder.getUsr_svc_product().setText(mDataSet.get(position).getUsr_svc_product());
                viewHolder.getUsr_svc_complaint_type().setText(mDataSet.get(position).getUsr_svc_complaint_type());
                viewHolder.getUsr_svc_phone_number().setText(mDataSet.get(position).getUsr_svc_phone_number());
                viewHolder.getOrd_status().setText("Pending");
                // Concatenation with "" turns the ID into text even when the getter returns a
                // number; an int argument would select the setText overload that reads it as a
                // string resource ID.
                viewHolder.getUsr_svc_complaint_id().setText((mDataSet.get(position).getUsr_svc_complaint_id()) + "");
                viewHolder.getUsr_svc_date_added().setText(mDataSet.get(position).getUsr_svc_date_added());
            } else if (mDataSet.get(position).getUsr_svc_status().equals("Closed")) {
                // Closed rows get fixed gray text colors, a slightly darker one for the status,
                // before their values are set.
                viewHolder.getUsr_svc_product().setTextColor(Color.parseColor("#acacac"));
                viewHolder.getUsr_svc_complaint_type().setTextColor(Color.parseColor("#acacac"));
                viewHolder.getUsr_svc_phone_number().setTextColor(Color.parseColor("#acacac"));
                viewHolder.getOrd_status().setTextColor(Color.parseColor("#868686"));
                viewHolder.getUsr_svc_complaint_id().setTextColor(Color.parseColor("#acacac"));
                viewHolder.getUsr_svc_date_added().setTextColor(Color.parseColor("#acacac"));
                // ContextCompat.getDrawable needs a context, so the ash_round_bg status background
                // is set only while the fragment is attached to an activity.
                if (getActivity() != null)
                    viewHolder.getOrd_status().setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ash_round_bg));
                // Get element from your dataset at this position and replace the
                // contents of the view with that element
                viewHolder.getUsr_svc_product().setText(mDataSet.get(position).getUsr_svc_product());
                viewHolder.getUsr_svc_complaint_type().setText(mDataSet.get(position).getUsr_svc_complaint_type());
                viewHolder.getUsr_svc_phone_number().setText(mDataSet.get(position).getUsr_svc_phone_number());
                viewHolder.getOrd_status().setText("Closed");
                viewHolder.getUsr_svc_complaint_id().setText((mDataSet.get(position).getUsr_svc_complaint_id()) + "");
                viewHolder.getUsr_svc_date_added().setText(mDataSet.get(position).getUsr_svc_date_added());
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Row count is the size of the list given to the constructor.
            return mDataSet.size();
        }
    }
}
