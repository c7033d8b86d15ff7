/*
 * Menu of six bill-payment options. A tap disables that option, builds the target screen and hands
 * it to loadFrag. loadFrag either swaps the screen into the content container with a back-stack
 * entry or turns every option back on. Two target classes are shared: the landline screen serves
 * options one and five, and the prepaid screen serves options three and six, each pair told apart
 * only by the "type" argument. Options two and four open their screens without arguments.
 */
package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.frags.home.bill_inquiry.BillPaymentLandLineFragment;
import com.zendaza.main.frags.home.bill_inquiry.PGLAndOttPaymentFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillMDNPostPaidFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillMDNPrePaidFragment;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;

/**
 * A simple {@link Fragment} subclass.
 */
public class BillInquiryFragment extends Fragment {
    private View rootView;
    /**
     * Each option field is assigned in onCreateView and read again by enableOptions, so all six
     * are null until the view is built.
     */
    private TextView optionPhoneInternetBtn;

    private TextView optionCharjiEvoPostPaidBtn;
    private TextView optionCharjiEvoPrePaidBtn;
    private TextView optionSmartTvPglBtn;

    private TextView optionVfonePostPaidBtn;
    private TextView optionVfonePrepaidBtn;

    public BillInquiryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bill_inquiry, container, false);
        optionPhoneInternetBtn = (TextView) rootView.findViewById(R.id.option_one);
        optionCharjiEvoPostPaidBtn = (TextView) rootView.findViewById(R.id.option_two);
        optionCharjiEvoPrePaidBtn = (TextView) rootView.findViewById(R.id.option_three);
        optionSmartTvPglBtn = (TextView) rootView.findViewById(R.id.option_four);
        optionVfonePostPaidBtn = (TextView) rootView.findViewById(R.id.option_five);
        optionVfonePrepaidBtn = (TextView) rootView.findViewById(R.id.option_six);
        optionPhoneInternetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot queue the same screen twice. loadFrag
                // re-enables every option when it does not navigate.
                optionPhoneInternetBtn.setEnabled(false);

                BillPaymentLandLineFragment billPaymentLandLineFragment = new BillPaymentLandLineFragment();
                Bundle bundle = new Bundle();
                // Same screen class as option five; "Landline" here versus "Vfone_Postpaid" there
                // is what separates the two.
                bundle.putString("type", "Landline");
                billPaymentLandLineFragment.setArguments(bundle);
                loadFrag(billPaymentLandLineFragment);
            }
        });
        optionCharjiEvoPostPaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionCharjiEvoPostPaidBtn.setEnabled(false);

                // No Bundle is set, so this screen receives no "type" argument.
                loadFrag(new PayBillMDNPostPaidFragment());
            }
        });
        optionCharjiEvoPrePaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionCharjiEvoPrePaidBtn.setEnabled(false);
                PayBillMDNPrePaidFragment payBillMDNPrePaidFragment = new PayBillMDNPrePaidFragment();
                Bundle bundle = new Bundle();
                // Shares PayBillMDNPrePaidFragment with option six, which passes "Vfone_prepaid"
                // instead.
                bundle.putString("type", "Evo_chargi_prepaid");
                payBillMDNPrePaidFragment.setArguments(bundle);
                loadFrag(payBillMDNPrePaidFragment);
            }
        });
        optionSmartTvPglBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionSmartTvPglBtn.setEnabled(false);

                loadFrag(new PGLAndOttPaymentFragment());
            }
        });
        optionVfonePostPaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionVfonePostPaidBtn.setEnabled(false);
                BillPaymentLandLineFragment billPaymentLandLineFragment = new BillPaymentLandLineFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "Vfone_Postpaid");
                billPaymentLandLineFragment.setArguments(bundle);
                loadFrag(billPaymentLandLineFragment);
            }
        });
        optionVfonePrepaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionVfonePrepaidBtn.setEnabled(false);
                PayBillMDNPrePaidFragment payBillMDNPrePaidFragment = new PayBillMDNPrePaidFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "Vfone_prepaid");
                payBillMDNPrePaidFragment.setArguments(bundle);
                loadFrag(payBillMDNPrePaidFragment);
            }
        });
        return rootView;
    }

    /**
     * Turns on all six options, not only the tapped one, so whichever option its click handler
     * switched off is restored.
     */
    private void enableOptions() {
        optionPhoneInternetBtn.setEnabled(true);
        optionCharjiEvoPostPaidBtn.setEnabled(true);
        optionCharjiEvoPrePaidBtn.setEnabled(true);
        optionSmartTvPglBtn.setEnabled(true);
        optionVfonePostPaidBtn.setEnabled(true);
        optionVfonePrepaidBtn.setEnabled(true);
    }

    private void loadFrag(Fragment fragment) {

        // Bails out when DashBoardActivity.isTransactionSafe is false or when the fragment has no
        // activity or view, since the transaction below needs the activity. The tapped option is
        // turned back on so the user can try again.
        if (!DashBoardActivity.isTransactionSafe||getActivity()==null||getView()==null){
            enableOptions();
            return;
        }

        // For example, tapping option four with no network disables it, shows the no-internet
        // popup and then turns it back on, leaving the menu as it was.
        if (!Util.getInstance().haveNetworkConnection(getActivity())){
            if (getActivity() != null && getView() != null)
                Util.getInstance().showErrorPopup(getActivity(),"No Internet","Please check your internet connection");
            // Re-enable the options so the user can retry
            enableOptions();
            return;
        }

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The first two animations play for this replace; the last two play when Back pops the
        // entry.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The class-name tag lets the fragment manager look up the shown screen with
        // findFragmentByTag.
        transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);

        // Commit the transaction. The tapped option stays off: Back rebuilds this view with every
        // option on.
        transaction.commit();
    }


    private enum LayoutManagerType {GRID_LAYOUT_MANAGER, LINEAR_LAYOUT_MANAGER}

    @Override
    public void onResume() {
        super.onResume();
    }
}
