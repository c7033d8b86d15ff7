/*
 * Shows a list of bucket offers for the phone number passed in the fragment arguments, and lets
 * the user subscribe to one with a chosen payment method. onCreate reads the number, and
 * onCreateView builds the list and the payment spinner and starts the offer request; that
 * request's success callback creates the inner adapter. Each row's subscribe button reads the
 * spinner and the row's offer, then clickSubscribe posts the subscription and turns the reply
 * string into a success or error popup. Both requests share usr_mdn, and the spinner's positions
 * line up index for index with paymentType.
 */
package com.zendaza.main.frags.home.my_account.recharge_bucket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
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
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.SubscribeListRequestModel;
import com.zendaza.main.model.request.SubscribeRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.SubscribeListResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionFragment extends Fragment {
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";

    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Offers from the last successful list request, shared with the adapter; null until the first
     * response arrives.
     */
    private List<SubscribeListResponseModel> mDataSet;

    /**
     * Number read from the arguments key usr_mdn; it stays null when no arguments were given and
     * is sent as is in both requests.
     */
    private String usr_mdn;
    private View rootView;

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    protected LayoutManagerType mCurrentLayoutManagerType;
    private Spinner spinner;
    /**
     * Payment codes indexed by spinner position. Position 0, the prompt, maps to the empty string,
     * while picking Credit Balance at position 2 sends CB. This array must keep the same length
     * and order as the labels in loadSpinner.
     */
    private String[] paymentType = {"", "CC", "CB", "AB"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here, before onCreateView starts the offer request that sends it.
            usr_mdn = bundle.getString("usr_mdn", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_subscribe, container, false);
        // Lets the window resize when the keyboard opens; the setting applies to the whole
        // activity window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        spinner = (Spinner) rootView.findViewById(R.id.spinner_payment_options);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_connection);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);
        // The list has no adapter until the request's onSuccess sets one, so it shows nothing
        // until then.
        loadSubscribeDate();
        loadSpinner();
        return rootView;
    }

    private void loadSpinner() {
        // Labels shown to the user; entry i pairs with paymentType[i], so the first entry is a
        // prompt with no payment code.
        String products[] = {"Select Payment Method", "Credit Card", "Credit Balance", "Add to Bill"};

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity()
                , R.layout.spinner_item, products);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }
    /**
     * Posts the offer-mapping request for usr_mdn and, on success, replaces the list and the
     * adapter with the offers in the CustomerInfoList array. Server and local failures show an
     * error popup instead, which is skipped when the fragment has lost its activity or view.
     */
    void loadSubscribeDate(){
        SubscribeListRequestModel model = new SubscribeListRequestModel(usr_mdn, "YOUR_USERNAME","YOUR_PASSWORD", "PROD", "company.example");
        // An empty array made only so that its runtime class, SubscribeListResponseModel[], tells
        // Gson which array type to build.
        SubscribeListResponseModel[] subscribeListResponseModels = new ArrayList<SubscribeListResponseModel>().toArray(new SubscribeListResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServersWithoutBaseUrlAuth("", getActivity(), UrlManager.API_GET_OFFER_MAPPING, "POST", "application/x-www-form-urlencoded", model, new JsonObject(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object responseClass) {
                JsonObject object = (JsonObject) responseClass;
                Gson gson = new Gson();
                // The JSON array is turned back into text and parsed as an array of models.
                // Arrays.asList wraps it in a fixed-size list, so later code must not add or
                // remove offers.
                List<SubscribeListResponseModel> list =  Arrays.asList(gson.fromJson(String.valueOf(object.getAsJsonArray("CustomerInfoList")),
                        subscribeListResponseModels.getClass()));
                // A new adapter is made on each success rather than the old one being updated.
                mDataSet = list;
                mAdapter = new CustomAdapter(mDataSet);
                mRecyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onFailedServer(Object responseClass) {
                DefaultResponseError error = (DefaultResponseError) responseClass;
                // The callback can arrive after the user has left the screen, so a detached
                // fragment shows no popup.
                if (getActivity() == null || getView() == null)
                    return;

                Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String messageError, String messageCode) {
                if (getActivity() == null || getView() == null)
                    return;

                Util.getInstance().showErrorPopup(getActivity(), messageCode, messageError).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });

    }
    /**
     * Sends one subscription request for offerId with the given charges and payment code, then
     * maps the reply string. A reply of 1 means there is not enough balance and 2 means the bucket
     * can't be taken. JSON whose CustomerMdnList starts with status 0 means success, and anything
     * else gives a retry popup.
     */
    void clickSubscribe(String offerId, String charges, String paymentMode){
        SubscribeRequestModel model = new SubscribeRequestModel("YOUR_USERNAME", "YOUR_PASSWORD", "PROD", "company.example", usr_mdn, offerId);
        // The inner data carries the user id from the User singleton along with the number, the
        // offer, the charges, the payment code and a channel tag.
        model.setData(new SubscribeRequestModel.Data(User.getInstance().getUsr_id(), usr_mdn, offerId, charges, paymentMode, "MOB_Android"));
        WebService.getInstance(getActivity()).accessPTCLServersWithoutBaseUrlAuth("", getActivity(), UrlManager.API_PTCL_BUCKET_SUBSCRIPTION, "POST", "application/x-www-form-urlencoded", model, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object responseClass) {
                String response = (String) responseClass;
                // The plain codes are checked before any JSON parsing and ignore case.
                // ifNotNullEmpty is tested before equalsIgnoreCase, so a reply it rejects falls to
                // the else branch below.
                if (Util.ifNotNullEmpty(response) && response.equalsIgnoreCase("1") ){
                    if (getActivity() == null || getView() == null)
                        return;

                    Util.getInstance().showErrorPopup(getActivity() , "Error!", getActivity().getString(R.string.dont_have_sufficient_balance_to_subscribe_this_offer_please_recharge_first)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
                else if(Util.ifNotNullEmpty(response) && response.equalsIgnoreCase("2")){
                    if (getActivity() == null || getView() == null)
                        return;

                    Util.getInstance().showErrorPopup(getActivity() , "Error!", getActivity().getString(R.string.cannot_subscribe_to_this_bucket)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    });
                }
                else {
                    if (Util.isJSONValid(response)){
                        // This flag stays false on every path except status 0. The single popup
                        // after the try therefore covers a missing list, an empty list, a missing
                        // status, any other status and a caught JSONException alike.
                        boolean subscribed = false;
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.has("CustomerMdnList") && object.getJSONArray("CustomerMdnList") != null){
                                JSONArray jsonArray = object.getJSONArray("CustomerMdnList");
                                if (jsonArray.length() > 0){
                                    String status = null;
                                    // Only the first entry of CustomerMdnList is checked, so a
                                    // list whose first status is 0 and second is 5 still counts as
                                    // success.
                                    if(jsonArray.get(0) != null && jsonArray.getJSONObject(0).has("status"))
                                        status = jsonArray.getJSONObject(0).getString("status");

                                    // Success requires status "0". Any other status, or an empty
                                    // list, ends with the generic retry popup.
                                    if (Util.ifNotNullEmpty(status) && status.equalsIgnoreCase("0")){
                                        if (getActivity() == null || getView() == null)
                                            return;

                                        subscribed = true;
                                        Util.getInstance().showSuccessPopup(getActivity(), "Success!", getActivity().getString(R.string.evo_device_has_been_subsribed_successfully)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Util.getInstance().hidePopup(getActivity());
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed field inside otherwise valid JSON is logged, and the
                            // user sees the generic retry popup.
                            e.printStackTrace();
                        }
                        // This runs after the try, so both the failed paths and a caught exception
                        // reach it. The attachment checks sit in the condition instead of an early
                        // return, so that the flag is tested first.
                        if (!subscribed && getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity() , "Error!", getActivity().getString(R.string.your_request_will_not_be_entertain_this_time_please_try_again_latter)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                    else{
                        // Reached when the reply is not 1 or 2 and is not JSON that
                        // Util.isJSONValid accepts.
                        if (getActivity() == null || getView() == null)
                            return;

                        Util.getInstance().showErrorPopup(getActivity() , "Error!", getActivity().getString(R.string.your_request_will_not_be_entertain_this_time_please_try_again_latter)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailedServer(Object responseClass) {
                DefaultResponseError error = (DefaultResponseError) responseClass;
                if (getActivity() == null || getView() == null)
                    return;

                Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String messageError, String messageCode) {
                if (getActivity() == null || getView() == null)
                    return;

                Util.getInstance().showErrorPopup(getActivity(), messageCode, messageError).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Binds each offer's name, charges and payment mode into list_item_subscribe rows. Its list is
     * the one set when the offer request succeeds, and each row's button calls back into the
     * fragment's spinner and clickSubscribe.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        private List<SubscribeListResponseModel> mDataSet;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView usr_bsub_offer_name;
            private final TextView usr_bsub_offer_price;
            private final Button btn_subscribe;
            private final TextView usr_payment_mode;

            public ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                usr_bsub_offer_name = (TextView) v.findViewById(R.id.usr_bsub_offer_name);
                usr_bsub_offer_price = (TextView) v.findViewById(R.id.usr_bsub_offer_price);
                btn_subscribe = (Button) v.findViewById(R.id.btn_subscribe);
                usr_payment_mode = v.findViewById(R.id.usr_payment_mode);

                btn_subscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Positions are read at click time, so a recycled holder subscribes to the
                        // offer it currently shows. mDataSet here is the adapter's list. The prompt
                        // has no payment code, so nothing is sent until a method is chosen.
                        if (paymentType[SubscriptionFragment.this.spinner.getSelectedItemPosition()].isEmpty()) {
                            Util.getInstance().showErrorPopup(getActivity(), "Error!", "Please select a payment method").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                            return;
                        }
                        // The offer and its charges come from the same row. With the spinner at
                        // position 3 (Add to Bill), for example, the payment code sent is AB.
                        clickSubscribe(mDataSet.get(ViewHolder.this.getAdapterPosition()).getOfferId(), mDataSet.get(getAdapterPosition()).getSubscriptionCharges(), paymentType[SubscriptionFragment.this.spinner.getSelectedItemPosition()]);
                    }
                });
            }

            public TextView getUsr_bsub_offer_name() {
                return usr_bsub_offer_name;
            }

            public TextView getUsr_bsub_offer_price() {
                return usr_bsub_offer_price;
            }

            public TextView getUsr_payment_mode() {
                return usr_payment_mode;
            }

            public Button getBtn_subscribe() {
                return btn_subscribe;
            }
        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet list of offers to populate views to be used
         * by RecyclerView.
         */
        public CustomAdapter(List<SubscribeListResponseModel> dataSet) {
            // The list is kept by reference, so getItemCount and binding read the very list the
            // fragment passed in.
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_subscribe, viewGroup, false);

            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Every field is rewritten on each bind because holders are reused across positions.
            viewHolder.getUsr_bsub_offer_name().setText(mDataSet.get(position).getOfferName());
            viewHolder.getUsr_bsub_offer_price().setText(mDataSet.get(position).getSubscriptionCharges());
            viewHolder.getUsr_payment_mode().setText(mDataSet.get(position).getPaymentMode());
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // An adapter exists only after a successful response, and it is always built from that
            // response's list.
            return mDataSet.size();
        }
    }

    /**
     * Replaces the content container with f1, using slide animations and a back-stack entry so
     * that Back returns here. It does nothing while DashBoardActivity reports transactions unsafe.
     * With no network it shows a popup and stops when the fragment is still attached.
     */
    private void loadFrag(Fragment f1) {
        if (!DashBoardActivity.isTransactionSafe)
            return;

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);

        // The fragment's class name serves as its tag, so the fragment can later be found with
        // findFragmentByTag.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onResume() {
        // Sends the screen-view event on every resume, including on a return from the back stack.
        super.onResume();
        // trackScreenView
        Util.getInstance().sendEvent(getActivity(), "My Account" , "Bill and Recharge > Bucket Subscription");
    }
}
