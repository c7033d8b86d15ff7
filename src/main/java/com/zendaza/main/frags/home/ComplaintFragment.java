package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaza.main.R;
import com.zendaza.main.frags.home.complaint.ComplaintStatusTrackFragment;
import com.zendaza.main.frags.home.complaint.RegisterComplaintFragment;
import com.zendaza.main.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaints screen with two pages in a ViewPager: Register Complaint and Complaint Status. The
 * pages look up this pager through the activity as R.id.viewpager.
 */
public class ComplaintFragment extends Fragment {
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complaint, container, false);
        setupUI();
        return rootView;
    }

    void setupUI() {
        viewPager = rootView.findViewById(R.id.viewpager);
        tabLayout = rootView.findViewById(R.id.tabs);

        // Child manager, because the pages are nested inside this fragment.
        ComplaintFragment.ViewPagerAdapter adapter = new ComplaintFragment.ViewPagerAdapter(getChildFragmentManager());
        RegisterComplaintFragment registerComplaintFragment = new RegisterComplaintFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product", product());
        registerComplaintFragment.setArguments(bundle);
        adapter.addFragment(registerComplaintFragment, "Register Complaint");
        adapter.addFragment(new ComplaintStatusTrackFragment(), "Complaint Status");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the status page when the caller came from a complaint search.
        viewPager.setCurrentItem(Constants.FROM_TRACK_SEARCH_COMPLAINT ? 1 : 0);
    }

    /**
     * The product the caller names in its one argument (key and value alike, e.g. "charji"), or
     * null. The Register Complaint page opens with it selected.
     */
    String product() {
        Bundle args = getArguments();
        return args == null || args.isEmpty() ? null : args.keySet().iterator().next();
    }

    /**
     * Pages and titles are parallel lists indexed by position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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
}
