/*
 * Shows the items of one looked-up order on the shared past orders layout. It reads an
 * OderStatusResponseModel from the arguments, copies its order items into listDataHeader, and
 * passes that list with listDataChild to an OrdersExpandableListAdapter labelled "Order Status".
 * The steps match InProgressOrderFragment; only the argument key and the label differ. The
 * no-items message shows when the model, its data or its item list is null, and is hidden for a
 * non-null list, even an empty one.
 */
package com.zendaza.main.frags.home.order_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.model.response.OderHistoryResponseModel;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.util.OrdersExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the items of the order that OrderStatusFragment looked up, from the
 * "OderStatusResponseModel" argument.
 */
public class OrderStatusViewFragment extends Fragment {
    private View rootView;
    private LinearLayout mLayoutNoItemsMessage;
    private OderStatusResponseModel mDataSet;

    ExpandableListView expListView;
    List<OderStatusResponseModel.OrderItemsData> listDataHeader = new ArrayList<>();
    HashMap<OderStatusResponseModel.OrderItemsData, List<OderHistoryResponseModel.OrderHistoryItems>> listDataChild = new HashMap<>();
    OrdersExpandableListAdapter listAdapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OrderStatusViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_past_oders, container, false);
        mLayoutNoItemsMessage = rootView.findViewById(R.id.ll_no_items_message);
        expListView = rootView.findViewById(R.id.lvExp);
        // Null removes the default group indicator, so no expand or collapse arrow is drawn beside
        // each order item.
        expListView.setGroupIndicator(null);

        try {
            // The key must match, spelling included, the one OrderStatusFragment used.
            mDataSet = (OderStatusResponseModel) getArguments().getSerializable("OderStatusResponseModel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chain of null checks guards each getter call: a null model, a null data or a null
        // item list all fall through to the no-items message.
        if (mDataSet != null && mDataSet.getData() != null && mDataSet.getData().getOrder_items() != null) {
            mLayoutNoItemsMessage.setVisibility(View.GONE);
            listDataHeader.addAll(mDataSet.getData().getOrder_items());
        } else {
            mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
        }

        // Setting the adapter after the header list is filled means the first layout pass already
        // sees every order item.
        listAdapter = new OrdersExpandableListAdapter(getActivity(), "Order Status", listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
        return rootView;
    }
}
