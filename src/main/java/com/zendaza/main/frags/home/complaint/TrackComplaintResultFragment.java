/*
 * Shows the result of a complaint lookup passed in from TrackComplaintFragment. onCreateView reads
 * the response model from the arguments and finds six TextViews. Only when a model was supplied
 * does it call setupUI, which copies the complaint's product, type, phone number, id, date added
 * and status into them. Without a model the views keep whatever text the layout gives them.
 */
package com.zendaza.main.frags.home.complaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendaza.main.R;
import com.zendaza.main.model.response.TrackComplaintResponseModel;
import com.zendaza.main.ui.DashBoardActivity;

import org.jetbrains.annotations.NotNull;

public class TrackComplaintResultFragment extends Fragment {
    TextView usrSvcProduct;
    TextView usrSvcComplaintType;
    TextView usrSvcPhoneNumber;
    TextView usrSvcComplaintId;
    TextView usrSvcDateAdded;
    TextView ordStatus;

    private View rootView;
    /**
     * Set from the arguments in onCreateView. It is null when no response was passed, and then
     * setupUI is not called.
     */
    TrackComplaintResponseModel trackComplaintResponseModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_track_complaint_single_ui_result, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Reads the same key TrackComplaintFragment writes, and assigns the field only when that
        // key holds a value.
        if (getArguments() != null && getArguments().getSerializable("track_complaint_response_model") != null)
            trackComplaintResponseModel = (TrackComplaintResponseModel) getArguments().getSerializable("track_complaint_response_model");

        usrSvcProduct = rootView.findViewById(R.id.usr_svc_product);
        usrSvcComplaintType = rootView.findViewById(R.id.usr_svc_complaint_type);
        usrSvcPhoneNumber = rootView.findViewById(R.id.usr_svc_phone_number);
        usrSvcComplaintId = rootView.findViewById(R.id.usr_svc_complaint_id);
        usrSvcDateAdded = rootView.findViewById(R.id.usr_svc_date_added);
        ordStatus = rootView.findViewById(R.id.ord_status);

        // setupUI dereferences the model, so it runs only after the views are found and only when
        // a model was supplied.
        if (trackComplaintResponseModel != null)
            setupUI();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    void setupUI() {
        // Every value comes from the complaint object inside the response data, and the
        // complaint's status feeds ordStatus.
        usrSvcProduct.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_product());
        usrSvcComplaintType.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_complaint_type());
        usrSvcPhoneNumber.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_phone_number());
        usrSvcComplaintId.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_complaint_id());
        usrSvcDateAdded.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_date_added());
        ordStatus.setText(trackComplaintResponseModel.getData().getComplaint().getUsr_svc_status());
    }

    /**
     * Replaces the container shared with the track form and adds the change to the back stack.
     * Nothing happens while DashBoardActivity reports transactions as unsafe.
     */
    private void loadFrag(Fragment f1) {

        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container_track, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }
}
