/*
 * Lets a user pick a landline from their linked services or type one in. A picked number starts a
 * troubleshooting session, and a typed number requests an OTP. onCreateView wires the views and
 * starts loadLinkedService, whose callbacks fill mDataSet and install a CustomAdapter on the
 * spinner. Choosing a spinner entry either reveals the manual-entry block or calls
 * smpCallFirstService, and submitting the typed number runs sendSMPOtpMobile, whose success popup
 * opens SmpOtpVerificationFragment. The four option buttons open ComplaintFragment, and every
 * screen change goes through a loadFrag overload that checks the transaction flag and network
 * before replacing the content container.
 */
package com.zendaza.main.frags.home.smp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkedServiceRequestModel;
import com.zendaza.main.model.request.SMPCallFirstService;
import com.zendaza.main.model.request.SendSMPOtpMobile;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.UserServiceResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SmpFragment extends Fragment implements View.OnClickListener {

    /**
     * Four option tiles, each routed through onClick to ComplaintFragment.
     */
    LinearLayout btnCharji;
    LinearLayout btn3gEvo;
    LinearLayout btnVfone;
    LinearLayout btnGamming;
    /**
     * Manual landline entry: its text is validated on submit and read again when the OTP screen is
     * opened.
     */
    private TextInputEditText eTxt_pstn;

    protected Spinner mSpinnerConnectedDevices;



    protected CustomAdapter mAdapter;


    protected RecyclerView.LayoutManager mLayoutManager;



    protected LayoutManagerType mCurrentLayoutManagerType;

    Boolean initialDisplay = true;

    /**
     * Spinner entries in display order. The same list instance is handed to CustomAdapter, so a
     * spinner position indexes both this list and mAdapter.mDataSet. Each loadLinkedService
     * callback replaces it wholesale.
     */
    private List<UserServiceResponseModel> mDataSet;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private TextView tvSubmit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smp, container, false);
        btnCharji = view.findViewById(R.id.btn_option_1);
        btn3gEvo = view.findViewById(R.id.btn_option_2);
        btnVfone = view.findViewById(R.id.btn_option_3);
        btnGamming = view.findViewById(R.id.btn_option_4);

        btnCharji.setOnClickListener(this);
        btn3gEvo.setOnClickListener(this);
        btnVfone.setOnClickListener(this);
        btnGamming.setOnClickListener(this);


        tvSubmit = view.findViewById(R.id.btn_submit);

       eTxt_pstn = view.findViewById(R.id.eTxt_pstn);


        mSpinnerConnectedDevices = view.findViewById(R.id.spinner_connected_devices);


        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // Only the manual landline field is checked, with bounds 8 and 13 and the error message
        // carried in its ValidateModel. Only when isValidateMultipleInput accepts the list is the
        // raw text wrapped in a request model and the OTP request sent.
        tvSubmit.setOnClickListener(view1 -> {

            List<Validator.ValidateModel> list = new ArrayList<>();
            list.add(new Validator.ValidateModel(eTxt_pstn,"text","PTCL Landline Number",8,13,
                    "Landline Number can not be less than 8 and greater than 13 numbers"));
            if (Validator.getInstance().isValidateMultipleInput(getActivity(),list)){

                SendSMPOtpMobile sendSMPOtpModel = new SendSMPOtpMobile(eTxt_pstn.getText().toString());

                sendSMPOtpMobile(sendSMPOtpModel);

            }


        });


        // Setting an adapter makes the spinner select position 0, so this listener fires right
        // after each loadLinkedService result. With the placeholder first it only logs, and with
        // only Other present it opens manual entry.
        mSpinnerConnectedDevices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The callback can arrive after the fragment is detached; the view lookups below
                // go through the activity, so it stops here.
                if (getActivity()==null){
                    return;
                }

                UserServiceResponseModel responseModel = mAdapter.mDataSet.get(position);
                // The branch is chosen by static text, ignoring case. Entries whose static text is
                // null, or matches neither label, fall through to the last branch.
                if (responseModel.getStaticText()!=null && responseModel.getStaticText().equalsIgnoreCase("Other")){
                    //visible eT n txt
                    getActivity().findViewById(R.id.constraintLayoutEnterPstn).setVisibility(View.VISIBLE);
                }
                else if (responseModel.getStaticText()!=null && responseModel.getStaticText().equalsIgnoreCase("Select Linked number")){
                    Log.i(SmpFragment.class.getName(), "onItemSelected: ");
                }
                else {
                    //gone eT n txt
                    getActivity().findViewById(R.id.constraintLayoutEnterPstn).setVisibility(View.GONE);

                    // Reads mDataSet rather than the adapter's list; both are the same instance.
                    // It starts a session for that entry's asset number.
                    smpCallFirstService(mDataSet.get(position).getAssetNumber());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Guests get only manual entry: the linked-number label, the spinner and its companion
        // text are hidden. The linked-service lookup below still runs in both branches.
        if (User.getInstance().getUserType().equals("GUEST_LOGIN")){
            view.findViewById(R.id.textView49).setVisibility(View.GONE);
            view.findViewById(R.id.spinner_connected_devices).setVisibility(View.GONE);
           view.findViewById(R.id.txt114).setVisibility(View.GONE);

            view.findViewById(R.id.constraintLayoutEnterPstn).setVisibility(View.VISIBLE);

        }
        else {
            view.findViewById(R.id.textView49).setVisibility(View.VISIBLE);
            view.findViewById(R.id.spinner_connected_devices).setVisibility(View.VISIBLE);
            view.findViewById(R.id.txt114).setVisibility(View.VISIBLE);

            view.findViewById(R.id.constraintLayoutEnterPstn).setVisibility(View.GONE);


        }


        loadLinkedService();

        return view;

    }

    /**
     * Sends the typed landline to request an OTP. On success the server text, with each double
     * HTML break turned into a newline, is shown in a success popup, and tapping that popup opens
     * the OTP verification screen with the text. Server failures only close the loading popup.
     * Local failures show s as the title and message as the body.
     */
    private void sendSMPOtpMobile(SendSMPOtpMobile list) {

        Util.getInstance().sendEvent(getActivity(), "SMP", "Send OTP > Send OTP");
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/SMPSendOTP/", "POST", "application/x-www-form-urlencoded", list,"", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                Util.getInstance().hidePopup(getActivity());
                String string = (String) response;
                if (string.contains("<br /><br />")) {
                    string = string.replace("<br /><br />", "\n");
                }

                String finalRespone = string;
                // The text is copied into finalRespone because the lambda needs an effectively
                // final variable, and string is reassigned above.
                Util.getInstance().showSuccessPopup(getActivity(), "Success!", finalRespone).setOnClickListener(view -> {
                    loadFrag(new SmpOtpVerificationFragment(),finalRespone);
                    Util.getInstance().hidePopup(getActivity());
                });


            }

            @Override
            public void onFailedServer(Object response) {

                Util.getInstance().hidePopup(getActivity());


            }

            @Override
            public void onFailedLocal(String message, String s) {
                Util.getInstance().hidePopup(getActivity());
                Util.getInstance().showErrorPopup(getActivity(), s, message).setOnClickListener(view -> {
                    Util.getInstance().hidePopup(getActivity());

                });

            }
        });
    }

    /**
     * Shared navigation path for onClick and smpCallFirstService. It returns without navigating
     * when the dashboard flag reports transactions unsafe or the fragment has no activity. It also
     * returns, with a popup, when there is no network while the view exists. Otherwise it replaces
     * the content container with f1, tagged with its class name, and adds the step to the back
     * stack so Back returns here.
     */
    private void loadFrag(Fragment f1) {



        if (!DashBoardActivity.isTransactionSafe){
            return;
        }


        if (getActivity() == null) {
            return;
        }

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }


        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Enter and exit animations for moving forward, followed by the pop enter and exit
        // animations used on Back.
        ft.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();



    }


    /**
     * Fetches linked services for getUsr_cnic and getUsr_id and rebuilds the spinner on every
     * outcome. Each callback path ends with an Other entry last, so manual input is always
     * reachable.
     */
    private void loadLinkedService() {

        List<UserServiceResponseModel> list = new ArrayList<>();
        // The list is empty, so this is a zero-length array. It is passed where the other requests
        // pass an empty string, and onSuccess casts the response back to this array type.
        UserServiceResponseModel[] array = list.toArray(new UserServiceResponseModel[list.size()]);

        Util.getInstance().showLoading(getActivity());


        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_GET_LIST_LINKED_ACCOUNTS, "POST", "application/x-www-form-urlencoded",
                new LinkedServiceRequestModel(User.getInstance().getUsr_cnic(), User.getInstance().getUsr_id()),
                array, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        Util.getInstance().hidePopup(getActivity());

                        UserServiceResponseModel[] array = (UserServiceResponseModel[]) response;

                        mDataSet = new ArrayList<>();

                        // The placeholder sits at position 0, so the automatic first selection
                        // only logs.
                        mDataSet.add(new UserServiceResponseModel("Select Linked number"));//added first item

                        mDataSet.addAll(Arrays.asList(array));

                        //removing non-wireline
                        for (final Iterator<UserServiceResponseModel> iterator = mDataSet.iterator(); iterator.hasNext();) {
                            final UserServiceResponseModel next = iterator.next();
                            // Entries with a null product name are kept; any other name except
                            // Wireline, ignoring case, is dropped. Example: server entries A
                            // (Wireline), B (another product) and C (null name) leave A and C, and
                            // then Other is appended.
                            if (next.getProductName()!=null && !next.getProductName().equalsIgnoreCase("Wireline")) {
                                iterator.remove();
                                continue;
                            }
                        }

                        //add other in last
                        mDataSet.add(new UserServiceResponseModel("Other"));


                        // The adapter shares mDataSet, so positions seen in onItemSelected map
                        // straight onto this list.
                        mAdapter = new CustomAdapter(getActivity(), R.layout.spinner_connected_device_list_item, R.id.text_view, mDataSet);
                        mSpinnerConnectedDevices.setAdapter(mAdapter);

                    }

                    @Override
                    public void onFailedServer(Object o) {

                        Util.getInstance().hidePopup(getActivity());

                        DefaultResponseError error = (DefaultResponseError) o;

                        mDataSet = new ArrayList<>();
                        // With only Other present, the automatic first selection reveals manual
                        // entry.
                        mDataSet.add(new UserServiceResponseModel("Other"));
                        mAdapter = new CustomAdapter(getActivity(), R.layout.spinner_connected_device_list_item, R.id.text_view, mDataSet);
                        mSpinnerConnectedDevices.setAdapter(mAdapter);


                    }

                    @Override
                    public void onFailedLocal(String message, String s) {

                        // Matched exactly, ignoring case. Only "Other" is offered, so it becomes
                        // the initial selection and opens manual entry; other local failures do the
                        // same and also show the error.
                        if (message.equalsIgnoreCase("No Link Services Found.")){
                            mDataSet = new ArrayList<>();
                            mDataSet.add(new UserServiceResponseModel("Other"));
                            mAdapter = new CustomAdapter(getActivity(), R.layout.spinner_connected_device_list_item, R.id.text_view, mDataSet);
                            mSpinnerConnectedDevices.setAdapter(mAdapter);

                        }

                        Util.getInstance().hidePopup(getActivity());

                        if (!message.equalsIgnoreCase("No Link Services Found.")){
                            mDataSet = new ArrayList<>();
                            mDataSet.add(new UserServiceResponseModel("Other"));
                            mAdapter = new CustomAdapter(getActivity(), R.layout.spinner_connected_device_list_item, R.id.text_view, mDataSet);
                            mSpinnerConnectedDevices.setAdapter(mAdapter);
                            Util.getInstance().showErrorPopup(getActivity(), s, message).setOnClickListener(view -> {
                                Util.getInstance().hidePopup(getActivity());
                            });
                        }


                    }
                });

    }


    /**
     * Navigates with the chosen entry's asset number stored under PSTN, after the transaction-flag
     * and network guards.
     */
    private void loadFrag(Fragment f1, UserServiceResponseModel model) {


        if (!DashBoardActivity.isTransactionSafe){
            return;
        }

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);


        Bundle bundle = new Bundle();
        bundle.putSerializable("PSTN",model.getAssetNumber());
        f1.setArguments(bundle);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();



    }


    /**
     * Opens the OTP verification screen after the same guards as loadFrag(Fragment). The send-OTP
     * server text goes under SEND_OTP_RESPONSE and the landline field's text, read when the popup
     * is tapped, goes under PSTN.
     */
    private void loadFrag(Fragment f1, String sendOtpResponse) {

        if (!DashBoardActivity.isTransactionSafe){
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity() != null && getView() != null) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }



        Bundle bundle = new Bundle();
        bundle.putSerializable("SEND_OTP_RESPONSE", sendOtpResponse);
        bundle.putSerializable("PSTN",eTxt_pstn.getText().toString());
        f1.setArguments(bundle);


        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();

    }



    /**
     * Each option opens ComplaintFragment with a bundle holding a single string whose key and
     * value are the same option label. Ids outside the four cases do nothing.
     */
    @Override
    public void onClick(View v) {

        ComplaintFragment complaintFragment = new ComplaintFragment();
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.btn_option_1:
                bundle.putString("charji", "charji");
                complaintFragment.setArguments(bundle);
                loadFrag(complaintFragment);
                break;
            case R.id.btn_option_2:
                bundle.putString("3G Evo", "3G Evo");
                complaintFragment.setArguments(bundle);
                loadFrag(complaintFragment);
                break;
            case R.id.btn_option_3:
                bundle.putString("Vfone", "Vfone");
                complaintFragment.setArguments(bundle);
                loadFrag(complaintFragment);
                break;
            case R.id.btn_option_4:
                bundle.putString("gamming", "gamming");
                complaintFragment.setArguments(bundle);
                loadFrag(complaintFragment);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        initialDisplay = true;

    }

    /**
     * Spinner adapter over the fragment's entry list. It keeps its own reference to that same list
     * so getView and getDropDownView can read the model at a position.
     */
    public class CustomAdapter extends ArrayAdapter {

        private static final String TAG = "CustomAdapter";

        private List<UserServiceResponseModel> mDataSet;

        private Context mContext;

        public CustomAdapter(Context context, int resource, int textViewResourceId, List<UserServiceResponseModel> objects) {
            super(context, resource, textViewResourceId, objects);

            mDataSet = objects;
            mContext = context;

        }


        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call; convertView is not reused.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.spinner_connected_device_list_item, null);
            TextView textViewThreshold = row.findViewById(R.id.text_view);

            // Non-empty static text is shown as is. Otherwise the label is the area code followed
            // directly by the serial number, e.g. 42 and 1234567 give 421234567.
            if (mDataSet.get(position).getStaticText()!=null && !mDataSet.get(position).getStaticText().equalsIgnoreCase("")){
                textViewThreshold.setText(mDataSet.get(position).getStaticText());

            }
            else {
                textViewThreshold.setText(String.format("%s%s", mDataSet.get(position).getAreacode(), mDataSet.get(position).getSerialNumber()));

            }

            return row;
        }

        // Override dropdown view for spinner
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.spinner_connected_device_list_item, null);
            TextView textViewAlertSelection = row.findViewById(R.id.text_view);


            // Same labeling rule as getView, so the closed spinner and its dropdown show matching
            // text.
            if (mDataSet.get(position).getStaticText()!=null && !mDataSet.get(position).getStaticText().equalsIgnoreCase("")){
                textViewAlertSelection.setText(mDataSet.get(position).getStaticText());

            }
            else {
                textViewAlertSelection.setText(String.format("%s%s", mDataSet.get(position).getAreacode(), mDataSet.get(position).getSerialNumber()));

            }

            return row;
        }


    }

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }




    /**
     * Starts a troubleshooting session for a linked landline's asset number. On success it opens
     * SelfTroubleShootingFragment with the returned instance id under INSTANCE_ID via
     * loadFrag(Fragment). Failures are handled as in sendSMPOtpMobile.
     */
    private void smpCallFirstService(String pstn) {

        Util.getInstance().sendEvent(getActivity(), "SMP", "Call First Service > Call First Service");
        Util.getInstance().showLoading(getActivity());
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/SMPCallFirstService/", "POST", "application/x-www-form-urlencoded", new SMPCallFirstService(pstn),"", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                Util.getInstance().hidePopup(getActivity());
                String string = (String) response;
                // response has the form "type/instanceId"
                String type = string.split("/")[0];
                // Only the part after the first slash is kept: "A/77" gives 77 and "a/b/c" gives
                // b. A response with no slash has no index 1 and throws
                // ArrayIndexOutOfBoundsException.
                String id = string.split("/")[1];

                SelfTroubleShootingFragment f1=new SelfTroubleShootingFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("INSTANCE_ID",id );
                f1.setArguments(bundle);

                // The bundle is attached before loadFrag, which may still skip navigation because
                // of its guards.
                loadFrag(f1);

            }

            @Override
            public void onFailedServer(Object response) {


                Util.getInstance().hidePopup(getActivity());


            }

            @Override
            public void onFailedLocal(String message, String s) {
                Util.getInstance().hidePopup(getActivity());
                Util.getInstance().showErrorPopup(getActivity(), s, message).setOnClickListener(view -> {
                    Util.getInstance().hidePopup(getActivity());

                });

            }
        });
    }
}
