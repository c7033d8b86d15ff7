/*
 * Feeds an ExpandableListView with order items as groups and, under each, the history entries
 * mapped to that item. Group positions index the header list directly, but child lookups use the
 * header object itself as the map key. The map must therefore hold the same (or equal) objects as
 * the header list for any children to appear. The child map can be swapped later through
 * set_listDataChild, which refreshes the list, while the header list and order type stay as the
 * constructor set them. Rows are inflated only when no recycled view is offered and are refilled
 * on every bind.
 */
package com.zendaza.main.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zendaza.main.R;
import com.zendaza.main.model.response.OderHistoryResponseModel;
import com.zendaza.main.model.response.OderStatusResponseModel;

import java.util.HashMap;
import java.util.List;

/**
 * Order items as groups and each item's history as its children. Children are looked up by the
 * header object, so a group has none until set_listDataChild gives a map holding it.
 */
public class OrdersExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater when a row has no recycled view to reuse.
     */
    private Context _context;
    /**
     * The kind of list shown, e.g. "Completed". It labels a group whose item has no status.
     */
    private String _orderType;
    /**
     * Groups in display order; its size is the group count and a group position indexes it
     * directly.
     */
    private List<OderStatusResponseModel.OrderItemsData> _listDataHeader;
    /**
     * Keyed by the header item itself; a header with no entry, or one mapped to null, shows no
     * children.
     */
    private HashMap<OderStatusResponseModel.OrderItemsData, List<OderHistoryResponseModel.OrderHistoryItems>> _listDataChild;

    public OrdersExpandableListAdapter(Context context, String orderType, List<OderStatusResponseModel.OrderItemsData> listDataHeader,
                                       HashMap<OderStatusResponseModel.OrderItemsData, List<OderHistoryResponseModel.OrderHistoryItems>> listChildData) {
        this._context = context;
        this._orderType = orderType;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * Replaces the whole map rather than merging into it. notifyDataSetChanged then makes the list
     * query the counts again and rebind its visible rows.
     */
    public void set_listDataChild(HashMap<OderStatusResponseModel.OrderItemsData, List<OderHistoryResponseModel.OrderHistoryItems>> listChildData) {
        this._listDataChild = listChildData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return _listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key gives null from the HashMap, which is counted as zero children, so the
        // group still shows and expands to nothing.
        List<OderHistoryResponseModel.OrderHistoryItems> children = _listDataChild.get(_listDataHeader.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return _listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null check here. The list only asks for child positions below getChildrenCount, which
        // is zero for a header missing from the map.
        return _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since every group's first child is 0; hasStableIds
        // reporting false keeps the list from relying on them.
        return childPosition;
    }

    /**
     * Ids are plain positions, so after a data change the same id can point at a different item;
     * false tells the list not to rely on them.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        OderStatusResponseModel.OrderItemsData item = (OderStatusResponseModel.OrderItemsData) getGroup(groupPosition);
        if (convertView == null) {
            // attachToRoot is false because the list attaches the row itself; the parent is passed
            // only so the layout's params are resolved.
            convertView = LayoutInflater.from(_context).inflate(R.layout.list_item_my_order_progress, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.usr_svc_product)).setText(item.getProduct_title());
        ((TextView) convertView.findViewById(R.id.ord_status)).setText(item.getOrd_status() != null ? item.getOrd_status() : _orderType);
        // Amount and payment method share one view, e.g. "1500.0 | Cash".
        ((TextView) convertView.findViewById(R.id.txt_product_title)).setText(item.getItm_amount() + " | " + item.getOrd_itm_payment_method());
        ((TextView) convertView.findViewById(R.id.usr_svc_complaint_type)).setText(item.getOrd_added_date());
        // The id is an int, so it is turned into text; setText(int) would read it as a resource id.
        ((TextView) convertView.findViewById(R.id.usr_svc_phone_number)).setText("Order Id: " + item.getOrd_id() + (item.getTracking_id() != null ? " | Tracking Id: " + item.getTracking_id() : ""));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Takes the child through getChild, so it uses the same header-keyed lookup as the counts.
        OderHistoryResponseModel.OrderHistoryItems child = (OderHistoryResponseModel.OrderHistoryItems) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(_context).inflate(R.layout.list_item_order_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_cn_status)).setText(child.getCn_status());
        ((TextView) convertView.findViewById(R.id.txt_cn_name)).setText(child.getCn_name());
        ((TextView) convertView.findViewById(R.id.txt_cn_number)).setText(child.getCn_number());
        ((TextView) convertView.findViewById(R.id.txt_cn_address)).setText(child.getCn_address() + ", " + child.getCn_city());
        ((TextView) convertView.findViewById(R.id.txt_cn_payment)).setText(child.getCn_payment_type() + " | " + child.getCn_payment_amount());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children accept clicks, so an OnChildClickListener set on the list will fire for them.
        return true;
    }
}
