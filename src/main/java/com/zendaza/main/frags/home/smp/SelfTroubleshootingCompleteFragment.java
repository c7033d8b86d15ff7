/*
 * Inflates the completion layout and copies the "title" and "detail" strings from the arguments
 * into its two text views.
 */
package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;

/**
 * End screen of the troubleshooting flow. Shows the "title" and "detail" arguments put by
 * SelfTroubleShootingFragment.
 */
public class SelfTroubleshootingCompleteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self_troubleshooting_complete, container, false);

        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_detail = view.findViewById(R.id.txt_detail);

        // With no arguments, both text views keep the text the layout gives them; with arguments,
        // a missing key falls back to an empty string rather than null.
        if (getArguments() != null) {
            txt_title.setText(getArguments().getString("title", ""));
            txt_detail.setText(getArguments().getString("detail", ""));
        }

        return view;
    }
}
