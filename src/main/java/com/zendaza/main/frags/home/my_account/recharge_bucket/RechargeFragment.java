/*
 * Screen that takes a numeric scratch-card pin and posts it, together with the usr_mdn argument,
 * as a recharge request to UrlManager.API_EVO_RECHARGE. onCreate reads usr_mdn, and the submit
 * button runs validateNumber and then submitDate. submitDate reads the reply as raw JSON and looks
 * for a success status in the first CustomerMdnList entry. Once the success popup is tapped, the
 * type argument decides how many screens to pop. onResume sends an event through Util each time
 * the screen resumes.
 */
package com.zendaza.main.frags.home.my_account.recharge_bucket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ReachrgeRequestModel;
import com.zendaza.main.model.request.ScratchCardRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.EBillError;
import com.zendaza.main.model.response.ScratchPaymentResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeFragment extends Fragment {

    private Button btnCheckOrders;
    private TextInputLayout pinCode;
    private View rootView;
    /**
     * Mobile number the recharge applies to. It is null when the arguments or the key are missing,
     * and it is passed to the request as is.
     */
    private String usr_mdn;
    /**
     * Rebuilt on every validation, so checks never pile up across taps.
     */
    private List<Validator.ValidateModel> validateModelList;

    public RechargeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            usr_mdn = data.getString("usr_mdn",null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
        // Resize mode shrinks the layout above the soft keyboard, so the pin field and button stay
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        btnCheckOrders = (Button) rootView.findViewById(R.id.btn_submit);
        pinCode = (TextInputLayout) rootView.findViewById(R.id.txt_pic_code);


        btnCheckOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    if(validateNumber()) {
                        submitDate();
                    }


            }
        });
        return rootView;
    }


    private boolean validateNumber() {
        validateModelList = new ArrayList<>();
        // The regex "^[0-9]+$" with the bounds 1 and 100 accepts only digits: "12345" passes,
        // while "12a45" or an empty field fails. The two messages go to Validator for its failure
        // cases.
        validateModelList.add(new Validator.ValidateModel(pinCode.getEditText(), "regx", "Pin", "^[0-9]+$", 1, 100, "Please enter a valid pin", "Pin can only contain numbers"));
        if (Validator.getInstance().isValidateMultipleInput(getActivity(), validateModelList)) {
            return true;
        } else return false;
    }


    void submitDate() {
        Util.getInstance().showLoading(getActivity());
        // The request combines fixed account, environment and domain fields with usr_mdn and the
        // pin as typed.
        ReachrgeRequestModel requestModel = new ReachrgeRequestModel("EVO_PORTAL_USER",
                "EVO_PORTAL_PASSWORD",
                "PROD",
                "ptcl.com.pk",
                usr_mdn,
                pinCode.getEditText().getText().toString()
                );
        // The full URL comes from UrlManager instead of Constants.BASE_URL. A JsonObject is passed
        // as the result type, so onSuccess gets JSON that is parsed by hand below instead of a
        // typed model.
        WebService.getInstance(getActivity()).accessPTCLServersWithoutBaseUrlAuth("",getActivity(), UrlManager.API_EVO_RECHARGE ,"POST", "application/x-www-form-urlencoded",
                requestModel, new JsonObject(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {

                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(getActivity());
                        // The reply's text form must be non-empty and valid JSON before it is
                        // parsed. Anything else is shown raw in an error popup.
                        String data = String.valueOf(response);
                        if(Util.ifNotNullEmpty(data) && Util.isJSONValid(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("CustomerMdnList")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("CustomerMdnList");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        String status = null;
                                        // Only the first CustomerMdnList entry is examined. status
                                        // stays null when that entry has no status key.
                                        if (jsonArray.getJSONObject(0) != null && jsonArray.getJSONObject(0).has("status")) {
                                            status = jsonArray.getJSONObject(0).getString("status");
                                        }
                                        // Success needs the whole text to match, ignoring case:
                                        // "OPERATION SUCCESSFULLY." passes, but "Operation
                                        // successful" does not.
                                        if (Util.ifNotNullEmpty(status) && status.equalsIgnoreCase("Operation successfully.")) {
                                            Util.getInstance().showSuccessPopup(getActivity(), "Alert!", getString(R.string.your_scratch_card_recharge_is_succesful)).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Util.getInstance().hidePopup(getActivity());
                                                    // type picks where to return. "came_to_payment"
                                                    // presses back five times,
                                                    // "came_from_evo_charji_recharge" presses back once,
                                                    // and a null or other value stays on this screen.
                                                    if (getArguments().getString("type") != null) {
                                                        if (getArguments().getString("type").equals("came_to_payment")) {
                                                            for (int i = 0; i < 5; i++) {
                                                                getActivity().onBackPressed();
                                                            }

                                                        } else if (getArguments().getString("type").equals("came_from_evo_charji_recharge")) {
                                                            getActivity().onBackPressed();
                                                        }
                                                    }
                                                }
                                            });

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // Content that passed the validity check but fails parsing is only
                                // printed as a stack trace.
                                e.printStackTrace();
                            }
                        } else {
                            if (getActivity() != null && getView() != null) {
                                // The raw reply text becomes the message, with "Error" passed
                                // where other calls pass an error code.
                                Util.getInstance().showErrorPopup(getActivity(), "Error", data);
                            }
                        }

                    }


                    @Override
                    public void onFailedServer(Object response) {
                        // As in the success path, the popup is hidden before checking that the
                        // fragment still has an activity and a view.
                        Util.getInstance().hidePopup(getActivity());
                        DefaultResponseError error = (DefaultResponseError) response;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String message, String errorResponseCode) {
                        Util.getInstance().hidePopup(getActivity());
                        // Local failures carry their own message and code, so no error model is
                        // cast here.
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorResponseCode, message).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                });
    }


    private void loadFrag(Fragment f1) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();

    }


    private void paymentScratchCard(String type,String barCode) {
        WebService.getInstance(getActivity()).accessPTCLServers("",getActivity(), Constants.BASE_URL + "/user/services/?action=recharge", "POST", "application/x-www-form-urlencoded",
                new ScratchCardRequestModel(new ScratchCardRequestModel.Data(
                                barCode,
                                type,
                                Integer.parseInt(User.getInstance().getUsr_id()),
                                "MOB_Android")),
                new ScratchPaymentResponseModel(), new EBillError(), "JOB", new AccessPTCLServerCallBack() {

                    @Override
                    public void onSuccess(Object response) {
                        ScratchPaymentResponseModel data = (ScratchPaymentResponseModel) response;

                        Util.getInstance().showSuccessPopup(getActivity(), "Success!",data.getData().getMsg()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }


                    @Override
                    public void onFailedServer(Object response) {
                        EBillError error = (EBillError) response;
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), error.getData().getError_code(), error.getData().getError()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailedLocal(String message, String errorResponseCode) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), errorResponseCode, message).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including returns from other screens, with "My Account" as the
        // category and the card recharge path as the label.
        Util.getInstance().sendEvent(getActivity(),"My Account","Bill and Recharge > Card Recharge");
    }
}
