/*
 * Builds the orders screen. It takes a past-orders model and an in-progress model from the
 * fragment arguments, hands both to two child pages in a ViewPager, and links the pager to a
 * TabLayout whose tabs use a custom view. onCreateView reads the arguments, wires the track button
 * and then calls setupUI. setupUI builds the pager before the tabs and their custom views, so the
 * tab listener can recolour labels that already exist. The track button swaps the dashboard's
 * content container for an order status screen through loadFrag and keeps this screen on the back
 * stack.
 */
package com.zendaza.main.frags.home.order_status;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaza.main.R;
import com.zendaza.main.frags.home.OrderStatusReplicaFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.model.response.OrderResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends Fragment {
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView optipnOneBtn, optipnTwoBtn,optipnThreeBtn;
    private Button btnTrackOrder;
    /**
     * Holds the in-progress orders read from the "in_progress_orders" argument as an
     * OderStatusResponseModel, typed as Object; setupViewPager casts it back before passing it on.
     */
    private  Object mInProgressOrderSet;

    /**
     * Holds the past orders read from the "past_orders" argument as an OrderResponseModel; it is
     * null when the Bundle has no entry under that key.
     */
    private  Object mPastDataSet;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_orders, container, false);
        btnTrackOrder = rootView.findViewById(R.id.btn_submit);


            // All three branches read the same two argument keys with the same casts, so the user
            // type does not change what is loaded; getArguments() must be non-null at this point.
            if(User.getInstance().getUserType()!=null){
                if(User.getInstance().getUserType().equals("USER_LOGIN")){
                    mPastDataSet = (OrderResponseModel ) getArguments().getSerializable("past_orders");
                    mInProgressOrderSet = ( OderStatusResponseModel) getArguments().getSerializable("in_progress_orders");
                }else {
                    mPastDataSet = (OrderResponseModel) getArguments().getSerializable("past_orders");
                    mInProgressOrderSet = (OderStatusResponseModel) getArguments().getSerializable("in_progress_orders");
                }
            }else {
                mPastDataSet = (OrderResponseModel) getArguments().getSerializable("past_orders");
                mInProgressOrderSet = (OderStatusResponseModel) getArguments().getSerializable("in_progress_orders");
            }


        // Each tap pushes a fresh OrderStatusResponseModel-free OrderStatusReplicaFragment through
        // loadFrag, which returns without a transaction when transactions are not allowed or there
        // is no connection.
        btnTrackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrag(new OrderStatusReplicaFragment());
            }
        });

        // Runs after inflation and after both data fields are filled, because setupViewPager
        // forwards those fields to the pages.
        setupUI();


        return rootView;
    }

    /**
     * Order matters here: setupWithViewPager creates one tab per adapter page, setupTabIcons then
     * fetches tabs 0 and 1, and the listener reads each tab's custom view, so it is attached only
     * after those custom views exist.
     */
    void setupUI() {
        viewPager = rootView.findViewById(R.id.viewpager);
        tabLayout = rootView.findViewById(R.id.tabs);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorHeight(0);//remove indicator of tabLayout
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's label turns black, unselected labels turn white, and
                // reselecting a tab keeps it black.
                TextView inProgressText = tab.getCustomView().findViewById(R.id.tab_name);
                inProgressText.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView inProgressText = tab.getCustomView().findViewById(R.id.tab_name);
                inProgressText.setTextColor(Color.parseColor("#ffffff"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView inProgressText = tab.getCustomView().findViewById(R.id.tab_name);
                inProgressText.setTextColor(Color.parseColor("#000000"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    //Loading fragment
    private void loadFrag(Fragment frag) {
        // Returns without committing anything while DashBoardActivity.isTransactionSafe is false.
        if ( DashBoardActivity.isTransactionSafe == false) {
            return;
        }
        // With no network and the fragment still attached with a view, shows an error popup and
        // stops before any transaction.
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager mFragmentManager;
        mFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The first two animations play when the new fragment enters and this one exits; the last
        // two play in reverse when the back stack is popped.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // Replaces whatever sits in content_container and tags the new fragment with its class
        // name; addToBackStack lets Back restore this screen.
        transaction.replace(R.id.content_container, frag, frag.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }


    //ViewPager
    private void setupViewPager(ViewPager viewPager) {
        // Both pages receive the same Bundle object, holding the two models under the same keys
        // they were read from.
        InProgressOrderFragment inProgressOrderFragment = new InProgressOrderFragment();
        PastOrderFragment pastOrderFragment = new PastOrderFragment();
        Bundle bundle = new Bundle();

        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
            // Whatever the user type, the same puts and re-reads run; if a cast or getArguments()
            // fails, the stack trace is printed and the bundle keeps only the entries put before
            // the failure.
            try {
                bundle.putSerializable("past_orders", (OrderResponseModel) mPastDataSet);
                bundle.putSerializable("in_progress_orders", (OderStatusResponseModel) mInProgressOrderSet);
                mPastDataSet = (OrderResponseModel ) getArguments().getSerializable("past_orders");
                mInProgressOrderSet = ( OderStatusResponseModel) getArguments().getSerializable("in_progress_orders");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                bundle.putSerializable("past_orders", (OrderResponseModel) mPastDataSet);
                bundle.putSerializable("in_progress_orders", (OderStatusResponseModel) mInProgressOrderSet);
                mPastDataSet = (OrderResponseModel ) getArguments().getSerializable("past_orders");
                mInProgressOrderSet = ( OderStatusResponseModel) getArguments().getSerializable("in_progress_orders");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        inProgressOrderFragment.setArguments(bundle);
        pastOrderFragment.setArguments(bundle);

        // getChildFragmentManager ties the pages to this fragment rather than to the activity.
        OrdersFragment.ViewPagerAdapter adapter = new OrdersFragment.ViewPagerAdapter(getChildFragmentManager());

        // The order of adding fixes the page index: 0 is In Progress and 1 is Past Orders, which
        // setupTabIcons relies on.
        adapter.addFragment(inProgressOrderFragment, "In Progress");
        adapter.addFragment(pastOrderFragment, "Past Orders");

        viewPager.setAdapter(adapter);
    }



    /**
     * Pager adapter backed by two parallel lists; index i in the fragment list and in the title
     * list describe the same page, and addFragment is their only writer.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one; position must be below
            // getCount().
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void setupTabIcons() {
        // Inflated with a null parent, so the root of custom_tab gets no layout params from a
        // container.
        ConstraintLayout tabOne = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        TextView inProgressText = (TextView) tabOne.findViewById(R.id.tab_name);
        inProgressText.setText("In Progress");
        // getTabAt(0) and getTabAt(1) exist only because the adapter already has two pages when
        // this runs.
        tabLayout.getTabAt(0).setCustomView(tabOne);

        ConstraintLayout tabTwo = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        TextView pastOrdersText = (TextView) tabTwo.findViewById(R.id.tab_name);
        pastOrdersText.setText("Past Orders");
        // Only the second label starts white, matching the unselected colour the listener applies;
        // the first keeps the layout's colour because page 0 starts selected.
        pastOrdersText.setTextColor(Color.parseColor("#ffffff"));

        tabLayout.getTabAt(1).setCustomView(tabTwo);
    }

}
