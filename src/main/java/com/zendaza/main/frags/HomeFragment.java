/*
 * Shows the home dashboard: the day and time, a greeting, up to six option buttons and the current
 * locality. It also holds a chain that fetches a user's orders and opens an orders screen.
 * onCreateView binds the views once. Each onResume then fills them through readyUI, which also
 * creates the LocationManager and picks a provider. After that, onResume registers this fragment
 * for location updates, and onPause removes them. Location callbacks store the newest fix and
 * resolve it to a locality on a background thread. For orders, loadInProgressOrders leads to
 * loadPastOrders, then to loadOrderFragment, which hands both stored responses to OrdersFragment
 * in a Bundle.
 */
package com.zendaza.main.frags;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.callbacks.OrdersLoadingCallBack;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.home.order_status.OrdersFragment;
import com.zendaza.main.frags.other.CompleteYourOrderFragment;
import com.zendaza.main.model.HomeScreenButtonModel;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.OrderRequestModel;
import com.zendaza.main.model.response.OderStatusResponseModel;
import com.zendaza.main.model.response.OrderResponseModel;
import com.zendaza.main.model.response.OrderStatusErrorResponse;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LocationListener so it can register itself with the LocationManager in onResume and
 * remove itself in onPause.
 */
public class HomeFragment extends Fragment implements LocationListener {


    /**
     * There are six fixed slots from the layout. Slot n shows entry n-1 of the home button list. A
     * slot gets a label, an image and a click listener only when the list is long enough to reach
     * it.
     */
    private FrameLayout btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, btnOption6;

    private ImageView imageViewOption1, imageViewOption2, imageViewOption3, imageViewOption4, imageViewOption5, imageViewOption6;
    private TextView textViewOption1, textViewOption2, textViewOption3, textViewOption4, textViewOption5, textViewOption6;

    private TextView dateTxt, locationTxt, topGreeting;

    private View rootView;

    /**
     * Both are filled by getPastOrders and getInProgressOrders and read by loadOrderFragment,
     * which passes them to OrdersFragment.
     */
    private OrderResponseModel pastOrdersResponse = null;
    private OderStatusResponseModel inProgressOrdersResponse = null;
    /**
     * locationManager is assigned in readyUI, so onPause and the location code rely on onResume
     * having run readyUI first.
     */
    private LocationManager locationManager;
    /**
     * provider comes from getBestProvider with an empty Criteria and enabledOnly false, so it may
     * name a provider that is currently disabled.
     */
    private String provider;
    /**
     * mLastLocation holds the newest fix from onLocationChanged. displayLocation reads it, and the
     * status and provider callbacks redisplay it.
     */
    private Location mLastLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onPause() {

        super.onPause();
        // Stops updates while the fragment is not in front, so listener callbacks do not arrive
        // for a hidden screen. The registration is made again in onResume.
        locationManager.removeUpdates(this);
        ((DashBoardActivity) getActivity()).hideLogout();
    }

