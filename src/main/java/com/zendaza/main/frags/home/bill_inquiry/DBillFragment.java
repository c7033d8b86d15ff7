/*
 * Lists the user's linked wireline connections and opens a chosen bill, for one of the last three
 * months, in a web-view fragment. onCreateView inflates the layout, runs setupUI to bind the month
 * spinner, recycler and link button, then starts loadLinkedService. The success callback of that
 * load keeps only "Wireline" entries and hands them to CustomAdapter. Each row's download button
 * asks for confirmation, after which viewDBill builds the bill URL from the row's billing profile,
 * serial number and the selected month, turned back into a number through monthMap and getKey.
 * Navigation goes through loadFrag, which replaces the content container and records the change on
 * the back stack.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.my_account.link_service.LinkNewConnectionReplicaFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DBillFragment extends Fragment {

    private View rootView;
    private TextInputLayout txtInvoiceNumber;
    private TextInputLayout txtMDNNumber;

    private List areCodeList = null;
    String[] areaCodesListArr;
    private List<Validator.ValidateModel> validateModelList;
    private Spinner spinner;


    /**
     * Maps 1-based month numbers to three-letter names; getLastThreeMonths reads it forward to
     * label spinner entries, and getKey reads it backward to recover the number from a label.
     */
    Map<Integer, String> monthMap = new HashMap<Integer, String>() {
        {
            put(1, "Jan");
            put(2, "Feb");
            put(3, "Mar");
            put(4, "Apr");
            put(5, "May");
            put(6, "Jun");
            put(7, "Jul");
            put(8, "Aug");
            put(9, "Sep");
            put(10, "Oct");
            put(11, "Nov");
            put(12, "Dec");
        }
    };
    /**
     * Shared by getLastThreeMonths and getLastOneMont; each call replaces it with a new list
     * rather than adding to the old one.
     */
    private ArrayList<String> lastThreeMonths;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_d_bill, container, false);
        // Makes the host activity's window resize when the soft keyboard opens; the setting
        // belongs to the whole window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // setupUI must come first because the load callback sets its adapter on mRecyclerView,
        // which setupUI assigns.
        setupUI();
        loadLinkedService();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the spinner on each resume so its months follow the current date; on first
        // display setupUI therefore runs twice, once from onCreateView and once here.
        setupUI();
    }


    void setupUI() {

        spinner = rootView.findViewById(R.id.spinner_options);

        mRecyclerView = rootView.findViewById(R.id.recycler_d_bill_view_connection);
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Without an attached activity the month spinner gets no adapter and the link button gets
        // no listener.
        if (getActivity() == null) return;
        // A new adapter built from a fresh three-month list replaces any previous one.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_are_code, getLastThreeMonths());
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);

        btnLinkService = (FrameLayout) rootView.findViewById(R.id.btn_link_con);

        btnLinkService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the outer loadFrag, which needs DashBoardActivity.isTransactionSafe and a
                // network connection before it navigates.
                loadFrag(new LinkNewConnectionReplicaFragment());
            }
        });

    }


    /**
     * Holds the full, unfiltered response from the last successful load; the adapter gets only a
     * filtered copy.
     */
    private List<UserServiceResponseModel> mDataSet;
    private RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected CustomAdapter mAdapter;
    private FrameLayout btnLinkService;


    private void loadLinkedService() {

        ArrayList<UserServiceResponseModel> entries = new ArrayList<>();
        // The empty typed array only accompanies the request; onSuccess casts its result object to
        // the same UserServiceResponseModel[] type.
        UserServiceResponseModel[] entries2 = entries.toArray(new UserServiceResponseModel[0]);

        // All three callback paths below call hidePopup, so the loading indicator closes whether
        // the request succeeds or fails.
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_GET_LIST_LINKED_ACCOUNTS,
                "POST", "application/x-www-form-urlencoded",
                new LinkedServiceRequestModel(User.getInstance().getUsr_cnic(), User.getUsr_id()),
                entries2, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        Util.getInstance().hidePopup(getActivity());

                        UserServiceResponseModel[] entries2 = (UserServiceResponseModel[]) obj;
                        // Arrays.asList gives a fixed-size list view over the returned array.
                        mDataSet = Arrays.asList(entries2);
                        List<UserServiceResponseModel> localLinkedServiceList = new ArrayList<UserServiceResponseModel>();
                        for (UserServiceResponseModel entry : mDataSet
                        ) {
                            // The match ignores case, so "wireline" or "WIRELINE" are kept too;
                            // every other product is dropped.
                            if (entry.getProductName().equalsIgnoreCase("Wireline")) {
                                localLinkedServiceList.add(entry);
                            }
                        }

                        // Each successful load installs a new adapter instead of updating the old
                        // one.
                        mAdapter = new CustomAdapter(localLinkedServiceList);
                        mRecyclerView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailedServer(Object obj) {
                        // On failure the recycler keeps whatever adapter it had, so a failed first
                        // load leaves the list empty.
                        Util.getInstance().hidePopup(getActivity());
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
    }

    /**
     * Binds each filtered connection to a row showing product name, number and a download button;
     * its own loadFrag works through the enclosing fragment's activity and view.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";
        /**
         * Shadows the outer mDataSet; this one holds only the filtered rows passed to the
         * constructor.
         */
        private List<UserServiceResponseModel> mDataSet;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvProductTitle;
            public TextView tvProductNumber;
            public Button imageButton_download;

            public ViewHolder(View v) {
                super(v);

                tvProductTitle = v.findViewById(R.id.textView_product_title);
                tvProductNumber = v.findViewById(R.id.textView_product_number);
                imageButton_download = v.findViewById(R.id.imageButton_download);
            }
        }


        public CustomAdapter(List<UserServiceResponseModel> dataSet) {
            mDataSet = dataSet;
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycler_view_d_bill_item, viewGroup, false);

            return new CustomAdapter.ViewHolder(v);
        }

        public void viewDBill(UserServiceResponseModel userServiceResponseModel) {

            // The base address comes from the "zendaza.bills" system property when it is set,
            // otherwise from the built-in default. The product code, billing profile and serial
            // number each pass through Util.checkAES256EncryptionForEvoAndBucketSubs before being
            // appended.
            String url = System.getProperty("zendaza.bills", "https://bills.example") + "/PrintDupDet.aspx?" +
                    "Product=" + Util.checkAES256EncryptionForEvoAndBucketSubs("PSTN")
                    + "&mLxqs1=" + Util.checkAES256EncryptionForEvoAndBucketSubs(userServiceResponseModel.getBillingProfile())
                    + "&mLxqs2=" + Util.checkAES256EncryptionForEvoAndBucketSubs(userServiceResponseModel.getSerialNumber());

            // Created fresh on every call, so month text from an earlier download is never carried
            // over.
            StringBuilder s = new StringBuilder();

            // Billing month is sent as a two-digit month followed by the year, e.g. "032024"
            if (monthMap != null && !monthMap.isEmpty()
                    && spinner != null && spinner.getSelectedItem() != null
                    && !spinner.getSelectedItem().toString().equalsIgnoreCase(""))
                if (DBillFragment.this.getKey(monthMap, spinner.getSelectedItem().toString().split("-")[0]) != null) {
                    // Reached only when getKey finds the label's month; otherwise the URL gets no
                    // billingmonth parameter. With "Feb-2024" selected, the part before the dash
                    // is "Feb", and getKey returns "2". That one-character key gets a leading "0",
                    // then "2024" is appended, giving "022024" before it goes through the same
                    // Util call.
                    url += "&billingmonth=" + Util.checkAES256EncryptionForEvoAndBucketSubs(s.append((DBillFragment.this.getKey(monthMap, spinner.getSelectedItem().toString().split("-")[0]).length() == 1) ? ("0" + DBillFragment.this.getKey(monthMap, spinner.getSelectedItem().toString().split("-")[0])) : DBillFragment.this.getKey(monthMap, spinner.getSelectedItem().toString().split("-")[0])).append(spinner.getSelectedItem().toString().split("-")[1]).toString());
                }
            DBillWebViewFragment dBillWebViewFragment = new DBillWebViewFragment();
            Bundle bundle = new Bundle();
            // The URL travels to DBillWebViewFragment as the "D_BILL_LINK" string argument.
            bundle.putString("D_BILL_LINK", url);
            dBillWebViewFragment.setArguments(bundle);
            loadFrag(dBillWebViewFragment);
        }

        private void loadFrag(Fragment fragment) {

            // Navigation is skipped silently while DashBoardActivity.isTransactionSafe is false,
            // so a tap then does nothing.
            if (!DashBoardActivity.isTransactionSafe)
                return;

            if (getActivity() == null) return;


            // The error popup and early return happen only while the fragment still has its view;
            // otherwise the transaction goes ahead.
            if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The four animations apply, in order, to the entering and exiting fragments and then
            // to the pop-enter and pop-exit of back navigation.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);

            // The class name is the tag, so fragments of the same class share a tag.
            transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());

            // The back-stack entry lets the back button return to this list.
            transaction.addToBackStack(null);

            transaction.commit();
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int position) {


            viewHolder.tvProductTitle.setText(String.format("%s", mDataSet.get(position).getProductName()));
            // Area code and serial number are joined with no separator, e.g. "051" and "1234567"
            // show as "0511234567".
            viewHolder.tvProductNumber.setText(String.format("%s%s", mDataSet.get(position).getAreacode(), mDataSet.get(position).getSerialNumber()));

            viewHolder.imageButton_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Each tap inflates a new confirmation dialog; only btn_two goes on to open
                    // the bill.
                    View viewMPin = getActivity().getLayoutInflater().inflate(R.layout.popup_download_bill, null);
                    Button button_one = viewMPin.findViewById(R.id.btn_one);
                    Button button_two = viewMPin.findViewById(R.id.btn_two);

                    TextView textView_title = viewMPin.findViewById(R.id.txt_title);
                    textView_title.setText("This action may take a while, please confirm to proceed");

                    AlertDialog.Builder builderMPin = new AlertDialog.Builder(getActivity());
                    builderMPin.setView(viewMPin);

                    // show() creates and displays the dialog and returns it, so both buttons can
                    // dismiss it.
                    final AlertDialog aleartViewMPinDialog = builderMPin.show();

                    button_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            aleartViewMPinDialog.dismiss();
                        }
                    });

                    button_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the position captured when this row was bound.
                            viewDBill(mDataSet.get(position));
                            aleartViewMPinDialog.dismiss();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }


    /**
     * Scans linearly and returns the first key whose value equals value exactly, as a string, or
     * null when none matches; e.g. "Dec" gives "12", "dec" gives null.
     */
    public String getKey(Map<Integer, String> map, String value) {
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey() + "";
            }
        }
        return null;
    }

    /**
     * Builds three "MMM-yyyy" labels counting back from the previous month; on 15 March 2024 the
     * list is "Feb-2024", "Jan-2024", "Dec-2023".
     */
    private List<String> getLastThreeMonths() {
        lastThreeMonths = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // The list starts at the previous month.
        cal.add(Calendar.MONTH, -1);
        // Calendar.MONTH is zero-based, hence the +1 to reach monthMap's 1-based keys.
        String monthString = monthMap.get(cal.get(Calendar.MONTH) + 1);
        String dateString = monthString + "-" + cal.get(Calendar.YEAR);
        // Labels are parsed and formatted with the default locale, while monthMap holds English
        // month names.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM-yyyy", Locale.getDefault());

        Calendar g = Calendar.getInstance();
        try {
            g.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            // If parsing fails, the stack trace is printed and g keeps the current instant, so the
            // list then starts at the current month.
            e.printStackTrace();
        }

        for (int i = 1; i <= 3; i++) {
            String s = sdf.format(g.getTime());
            lastThreeMonths.add(s);
            // Stepping back one month crosses year boundaries, e.g. January 2024 to December 2023.
            g.add(Calendar.MONTH, -1);

        }

        return lastThreeMonths;
    }

    /**
     * Builds a single label like getLastThreeMonths does, but uses the zero-based month index
     * without adding one, so monthMap picks the name one month before the current one.
     */
    private List getLastOneMont() {
        lastThreeMonths = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        String monthString = monthMap.get(cal.get(Calendar.MONTH));
        String dateString = monthString + "-" + cal.get(Calendar.YEAR);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM-yyyy", Locale.getDefault());

        Calendar g = Calendar.getInstance();
        try {
            g.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (int i = 1; i <= 1; i++) {
            String s = sdf.format(g.getTime());
            lastThreeMonths.add(s);
            g.add(Calendar.MONTH, -1);

        }

        return lastThreeMonths;
    }

    /**
     * Runs the same navigation steps as CustomAdapter's loadFrag and serves the link-connection
     * button.
     */
    private void loadFrag(Fragment fragment) {

        if (!DashBoardActivity.isTransactionSafe)
            return;

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);

        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());

        transaction.addToBackStack(null);

        transaction.commit();
    }

}
