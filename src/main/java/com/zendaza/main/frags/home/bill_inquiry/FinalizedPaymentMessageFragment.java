/*
 * Shows the outcome of a bill payment from one of two Serializable models in the arguments. A
 * success model fills a receipt with the message, amount, transaction id and reference number. An
 * error model shows the error text, transaction id and error code. The success model is checked
 * first. The back button pops the current screen and then opens a follow-up screen through
 * loadFrag, which only commits when DashBoardActivity allows transactions and a network connection
 * exists; for errors, the target comes from two static flags in Constants.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.frags.home.MyAccountFragment;
import com.zendaza.main.model.response.FinalizePaymentErrorResponseModel;
import com.zendaza.main.model.response.FinalizePaymentSuccessResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;

import java.text.DecimalFormat;

public class FinalizedPaymentMessageFragment extends Fragment {
    private View rootView;
    private FinalizePaymentSuccessResponseModel successResponseModel;
    private FinalizePaymentErrorResponseModel errorObject;
    private TextView txtTitle,txtAmount,txtTransactionId,txtReferenceNo;
    private Button btnBack;
    /**
     * Formats to at most two decimals with trailing zeros dropped: 1250.50 prints "1250.5" and
     * 1250.0 prints "1250"; the instance is static and shared.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be present here; either key may be absent and then reads back as
        // null.
        successResponseModel = (FinalizePaymentSuccessResponseModel) getArguments().getSerializable("finalize_payment_success_object");
        errorObject = (FinalizePaymentErrorResponseModel) getArguments().getSerializable("finalize_payment_error_object");
        // If neither model was passed, no layout is inflated and rootView is returned as it
        // stands.
        if (successResponseModel != null) {
            rootView = inflater.inflate(R.layout.fragment_credit_debit_succes, container, false);
            txtTitle = (TextView) rootView.findViewById(R.id.txt_title);
            txtAmount = (TextView) rootView.findViewById(R.id.type_value);
            txtTransactionId = (TextView) rootView.findViewById(R.id.complaint_no_value);
            txtReferenceNo = (TextView) rootView.findViewById(R.id.date_value);
            btnBack = (Button) rootView.findViewById(R.id.btn_submit);
            txtTitle.setText(String.valueOf(successResponseModel.getData().getMsg()));
            // With an amount of 1250.5 the text reads "Rs 1250.5".
            txtAmount.setText("Rs "+df2.format(successResponseModel.getData().getUsr_bill_pay_amount()));
            txtTransactionId.setText(String.valueOf(successResponseModel.getData().getTransaction_id()));
            txtReferenceNo.setText(String.valueOf(successResponseModel.getData().getReference_no()));
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pops the back stack first, then pushes the bill home; if loadFrag returns
                    // early, only the pop happens.
                    getActivity().onBackPressed();
                    loadFrag(new BillIHomeFragment());
                }
            });
        } else if (errorObject != null) {
            rootView = inflater.inflate(R.layout.fragment_credit_debit_error, container, false);
            txtTitle = (TextView) rootView.findViewById(R.id.txt_title);

            txtTransactionId = (TextView) rootView.findViewById(R.id.complaint_no_value);
            txtReferenceNo = (TextView) rootView.findViewById(R.id.date_value);
            btnBack = (Button) rootView.findViewById(R.id.btn_submit);
            txtTitle.setText(String.valueOf(errorObject.getData().getError()));

            txtTransactionId.setText(String.valueOf(errorObject.getData().getTransaction_id()));
            txtReferenceNo.setText(String.valueOf(errorObject.getData().getError_code()));
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both flags are cleared before navigating so a later error screen starts
                    // without a stale target; if neither flag is set, the click does nothing.
                    if (Constants.DIRECT_BACK_TO_BILL_HOME) {
                        Constants.DIRECT_BACK_TO_BILL_HOME=false;
                        Constants.DIRECT_BACK_TO_MY_ACCOUNT=false;
                        getActivity().onBackPressed();
                        loadFrag(new BillIHomeFragment());

                    } else if (Constants.DIRECT_BACK_TO_MY_ACCOUNT) {
                        Constants.DIRECT_BACK_TO_BILL_HOME=false;
                        Constants.DIRECT_BACK_TO_MY_ACCOUNT=false;

                        getActivity().onBackPressed();
                        loadFrag(new MyAccountFragment());

                    }

                }
            });
        }
        // Applies to the hosting activity's window and stays in effect after this fragment is
        // gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return rootView;
    }

    private void loadFrag(Fragment f1) {
        // Returns without navigating while the dashboard's static flag says a transaction cannot
        // be committed.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The fragment's class name is used as the tag, and the back stack entry lets back return
        // to the screen underneath.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

}
