/*
 * Runs a single resend-verification request. init copies KEY_EMAIL into the userName field.
 * verifyEmail checks the network, validates that field as an e-mail, shows loading, and posts a
 * form-encoded request through WebService, whose callbacks close the loading popup and show a
 * success or error popup. The back actions finish the activity with a reverse slide animation.
 */
package com.zendaza.main.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.VerificationResendRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.RequestVerificationResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server to send the verification again to an address that is not verified yet. The
 * view fields and the extras are assigned by EmailNotVerifyActivity_.
 */
public class EmailNotVerifyActivity extends AppCompatActivity {
    TextInputEditText userName;
    String KEY_EMAIL = "";
    /**
     * Sent as the first argument of VerificationResendRequestModel.Data in verifyEmail.
     */
    String KEY_TYPE = "email";
    int KEY_CNTCT_ID;


    void init() {
        userName.setText(KEY_EMAIL);
    }

    void verifyEmail() {
        // The network check comes first, so an offline user gets the popup before any field
        // validation runs.
        if (!Util.getInstance().haveNetworkConnection(this)) {
            Util.getInstance().showErrorPopup(this, "No Internet", "Please check your internet connection");
            return;
        }
        List<Validator.ValidateModel> validateModelList = new ArrayList<Validator.ValidateModel>();
        validateModelList.add(new Validator.ValidateModel(userName, "email", "E-mail"));
        // On failure this returns before showLoading, so no loading popup is opened.
        if (!Validator.getInstance().isValidateMultipleInput(this, validateModelList)) {
            return;
        }
        Util.getInstance().showLoading(this);
        WebService.getInstance(this).accessPTCLServers("", this,
                Constants.BASE_URL + "/user/?action=request_verification",
                "POST", "application/x-www-form-urlencoded",
                new VerificationResendRequestModel(new VerificationResendRequestModel.Data(KEY_TYPE,
                        userName.getText().toString().trim(), "MOB_Android")),
                new RequestVerificationResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // Each callback calls hidePopup first, closing the popup that is showing
                        // before the next one appears.
                        Util.getInstance().hidePopup(EmailNotVerifyActivity.this);
                        RequestVerificationResponseModel model = (RequestVerificationResponseModel) response;
                        Util.getInstance().showSuccessPopup(EmailNotVerifyActivity.this, "Success!", model.getData().getMessage()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(EmailNotVerifyActivity.this);
                                // The activity closes only after the user taps the success popup.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailedServer(Object response) {
                        // Closes the popup and shows nothing further for a server-side failure.
                        Util.getInstance().hidePopup(EmailNotVerifyActivity.this);
                    }

                    @Override
                    public void onFailedLocal(String msg, String code) {
                        Util.getInstance().hidePopup(EmailNotVerifyActivity.this);
                        // code becomes the popup title and msg its body, matching the
                        // title-then-message order used for the No Internet popup above.
                        Util.getInstance().showErrorPopup(EmailNotVerifyActivity.this, code, msg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(EmailNotVerifyActivity.this);
                            }
                        });
                    }
                });
    }

    void hideKeyboard() {
        Util.getInstance().hideSoftKeyboard(this);
    }

    void clickBackTxt() {
        finish();
        // overridePendingTransition must follow finish() directly so that these animations apply
        // to the closing transition.
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }

    /**
     * Behaves exactly like clickBackTxt.
     */
    void clickBackBtn() {
        finish();
        overridePendingTransition(R.anim.right_back, R.anim.left_back);
    }
}
