/*
 * Shows the complaint home screen: one button opens a ComplaintFragment in the dashboard's content
 * container, a second starts TrackComplaintActivity, and logged-in users also see their linked
 * services fetched from the server. Tapping a linked-service row opens
 * LinkedAccountDataUsageFragment with that service's entry id and identifier type as arguments.
 * onCreateView binds every view that onResume later uses, and each onResume sends the service
 * request again. Both fragment-loading paths return without a transaction when
 * DashBoardActivity.isTransactionSafe is false, and show a "No Internet" popup when there is no
 * connection.
 */
package com.zendaza.main.frags.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.my_account.link_service.LinkedAccountDataUsageFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.LinkedServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.TrackComplaintActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.List;

public class ComplaintHomeFragment extends Fragment {

    private ConstraintLayout linkedServiceView;
    /**
     * List from the most recent successful fetch; the adapter is handed this same list reference.
     */
    private List<LinkedServiceResponseModel.UserServices> mDataSet;


    /**
     * Only stored in mCurrentLayoutManagerType, and onCreateView only ever assigns the linear
     * value.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * optipnTwoBtn is disabled on tap and turned back on in onResume when the user comes back from
     * the tracking screen, or by loadFrag(Fragment).
     */
    private TextView optipnOneBtn, optipnTwoBtn;
    protected RecyclerView mRecyclerView;
    protected ComplaintHomeFragment.CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected ComplaintHomeFragment.LayoutManagerType mCurrentLayoutManagerType;
    private View rootView;


    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled here because starting TrackComplaintActivity leaves this button disabled
        // until the fragment resumes.
        optipnTwoBtn.setEnabled(true);
        // Only the exact type "USER_LOGIN" shows the linked-services panel and triggers the
        // request; every other type hides it and sends nothing.
        if(User.getInstance().getUserType().equals("USER_LOGIN")){
            linkedServiceView.setVisibility(View.VISIBLE);
            loadLinkedService();
        }else {
            linkedServiceView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complaint_home, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_complaint);
        optipnOneBtn = rootView.findViewById(R.id.option_one);
        optipnTwoBtn = rootView.findViewById(R.id.option_two);
        linkedServiceView = (ConstraintLayout)rootView.findViewById(R.id.constraintLayout5);
        // Nested scrolling is off so the list moves with the surrounding layout instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = ComplaintHomeFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);
        optipnOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Disabled to stop repeat taps. loadFrag(Fragment) turns this button back on
                    // when it finishes.
                    optipnOneBtn.setEnabled(false);
                    Constants.FROM_TRACK_SEARCH_COMPLAINT = false;
                    loadFrag(new ComplaintFragment());
            }
        });

        optipnTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    optipnTwoBtn.setEnabled(false);
                    // When the fragment has no activity or view, nothing starts and the button
                    // stays disabled until the next onResume.
                    if (getActivity() != null && getView() != null) {
                        Intent intent = new Intent(getActivity(), TrackComplaintActivity.class);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.left, R.anim.right);
                        getActivity().startActivity(intent, options.toBundle());
                    }
            }
        });
        return rootView;
    }
    /**
     * Posts a form-encoded request to BASE_URL + "/user/services/?action=get_svc_list" carrying
     * the user id and "all"; the result returns through the callback below. Nothing is sent while
     * the fragment is detached or has no view.
     */
    private void loadLinkedService() {

        if (getActivity() != null && getView() != null){
            WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/user/services/?action=get_svc_list", "POST", "application/x-www-form-urlencoded", new LinkedServiceRequestModel(new LinkedServiceRequestModel.Data(User.getInstance().getUsr_id(), "all")), new LinkedServiceResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // The callback hands back the LinkedServiceResponseModel instance passed into
                    // the call, so the cast matches.
                    LinkedServiceResponseModel linkedServiceResponseModel = (LinkedServiceResponseModel) object;
                    mDataSet = linkedServiceResponseModel.getData().getUsr_services();
                    // A null or empty list hides the whole panel; otherwise a fresh adapter
                    // replaces any earlier one on every resume.
                    if (mDataSet == null || mDataSet.size() == 0) {
                        linkedServiceView.setVisibility(View.GONE);
                    }else {
                        mAdapter = new ComplaintHomeFragment.CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }

                @Override
                public void onFailedServer(Object object) {
                    // Only the error code "ELNKSVC103" hides the panel; other server errors leave
                    // it visible with whatever list it already had.
                    if (((DefaultResponseError) object).getData().getError_code().equals("ELNKSVC103")) {
                        linkedServiceView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailedLocal(String errorMsg, String localTitle) {
                    // The popup is shown only while still attached, and its dismiss handler checks
                    // again because the tap can come after the fragment has left.
                    if (getActivity() != null && getView() !=null){
                        Util.getInstance().showErrorPopup(getActivity(), localTitle, errorMsg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getActivity() != null && getView() != null)
                                    Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * entity_id is stored as a string under the key given in entry_id, e.g. entity_id 42 with key
     * "entry_id" and type "X" gives {"entry_id": "42", "identifier_type": "X"}. The fragment's
     * class name is its tag, and the back-stack entry has no name.
     */
    private void loadFrag(Fragment fragment, int entity_id, String entry_id, String usr_svc_identifier_type) {
        // When the flag is false the tap does nothing; this overload changes no button state.
        if (!DashBoardActivity.isTransactionSafe) return;
        if (getActivity() != null && getView() != null){
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null)
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            Bundle data = new Bundle();
            data.putString(entry_id, entity_id + "");
            data.putString("identifier_type", usr_svc_identifier_type);
            fragment.setArguments(data);
            fragmentTransaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            }
        }
    }

    /**
     * Each early return re-enables optipnOneBtn so a blocked tap does not leave it stuck disabled;
     * a successful commit re-enables both buttons.
     */
    private void loadFrag(Fragment fragment) {
        if (!DashBoardActivity.isTransactionSafe) {
            optipnOneBtn.setEnabled(true);
            return;
        }
         if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            optipnOneBtn.setEnabled(true);
            return;
        }
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // The same string is used as tag and back-stack name, so the entry can be found or
            // popped by that name.
            fragmentTransaction.replace(R.id.content_container, fragment, "complaint_status_track_fragment");
            fragmentTransaction.addToBackStack("complaint_status_track_fragment");
            fragmentTransaction.commit();
            optipnOneBtn.setEnabled(true);
            optipnTwoBtn.setEnabled(true);
    }

    /**
     * Declared as an inner, non-static class so row taps can call the fragment's private loadFrag.
     */
    public class CustomAdapter extends RecyclerView.Adapter<ComplaintHomeFragment.CustomAdapter.ViewHolder> {
        private static final String TAG = "CustomAdapter";
        /**
         * Shadows the fragment's mDataSet; inside the adapter and its holders this field is the
         * one used.
         */
        private List<LinkedServiceResponseModel.UserServices> mDataSet;

        public CustomAdapter(List<LinkedServiceResponseModel.UserServices> dataSet) {
            mDataSet = dataSet;
        }

        @NonNull
        @Override
        public ComplaintHomeFragment.CustomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_linked_acc, parent, false);
            return new ComplaintHomeFragment.CustomAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ComplaintHomeFragment.CustomAdapter.ViewHolder holder, int position) {
            // Area code and identifier are joined with no separator, e.g. "042" and "1234567"
            // display as "0421234567".
            holder.getTxt_number().setText(mDataSet.get(position).getUsr_svc_identifier_area_code() + mDataSet.get(position).getUsr_svc_identifier());
            holder.getTxt_svc_name().setText(mDataSet.get(position).getUsr_svc_name());
        }

        @Override
        public int getItemCount() {
            // Never null here, since onSuccess only builds an adapter for a non-empty list.
            return mDataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txt_svc_name;
            private final TextView txt_number;

            public ViewHolder(final View view) {
                super(view);
                // The position is read at tap time, so the row opened matches the item currently
                // bound to this holder rather than the one it was created for.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's svc_entry_id under the key "entry_id" plus its
                        // identifier type, which loadFrag writes into the new fragment's
                        // arguments.
                        loadFrag(new LinkedAccountDataUsageFragment(), mDataSet.get(getAdapterPosition()).getSvc_entry_id(), "entry_id", mDataSet.get(getAdapterPosition()).getUsr_svc_identifier_type());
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
    }

}
