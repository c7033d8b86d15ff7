package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.frags.home.complaint.TrackComplaintFragment;

/**
 * Holds content_container_track, where TrackComplaintFragment and then
 * TrackComplaintResultFragment are shown.
 */
public class CheckComplaintStatusFragment extends Fragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_complaint_status, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // TrackComplaintFragment replaces itself with the result through the activity's manager,
        // so the form is put in the container through the same manager.
        TrackComplaintFragment trackComplaintFragment = new TrackComplaintFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container_track, trackComplaintFragment, trackComplaintFragment.getClass().getName())
                .commit();
    }
}
