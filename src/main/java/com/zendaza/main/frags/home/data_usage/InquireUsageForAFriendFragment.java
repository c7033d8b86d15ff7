/*
 * A menu screen offering two usage lookups: one option opens EVOUsageFragment and the other opens
 * BroadbandUsageFragment. Both go through loadFrag, which swaps the chosen screen into the
 * activity's content container and adds it to the back stack. Each tap disables its own option
 * before calling loadFrag, and every path out of loadFrag enables both options again. Navigation
 * happens only when DashBoardActivity's static isTransactionSafe flag is true and a network
 * connection is present.
 */
package com.zendaza.main.frags.home.data_usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

public class InquireUsageForAFriendFragment extends Fragment {
    private View rootView;
    private TextView optipnOneBtn;
    private TextView optipnTwoBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquire_usage_for_a_friend, container, false);
        rootView = view;


        optipnOneBtn = (TextView) rootView.findViewById(R.id.option_one);
        optipnTwoBtn = (TextView) rootView.findViewById(R.id.option_two);

        optipnOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The option is disabled first so repeat taps are ignored while loadFrag runs;
                // loadFrag turns it back on whatever the outcome.
                optipnOneBtn.setEnabled(false);
                loadFrag(new EVOUsageFragment());
            }
        });
        optipnTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optipnTwoBtn.setEnabled(false);
                loadFrag(new BroadbandUsageFragment());
            }
        });

        return view;
    }



    private void loadFrag(Fragment fragment)
    {
        // When the static flag is false, no transaction is started and both options are re-enabled
        // so the user can tap again later.
        if (!DashBoardActivity.isTransactionSafe) {
            optipnOneBtn.setEnabled(true);
            optipnTwoBtn.setEnabled(true);
            return;
        }
        // Without a connection, an error popup is shown instead of navigating, and the options are
        // re-enabled before returning.
        if (Util.getInstance().haveNetworkConnection(getActivity()) == false) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            optipnOneBtn.setEnabled(true);
            optipnTwoBtn.setEnabled(true);
            return;
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The fragment's class name is used as its tag. addToBackStack lets Back return to this
        // menu, playing the last two animations passed to setCustomAnimations.
        ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
        optipnOneBtn.setEnabled(true);
        optipnTwoBtn.setEnabled(true);
    }
}
