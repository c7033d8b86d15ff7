/*
 * Screen that loads the signed-in user's or guest's order items from the server and lists them in
 * a RecyclerView. onCreateView inflates the layout, prepares a preferences editor, builds the list
 * and Cancel button in setupUi, and then starts the request in showOrderInformation. A successful
 * reply becomes a CustomAdapter over the returned array. A server error either empties the list
 * and goes back, or clears a stored shop id and leaves, or shows an error popup. Local failures
 * show a popup, and some codes go back when it is tapped.
 */
package com.zendaza.main.frags.other;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.GetCartRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetCartResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompleteYourOrderFragment extends Fragment {
    private View rootView;
    private TextView txtOrderNo;
    private TextView txtOrderDate;
    private TextView txtName;
    private TextView txtOrderAddress;
    private TextView totalPrice;
    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected CustomAdapter mAdapter;
    protected LayoutManagerType mCurrentLayoutManagerType;
    /**
     * Holds the whole reply and is replaced on each response; the adapter reads this same list.
     */
    private List<GetCartResponseModel> mResponseData;
    private Button mBtnProceed;
    private Button mBtnCancel;



    private SharedPreferences preferences;
    /**
     * Created in onCreateView and later used by the failure callback to remove a stored shop id
     * key.
     */
    private SharedPreferences.Editor editor;
    private boolean mCameFromMainPath = false;

    public CompleteYourOrderFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The root is kept in a field because setupUi and the server callbacks look up their views
        // through it.
        rootView = inflater.inflate(R.layout.fragment_complete_your_order, container, false);


        // The editor must exist before showOrderInformation runs, since the failure callback may
        // write through it.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // setupUi must run before showOrderInformation, because the callbacks set an adapter on
        // mRecyclerView.
        setupUi();

        showOrderInformation();


        return rootView;
    }


    public void backAction(){
        ((DashBoardActivity)getActivity()).backAction();
    }

    public void setupUi(){
        mBtnProceed = (Button)rootView.findViewById(R.id.btn_process);
        mBtnCancel = (Button)rootView.findViewById(R.id.btn_cancel);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
        // The list does not take part in nested scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);




        // Cancel calls onBackPressed twice, so it takes two back steps: it leaves this screen and
        // the one before it.
        mBtnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Shows a loading indicator, sends a POST for the order list, and fills or hides the list in
     * the callbacks, which run after this method returns. Guests are identified by device id and
     * other users by email.
     */
    void showOrderInformation(){
        // The callbacks close this indicator with hidePopup; in onFailedLocal that happens only
        // while an activity is attached.
        Util.getInstance().showLoading(getActivity());
        String masterId="";
        // For a guest the device id becomes masterId; otherwise the user's email is used.
        if(User.getInstance().getUserType().equals("GUEST_LOGIN")){
            masterId=Util.getInstance().getDeviceID(getActivity());

        }
        else {
            masterId= User.getInstance().getUsr_email();

        }
        GetCartRequestModel model = new GetCartRequestModel(masterId);
        List<GetCartResponseModel> emptyData = new ArrayList<>();
        // The array is empty; on success the reply is cast to this same GetCartResponseModel[]
        // type.
        GetCartResponseModel[] mRespData = emptyData.toArray(new GetCartResponseModel[0]);
        // The identity passed first is picked by the same guest test as masterId and then run
        // through checkAES256Encryption.
        WebService.getInstance(getActivity()).accessPTCLServers(User.getInstance().getUserType().equals("GUEST_LOGIN")?
                        Util.getInstance().checkAES256Encryption(Util.getInstance().getDeviceID(getActivity())): Util.getInstance().
                        checkAES256Encryption(User.getInstance().getUsr_email()), getActivity(), UrlManager.API_GET_ALL_ORDER_PAGE,
                "POST", "application/x-www-form-urlencoded", model, mRespData, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // The container is shown before any size check, so an empty reply still
                        // shows it while leaving constraintLayout5 and constraintLayout6 as they
                        // were.
                        rootView.findViewById(R.id.con_lay_my_orders).setVisibility(View.VISIBLE);
                        // Arrays.asList wraps the returned array in a list whose size cannot
                        // change.
                        List<GetCartResponseModel> data = Arrays.asList((GetCartResponseModel[]) response);
                        Util.getInstance().hidePopup(getActivity());

                        mResponseData = data;
                        mAdapter = new CustomAdapter(mResponseData);

                        mRecyclerView.setAdapter(mAdapter);
                        // With 3 items, constraintLayout5 becomes visible and constraintLayout6 is
                        // hidden; with 0 items neither is touched.
                        if (mResponseData.size() > 0) {


                            ConstraintLayout linearLayout5 = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout5);
                            linearLayout5.setVisibility(View.VISIBLE);
                            ConstraintLayout linearLayout6 = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout6);
                            linearLayout6.setVisibility(View.GONE);

                        }
                    }

              @Override
                    public void onFailedServer(Object response) {
                        Util.getInstance().hidePopup(getActivity());
                        // Every server error hides the orders container first.
                        rootView.findViewById(R.id.con_lay_my_orders).setVisibility(View.GONE);
                        DefaultResponseError errorDefaultResponse = (DefaultResponseError) response;
                        if(errorDefaultResponse.getData().getError_code().equals("NO_ITEM_FOUND")){

                            // the held list may be null or fixed-size, so replace it with an empty one
                            mResponseData = new ArrayList<>();
                            // The new adapter over the empty list removes any rows still on screen
                            // before the fragment goes back.
                            mAdapter = new CustomAdapter(mResponseData);
                            mRecyclerView.setAdapter(mAdapter);
                            if (getActivity() != null) getActivity().onBackPressed();
                            return;

                        }
                        // For ESPORD003 the stored shop id key is removed: "val_shop_id_g" for
                        // guests and "val_shop_id_u" otherwise, matching the same user-type test
                        // used for masterId.
                        if(errorDefaultResponse.getData().getError_code().equals("ESPORD003")){
                            if(User.getInstance().getUserType().equals("GUEST_LOGIN")){

                                editor.remove("val_shop_id_g");
                                editor.apply();
                                editor.commit();
                            }else {
                                editor.remove("val_shop_id_u");
                                editor.apply();
                                editor.commit();
                            }
                            // The cart is hidden and two back steps are taken, but only while the
                            // fragment is attached.
                            if (getActivity() != null) {
                                ((DashBoardActivity) getActivity() ).hideCart();
                                getActivity().onBackPressed();
                                getActivity().onBackPressed();
                            }

                        }else {
                            // The popup is shown only while both the activity and this fragment's
                            // view exist.
                            if(getActivity() == null || getView() == null) return;
                            // The view returned by showErrorPopup is given a click listener that
                            // closes the popup.
                            View v = Util.getInstance().showErrorPopup(getActivity(), errorDefaultResponse.getData().getError_code(), errorDefaultResponse.getData().getError());
                            v.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedLocal(String errorMessage, String ErrorCode) {

          // When the fragment is detached, nothing here runs, including hiding the loading
          // indicator.
          if (getActivity() != null) {
              rootView.findViewById(R.id.con_lay_my_orders).setVisibility(View.GONE);
              Util.getInstance().hidePopup(getActivity());

              // Codes 10002, 10003 and 10005 (any letter case) show a fixed "no orders" message,
              // and a tap closes it and goes back. Any other code shows the caller's message, and
              // a tap only closes it.
              if (ErrorCode.equalsIgnoreCase("10002") || ErrorCode.equalsIgnoreCase("10003")
                      || ErrorCode.equalsIgnoreCase("10005")) {

                  if (getActivity() == null || getView() == null) {
                      return;
                  }
                  View v = Util.getInstance().showErrorPopup(getActivity(), ErrorCode, "No orders found in your orders history");
                  v.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {

                          Util.getInstance().hidePopup(getActivity());
                          ((DashBoardActivity) getActivity()).backAction();
                      }
                  });

              } else {
                  if (getActivity() == null || getView() == null) return;
                  View v = Util.getInstance().showErrorPopup(getActivity(), ErrorCode, errorMessage);
                  v.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          Util.getInstance().hidePopup(getActivity());
                      }
                  });
              }
          }

                    }
                });
    }

    /**
     * Tells which kind of layout manager the list uses; setupUi sets it to the linear one.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
    @Override
    public void onResume() {
        super.onResume();

        // On every resume this passes the two fixed strings to Util.sendEvent.
        Util.getInstance().sendEvent(getActivity(), "My Account", "My Orders > My Orders");

    }
    /**
     * Binds each GetCartResponseModel in the list to one list_item_order_summary row, showing the
     * product name, a running number, price, status and order id.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<GetCartResponseModel> mDataSet;

        /**
         * Looks up each row's TextViews once when the row is created, so binding only sets their
         * text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView post_title;
            private final TextView post_title_shp_ord_itm_detail;
            private final TextView shp_ord_itm_payment_method;
            private final TextView shp_ord_itm_payable_price;
            private final TextView ord_status;
            private final TextView shp_ord_itm_payable_price_tag;
            private final TextView txt_increment_value;
            private final TextView shp_ord_itm_oder_id;
            private final TextView oder_summery_oder_id;

            public ViewHolder(View v) {
                super(v);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                post_title = (TextView) v.findViewById(R.id.post_title);
                post_title_shp_ord_itm_detail = (TextView) v.findViewById(R.id.post_title_shp_ord_itm_detail);
                shp_ord_itm_payment_method = (TextView) v.findViewById(R.id.shp_ord_itm_payment_method);
                shp_ord_itm_payable_price = (TextView) v.findViewById(R.id.shp_ord_itm_payable_price);
                ord_status = (TextView) v.findViewById(R.id.ord_status);
                shp_ord_itm_payable_price_tag = (TextView) v.findViewById(R.id.txt_product_title);
                txt_increment_value=(TextView)v.findViewById(R.id.txt_increment_value);
                shp_ord_itm_oder_id= (TextView)v.findViewById(R.id.shp_ord_itm_oder_id);
                oder_summery_oder_id=(TextView)v.findViewById(R.id.oder_summery_oder_id);
            }

            public TextView getPost_title() {
                return post_title;
            }

            public TextView getPost_title_shp_ord_itm_detail() {
                return post_title_shp_ord_itm_detail;
            }

            public TextView getShp_ord_itm_payment_method() {
                return shp_ord_itm_payment_method;
            }

            public TextView getShp_ord_itm_payable_price() {
                return shp_ord_itm_payable_price;
            }

            public TextView getOrd_status() {
                return ord_status;
            }

            public TextView getShp_ord_itm_payable_price_tag() {
                return shp_ord_itm_payable_price_tag;
            }

            public TextView getTxt_increment_value() {
                return txt_increment_value;
            }

            public TextView getOderId() {
                return shp_ord_itm_oder_id;
            }

            public TextView getOderIdTitle() {
                return oder_summery_oder_id;
            }
        }

        public CustomAdapter(List<GetCartResponseModel> dataSet) {
            // Keeps the given list itself, without copying it, so getItemCount and binding read
            // whatever that list holds.
            mDataSet = dataSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_order_summary, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            viewHolder.getPost_title().setText(mDataSet.get(position).getProductName());
            // Positions start at 0, so the first row shows "1", the second "2", and so on.
            viewHolder.getTxt_increment_value().setText(String.valueOf(position+1));
            // The price is appended to "Rs."; for example, a price of 1500 shows as "Rs.1500".
            viewHolder.getShp_ord_itm_payable_price().setText("Rs."+mDataSet.get(position).getProductPrice());
            viewHolder.getOrd_status().setText(mDataSet.get(position).getOrderStatus());
            viewHolder.getOderId().setText(mDataSet.get(position).getOrderId());
        }


        @Override
        public int getItemCount() {
            // An empty list gives zero rows, as after NO_ITEM_FOUND.
            return mDataSet.size();
        }
    }

}
