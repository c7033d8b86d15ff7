/*
 * Lets the user type an order id and posts it to the order-tracking endpoint on
 * UrlManager.SERVER_URL through WebService. It reuses the fragment_order_status layout. On
 * success, the OrderTrackingResponseModel goes into a Bundle and an OrderStatusViewReplicaFragment
 * replaces the content container. Control runs from the button listener, to checkOrdersBtnClick,
 * to either the navigating success callback or one of the two failure callbacks, each of which
 * shows an error popup. The success callback and onResume share pendingFrag: a result produced
 * while DashBoardActivity.isTransactionSafe is false is held there and committed on the next
 * resume.
 */
package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.order_status.OrderStatusViewReplicaFragment;
import com.zendaza.main.model.request.OrderTrackingRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
import com.zendaza.main.model.response.OrderTrackingResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrderStatusReplicaFragment extends Fragment {

    //region OnCreateView Variables

    private View rootView;

    ///endregion

    //region OnCreateView

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // It prevents the pan effect of the keypad:
        rootView = inflater.inflate(R.layout.fragment_order_status, container, false);
        // When no activity is attached, the soft input mode is not changed.
        if( getActivity() != null ){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Lookups go through rootView because getView() is still null inside onCreateView.
        btnCheckOrders = rootView.findViewById(R.id.btn_submit);
        orderId = rootView.findViewById(R.id.txt_enter_value);
        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may run after detachment; in that case nothing is validated or
                // sent.
                if( getActivity() == null || getView() == null ){ return; }

                // checkOrdersBtnClick is reached only when Validator accepts the EditText's
                // content.
                boolean isValidated = Validator.getInstance().isValidateInput(getActivity(), orderId, "Order Id");
                if (isValidated) {
                    checkOrdersBtnClick();
                }
            }
        });

        return rootView;
    }
    ///endregion


    //region Web Service Call && CallBacks

    private Button btnCheckOrders;

    /**
     * Its text is read at click time to build the tracking request.
     */
    private EditText orderId;

    // A result that arrived while the activity state was saved, shown again in onResume.
    private Fragment pendingFrag;

    @Override
    public void onResume() {
        super.onResume();
        // A deferred result is taken and the field cleared before the commit, so the same fragment
        // is never pushed twice by repeated resumes.
        if( pendingFrag != null && getActivity() != null ){
            Fragment f = pendingFrag;
            pendingFrag = null;
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // Tagged with its class name and added to the back stack, so Back returns to the entry
            // form.
            transaction.replace(R.id.content_container, f, f.getClass().getName());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    //This function is Call when Btn Click
    void checkOrdersBtnClick() {

        if( getActivity() == null || getView() == null ){ return; }

        // Each callback hides this indicator, but only after its own attachment check passes.
        Util.getInstance().showLoading(getActivity());
        // Unlike the request model that wraps a data object, this model takes only the untrimmed
        // order id text.
        OrderTrackingRequestModel mobileRequestModel = new OrderTrackingRequestModel(orderId.getText().toString());
        String url = UrlManager.SERVER_URL + "/PTCLCustomer/apiCustomer/GetOrderTracking/";

        // The empty OrderTrackingResponseModel and OrderStatusErrorResponse instances tell
        // WebService the expected types, and the callbacks cast their results back to them.
        WebService.getInstance(getActivity())
                .accessPTCLServers( "", getActivity(), url, "POST",
                        "application/x-www-form-urlencoded", mobileRequestModel,
                        new OrderTrackingResponseModel(), new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {

                        // A reply that lands after the user has left is ignored, and the loading
                        // indicator is not hidden.
                        if( getActivity() == null || getView() == null ){ return; }
                        Util.getInstance().hidePopup(getActivity());

                        // This cast throws ClassCastException if WebService returns anything other
                        // than the tracking model.
                        OrderTrackingResponseModel successResponse = (OrderTrackingResponseModel) response;
                        OrderStatusViewReplicaFragment orderStatusViewReplicaFragment = new OrderStatusViewReplicaFragment();

                        Bundle bundle = new Bundle();
                        try {
                            // The key reads OderStatusResponseModel even though the value is an
                            // OrderTrackingResponseModel; a reader must use this exact spelling.
                            bundle.putSerializable("OderStatusResponseModel", successResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        orderStatusViewReplicaFragment.setArguments(bundle);

                        // With isTransactionSafe false, the fragment waits in pendingFrag for
                        // onResume. A newer result overwrites an older one that has not been shown
                        // yet.
                        if( !DashBoardActivity.isTransactionSafe ){ pendingFrag = orderStatusViewReplicaFragment; return; }
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, orderStatusViewReplicaFragment, orderStatusViewReplicaFragment.getClass().getName());
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedServer(Object error) {

                        if( getActivity() == null || getView() == null ){ return; }
                        Util.getInstance().hidePopup(getActivity());

                        // The popup text is taken from the data part of this error model.
                        OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) error;

                        if( getActivity() == null || getView() == null ){ return; }
                        // The popup's button only closes it; to try again the user submits again.
                        Util.getInstance().showErrorPopup(getActivity(), orderStatusErrorResponse.getData().getError_code(), orderStatusErrorResponse.getData().getError())
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void onFailedLocal(String error, String code) {

                        if( getActivity() == null || getView() == null ){ return; }
                        Util.getInstance().hidePopup(getActivity());

                        if( getActivity() == null || getView() == null ){ return; }
                        // The local failure's message and code are passed straight to the popup
                        // without a cast.
                        Util.getInstance().showErrorPopup(getActivity(), code, error)
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }
                });
    }
    ///endregion


    //region Load Fragment

    private void loadFrag(Fragment f1) {

        FragmentManager fragmentManager;
        FragmentTransaction ft;

        // If isTransactionSafe is false, this drops the navigation instead of deferring it through
        // pendingFrag.
        if( !DashBoardActivity.isTransactionSafe ){ return; }

        if( getActivity() == null || getView() == null ){ return; }
        fragmentManager = getActivity().getSupportFragmentManager();
        ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    ///endregion
}
