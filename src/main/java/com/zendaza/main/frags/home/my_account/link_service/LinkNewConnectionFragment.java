/*
 * Offers two ways to link a new connection and opens the wire-line or wireless linking screen,
 * depending on the button pressed. Both buttons go through loadFrag. It checks a shared dashboard
 * flag, the attached activity and view, and network access, then replaces the content container
 * and records the change on the back stack.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

public class LinkNewConnectionFragment extends Fragment {

    //-------------------------------------------
    // Basic Views
    //-------------------------------------------
    private View rootView;
    private Button optipnOneBtn;
    private Button optipnTwoBtn;

    //------------------------------------------------------------------------------------------------------
    // VIEWS LIFE CYCLES
    //------------------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_link_new_connection, container, false);

        // findViewById returns null for an id missing from fragment_link_new_connection, and the
        // setOnClickListener calls below would then throw.
        optipnOneBtn = rootView.findViewById(R.id.option_one);
        optipnTwoBtn = rootView.findViewById(R.id.option_two);

        optipnOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click creates a new fragment instance; option one leads to wire-line,
                // option two to wireless.
                loadFrag(new LinkWireLineFragment());
            }
        });
        optipnTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new LinkWireLessFragment());
            }
        });

        return rootView;
    }

    private void loadFrag(Fragment frag) {
        // When the dashboard's static flag is false the click is ignored with no feedback.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        // Without an attached activity and view nothing happens, so a click arriving after the
        // screen is gone does no work.
        if (getActivity() != null && getView() != null) {
            if(!Util.getInstance().haveNetworkConnection(getActivity())) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The four animations are enter and exit, then the reverse pair played when Back pops
            // this change.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // The class-name tag allows lookup by tag, and the back stack entry makes Back return
            // to these two options.
            fragmentTransaction.replace(R.id.content_container, frag, frag.getClass().getName());
            //the fist instance of the fragment will to be bound in backstack
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
