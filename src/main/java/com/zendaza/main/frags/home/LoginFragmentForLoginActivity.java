/*
 * Sends the user to LoginActivity_ as soon as the fragment is created and has no screen of its
 * own.
 */
package com.zendaza.main.frags.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendaza.main.ui.LoginActivity_;

/**
 * @description: Redirects to the login activity and finishes the host activity
 */

public class LoginFragmentForLoginActivity extends Fragment {

    private Activity mActivity;
    private View parentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        // Redirect to Login Activity
        Intent intent = new Intent(getActivity(), LoginActivity_.class);
        startActivity(intent);

        // The host is checked again before it is closed, because the fragment may have been
        // detached after the new activity was started.
        if (getActivity() == null) {
            return;
        }

        getActivity().finish();
    }

}
