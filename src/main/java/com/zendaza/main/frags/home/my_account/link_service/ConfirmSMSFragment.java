/*
 * Collects a PIN code, posts it with the service entry id to the server's link action, and on
 * success opens the e-payment registration screen. onCreate copies the arguments (mobile number,
 * email, template id, service entry id) into fields. The click listener set in onCreateView checks
 * the input and calls submitDate. The success callback passes the mobile number, email and
 * template id on to the next fragment, along with the CNIC and address from the response. Server
 * failures and local failures both end in an error popup that closes on click.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.WireLessRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.WireLessResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

public class ConfirmSMSFragment extends Fragment {

    /*------------------------Basic Views ----------------------------*/
    private View rootView;
    /**
     * PIN input field; its text is sent unchanged in the request body.
     */
    private EditText orderId;
    private Button btnCheckOrders;

    /**
     * These four fields come from the arguments bundle; with no bundle they keep the Java defaults
     * of null and 0.
     */
    private String val_mobile_no;
    private String val_cus_email;
    private int val_temp_id;
    private int svc_entry_id;

    public ConfirmSMSFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives null for the strings and 0 for the ints; the email is read under
            // "val_email" and passed on under the same key.
            val_mobile_no = args.getString("val_mobile_no", null);
            val_cus_email = args.getString("val_email", null);
            val_temp_id = args.getInt("temp_id", 0);
            svc_entry_id = args.getInt("svc_entry_id", 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_confirm_sms, container, false);

        // Lets the window resize when the keyboard opens so the field and button stay visible; it
        // is set on the activity's window, so it outlasts this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        btnCheckOrders = (Button)rootView.findViewById(R.id.btn_submit);

        orderId = (EditText) rootView.findViewById(R.id.txt_enter_value);

        //------------------------------------------------------------------------------------------------------
        // ON CLICK LISTENERS
        //------------------------------------------------------------------------------------------------------
        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The validator gets the field, a label, the bounds 4 and 8 and an error message;
                // the request is sent only when it returns true.
                if(Validator.getInstance().isValidateInput(getActivity(),orderId,"Pin Code",4,8,"Pin Code can not be less than 4 numbers")){
                    submitDate();
                }
            }
        });

        return rootView;
    }

    void submitDate()
    {
        // Posts a form-encoded body built from svc_entry_id and the entered PIN to BASE_URL plus
        // "/user/services/?action=link"; the empty response and error objects are what the
        // callback later receives.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL+ "/user/services/?action=link", "POST", "application/x-www-form-urlencoded", new WireLessRequestModel(new WireLessRequestModel.Data(svc_entry_id,
                orderId.getText().toString())), new WireLessResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {

                // The reply can arrive after the user has left this screen; without an attached
                // activity and view the transaction below could not run.
                if (getActivity() == null || getView() == null) {
                    return;
                }

                WireLessResponseModel data = (WireLessResponseModel) response;

                // svc_entry_id is not forwarded; the next screen gets only what is put in this
                // bundle.
                RegisterForEPaymentFragment frag = new RegisterForEPaymentFragment();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                Bundle intent = new Bundle();
                User.getInstance();
                // The customer name comes from the User singleton, while CNIC and address come
                // from the server's response data.
                intent.putString("val_cus_name", User.getUsr_full_name());
                intent.putString("val_cnic_no", data.getData().getUsr_cnic());
                intent.putString("val_mobile_no", val_mobile_no);
                intent.putString("val_email", val_cus_email);
                intent.putString("val_address", data.getData().getUsr_address());
                intent.putInt("temp_id", val_temp_id);
                frag.setArguments(intent);
                // Tagged by class name so findFragmentByTag can find it; addToBackStack makes Back
                // return to this PIN screen.
                ft.replace(R.id.content_container,frag,frag.getClass().getName());
                ft.addToBackStack(null);
                // commitAllowingStateLoss does not throw if the activity saved its state while the
                // request ran, but the change can be lost on restore.
                ft.commitAllowingStateLoss();
            }

            @Override
            public void onFailedServer(Object response) {
                // The cast runs before the attachment check, so it happens even when no popup is
                // shown.
                DefaultResponseError data = (DefaultResponseError) response;

                if (getActivity() != null && getView() != null)
                {
                    // Code and text come from the server's error body; the view the popup call
                    // returns gets a listener that hides the popup.
                    Util.getInstance().showErrorPopup(getActivity(),data.getData().getError_code(),data.getData().getError())
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                }
            }

            @Override
            public void onFailedLocal(final String message, final String errorCode) {
                if (getActivity() != null && getView() != null)
                {
                    // Local failures bring a message and code instead of a response object but end
                    // in the same popup.
                    Util.getInstance().showErrorPopup(getActivity(),errorCode,message)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                }
            }
        });
    }


    private void loadFrag(Fragment frag) {
        // A shared static flag on the dashboard activity must allow fragment transactions before
        // anything is swapped in.
        if(!DashBoardActivity.isTransactionSafe) {
            return;
        }

        if(!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null)
        {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            }
            return;
        }

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.content_container, frag, frag.getClass().getName());
        //the fist instance of the fragment will to be bound in backstack
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
