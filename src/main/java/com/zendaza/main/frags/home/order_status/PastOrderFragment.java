/*
 * Shows past orders as an expandable list. onCreateView reads an OrderResponseModel from the
 * "past_orders" argument and turns each of its order items into a group header. Child rows start
 * empty; checkOrdersBtnClick posts an item history request and, on success, stores the history
 * under that group's header, hands the map to the adapter and expands the group. Tapping a group
 * only collapses it, so groups open only through that expandGroup call. A RecyclerView adapter for
 * order items and a helper that switches between linear and grid layout managers while keeping the
 * scroll position sit alongside the list code.
 */
package com.zendaza.main.frags.home.order_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.OrderHistoryData;
import com.zendaza.main.model.request.OrderHistoryRequestModel;
import com.zendaza.main.model.response.OderHistoryResponseModel;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.model.response.OrderResponseModel;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.OrdersExpandableListAdapter;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PastOrderFragment extends Fragment {
    /**
     * Set as the root view's tag in onCreateView.
     */
    private static final String TAG = "RecyclerViewFragment";
    /**
     * Bundle key under which onSaveInstanceState stores the current layout manager type.
     */
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    /**
     * Column count used when the grid layout manager is chosen.
     */
    private static final int SPAN_COUNT = 2;
    private static final int DATASET_COUNT = 60;

    private LinearLayout mLayoutNoItemsMessage;


    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Stays null until setRecyclerViewLayoutManager has run.
     */
    protected LayoutManagerType mCurrentLayoutManagerType;

    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    private View rootView;

    //expandablelistview
    ExpandableListView expListView;
    /**
     * Group headers in display order; listDataChild uses these same objects as keys, so a group's
     * children are found through its header instance.
     */
    List<OderStatusResponseModel.OrderItemsData> listDataHeader = new ArrayList<>();
    /**
     * Maps each header to its loaded history; a header with no entry has had no history loaded
     * yet.
     */
    HashMap<OderStatusResponseModel.OrderItemsData, List<OderHistoryResponseModel.OrderHistoryItems>> listDataChild = new HashMap<>();
    OrdersExpandableListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            initDataSet();
    }

    /**
     * Holds the argument as a plain Object; onCreateView casts it to OrderResponseModel at each
     * use.
     */
    private Object mDataSet;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_past_oders, container, false);
        rootView.setTag(TAG);

        // ExpandableListView initialisation
        mLayoutNoItemsMessage = rootView.findViewById(R.id.ll_no_items_message);

        expListView = rootView.findViewById(R.id.lvExp);
        // Null indicators remove the default expand arrows from groups and children.
        expListView.setGroupIndicator(null);
        expListView.setChildIndicator(null);
        // colorWhite serves as the divider drawable for both groups and children, drawn 2 pixels
        // high.
        expListView.setChildDivider( getResources().getDrawable(R.color.colorWhite));
        expListView.setDivider( getResources().getDrawable(R.color.colorWhite));
        expListView.setDividerHeight(2);

        // Both branches reset the header list and child map before reading, so a recreated view
        // does not add the same headers twice; a failed read prints the trace and leaves mDataSet
        // as it was. getUserType() must be non-null here, unlike in OrdersFragment.
        if(User.getInstance().getUserType().equals("USER_LOGIN")){
            listDataHeader = new ArrayList<>();
            listDataChild = new HashMap<>();
            try {
                mDataSet = (OrderResponseModel ) getArguments().getSerializable("past_orders");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            listDataHeader = new ArrayList<>();
            listDataChild = new HashMap<>();
            try {
                mDataSet = (OrderResponseModel) getArguments().getSerializable("past_orders");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A non-null data block hides the empty message even when its item list is empty. For
        // example, three order items give three groups in the same order, while null data shows
        // the message and adds no groups.
        if(User.getInstance().getUserType().equals("USER_LOGIN")){
            if (((OrderResponseModel) mDataSet).getData()!=null){
                mLayoutNoItemsMessage.setVisibility(View.GONE);
                for (OderStatusResponseModel.OrderItemsData item : ((OrderResponseModel) mDataSet).getData().getOrder_items()  ){
                    listDataHeader.add(item);
                }
            }else {
                mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
            }
        }else {
            if (((OrderResponseModel) mDataSet).getData()!=null){
                mLayoutNoItemsMessage.setVisibility(View.GONE);
                for (OderStatusResponseModel.OrderItemsData item : ((OrderResponseModel) mDataSet).getData().getOrder_items()  ){
                    listDataHeader.add(item);
                }
            }else {
                mLayoutNoItemsMessage.setVisibility(View.VISIBLE);
            }
        }

        // The adapter receives the "Completed" label together with the same list and map objects
        // this fragment keeps updating.
        listAdapter = new OrdersExpandableListAdapter(getActivity(), "Completed", listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);

        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // An expanded group is collapsed; an unexpanded one stays closed, because
                // expansion only comes from expandGroup after history loads.
                if (expListView.isGroupExpanded(groupPosition)) {
                    expListView.collapseGroup(groupPosition);
                } else {
                    // expanding a group is not handled here
                    if(User.getInstance().getUserType().equals("USER_LOGIN")) {
                    }
                }

                return true; // consume the click so groups never expand by default
            }
        });

        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {
            }
        });

        // This event fires when a group is collapsed
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // This event fires when a child is clicked
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }
        });

        return rootView;
    }

    public void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {
        // Stays 0 when no layout manager is set yet, so the list starts at the top.
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            // The cast works for both choices because GridLayoutManager extends
            // LinearLayoutManager.
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case LINEAR_LAYOUT_MANAGER:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;
            case GRID_LAYOUT_MANAGER:
                mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            // Any other value falls back to the linear layout.
            default:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Scrolling after the new manager is set keeps the first fully visible item in view across
        // the switch.
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * The saved enum is null if no layout manager was ever chosen.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save currently selected layout manager.
        savedInstanceState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void initDataSet() {
    }


    /**
     * Binds each order item of an OderStatusResponseModel to one list_item_my_order_progress row;
     * the model, its data block and its item list must all be non-null, since getItemCount and
     * every bind reach through them.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private OderStatusResponseModel mDataSet;

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView product_title;
            private final TextView ord_status;
            private final TextView ord_itm_amount;
            private final TextView ord_added_date;
            private final TextView ord_id;

            public ViewHolder(View v) {
                super(v);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                product_title = (TextView) v.findViewById(R.id.usr_svc_product);
                ord_status = (TextView) v.findViewById(R.id.ord_status);
                ord_itm_amount = (TextView) v.findViewById(R.id.txt_product_title);
                ord_added_date = (TextView) v.findViewById(R.id.usr_svc_complaint_type);
                ord_id = (TextView) v.findViewById(R.id.usr_svc_phone_number);
            }

            public TextView getProduct_title() {
                return product_title;
            }

            public TextView getOrd_status() {
                return ord_status;
            }

            public TextView getOrd_itm_amount() {
                return ord_itm_amount;
            }

            public TextView getOrd_added_date() {
                return ord_added_date;
            }

            public TextView getOrd_id() {
                return ord_id;
            }
        }

        public CustomAdapter(OderStatusResponseModel dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_my_order_progress, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            viewHolder.getProduct_title().setText(mDataSet.getData().getOrder_items().get(position).getProduct_title());
            viewHolder.getOrd_status().setText(mDataSet.getData().getOrder_items().get(position).getOrd_status());
            // Amount and payment method share one view and are joined with a bar, for example "250
            // | Cash".
            viewHolder.getOrd_itm_amount().setText(mDataSet.getData().getOrder_items().get(position).getItm_amount() + " | " + mDataSet.getData().getOrder_items().get(position).getOrd_itm_payment_method());
            viewHolder.getOrd_added_date().setText(mDataSet.getData().getOrder_items().get(position).getOrd_added_date());
            viewHolder.getOrd_id().setText(mDataSet.getData().getOrder_items().get(position).getOrd_id());

        }

        @Override
        public int getItemCount() {
            // One row per order item, so the positions passed to onBindViewHolder index straight
            // into that list.
            return mDataSet.getData().getOrder_items().size();
        }
    }

    // loads the item history of a group and expands it
    void checkOrdersBtnClick(int product_id, final int groupPosition){
        // The request carries the product id and a fixed "MOB_Android" value.
        OrderHistoryRequestModel orderHistoryRequestModel = new OrderHistoryRequestModel(new OrderHistoryData(product_id, "MOB_Android"));

        // Posts the form-encoded request to the item history action under BASE_URL and answers
        // through one of the three callbacks below.
        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/orders/?action=itm_history", "POST", "application/x-www-form-urlencoded", orderHistoryRequestModel, new OderHistoryResponseModel(), new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object obj) {
                OderHistoryResponseModel history = (OderHistoryResponseModel)obj;

                // groupPosition must still point at the same header as when the request was sent;
                // the new history replaces any list stored for that header before the adapter gets
                // the map and the group is expanded.
                listDataChild.put(listDataHeader.get(groupPosition), history.getData().getHistory()); // Header, Child data
                listAdapter.set_listDataChild(listDataChild);
                expListView.expandGroup(groupPosition);
            }

            @Override
            public void onFailedServer(Object obj) {
                OrderStatusErrorResponse errorResponse = (OrderStatusErrorResponse) (obj);
                // The popup appears only while the fragment is attached and has a view; it shows
                // the server's error code and error text, and tapping it hides it.
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorResponse.getData().getError_code(), errorResponse.getData().getError()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onFailedLocal(String message, String errorCode) {
                // Local failures use the same popup with the error code and message that
                // WebService supplies.
                if (getActivity() != null && getView() != null) {
                    Util.getInstance().showErrorPopup(getActivity(), errorCode, message).setOnClickListener(new View.OnClickListener() {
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
