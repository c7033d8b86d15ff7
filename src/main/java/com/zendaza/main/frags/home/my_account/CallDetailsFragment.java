/*
 * Inflates the call details layout and, when the arguments hold a non-null serializable under
 * "CallDetailsResponseModel", casts it and keeps it in callDetailsResponseModel; otherwise that
 * field stays null.
 */
package com.zendaza.main.frags.home.my_account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.model.response.CallDetailsResponseModel;

/**
 * Shows the call details that LinkedAccountDataUsageFragment passes in arguments under
 * "CallDetailsResponseModel".
 */
public class CallDetailsFragment extends Fragment {
    private View rootView;
    CallDetailsResponseModel callDetailsResponseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_call_details, container, false);
        // Both checks keep the cast from running on missing arguments or an absent key, because
        // getSerializable returns null for a key that was never put.
        if (getArguments() != null && getArguments().getSerializable("CallDetailsResponseModel") != null) {
            callDetailsResponseModel = (CallDetailsResponseModel) getArguments().getSerializable("CallDetailsResponseModel");
        }
        return rootView;
    }
}
