/*
 * Builds the support menu screen: onCreateView inflates the layout, picks one label by user type
 * and wires each tile to open a screen in the shared content container through one of the two
 * loadFrag overloads. The call tile asks for the call permission through Dexter before callPTCL
 * dials, and the messaging icon opens a chat link or a store page depending on which packages are
 * installed. onResume and onPause show and hide the host activity's logout control as a pair. The
 * order and survey helpers run network requests through WebService and keep their results in
 * fields or in the Util singleton.
 */
package com.zendaza.main.frags;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.home.CharjiComplaintFragment;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.OrderStatusReplicaFragment;
import com.zendaza.main.frags.home.order_status.OrdersFragment;
import com.zendaza.main.frags.home.smp.WelcomeSelfTroubleshootingFragment;
import com.zendaza.main.frags.support.FeedbackFragment;
import com.zendaza.main.frags.support.InternationalDomesticTariffFragment;
import com.zendaza.main.frags.support.VideoListFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.OrderRequestModel;
import com.zendaza.main.model.request.SurveyRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.OrderResponseModel;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
import com.zendaza.main.model.response.SurveyResposeModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SupportFragment extends Fragment {

    /**
     * Static, so it is shared by every instance; only a successful survey load sets it to true.
     */
    private static boolean isCreated;
    /**
     * Filled by getPastOrders, first with an empty model and later by the request's onSuccess.
     */
    private OrderResponseModel pastOrdersResponse = null;
    private OrderResponseModel inProgressOrdersResponse = null;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SupportFragment() {
        // Required empty public constructor
    }
/**
 * Kept as a field because onCreateView attaches its click listener after lookup.
 */
private ImageView imageViewWhatsapp;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);

        FrameLayout btnOption1 = view.findViewById(R.id.btn_option_1);

        FrameLayout btnOption2 = view.findViewById(R.id.btn_option_2);
        FrameLayout btnContactDirectory = view.findViewById(R.id.btn_contact_directory);
        TextView btnCallPtcl = view.findViewById(R.id.btn_call_ptcl);
        FrameLayout btnLiveChat = view.findViewById(R.id.btn_live_chat);
        FrameLayout btnFaq = view.findViewById(R.id.btn_faq);
        FrameLayout btnOption3 = view.findViewById(R.id.btn_option_3);
        FrameLayout btnOption4 = view.findViewById(R.id.btn_option_4);
        FrameLayout btnOption5 = view.findViewById(R.id.btn_option_5);
        FrameLayout btnOption6 = view.findViewById(R.id.btn_option_6);
        imageViewWhatsapp=view.findViewById(R.id.imageViewWhatsapp);
        // Default shared preferences of the host activity; the editor is created once per view
        // creation.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // The null check comes first so an unset user type falls to the complaint label instead of
        // throwing; only the exact value "USER_LOGIN" selects the troubleshooting text.
        if (User.getInstance().getUserType()!=null&&User.getInstance().getUserType().equals("USER_LOGIN")) {

            ((TextView) view.findViewById(R.id.tvTroubleShootOrRegisterComplaint)).setText(R.string.troubleshoot_connection);
        } else {
            ((TextView) view.findViewById(R.id.tvTroubleShootOrRegisterComplaint)).setText(R.string.register_complaint);

        }

        // This text view and textView211 below both open OrderStatusReplicaFragment with the live
        // chat URL as its "link" argument.
        view.findViewById(R.id.textView25).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new OrderStatusReplicaFragment(), UrlManager.URL_LIVE_CHAT);
            }
        });

        view.findViewById(R.id.textView211).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new OrderStatusReplicaFragment(), UrlManager.URL_LIVE_CHAT);
            }
        });


        btnOption1.setOnClickListener(v -> loadFrag(new InternationalDomesticTariffFragment()));
        btnOption2.setOnClickListener(v -> loadFrag(new FeedbackFragment()));
        // Each analytics event is sent before the transaction, so it is recorded even when
        // loadFrag returns early, for example when offline.
        btnContactDirectory.setOnClickListener(v -> {
            Util.getInstance().sendEvent(getActivity(), "App Info", "Contact Directory > Contact Directory");

            loadFrag(new NativeWebViewFragment(), UrlManager.URL_CONTACT_DIRECTORY);
        });
        btnLiveChat.setOnClickListener(v -> {
            Util.getInstance().sendEvent(getActivity(), "Support", "Live Chat > Live Chat");

            loadFrag(new NativeWebViewFragment(), UrlManager.URL_LIVE_CHAT);
        });
        btnFaq.setOnClickListener(v -> {
            Util.getInstance().sendEvent(getActivity(), "App Info", "FAQ > FAQ");

            loadFrag(new NativeWebViewFragment(), "https://support.example/help/FAQsMobile");
        });
        btnOption3.setOnClickListener(v -> {
            Util.getInstance().sendEvent(getActivity(), "App Info", "Video Tutorial > Video Tutorial");
            loadFrag(new VideoListFragment());
        });
        btnOption4.setOnClickListener(v -> loadFrag(new CheckComplaintStatusFragment()));
        // The user type is read again at click time, so the destination follows the current user
        // and not the value used for the label.
        btnOption5.setOnClickListener(v -> {
            if (User.getInstance().getUserType()!=null&&User.getInstance().getUserType().equals("USER_LOGIN")) {
                loadFrag(new WelcomeSelfTroubleshootingFragment());
            } else {
                loadFrag(new ComplaintFragment());
            }
        });
        btnOption6.setOnClickListener(v -> loadFrag(new CharjiComplaintFragment()));
        btnCallPtcl.setOnClickListener(v -> {


            // ACTION_CALL needs CALL_PHONE at runtime, so callPTCL runs only from the grant
            // callback; on denial or rationale nothing happens and the token is not continued.
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            callPTCL();
                        }
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    }).check();

        });



        imageViewWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two package names are checked, and either one being present is enough to open
                // the chat link.
                boolean isAppInstalled = appInstalledOrNot("com.whatsapp");
                boolean isAppInstalled1 = appInstalledOrNot("com.whatsapp.w4b");


                if(isAppInstalled||isAppInstalled1) {
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+920000000000&text=Hi, "));
                    startActivity(whatsappIntent);
                }
                else {
                    Toast.makeText(getActivity(), "Whats app not installed on your device",
                            Toast.LENGTH_LONG).show();

                    // The store URL is sent with a fixed store package set, so the intent goes
                    // only to that app.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                    goToMarket.setPackage("com.android.vending");
                    startActivity(goToMarket);
                }




            }
        });

        return view;
    }


    /**
     * Takes a package name, not a URI. getPackageInfo either returns or throws
     * NameNotFoundException, so reaching the next line means the package exists. A detached
     * fragment gives false.
     */
    private boolean appInstalledOrNot(String uri) {
        if (getActivity() == null) {
            return false;
        }
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri,PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recorded before the activity check, so the event is sent even while the fragment is
        // detached.
        Util.getInstance().sendEvent(getActivity(), "Support", "Support > Support");

        if (getActivity() == null) {
            return;
        }
        // The cast assumes the host is DashBoardActivity; any other host throws
        // ClassCastException. showLogout here is paired with hideLogout in onPause.
        DashBoardActivity activity = (DashBoardActivity) getActivity();
        activity.showLogout();
        // Posts a CartCountEvent on the default EventBus each time the screen resumes.
        EventBus.getDefault().post(new CartCountEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() == null) {
            return;
        }
        DashBoardActivity activity = (DashBoardActivity) getActivity();
        activity.hideLogout();
    }

    /**
     * Starts both order requests, then builds OrdersFragment with the two fields as "past_orders"
     * and "in_progress_orders". Each getter assigns a new model to its field before sending, so
     * both fields are non-null by the time the check runs.
     */
    private void loadingAllOrders() {
        getPastOrders();
        getInProgressOrders();

        // A single & evaluates both sides; the result is the same as && because neither side has
        // side effects.
        if ((pastOrdersResponse != null) & (inProgressOrdersResponse != null)) {
            OrdersFragment ordersFragment = new OrdersFragment();
            Bundle args = new Bundle();
            args.putSerializable("past_orders", pastOrdersResponse);
            args.putSerializable("in_progress_orders", inProgressOrdersResponse);
            ordersFragment.setArguments(args);


            if (getActivity() == null) {
                return;
            }
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

            ft.replace(R.id.content_container, ordersFragment, ordersFragment.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }   //End if condition
    }   //End loadingAllOrders method


    /**
     * The request differs from getInProgressOrders only in the second Data argument (1 here, 2
     * there). Integer.parseInt throws NumberFormatException if the stored user id is null or not
     * numeric.
     */
    void getPastOrders() {
        // The field is reset before the request, so until onSuccess runs it holds an empty model
        // and not an older response.
        pastOrdersResponse = new OrderResponseModel();
        int userId = Integer.parseInt(User.getInstance().getUsr_id());
        OrderRequestModel orderRequestModel = new OrderRequestModel(new OrderRequestModel.Data(userId, 1, "MOB_Android"));

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/orders/?action=get_orders", "POST", "application/x-www-form-urlencoded", orderRequestModel, new OrderResponseModel(), new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                OrderResponseModel orderResponseModel = (OrderResponseModel) response;
                pastOrdersResponse = orderResponseModel;
            }   //End onSuccess method

            @Override
            public void onFailedServer(Object response) {
                OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) response;

                // The callback can arrive after the fragment is detached or its view is destroyed,
                // so the popup is shown only while both exist.
                if ((getActivity() == null) || (getView() == null)) {
                    return;
                }
                // The returned view's click listener closes the popup, which gives the error popup
                // its dismiss action.
                Util.getInstance().showErrorPopup(getActivity(), orderStatusErrorResponse.getData().getError_code(),
                        orderStatusErrorResponse.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }   //End onFailedServer method

            @Override
            public void onFailedLocal(String errorMsg, String errorCode) {
                if ((getActivity() == null) || (getView() == null)) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorCode,
                        errorMsg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }   //End onFailedLocal method
        });    //Webservice call
    }   //End getPastOrders method


    void getInProgressOrders() {
        // Same reset-then-request pattern as getPastOrders, writing to inProgressOrdersResponse.
        inProgressOrdersResponse = new OrderResponseModel();
        int userId = Integer.parseInt(User.getInstance().getUsr_id());
        OrderRequestModel orderRequestModel = new OrderRequestModel(new OrderRequestModel.Data(userId, 2, "MOB_Android"));
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/orders/?action=get_orders", "POST", "application/x-www-form-urlencoded", orderRequestModel, new OrderResponseModel(), new OrderStatusErrorResponse(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                OrderResponseModel orderResponseModel = (OrderResponseModel) response;
                inProgressOrdersResponse = orderResponseModel;
            }   //End onSuccess method

            @Override
            public void onFailedServer(Object response) {
                OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) response;

                if ((getActivity() == null) || (getView() == null)) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), orderStatusErrorResponse.getData().getError_code(),
                        orderStatusErrorResponse.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }   //End onFailedServer method

            @Override
            public void onFailedLocal(String errorMsg, String errorCode) {
                if ((getActivity() == null) || (getView() == null)) {
                    return;
                }
                Util.getInstance().showErrorPopup(getActivity(), errorCode,
                        errorMsg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }   //End onFailedLocal method
        });
    }

    /**
     * Replaces the content container with frag under its class name and adds the change to the
     * back stack, with four animations for entering and popping. It returns without action when
     * the activity reports transactions as unsafe.
     */
    private void loadFrag(Fragment frag) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        // The offline popup needs a live activity and view, so it is shown only when both exist; a
        // detached fragment falls through to the null check below and returns.
        if ((!Util.getInstance().haveNetworkConnection(getActivity()))
                && (getActivity() != null) && (getView() != null)) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, frag, frag.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same transaction as the one-argument overload, but the activity null check runs before the
     * network check. The URL is passed to the new fragment as its "link" argument.
     */
    private void loadFrag(Fragment frag, String url) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if ((!Util.getInstance().haveNetworkConnection(getActivity()))
                && (getActivity() != null) && (getView() != null)) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            return;
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Bundle b = new Bundle();
        b.putString("link", url);
        // setArguments replaces any Bundle frag already had, so only "link" reaches it.
        frag.setArguments(b);
        ft.replace(R.id.content_container, frag, frag.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Dials only when the fragment is attached, has a view and isTelephonyEnabled is true;
     * otherwise it returns without any message.
     */
    public void callPTCL() {
        if ((getActivity() == null) || (getView() == null)) {
            return;
        }
        if (isTelephonyEnabled()) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:5550100"));
            getActivity().startActivity(intent);
        }
    }

    /**
     * Uses getActivity() without a null check, so callers must confirm the fragment is attached
     * first, as callPTCL does. The result is true only when the SIM state is READY, so a missing,
     * locked or absent SIM gives false.
     */
    private boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    //region ********************************************* Survey section **********************************************

    void loadSurvey() {

        // The request carries the API user passed through Util.checkAES256Encryption, together
        // with the current user's email.
        SurveyRequestModel surveyRequestModel =
                new SurveyRequestModel(Util.checkAES256Encryption(UrlManager.API_USER),
                        User.getUser().getUsr_email());
        List<SurveyResposeModel> surveyResposeModels = new ArrayList<>();

        // A zero-length SurveyResposeModel array goes where the order calls pass an empty model
        // instance, and onSuccess casts the response to SurveyResposeModel[].
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(),
                UrlManager.URL_SURVEY_LIST, "POST", "application/x-www-form-urlencoded", surveyRequestModel,
                surveyResposeModels.toArray(new SurveyResposeModel[0]), new DefaultResponseError(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        List<SurveyResposeModel> models = Arrays.asList((SurveyResposeModel[]) response);
                        isCreated = true;

                        for (int i = 0; i < models.size(); i++) {

                            // Each survey's link-to value is a comma-separated list. Every entry
                            // that matches one of the three Util keys stores that survey's URL in
                            // the matching Util field.
                            String[] linkTo = models.get(i).getSurveyLinkTo().split(",");

                            for (int jindex = 0; jindex < linkTo.length; jindex++) {

                                // replaceAll removes every space, including any inside an entry.
                                // For example, a value "X, Y" splits into "X" and " Y", and both
                                // become "X" and "Y".
                                String link = linkTo[jindex].replaceAll(" ", "");

                                // The three checks are independent ifs, so a single entry could
                                // set more than one field. A later survey with the same key
                                // overwrites the URL that an earlier one stored.
                                if (link.equals(Util.getInstance().S_SHOP)) {
                                    Util.getInstance().mSurveyLinkToShop = models.get(i).getSurveyUrl();
                                }
                                if (link.equals(Util.getInstance().S_BILL_INQUIRY)) {
                                    Util.getInstance().mSurveyLinkToBillInquiry = models.get(i).getSurveyUrl();
                                }
                                if (link.equals(Util.getInstance().S_MY_ACCOUNT)) {
                                    Util.getInstance().mSurveyLinkToMyAccount = models.get(i).getSurveyUrl();
                                }
                            }
                        }
                        // Only the shop survey is shown here. That field may still hold a value
                        // from an earlier load, or none, if no entry matched in this response.
                        Util.getInstance().showSurvey(getActivity(), Util.getInstance().mSurveyLinkToShop);
                    }

                    // Both failure callbacks leave the Util survey fields unchanged and show
                    // nothing.
                    @Override
                    public void onFailedServer(Object response) {
                        DefaultResponseError error = (DefaultResponseError) response;

                    }

                    @Override
                    public void onFailedLocal(String errorMsg, String errorCode) {

                    }
                });
    }
    //endregion
}
