/*
 * Binds six result text views and two back controls, then fills the texts only if the model extra
 * is present. Both back controls call onBackPressed, which sets the exit animation and finishes.
 */
package com.zendaza.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendaza.main.R;
import com.zendaza.main.model.response.TrackComplaintResponseModel;

/**
 * Shows the complaint found by TrackComplaintActivity, from the "track_complaint_response_model"
 * extra.
 */
public class TrackComplaintResultActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate; trackComplaintResponseModel stays null when the extra is missing.
     */
    private TextView usrSvcProduct, usrSvcComplaintType, usrSvcPhoneNumber, usrSvcComplaintId, usrSvcDateAdded, ordStatus;
    private ImageView imgBackBtn;
    private TextView txtBack;
    private TrackComplaintResponseModel trackComplaintResponseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be looked up after this call; a findViewById before it would return null.
        setContentView(R.layout.activity_track_complaint_single_ui_result);
        usrSvcProduct = findViewById(R.id.usr_svc_product);
        usrSvcComplaintType = findViewById(R.id.usr_svc_complaint_type);
        usrSvcPhoneNumber = findViewById(R.id.usr_svc_phone_number);
        usrSvcComplaintId = findViewById(R.id.usr_svc_complaint_id);
        usrSvcDateAdded = findViewById(R.id.usr_svc_date_added);
        ordStatus = findViewById(R.id.ord_status);
        imgBackBtn = findViewById(R.id.btn_back);
        txtBack = findViewById(R.id.txt_back);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Without the extra, setupUI never runs and the views keep the text the layout gives them.
        if (getIntent().getSerializableExtra("track_complaint_response_model") != null) {
            // A Serializable of another class under this key throws ClassCastException here.
            trackComplaintResponseModel = (TrackComplaintResponseModel) getIntent().getSerializableExtra("track_complaint_response_model");
            setupUI();
        }
    }

    /**
     * The request was sent with the flat fields, so the result is read from the flat getters. A
     * missing city code (MDN products) shows the service id alone.
     */
    void setupUI() {
        usrSvcProduct.setText(trackComplaintResponseModel.getPROD_NAME());
        usrSvcComplaintType.setText(trackComplaintResponseModel.getCOMPLAIN_TYPE_NAME());
        // City code and service id are joined with no separator: city "42" and service "1234567"
        // give "421234567".
        usrSvcPhoneNumber.setText((trackComplaintResponseModel.getCITY_CODE() != null ? trackComplaintResponseModel.getCITY_CODE() : "") + trackComplaintResponseModel.getSERVICE_ID());
        usrSvcComplaintId.setText(trackComplaintResponseModel.getCOMPLAIN_NO());
        usrSvcDateAdded.setText(trackComplaintResponseModel.getCOMPLAIN_DateTime());
        ordStatus.setText(trackComplaintResponseModel.getComplainStatus());
    }

    /**
     * Does not call super, so the screen closes only through finish() below, after the transition
     * is set.
     */
    @Override
    public void onBackPressed(){
        overridePendingTransition(R.anim.right, R.anim.left);
        finish();
    }
}
