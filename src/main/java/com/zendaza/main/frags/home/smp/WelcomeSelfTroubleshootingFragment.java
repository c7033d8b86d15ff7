/*
 * Welcome screen with two choices. Proceed opens SmpFragment in the content container and records
 * the step on the back stack, so Back returns here. Later pops the top back stack entry to return
 * to the previous screen. Both buttons share one onClick, which picks the action from the clicked
 * view's id.
 */
package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.SMPCallFirstService;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

public class WelcomeSelfTroubleshootingFragment extends Fragment implements View.OnClickListener {
    private String pstn, instanceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_self_troubleshooting , container, false);

        TextView btn_proceed = view.findViewById(R.id.btn_proceed);
        TextView btn_later = view.findViewById(R.id.btn_later);

        // The fragment itself listens to both buttons, so any new button also needs its own case
        // in onClick.
        btn_proceed.setOnClickListener(this);
        btn_later.setOnClickListener(this);

        return view;
    }

    private void smpCallFirstService() {
        Util.getInstance().sendEvent(getActivity(), "SMP", "Call First Service > Call First Service");
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity())
                .accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/SMPCallFirstService/",
                        "POST", "application/x-www-form-urlencoded", new SMPCallFirstService(pstn), "",
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object responseObject) {
                                Util.getInstance().hidePopup(getActivity());

                                // response has the form "<request type>/<instance id>"
                                String requType = ((String)responseObject).split("/")[0];
                                WelcomeSelfTroubleshootingFragment.this.instanceId = ((String)responseObject).split("/")[1];

                                SelfTroubleShootingFragment selfTroubleShootingFragment = new SelfTroubleShootingFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("INSTANCE_ID", instanceId);
                                selfTroubleShootingFragment.setArguments(bundle);
                                loadFrag(selfTroubleShootingFragment);
                            }

                            @Override
                            public void onFailedServer(Object defaultResponse) {
                                Util.getInstance().hidePopup(getActivity());
                            }

                            @Override
                            public void onFailedLocal(String errorMessage, String title) {
                                Util.getInstance().hidePopup(getActivity());
                                Util.getInstance().showErrorPopup(getActivity(), title, errorMessage).setOnClickListener(view -> Util.getInstance().hidePopup(getActivity()));
                            }
                        });

    }

    /**
     * Navigation is skipped entirely while DashBoardActivity's static isTransactionSafe flag is
     * false. When the connectivity check fails and both the activity and the view are present, an
     * error popup is shown instead. Otherwise f1 replaces the content container, tagged with its
     * class name so it can be found by tag, and the transaction goes on the back stack.
     */
    private void loadFrag(Fragment f1) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Enter and exit, then the pop enter and pop exit pair used when Back reverses the
        // replace.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onClick(View view) {
        // Any id other than the two buttons matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_proceed: {
                // A new SmpFragment instance is created on each tap.
                loadFrag(new SmpFragment());
            }
            break;

            case R.id.btn_later: {
                // Pops synchronously from the parent fragment manager. With an empty back stack
                // the call returns false and the screen stays as it is.
                getParentFragmentManager().popBackStackImmediate();
            }
            break;
        }
    }
}