    @Override
    public void onResume() {
        // Posts a CartCountEvent on the default EventBus each time the screen returns, so any
        // subscriber can refresh the cart count.
        EventBus.getDefault().post(new CartCountEvent());
        super.onResume();
        // Records an analytics screen event through Util before the UI is prepared.
        Util.getInstance().sendEvent(getActivity(), "Dashboard", "Home Screen > Home Screen");
        if (getActivity() == null) return;
        // Refills all text and buttons on every resume. The user type or stored buttons may have
        // changed while another screen was shown.
        readyUI();

        ((DashBoardActivity) getActivity()).showLogout();

        // Updates are only requested when at least one of fine or coarse location is granted.
        // Without either, the method returns and the location text stays as it is.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asks for fixes at most every 400 ms and only after the device moves at least 1 metre.
        // Each fix goes to onLocationChanged.
        locationManager.requestLocationUpdates(provider, 400, 1, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        dateTxt = rootView.findViewById(R.id.date_txt);
        locationTxt = rootView.findViewById(R.id.location_txt);
        topGreeting = rootView.findViewById(R.id.txt_greeting_top);


        btnOption1 = rootView.findViewById(R.id.btn_option_1);
        btnOption2 = rootView.findViewById(R.id.btn_option_2);
        btnOption3 = rootView.findViewById(R.id.btn_option_3);
        btnOption4 = rootView.findViewById(R.id.btn_option_4);
        btnOption5 = rootView.findViewById(R.id.btn_option_5);
        btnOption6 = rootView.findViewById(R.id.btn_option_6);
        imageViewOption1 = rootView.findViewById(R.id.option_1_image);
        imageViewOption2 = rootView.findViewById(R.id.option_2_image);
        imageViewOption3 = rootView.findViewById(R.id.option_3_image);
        imageViewOption4 = rootView.findViewById(R.id.option_4_image);
        imageViewOption5 = rootView.findViewById(R.id.option_5_image);
        imageViewOption6 = rootView.findViewById(R.id.option_6_image);
        textViewOption1 = rootView.findViewById(R.id.option_1_txt);
        textViewOption2 = rootView.findViewById(R.id.option_2_txt);
        textViewOption3 = rootView.findViewById(R.id.option_3_txt);
        textViewOption4 = rootView.findViewById(R.id.option_4_txt);
        textViewOption5 = rootView.findViewById(R.id.option_5_txt);
        textViewOption6 = rootView.findViewById(R.id.option_6_txt);

        return rootView;
    }

    /**
     * Chooses the button list by user type. For USER_LOGIN it uses the buttons stored in DBHelper,
     * or the defaults from Util when none are stored. For GUEST_LOGIN it always uses the defaults.
     * Each slot then checks list size before binding. With four entries, for example, slots 5 and
     * 6 keep their layout content and get no listener.
     */
    private void readyHomeButtons() {
        List<HomeScreenButtonModel> alHomeButtons = null;
        if (User.getUserType() != null && User.getUserType().equals("USER_LOGIN")) {
            if (DBHelper.getInstance(getActivity()).getAlHomeButtons().size() > 0) {
                alHomeButtons = DBHelper.getInstance(getActivity()).getAlHomeButtons();
            } else {
                alHomeButtons = Util.getInstance().getDefaultHomeButtons(getActivity());
            }
        } else if (User.getUserType() != null && User.getUserType().equals("GUEST_LOGIN")) {
            alHomeButtons = Util.getInstance().getDefaultHomeButtons(getActivity());
        }
        if (alHomeButtons.size() > 0) {
            textViewOption1.setText(alHomeButtons.get(0).getName());
            imageViewOption1.setImageResource(alHomeButtons.get(0).getImage());
            // A final copy is needed so the anonymous listener can capture the list. The entry is
            // read again at click time, not at bind time.
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry named exactly "Order\nstatus" is treated differently. A logged-in
                    // user goes to loadingAllOrders, and anyone else opens the fragment the entry
                    // supplies. Every other entry opens its own fragment through loadFrag.
                    if (finalHomeScreenButtonModelList.get(0).getName().equals("Order\nstatus")) {
                        if (User.getUserType() != null && User.getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(0).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(0).getFragment());
                    }

                }
            });

        }
        // Slots 2 to 6 repeat the slot 1 pattern with indices 1 to 5.
        if (alHomeButtons.size() > 1) {
            textViewOption2.setText(alHomeButtons.get(1).getName());
            imageViewOption2.setImageResource(alHomeButtons.get(1).getImage());
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHomeScreenButtonModelList.get(1).getName().equals("Order\nstatus")) {
                        if (User.getUserType() != null && User.getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(1).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(1).getFragment());
                    }

                }
            });
        }
        if (alHomeButtons.size() > 2) {
            textViewOption3.setText(alHomeButtons.get(2).getName());
            imageViewOption3.setImageResource(alHomeButtons.get(2).getImage());
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHomeScreenButtonModelList.get(2).getName().equals("Order\nstatus")) {
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(2).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(2).getFragment());
                    }
                }
            });
        }
        if (alHomeButtons.size() > 3) {
            textViewOption4.setText(alHomeButtons.get(3).getName());
            imageViewOption4.setImageResource(alHomeButtons.get(3).getImage());
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHomeScreenButtonModelList.get(3).getName().equals("Order\nstatus")) {
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(3).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(3).getFragment());
                    }
                }
            });
        }
        if (alHomeButtons.size() > 4) {
            textViewOption5.setText(alHomeButtons.get(4).getName());
            imageViewOption5.setImageResource(alHomeButtons.get(4).getImage());
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHomeScreenButtonModelList.get(4).getName().equals("Order\nstatus")) {
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(4).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(4).getFragment());
                    }
                }
            });
        }
        if (alHomeButtons.size() > 5) {
            textViewOption6.setText(alHomeButtons.get(5).getName());
            imageViewOption6.setImageResource(alHomeButtons.get(5).getImage());
            final List<HomeScreenButtonModel> finalHomeScreenButtonModelList = alHomeButtons;
            btnOption6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHomeScreenButtonModelList.get(5).getName().equals("Order\nstatus")) {
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                            loadingAllOrders();
                        } else {
                            loadFrag(finalHomeScreenButtonModelList.get(5).getFragment());
                        }
                    } else {
                        loadFrag(finalHomeScreenButtonModelList.get(5).getFragment());
                    }
                }
            });
        }
    }

    /**
     * Runs on every resume. It restyles the screen for the user type, refreshes the date line and
     * buttons, and then sets up location.
     */
    void readyUI() {
        // Guests see slot 1 dimmed to 30% opacity and disabled, so its listener from
        // readyHomeButtons cannot fire.
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            btnOption1.setAlpha((float) 0.3);
            btnOption1.setEnabled(false);
        }

        dateTxt.setText(getDayTimeText());

        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {

            // The name goes into R.id.txt_greeting through a local variable that shadows the field
            // of the same name. The field bound to txt_greeting_top is not changed here. An empty
            // name leaves the layout's greeting text in place.
            if (!User.getInstance().getUsr_full_name().equals("")) {
                TextView topGreeting = rootView.findViewById(R.id.txt_greeting);
                topGreeting.setText(User.getInstance().getUsr_full_name());
            }
            ((DashBoardActivity) getActivity()).showLoginUserComponents();
        }

        readyHomeButtons();

        // The LocationManager must be created here because onResume calls requestLocationUpdates
        // on it right after readyUI returns.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        provider = locationManager.getBestProvider(criteria, false);
        // The immediate last-known-location lookup in showLocation only runs when the GPS provider
        // is enabled. Otherwise the locality waits for the first update from onResume's
        // registration.
        if (enabled) {
            showLocation();
        }
    }

    /**
     * Builds the full weekday name and a 12-hour clock time, for example "Monday 09:05 AM". The
     * replacements turn a locale's "a.m." or "p.m." marker into "AM" or "PM", so the suffix reads
     * the same across locales.
     */
    private String getDayTimeText() {
        String date_ = (String) DateFormat.format("EEEE", Calendar.getInstance().getTime());
        Date date = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        String actualDate = date_ + " " + sdf.format(date);
        actualDate = actualDate.replace("a.m.", "AM");
        actualDate = actualDate.replace("p.m.", "PM");
        return actualDate;
    }

    /**
     * Replaces the content container with the given fragment and adds it to the back stack, so
     * Back returns to this screen. Nothing happens when the activity reports transactions as
     * unsafe, or when the fragment has no activity or view. Without a network connection, a "No
     * Internet" popup is shown instead.
     */
    private void loadFrag(Fragment fragmentToBeLoaded) {
        if (!DashBoardActivity.isTransactionSafe) return;

        if (getActivity() != null && getView() != null) {
            if (Util.getInstance().haveNetworkConnection(getActivity())) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                // The tag is the fragment's class name, so the fragment manager can find it later
                // by that name.
                ft.replace(R.id.content_container, fragmentToBeLoaded, fragmentToBeLoaded.getClass().getName());
                ft.addToBackStack(null);
                ft.commit();
            } else {
                if (getActivity() == null) return;
                if (getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
            }
        }

    }

    /**
     * Shows a two-button dialog built from the popup_download_bill layout, with the labels set to
     * Cancel and Login.
     */
    private void showLoginDialog() {
        final View deleteDialogView = getActivity().getLayoutInflater().inflate(R.layout.popup_download_bill, null);
        final Button noBtn = (Button) deleteDialogView.findViewById(R.id.btn_one);
        final Button yesBtn = (Button) deleteDialogView.findViewById(R.id.btn_two);
        TextView txtView = (TextView) deleteDialogView.findViewById(R.id.txt_title);
        noBtn.setText(R.string.cancel);
        yesBtn.setText(R.string.login);
        txtView.setText("Please login to access the usage details");
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getActivity());
        alert.setView(deleteDialogView);
        final android.app.AlertDialog alertDialog = alert.show();
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            /*** On Click YES Button ***/
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intentHome = new Intent(getActivity(), LoginActivity_.class);
                startActivity(intentHome);
                // The dashboard activity is finished after starting LoginActivity_, so Back from
                // login does not return to it.
                getActivity().finish();
            }
        });
    }

    /**
     * Asks for both location permissions through Dexter. Once all are granted, it shows the last
     * known location at once instead of waiting for a fresh update.
     */
    private void showLocation() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION
                                , Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Criteria criteria = new Criteria();
                            // The provider is picked again because the permission state may have
                            // changed since readyUI picked it.
                            provider = locationManager.getBestProvider(criteria, false);
                            if (getActivity() == null) return;
                            // getLastKnownLocation requires a granted location permission. The
                            // check repeats here before the call, and the method returns when
                            // neither permission is held.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            Location location = locationManager.getLastKnownLocation(provider);
                            if (location != null) {
                                // Passing the cached fix through onLocationChanged stores it in
                                // mLastLocation and starts the locality lookup, the same path a
                                // live update takes.
                                onLocationChanged(location);
                            }

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                }).check();
    }


    /**
     * Starts the order chain with a loading popup. On success or server failure, it hides the
     * popup and moves on to past orders, so a failed in-progress fetch still leads to the orders
     * screen. A local failure ends in getInProgressOrders' error popup and the chain stops there.
     */
    private void loadInProgressOrders() {
        //****** Setting latest data  *******
        Util.getInstance().showLoading(getActivity());

        getInProgressOrders(new OrdersLoadingCallBack() {
            @Override
            public void onSuccess(boolean status) {
                Util.getInstance().hidePopup(getActivity());
                HomeFragment.this.loadPastOrders();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Util.getInstance().hidePopup(getActivity());
                HomeFragment.this.loadPastOrders();
            }
        });

    }

    /**
     * This is the second step of the chain. It follows the same rule as the first: success or a
     * server error leads on to loadOrderFragment.
     */
    private void loadPastOrders() {

        Util.getInstance().showLoading(getActivity());

        getPastOrders(new OrdersLoadingCallBack() {
            @Override
            public void onSuccess(boolean status) {


                Util.getInstance().hidePopup(getActivity());
                HomeFragment.this.loadOrderFragment();

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

                Util.getInstance().hidePopup(getActivity());
                HomeFragment.this.loadOrderFragment();

            }
        });
    }

    /**
     * Opens OrdersFragment when either response is non-null. Both getters assign an empty model
     * before sending their request, so after the chain both fields are non-null even when a
     * request failed on the server.
     */
    private void loadOrderFragment() {

        if (pastOrdersResponse != null | inProgressOrdersResponse != null) {
            //**** Load fragment with latest orders **********
            Fragment fragment = new OrdersFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("past_orders", pastOrdersResponse);
            bundle.putSerializable("in_progress_orders", inProgressOrdersResponse);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.content_container, fragment, fragment.getClass().getName());
            transaction.addToBackStack(null);
            transaction.commit();

        }
    }

    /**
     * This is the target of the "Order status" button for logged-in users. It goes through
     * loadFrag, so the same network and transaction checks apply.
     */
    private void loadingAllOrders() {
        Fragment fragmentOrders = new CompleteYourOrderFragment();

        loadFrag(fragmentOrders);
    }

    /**
     * Posts to the get_orders action with the user id, the value 1 and the channel "MOB_Android".
     * The user id is parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException before any request is sent.
     */
    void getPastOrders(final OrdersLoadingCallBack ordersLoadingCallBack) {

        // The field is reset to an empty model first. If the request fails, the field still holds
        // this empty model and not an older result.
        pastOrdersResponse = new OrderResponseModel();
        OrderRequestModel.Data data = new OrderRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()), 1, "MOB_Android");
        OrderRequestModel orderStatusRequestModel = new OrderRequestModel(data);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/orders/?action=get_orders", "POST", "application/x-www-form-urlencoded",
                orderStatusRequestModel, new OrderResponseModel(), new OrderStatusErrorResponse(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        pastOrdersResponse = (OrderResponseModel) object;
                        ordersLoadingCallBack.onSuccess(true);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) object;
                        // A server-side error reaches the caller as onFailed with the code and
                        // message from the error body.
                        ordersLoadingCallBack.onFailed(orderStatusErrorResponse.getData().getError_code(), orderStatusErrorResponse.getData().getError());
                    }

                    @Override
                    public void onFailedLocal(String response, String title) {

                        Util.getInstance().hidePopup(getActivity());

                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), title, response).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());

                                }
                            });
                        }

                    }


                });
    }

    /**
     * Mirrors getPastOrders on the same endpoint. Only the second Data value (2 instead of 1), the
     * response model type and the field it fills differ.
     */
    void getInProgressOrders(final OrdersLoadingCallBack ordersLoadingCallBack) {

        inProgressOrdersResponse = new OderStatusResponseModel();
        OrderRequestModel.Data data = new OrderRequestModel.Data(Integer.parseInt(User.getInstance().getUsr_id()), 2, "MOB_Android");
        OrderRequestModel orderStatusRequestModel = new OrderRequestModel(data);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/orders/?action=get_orders", "POST", "application/x-www-form-urlencoded",
                orderStatusRequestModel, new OderStatusResponseModel(), new OrderStatusErrorResponse(), "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        inProgressOrdersResponse = (OderStatusResponseModel) object;
                        ordersLoadingCallBack.onSuccess(true);

                    }

                    @Override
                    public void onFailedServer(Object object) {
                        OrderStatusErrorResponse orderStatusErrorResponse = (OrderStatusErrorResponse) object;
                        ordersLoadingCallBack.onFailed(orderStatusErrorResponse.getData().getError_code(), orderStatusErrorResponse.getData().getError());

                    }

                    @Override
                    public void onFailedLocal(String response, String title) {

                        Util.getInstance().hidePopup(getActivity());
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().showErrorPopup(getActivity(), title, response).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Util.getInstance().hidePopup(getActivity());

                                }
                            });
                        }

                    }


                });
    }

    /**
     * The location is copied before the lookup because the field can change while the lookup runs
     * on a background thread.
     */
    private void displayLocation() {
        if (mLastLocation == null) return;
        if (getActivity() != null && getView() != null) {
            final Location location = mLastLocation;
            new Thread(new Runnable() {
                public void run() {
                    // Geocoder lookups can block on network I/O, so they run on this worker thread
                    // and not on the UI thread.
                    final String locality = getAddress(location.getLatitude(), location.getLongitude());
                    // The fragment may have detached while the lookup ran, so the activity is
                    // fetched again and checked before posting to the UI thread.
                    final Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // The view is checked again on the UI thread, because it can be
                            // destroyed between posting and running.
                            if (getView() != null) locationTxt.setText(locality);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Returns the locality of the first Geocoder result for the coordinates, asking for at most
     * one. It returns an empty string when no address comes back or the lookup throws.
     * Address.getLocality itself may return null.
     */
    public String getAddress(double lat, double lng) {
        String locality = "";
        try {
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null & addresses.size() > 0) {
                locality = addresses.get(0).getLocality();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return locality;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix before displaying it, so status and provider callbacks can redisplay the
        // latest known position later.
        mLastLocation = location;
        displayLocation();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        // Redisplays the stored fix. displayLocation returns at once if no fix has arrived yet.
        displayLocation();
    }

    @Override
    public void onProviderEnabled(String s) {
        displayLocation();
    }

    /**
     * Nothing happens when a provider is disabled, so the last locality text stays on screen.
     */
    @Override
    public void onProviderDisabled(String s) {

    }
}
