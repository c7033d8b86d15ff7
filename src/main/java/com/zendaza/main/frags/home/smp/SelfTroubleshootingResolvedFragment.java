package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;

/**
 * End screen of the troubleshooting flow when the issue was resolved. It takes no arguments.
 */
public class SelfTroubleshootingResolvedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_self_troubleshooting_resolved, container, false);
    }
}
