/*
 * Shows a confirmation screen for a finalized shop payment, built from a
 * FinalizePaymentResponseModel passed in the fragment arguments. onCreateView fills in the
 * customer name, order number, date and address, then lists each card-paid order item through
 * CustomAdapter. When the response's action is "PROF", a proceed/cancel bar appears. Its buttons
 * replace this screen with the profile screen or the home screen through loadFrag. Both
 * transitions are added to the back stack, so Back returns to this summary.
 */
package com.zendaza.main.frags.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.frags.HomeFragment;
import com.zendaza.main.frags.home.my_account.MyProfileFragment;
import com.zendaza.main.model.response.FinalizePaymentResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FinalizedShopPaymentMessageFragment extends Fragment {

    private View rootView;
    /**
     * Set once in onCreateView from the arguments; when it is null no layout is inflated and
     * rootView stays null.
     */
    private FinalizePaymentResponseModel finalizePaymentResponseModel;

    private TextView txtOrderNo;
    private TextView txtDate;
    private TextView txtCustomerName, txtAddress;

    protected RecyclerView mRecyclerView;
    protected LayoutManagerType mCurrentLayoutManagerType;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected CustomAdapter mAdapter;
    /**
     * Replaced in onCreateView by the response's own list, so the adapter and the model hold the
     * same list instance.
     */
    private List<FinalizePaymentResponseModel.PaidByCCOrder> listToAdapter = new ArrayList<>();
    private ConstraintLayout mProceedLayout;
    private Button mBtnProceed, mBtnCancel;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 1250.5 shows as
     * 1250.5 and 300.0 as 300; being static, one formatter is shared by every instance.
     */
    static private DecimalFormat df2 = new DecimalFormat("#.##");


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so this fragment must be created with a
        // Bundle holding the finalized payment object.
        Bundle bundle = getArguments();
        finalizePaymentResponseModel = (FinalizePaymentResponseModel) bundle.getSerializable("finalize_payment_success_object");
        // Everything inside this block needs the model; without it the method goes straight to the
        // soft-input setting and returns a null view.
        if (finalizePaymentResponseModel != null) {
            rootView = inflater.inflate(R.layout.fragment_success_order_summary, container, false);

            txtCustomerName = (TextView) rootView.findViewById(R.id.txt_name);
            txtOrderNo = (TextView) rootView.findViewById(R.id.txt_oder_no);
            txtDate = (TextView) rootView.findViewById(R.id.txt_oder_date);
            txtAddress = (TextView) rootView.findViewById(R.id.txt_oder_address);
            mProceedLayout = (ConstraintLayout) rootView.findViewById(R.id.proceed_layout);
            mBtnProceed = (Button) rootView.findViewById(R.id.btn_proceed);
            mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);

            // The header fields come from two sub-objects: the name and house address from the
            // user info, the order id and date from the order info.
            txtCustomerName.setText(finalizePaymentResponseModel.getData().getOrd_usr_info().getShp_ord_cx_full_name());
            txtOrderNo.setText(String.valueOf(finalizePaymentResponseModel.getData().getShp_ord_info().getShp_ord_id()));
            txtDate.setText(finalizePaymentResponseModel.getData().getShp_ord_info().getShp_ord_date());
            txtAddress.setText(finalizePaymentResponseModel.getData().getOrd_usr_info().getShp_ord_cx_house_address());

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
            // The list is kept out of nested scrolling with its parents.
            mRecyclerView.setNestedScrollingEnabled(false);

            mLayoutManager = new LinearLayoutManager(getActivity());
            mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.scrollToPosition(0);
            listToAdapter = finalizePaymentResponseModel.getData().getPaid_by_cc_orders();
            mAdapter = new CustomAdapter(listToAdapter);
            mRecyclerView.setAdapter(mAdapter);

            // Only the "PROF" action shows the proceed bar; any other action hides it with GONE,
            // so it takes no space in the layout.
            if (finalizePaymentResponseModel.getAction().equals("PROF")) {
                mProceedLayout.setVisibility(View.VISIBLE);
                mBtnProceed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyProfileFragment myProfileFragment = new MyProfileFragment();
                        Bundle bundle1 = new Bundle();
                        // This flag tells MyProfileFragment it was opened from this summary, so
                        // the key must match the one that fragment reads.
                        bundle1.putBoolean("came_from_success_order_summary_fragment", true);
                        myProfileFragment.setArguments(bundle1);
                        loadFrag(myProfileFragment, "TAG_FROM_SUCCESS_ORDER_SUMMARY_TO_MY_PROFILE");
                    }
                });

                mBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel goes to a new HomeFragment tagged "home", which is still added to
                        // the back stack.
                        loadFrag(new HomeFragment(), "home");
                    }
                });
            } else {
                mProceedLayout.setVisibility(View.GONE);
            }

        }
        // Runs whether or not the model was present, so the window resizes for the keyboard in
        // both cases.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return rootView;
    }

    @Override
    public void onResume() {
        // The cast means this fragment only works inside DashBoardActivity; hiding logout is
        // repeated on every resume.
        super.onResume();
        ((DashBoardActivity) getActivity()).hideLogout();
    }

    /**
     * Replaces the content container with f1 under the given tag and puts the change on the back
     * stack. It does nothing while DashBoardActivity.isTransactionSafe is false. When the device
     * is offline and this fragment is attached, it shows a "No Internet" popup instead of
     * navigating.
     */
    private void loadFrag(Fragment f1, String name) {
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


        // The last two animations play when the back stack pops, so going back slides the other
        // way.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        ft.replace(R.id.content_container, f1, name);
        ft.addToBackStack(null);


        ft.commit();
    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds each card-paid order to one row showing its title, its payable price as "Rs " plus the
     * two-decimal format, and its backend service order id.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<FinalizePaymentResponseModel.PaidByCCOrder> mDataSet;

        /**
         * Provide a suitable constructor (depends on the kind of dataset)
         */
        public CustomAdapter(List<FinalizePaymentResponseModel.PaidByCCOrder> dataSet) {
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_order_summary_success, viewGroup, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            viewHolder.getTxt_product_type().setText(mDataSet.get(position).getPost_title());
            // Example: a payable price of 300.0 renders as "Rs 300" and 99.5 renders as "Rs 99.5".
            viewHolder.getTxt_amount().setText("Rs "+df2.format(mDataSet.get(position).getShp_ord_itm_payable_price()));
            viewHolder.getTxt_tracking_id_value().setText(String.valueOf(mDataSet.get(position).getShp_ord_itm_backend_service_order_id()));

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Reads the size directly, so the list passed to the constructor must not be null.
            return mDataSet.size();
        }

        /**
         * Provide a reference to the views for each data item
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txt_product_type;
            private final TextView txt_amount;
            private final TextView txt_tracking_id_value;

            /**
             * Looks up the three row TextViews once per holder, so binding a reused row does not
             * search the view tree again.
             */
            public ViewHolder(View v) {
                super(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                txt_product_type = (TextView) v.findViewById(R.id.txt_product_type);
                txt_amount = (TextView) v.findViewById(R.id.txt_amount);
                txt_tracking_id_value= (TextView) v.findViewById(R.id.txt_tracking_id_value);


            }

            public TextView getTxt_product_type() {
                return txt_product_type;
            }

            public TextView getTxt_amount() {
                return txt_amount;
            }

            public TextView getTxt_tracking_id_value() {
                return txt_tracking_id_value;
            }
        }
    }
}
