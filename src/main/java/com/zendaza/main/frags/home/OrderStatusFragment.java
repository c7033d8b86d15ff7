/*
 * Lets the user type an order id, checks it with Validator and posts it to the orders endpoint
 * through WebService. On success, the parsed response is placed in a Bundle and an
 * OrderStatusViewFragment replaces the activity's content container. Control runs from the button
 * listener set in onCreateView, to checkOrdersBtnClick, to one of three callbacks: the success
 * callback navigates and the two failure callbacks show an error popup. When
 * DashBoardActivity.isTransactionSafe is false, the result fragment is parked in pendingFrag and
 * onResume commits it later, so the callback and onResume share that field. Each step first checks
 * that the fragment still has an activity and a view, because the network reply can arrive after
 * the user has left.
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
import com.zendaza.main.frags.home.order_status.OrderStatusViewFragment;
import com.zendaza.main.model.request.OrderStatusData;
import com.zendaza.main.model.request.OrderStatusRequestModel;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrderStatusFragment extends Fragment {

    //region OnCreateView Variables

    private View rootView;

    ///endregion


    //region OnCreateView

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // It prevents the pan effect of the keypad:
        rootView = inflater.inflate(R.layout.fragment_order_status, container, false);
        // getActivity() is null when the fragment is not attached, and in that case the window's
        // soft input mode is left unchanged.
        if( getActivity() != null ){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Views are looked up on the freshly inflated rootView because getView() still returns
        // null until onCreateView has returned.
        btnCheckOrders = rootView.findViewById(R.id.btn_submit);
        orderId = rootView.findViewById(R.id.txt_enter_value);
        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can be delivered after the fragment has lost its activity or view, and
                // returning early keeps a null context away from Validator.
                if( getActivity() == null || getView() == null ){ return; }

                // The web call starts only when Validator accepts the EditText's content, so
                // rejected input never reaches the server.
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
     * The text of this field at the moment of the click is what checkOrdersBtnClick sends.
     */
    private EditText orderId;

    // A result that arrived while the activity state was saved, shown again in onResume.
    private Fragment pendingFrag;

    @Override
    public void onResume() {
        super.onResume();
        // This runs only when a result was deferred by the success callback. The field is cleared
        // before committing so that a later onResume does not push the same fragment a second
        // time.
        if( pendingFrag != null && getActivity() != null ){
            Fragment f = pendingFrag;
            pendingFrag = null;
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // The tag is the class name. addToBackStack lets Back return to this entry form,
            // played with the reverse pair of animations.
            transaction.replace(R.id.content_container, f, f.getClass().getName());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    //This function is Call when Btn Click
    void checkOrdersBtnClick() {

        if( getActivity() == null || getView() == null ){ return; }

        // The loading indicator shown here is dismissed by hidePopup in each callback, but only
        // after that callback's attachment check passes.
        Util.getInstance().showLoading(getActivity());
        // The raw text of orderId is sent untrimmed, together with a fixed client string, inside
        // the nested request model.
        OrderStatusRequestModel mobileRequestModel = new OrderStatusRequestModel(new OrderStatusData(orderId.getText().toString(),"MOB_Android"));
        String url = Constants.BASE_URL + "/orders/?action=get_items";

        // Fresh success and error model instances are handed to WebService, and each callback
        // casts its Object argument back to one of these types.
        WebService.getInstance(getActivity())
                .accessPTCLServers( "", getActivity(), url, "POST",
                        "application/x-www-form-urlencoded", mobileRequestModel,
                        new OderStatusResponseModel(), new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {

                        // If the user has already left the screen, the result is dropped here and
                        // hidePopup is not reached.
                        if( getActivity() == null || getView() == null ){ return; }
                        Util.getInstance().hidePopup(getActivity());

                        // This cast relies on WebService returning the response-model type passed
                        // above; any other type would throw ClassCastException.
                        OderStatusResponseModel successResponse = (OderStatusResponseModel) response;
                        OrderStatusViewFragment orderStatusViewFragment = new OrderStatusViewFragment();

                        Bundle bundle = new Bundle();
                        try {
                            // Whatever reads these arguments must use this exact key spelling to
                            // get the model back.
                            bundle.putSerializable("OderStatusResponseModel", successResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        orderStatusViewFragment.setArguments(bundle);

                        // When isTransactionSafe is false, the fragment is stored rather than
                        // committed and onResume shows it. A second result arriving before then
                        // overwrites the first.
                        if( !DashBoardActivity.isTransactionSafe ){ pendingFrag = orderStatusViewFragment; return; }
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        transaction.replace(R.id.content_container, orderStatusViewFragment, orderStatusViewFragment.getClass().getName());
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                    @Override
                    public void onFailedServer(Object error) {

                        if( getActivity() == null || getView() == null ){ return; }
                        Util.getInstance().hidePopup(getActivity());

                        // The code and message shown in the popup come from the data part of this
                        // error model.
                        OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) error;

                        if( getActivity() == null || getView() == null ){ return; }
                        // The popup's button listener only closes the popup; nothing is retried,
                        // so the user must tap the submit button again.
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
                        // Local failures arrive as plain strings, so the code and message go into
                        // the popup without any cast.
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

        // Unlike the success callback, this returns without keeping the fragment when
        // isTransactionSafe is false, so the navigation is simply skipped.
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
