/*
 * Shows a broadband speed check. After inflating the layout, it reads SERVICE_ID from the
 * arguments and runs four POST requests in a strict chain: device information, then download,
 * upload and ping, each started from the previous one's onSuccess. The device information response
 * is kept in a field and reused to build the InternetSpeed body of the download and upload steps.
 * Each step shows the loading popup and hides it when its callback fires, and a server or local
 * failure ends the chain there. The upgrade and explore links open the shop through
 * DashBoardActivity, and the troubleshoot link pushes SmpFragment onto the back stack.
 */
package com.zendaza.main.frags.home.smp;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.marvel999.acr.ArcProgress;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.GetDeviceInformation;
import com.zendaza.main.model.request.InternetSpeed;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetDeviceInfoResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

/**
 * Handles clicks on its own three links, registered in initializeView; onClick tells them apart by
 * view id.
 */
public class InternetSpeedDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by the device information response and read by the download and upload callbacks; stays
     * null until that first request succeeds.
     */
    private GetDeviceInfoResponseModel getDeviceInfoResponseModel;
    private TextView textViewCurrentInternetPackage;
    private TextView textViewPingValue;
    private TextView textViewUploadValue;
    private TextView textViewDownloadValue;
    ArcProgress arc_progress;

    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_internet_speed_details, container, false);
        // Runs after initializeView, because the requests it starts update the views.
        initializeView(rootView);
        loadSpeedTestValues();
        // Starts the arc at 180 before any result arrives; getDownloadSpeed later animates it to
        // the measured value on the same scale, where 10 Mbps maps to 180.
        arc_progress.setProgressWithAnimation(180, 4000);

        return rootView;
    }

    private void initializeView(View rootView) {

        arc_progress = rootView.findViewById(R.id.arc_progress);
        TextView textViewTroubleshootProblemWithYourInternet = rootView.findViewById(R.id.text_view_troubleshoot_problem_your_internet);
        TextView btnExploreInternetPackage = rootView.findViewById(R.id.btn_explore_internet_package);
        TextView textViewUpgradeInternetPackage = rootView.findViewById(R.id.text_view_upgrade_internet_packages);
        textViewPingValue = rootView.findViewById(R.id.textViewPingValue);
        textViewUploadValue = rootView.findViewById(R.id.textViewUploadValue);
        textViewDownloadValue = rootView.findViewById(R.id.textViewDownloadValue);
        textViewCurrentInternetPackage = rootView.findViewById(R.id.textViewCurrentInternetPackage);

        // The three link views are not kept in fields because onClick only needs their ids.
        textViewTroubleshootProblemWithYourInternet.setOnClickListener(this);
        textViewUpgradeInternetPackage.setOnClickListener(this);
        btnExploreInternetPackage.setOnClickListener(this);
    }

    // Reads the service id from the arguments and starts the device information request
    private void loadSpeedTestValues() {
        // Without arguments serviceID stays null and nothing is requested; with arguments a
        // missing key gives the empty default, which passes the null check, so the request still
        // goes out.
        String serviceID = null;

        if (getArguments() != null) {
            serviceID = getArguments().getString("SERVICE_ID", "");
        }

        if(serviceID == null) {
            return;
        }

        getDeviceInformation(serviceID);
    }

    //----------------------------------------------------------------------------------------------
    // Post API-> GetDeviceInformation
    //----------------------------------------------------------------------------------------------

    private void getDeviceInformation(String serviceID) {

        // The loading popup stays up until one of the three callbacks below hides it.
        Util.getInstance().showLoading(getActivity());

        // An empty GetDeviceInfoResponseModel is passed alongside the request body, and onSuccess
        // casts its result to that type.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/GetDeviceInformation/", "POST", "application/x-www-form-urlencoded", new GetDeviceInformation(serviceID), new GetDeviceInfoResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().sendEvent(getActivity(), "SMP", "SMP Speed > Get Device Info");

                // Stored in the field so the download and upload callbacks can rebuild the same
                // request body.
                getDeviceInfoResponseModel = (GetDeviceInfoResponseModel) object;

                // Appends the package speed in grey after the label's current text, separated by
                // an em space; because it reads the current text, another success would append
                // again.
                textViewCurrentInternetPackage.setText(Html.fromHtml(textViewCurrentInternetPackage.getText().toString() + "&emsp;<font color='#56595b'>" + getDeviceInfoResponseModel.getBBSpeed() + "</font>"), TextView.BufferType.SPANNABLE);

                if (getDeviceInfoResponseModel == null) {
                    return;
                }

                // split(" ")[0] keeps only the first space-separated token of BBSpeed, so "8 Mbps"
                // would be sent as "8", together with the device GUID and connection type.
                getDownloadSpeed(new InternetSpeed(getDeviceInfoResponseModel.getDeviceGUID(), getDeviceInfoResponseModel.getBBSpeed().split(" ")[0], getDeviceInfoResponseModel.getBBConnectionType()));
            }

            @Override
            public void onFailedServer(Object object) {
                // A server failure only hides the loader; no message is shown and the download,
                // upload and ping steps never start.
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedLocal(String message, String title) {
                Util.getInstance().hidePopup(getActivity());

                // The error popup's button only closes the popup; the request is not retried.
                Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // Post API-> CallDownloadSpeed
    //----------------------------------------------------------------------------------------------

    private void getDownloadSpeed(InternetSpeed internetSpeed) {

        Util.getInstance().showLoading(getActivity());

        // The response template here is an empty String, and onSuccess casts the result to String.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/CallDownloadSpeed/", "POST", "application/x-www-form-urlencoded", internetSpeed, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().sendEvent(getActivity(), "SMP", "SMP Speed > Get Download Speed");

                String downloadSpeed = (String) object;
                textViewDownloadValue.setText(String.format("%s Mbps", downloadSpeed));

                if (getDeviceInfoResponseModel == null) {
                    return;
                }

                // Scales the speed so that 10 Mbps gives 180: "5" gives 5 * 180 / 10 = 90, and
                // speeds above 10 exceed 180. The text must parse as a float or Float.parseFloat
                // throws NumberFormatException.
                float progress_val = (Float.parseFloat(downloadSpeed) * 180) / 10;
                arc_progress.setProgressWithAnimation(progress_val, 4000);
                // Upload runs only after download succeeds, with a body rebuilt from the stored
                // device information.
                getUploadSpeed(new InternetSpeed(getDeviceInfoResponseModel.getDeviceGUID(), getDeviceInfoResponseModel.getBBSpeed().split(" ")[0], getDeviceInfoResponseModel.getBBConnectionType()));
            }

            @Override
            public void onFailedServer(Object object) {
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedLocal(String message, String title) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // Post API-> CallUploadSpeed
    //----------------------------------------------------------------------------------------------

    private void getUploadSpeed(InternetSpeed internetSpeed) {

        Util.getInstance().showLoading(getActivity());

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/CallUploadSpeed/", "POST", "application/x-www-form-urlencoded", internetSpeed, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().sendEvent(getActivity(), "SMP", "SMP Speed > Get Upload Speed");

                String uploadSpeed = (String) object;
                textViewUploadValue.setText(String.format("%s Mbps", uploadSpeed));

                if (getDeviceInfoResponseModel == null) {
                    return;
                }

                // Ping is the last step of the chain; its success starts nothing further.
                getPingSpeed(new InternetSpeed(getDeviceInfoResponseModel.getDeviceGUID(), getDeviceInfoResponseModel.getBBSpeed().split(" ")[0], getDeviceInfoResponseModel.getBBConnectionType()));
            }

            @Override
            public void onFailedServer(Object object) {
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedLocal(String message, String title) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // Post API-> CallPing
    //----------------------------------------------------------------------------------------------

    private void getPingSpeed(InternetSpeed internetSpeed) {

        Util.getInstance().showLoading(getActivity());

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), "/PTCLCustomer/apiCustomer/CallPing/", "POST", "application/x-www-form-urlencoded", internetSpeed, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object object) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().sendEvent(getActivity(), "SMP", "SMP Speed > Get Ping Speed");

                String pingSpeed = (String) object;
                // Shown as returned, with " Ms" appended.
                textViewPingValue.setText(String.format("%s Ms", pingSpeed));
            }

            @Override
            public void onFailedServer(Object object) {
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedLocal(String message, String title) {
                Util.getInstance().hidePopup(getActivity());

                Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both shop links share one branch; any other id does nothing.
        switch (view.getId()) {
            // The cast requires the host activity to be a DashBoardActivity.
            case R.id.text_view_upgrade_internet_packages:
            case R.id.btn_explore_internet_package:
                ((DashBoardActivity) getActivity()).showShopEvent(true);
                break;
            case R.id.text_view_troubleshoot_problem_your_internet:
                // Goes through loadFrag, so the transaction-safety and network checks apply before
                // SmpFragment is shown.
                loadFrag(new SmpFragment());
                break;
        }
    }

    private void loadFrag(Fragment fragment) {
        // While DashBoardActivity reports transactions as unsafe, the request is dropped, not
        // deferred.
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        // Internet connection check
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            // The offline popup needs both the activity and the view; if either is missing,
            // execution falls through to the checks below instead of returning.
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }
        // If activity is null don't do any action
        if (getActivity() == null) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Arguments are enter, exit, pop enter and pop exit, so going back slides the opposite
        // way.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        // The new fragment takes the place of whatever is in content_container and is tagged with
        // its class name.
        ft.replace(R.id.content_container, fragment, fragment.getClass().getName());

        // The back-stack entry lets the back button bring this fragment back.
        ft.addToBackStack(null);
        ft.commit();
    }
}
