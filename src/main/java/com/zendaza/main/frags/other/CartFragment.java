/*
 * Shows the current user's shopping cart and drives checkout from it. On every resume,
 * loadCartItems shows a loading popup, fetches the cart for a guest (keyed by device ID) or a
 * logged-in user (keyed by e-mail), fills the list through CustomAdapter, and adds up the prices
 * into payment buckets kept on the Util singleton. Removing an item goes from a confirmation popup
 * to removeItemFromCart, then a success popup, then a reload. A package tap goes to changePackage
 * and then a reload. The checkout buttons open MyFullProfileFragment with the shop order ID stored
 * in SharedPreferences under a key chosen by user type, and the static dialog2 holds whichever
 * loading or empty-cart popup was shown last.
 */
package com.zendaza.main.frags.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.home.my_account.MyProfileFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.ChangePackageRequestModel;
import com.zendaza.main.model.request.UpdateUserOrderRequestModel;
import com.zendaza.main.model.response.CartModel;
import com.zendaza.main.model.response.ChangePackageResponseModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetCartResponseModel;
import com.zendaza.main.model.response.UpdateUserOrderResponseModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.service.ShowShopEvent;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every navigation from here replaces the host activity's content_container and adds the
 * transaction to the back stack, so Back returns to this cart.
 */
public class CartFragment extends Fragment {
    /**
     * After a load, the login and guest buttons are visible only for guest users; loadCartItems
     * sets updateProfileBtn to GONE in both of its branches.
     */
    protected Button loginBtn;
    protected Button updateProfileBtn;
    protected Button guestBtn;
    /**
     * After a load, this button is visible only for users who are not guests; it leads to the same
     * profile step as the guest button.
     */
    protected Button compleatOrdderBtn;
    /**
     * Holds the headline total, written as "Rs." followed by the sum of the three payment buckets.
     */
    protected TextView txt_price;
    protected TextView txt_proceed_to_checkout;
    protected RecyclerView mRecyclerViewPackages;
    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManagerPackage;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * The shop order ID is read from this store under "val_shop_id_u" for logged-in users and
     * "val_shop_id_g" for guests; a missing key reads as 0.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private View rootView;
    private static final String KEY_LAYOUT_MANAGER = "layoutManager";
    protected LayoutManagerType mCurrentLayoutManagerType;
    /**
     * The latest cart list. CustomAdapter keeps a reference to this same list object, so clearing
     * it also empties the adapter's data.
     */
    private List<CartModel> mDataSet;
    /**
     * Both dialogs are static and shared by every instance of this fragment; dialog2 is
     * overwritten by each loading popup or empty-cart popup.
     */
    private static AlertDialog dialog;
    private static AlertDialog dialog2;
    private boolean justLoaded = false;
    /**
     * Prints at most two decimals and drops trailing zeros: 1500 gives "1500", 99.5 gives "99.5"
     * and 12.3456 gives "12.35".
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * onBindViewHolder re-enables the action buttons only while this is 0; a successful removal
     * sets it back to 0.
     */
    private int removingItemsCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Preferences are opened here, after the fragment is attached, because getContext() is
        // needed to reach the default store.
        preferences= PreferenceManager.getDefaultSharedPreferences(getContext());
        // The editor is kept so that failure handlers can later remove a stale shop order ID.
        editor=preferences.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        // All view lookups happen once per view creation and rely on IDs in fragment_cart; a
        // missing ID would throw when a listener is attached below.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_cart_connection);
        compleatOrdderBtn = (Button) rootView.findViewById(R.id.btn_add_to_cart);
        loginBtn = (Button) rootView.findViewById(R.id.btn_login);
        updateProfileBtn = (Button) rootView.findViewById(R.id.btn_update_profile);
        guestBtn = (Button) rootView.findViewById(R.id.btn_guest);
        txt_price = (TextView) rootView.findViewById(R.id.txt_price);
        txt_proceed_to_checkout = (TextView) rootView.findViewById(R.id.txt_proceed_to_checkout);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // Only the linear manager is ever set, and this field records that choice.
        mCurrentLayoutManagerType = CartFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(0);

        // The complete-order button and the guest button both end in loadMyFullProfileFragment;
        // the login button instead leaves this activity.
        compleatOrdderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeOrderBtnAction();
            }
        });

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginBtnAction();
            }
        });

        updateProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfileBtnAction();
            }
        });

        guestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guestBtnAction();
            }
        });


        return rootView;
    }


    /**
     * The cart is reloaded on every resume, so coming back from login, profile or shop screens
     * always shows fresh server data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Sends an analytics event under the category "Shop" with the label "Cart > Cart".
        Util.getInstance().sendEvent(getActivity(), "Shop", "Cart > Cart");
        loadCartItems();
        // CartCountEvent is posted on the default EventBus so that any subscriber can refresh its
        // cart count.
        EventBus.getDefault().post(new CartCountEvent());
        EventBus.getDefault().post(new CartCountEvent());
    }

    /**
     * Because the dialogs are static, they are dismissed and cleared here so that a later instance
     * does not find a popup tied to this fragment's destroyed window.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        dialog = null;
        dialog2 = null;
        super.onDestroy();
    }

    /**
     * Picks the shop order ID key by user type and opens MyFullProfileFragment through
     * loadFrag(Fragment, int), which adds "val_shop_order_id". For example, a guest with
     * val_shop_id_g = 42 gets the arguments {CAME_FROM_MAIN_PATH, val_shop_order_id = 42}. A null
     * or unrecognised user type opens nothing.
     */
    private void loadMyFullProfileFragment() {
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
            Fragment fragment = new MyFullProfileFragment();
            // The CAME_FROM_MAIN_PATH flag is copied only when this fragment has arguments;
            // otherwise loadFrag creates a bundle that holds just the order ID.
            if (getArguments() != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("CAME_FROM_MAIN_PATH", getArguments().getBoolean("CAME_FROM_MAIN_PATH"));
                fragment.setArguments(bundle);
            }
            loadFrag(fragment, preferences.getInt("val_shop_id_u",0));
        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
            Fragment fragment = new MyFullProfileFragment();
            if (getArguments() != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("CAME_FROM_MAIN_PATH", getArguments().getBoolean("CAME_FROM_MAIN_PATH"));
                fragment.setArguments(bundle);
            }
            // Same path as the logged-in branch, but it reads the guest's stored order ID.
            loadFrag(fragment,preferences.getInt("val_shop_id_g",0));
        }
    }

    private void completeOrderBtnAction() {
        loadMyFullProfileFragment();
    }

    /**
     * Sets the static Constants.CAME_FROM_CART flag, starts the login activity with the left/right
     * animation, then finishes the current activity, so Back does not return to it.
     */
    private void loginBtnAction() {
        Util.getInstance().hidePopup(getActivity());
        Constants.CAME_FROM_CART = true;
        LoginActivity_.intent(getActivity()).withOptions(ActivityOptions.makeCustomAnimation(getActivity(), R.anim.left, R.anim.right).toBundle()).start();
        getActivity().finish();


    }
    /**
     * Opens MyProfileFragment with only_update_profile = true. The String-tag loadFrag is used, so
     * no shop order ID is added to the arguments.
     */
    private void updateProfileBtnAction() {
        Fragment fragment = new MyProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("only_update_profile", true);
        fragment.setArguments(bundle);
        loadFrag(fragment, "TAG_FROM_CART_TO_MY_PROFILE_DIRECT_TO_SHOP");
    }

    private void guestBtnAction() {
        loadMyFullProfileFragment();
    }

    /**
     * Enables and dims only the buttons that are currently visible, using alpha 1 when enabled and
     * 0.5 when disabled. Hidden buttons keep their state, so visibility must be settled before
     * this is called.
     */
    private void activeActionButtons(boolean flag) {
        if (flag) {
            if (compleatOrdderBtn.getVisibility() == View.VISIBLE) {
                compleatOrdderBtn.setEnabled(true);
                compleatOrdderBtn.setAlpha(1);
            }
            if (loginBtn.getVisibility() == View.VISIBLE) {
                loginBtn.setEnabled(true);
                loginBtn.setAlpha(1);
            }
            if (guestBtn.getVisibility() == View.VISIBLE) {
                guestBtn.setEnabled(true);
                guestBtn.setAlpha(1);
            }
            if (updateProfileBtn.getVisibility() == View.VISIBLE) {
                updateProfileBtn.setEnabled(true);
                updateProfileBtn.setAlpha(1);
            }
        } else {
            if (compleatOrdderBtn.getVisibility() == View.VISIBLE) {
                compleatOrdderBtn.setEnabled(false);
                compleatOrdderBtn.setAlpha(.5f);
            }
            if (loginBtn.getVisibility() == View.VISIBLE) {
                loginBtn.setEnabled(false);
                loginBtn.setAlpha(.5f);
            }
            if (guestBtn.getVisibility() == View.VISIBLE) {
                guestBtn.setEnabled(false);
                guestBtn.setAlpha(.5f);
            }
            if (updateProfileBtn.getVisibility() == View.VISIBLE) {
                updateProfileBtn.setEnabled(false);
                updateProfileBtn.setAlpha(.5f);
            }
        }
    }


    /**
     * Shows the loading popup as a non-cancelable dialog and keeps it in the static dialog2 so
     * that hidePopup can dismiss it. A finishing activity shows nothing, and a null activity
     * throws inside the try, where the exception is only printed.
     */
    public void showLoading(Activity activity) {
        try {
            if (!activity.isFinishing()) {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.popup_lording_alert, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setView(view);
                alertDialogBuilder.setCancelable(false);
                dialog2 = alertDialogBuilder.show();
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses dialog2 and then dialog if they are showing. With a non-null activity this happens
     * only while the activity is not finishing; with a null activity it happens unconditionally.
     */
    public void hidePopup(Activity activity) {
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
            }
        } else {
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Fetches the cart and rebuilds the screen from it. Each of the three callbacks hides the
     * loading popup and stops the performance trace; success also refreshes the totals, button
     * layout and host cart badge.
     */
    void loadCartItems() {

        // Returns at once when the fragment is detached, because the loading popup and the
        // device-ID lookup both need the activity.
        if (getActivity() == null) return;

        // The loading popup is shown before the request goes out and is dismissed by hidePopup in
        // every callback.
        showLoading(getActivity());
        String userName = "";

        // Guests are identified by their device, logged-in users by their e-mail
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            String deviceID = Util.getDeviceID(getActivity());
            userName = Util.checkAES256Encryption(deviceID);
        } else {
            userName = Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }


        String key = "My_Cart";
        // A Firebase Performance trace named "My_Cart" measures the time from the request to the
        // callback and is stopped in each callback.
        final Trace myTrace = FirebasePerformance.getInstance().newTrace(key);
        myTrace.start();


        // Sends a GET to API_GET_ALL_CART_LIST with the encrypted identity string. Success is
        // delivered as a GetCartResponseModel, and a server failure as a DefaultResponseError.
        WebService.getInstance(getActivity()).accessPTCLServers(userName, getActivity(), UrlManager.API_GET_ALL_CART_LIST
                , "GET", "application/x-www-form-urlencoded", null, new GetCartResponseModel(), new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {

                        Util util = Util.getInstance();
                        GetCartResponseModel responseModel = (GetCartResponseModel) object;
                        // mDataSet and Util.cartList end up holding the same list object; the cast
                        // requires that the model returns an ArrayList.
                        mDataSet = responseModel.getListModelDetail();
                        util.cartList = (ArrayList<CartModel>) responseModel.getListModelDetail();
                        mAdapter = new CustomAdapter(mDataSet);
                        mRecyclerView.setAdapter(mAdapter);
                        // The loading popup is dismissed before the empty-cart popup below can
                        // replace dialog2.
                        hidePopup(getActivity());
                        ((TextView) rootView.findViewById(R.id.textView7)).setText(String.format("%d Item/s selected", mDataSet.size()));
                        // The buckets are reset on each load so that totals from an earlier resume
                        // do not build up.
                        util.total_landline_payment = 0;
                        util.total_evo_payment = 0;
                        util.total_online_payment = 0;
                        for (int i = 0; i < mDataSet.size(); i++) {
                            // The payment type code picks the bucket: 0 or 1 goes to landline, 2
                            // or 4 goes to evo, and 3 goes to online (checked below); any other
                            // code adds nothing. Prices are truncated to int, so "999.99" adds
                            // 999, and a non-numeric string throws NumberFormatException.
                            if (Integer.parseInt(mDataSet.get(i).getProductPaymentType()) == 1 || Integer.parseInt(mDataSet.get(i).getProductPaymentType()) == 0) {
                                util.total_landline_payment += (int) Double.parseDouble(mDataSet.get(i).getProductPrice());

                                // Util.ProductNew changes only while it is 0. It is not reset at
                                // the start of a load, so once an item with ProductNew = 1 sets
                                // it, it stays 1. Example: a landline item with new = 0 leaves it
                                // 0 and sets isPhoneAlreadyExit to true; a following evo item with
                                // new = 1 sets it to 1 and isMDNAlreadyExit to false.
                                if (util.ProductNew == 0) {
                                    if (Integer.parseInt(mDataSet.get(i).getProductNew()) == 1) {
                                        util.ProductNew = 1;
                                        util.isPhoneAlreadyExit = false;
                                    } else {
                                        util.ProductNew = 0;
                                        util.isPhoneAlreadyExit = true;
                                    }
                                }
                            }
                            // Same rule as the landline branch, but an evo item updates
                            // isMDNAlreadyExit instead of isPhoneAlreadyExit.
                            if (Integer.parseInt(mDataSet.get(i).getProductPaymentType()) == 2 || Integer.parseInt(mDataSet.get(i).getProductPaymentType()) == 4) {
                                util.total_evo_payment += (int) Double.parseDouble(mDataSet.get(i).getProductPrice());

                                if (util.ProductNew == 0) {
                                    if (Integer.parseInt(mDataSet.get(i).getProductNew()) == 1) {
                                        util.ProductNew = 1;
                                        util.isMDNAlreadyExit = false;
                                    } else {
                                        util.ProductNew = 0;
                                        util.isMDNAlreadyExit = true;
                                    }
                                }
                            }
                            if (Integer.parseInt(mDataSet.get(i).getProductPaymentType()) == 3) {
                                util.total_online_payment += (int) Double.parseDouble(mDataSet.get(i).getProductPrice());
                            }
                        }
                        // The headline total is the sum of the buckets landline, evo and online.
                        // With landline 1000 and online 500 it shows Rs.1500.
                        int total = util.total_landline_payment + util.total_evo_payment + util.total_online_payment;
                        txt_price.setText("Rs." + df.format(total));
                        // The summary block constraintLayout3 shows only when the cart has items;
                        // an empty list hides it and opens the "Go to Shop" popup.
                        if (mDataSet.size() > 0) {
                            rootView.findViewById(R.id.constraintLayout3).setVisibility(View.VISIBLE);
                        } else {
                            rootView.findViewById(R.id.constraintLayout3).setVisibility(View.GONE);
                            Button btnGoToShop = showValidatorPopup(getActivity(), "Your Cart is Empty!", "You should have a look at our online shop, you’ll find something you need.");
                            // showValidatorPopup returns null when it could not show the popup, so
                            // the listener is attached only to a real button. dialog2 is that
                            // popup here, so the tap closes it before ShopFragment replaces the
                            // cart.
                            if (btnGoToShop != null) btnGoToShop.setOnClickListener(v -> {
                                EventBus.getDefault().post(new ShowShopEvent());
                                dialog2.dismiss();
                                loadFrag(new ShopFragment());

                            });
                        }


                        // Guests see the login and guest buttons plus the "Proceed to Checkout"
                        // text; any other user type, including null, gets only the complete-order
                        // button.
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                            loginBtn.setVisibility(View.VISIBLE);
                            guestBtn.setVisibility(View.VISIBLE);
                            updateProfileBtn.setVisibility(View.GONE);
                            compleatOrdderBtn.setVisibility(View.GONE);
                            txt_proceed_to_checkout.setVisibility(View.VISIBLE);
                            txt_proceed_to_checkout.setText("Proceed to Checkout");
                        } else {
                            loginBtn.setVisibility(View.GONE);
                            guestBtn.setVisibility(View.GONE);
                            updateProfileBtn.setVisibility(View.GONE);
                            compleatOrdderBtn.setVisibility(View.VISIBLE);
                            txt_proceed_to_checkout.setVisibility(View.GONE);
                        }

                        // Posted after the data is settled, so subscribers see the server's new
                        // cart state.
                        EventBus.getDefault().post(new CartCountEvent());

                        // The host's cart indicator gets the server's count, which must parse as
                        // an integer.
                        if (getActivity() != null && getActivity() instanceof DashBoardActivity) {
                            ((DashBoardActivity) getActivity()).showCartIfAvailable(Integer.parseInt(responseModel.getCartListCount()));
                        }

                        myTrace.stop();
                    }

                    // Handles server-side errors by error code. NO_ITEM_FOUND empties the list,
                    // resets the label to 0 and leaves the screen by Back; ESPORD003 drops the
                    // stored order ID and offers the shop.
                    @Override
                    public void onFailedServer(Object object) {
                        myTrace.stop();
                        hidePopup(getActivity());
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        // The list is created if no load has succeeded yet, then cleared and
                        // rebound, so the adapter never sees a null list.
                        if (defaultResponseError.getData().getError_code().equals("NO_ITEM_FOUND")) {
                            if (mDataSet == null) {
                                mDataSet = new ArrayList<>();
                            }
                            mDataSet.clear();
                            mAdapter = new CustomAdapter(mDataSet);
                            mRecyclerView.setAdapter(mAdapter);
                            ((TextView) rootView.findViewById(R.id.textView7)).setText("0 Item/s selected");
                            getActivity().onBackPressed();
                        }
                        if (defaultResponseError.getData().getError_code().equals("ESPORD003")) {
                            // Removes only the key that belongs to the current user type; the
                            // other type's stored order ID is kept.
                            if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                                editor.remove("val_shop_id_g");
                                editor.commit();
                                editor.apply();
                            } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
                                editor.remove("val_shop_id_u");
                                editor.commit();
                                editor.apply();
                            }
                            // Unlike the empty-list path in onSuccess, this button only posts
                            // ShowShopEvent and closes the popup, with no fragment replacement
                            // here.
                            Button btnGoToShop = showValidatorPopup(getActivity(), "Your Cart is Empty!", "You should have a look at our online shop, you’ll find something you need.");
                            if (btnGoToShop != null) btnGoToShop.setOnClickListener(v -> {
                                EventBus.getDefault().post(new ShowShopEvent());
                                dialog2.dismiss();
                            });
                        }
                    }

                    // A local failure only stops the trace and hides the loading popup; no message
                    // is shown.
                    @Override
                    public void onFailedLocal(String message, String title) {
                        myTrace.stop();
                        hidePopup(getActivity());
                    }
                });
    }

    /**
     * Deletes one cart entry on the server, then confirms with a success popup whose tap reloads
     * the cart. The value_shop_id argument is not part of the request.
     */
    void removeItemFromCart(int cart_item_id, int value_shop_id) {

        String userName = "";

        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
            String deviceID = Util.getDeviceID(getActivity());
            userName = Util.checkAES256Encryption(deviceID);
        } else {
            userName = Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }

        // The cart item ID is appended after a slash, so item 57 produces "<encrypted
        // identity>/57".
        userName = userName + "/" + cart_item_id;


        // A String ("") is passed as the response type, and onSuccess casts the result to a String
        // that it shows as the message.
        WebService.getInstance(getActivity()).accessPTCLServers(userName, getActivity(), UrlManager.API_REMOVE_TO_CART_LIST
                , "GET", "application/x-www-form-urlencoded", null, "", new DefaultResponseError(), "JOB",new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {

                        String response = (String) object;

                        // Resetting the counter lets the next bind re-enable the action buttons.
                        removingItemsCount = 0;
                        Util.getInstance().showSuccessPopup(getActivity(), "Success!", response).setOnClickListener(v -> {
                            Util.getInstance().hidePopup(getActivity());

                            // Only the two known user types reload; for any other type the popup
                            // just closes.
                            if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
                                loadCartItems();
                            } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                                loadCartItems();
                            }


                        });
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        // Nothing is shown once the fragment has lost its activity or view,
                        // because the popup needs a live window.
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                });
    }

    void changePackage(int cart_item_id, int value_shop_id, int package_id) {

        // The request body carries the cart item ID, the shop order ID, the new package ID and the
        // fixed channel label "MOB_Android".
        ChangePackageRequestModel changePackageRequestModel = new ChangePackageRequestModel(new ChangePackageRequestModel.Data(cart_item_id, value_shop_id, package_id, "MOB_Android"));

        // POSTs to BASE_URL plus the change_package action. An empty identity is passed because
        // the IDs travel in the body.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/product/?action=change_package"
                , "POST", "application/x-www-form-urlencoded", changePackageRequestModel, new ChangePackageResponseModel(), new DefaultResponseError(), "JOB",new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Closes the static dialog if it is showing before reloading the cart for
                        // known user types.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
                            loadCartItems();
                        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                            loadCartItems();
                        }
                    }

                    // Server and local failures show an error popup only while the fragment is
                    // still attached.
                    @Override
                    public void onFailedServer(Object object) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                });
    }

    /**
     * Replaces the content with f1 and puts the shop order ID into f1's existing or new arguments
     * under "val_shop_order_id". Nothing happens while DashBoardActivity.isTransactionSafe is
     * false.
     */
    private void loadFrag(Fragment f1, int val_shop_id) {

        if (!DashBoardActivity.isTransactionSafe) return;

        // Without a network, an attached fragment shows the "No Internet" popup and stops before
        // any transaction is made.
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        // val_shop_order_id is added to any arguments already set on f1.
        Bundle bundle = f1.getArguments() != null ? f1.getArguments() : new Bundle();
        bundle.putInt("val_shop_order_id", val_shop_id);
        f1.setArguments(bundle);

        // The fragment's class name is its tag, and the back stack entry lets Back restore the
        // cart.
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Returns the index of the first checked radio among the first size child views of radioList,
     * or -1 when none is checked. It works on laid-out children, not adapter positions, so size
     * must not exceed the current child count.
     */
    int getSelectedRadioButton(int size, RecyclerView radioList) {
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = radioList.getChildAt(i).
                    findViewById(R.id.btn_radio);
            if (radioButton.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unchecks the radio in each of the first size child views and returns true; the same
     * child-count precondition applies.
     */
    boolean clerSelectedRadioButton(int size, RecyclerView radioList) {
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = radioList.getChildAt(i).
                    findViewById(R.id.btn_radio);
            radioButton.setChecked(false);
        }
        return true;
    }

    /**
     * Define the type of the IDs to be used for
     * the Layout Manager reference
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Binds each CartModel to a list_item_cart row, showing prices, package and payment spinners,
     * and a remove action. It reads the same list object it was given.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        /**
         * Provide a reference to the views for each data item
         * Complex data labels may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final ImageView img_detail;
            private final Spinner spinner_payment_method;
            private final TextView btn_change;
            private final TextView btn_remove;
            private final TextView txt_price;
            private final TextView txt_price_before;
            private final Spinner spinner_package_name;
            private final TextView txt_product_name;
            private final TextView txt_package_detail;
            private final TextView txt_price_last;
            private final TextView textVi2;
            private final TextView textView28;
            private final TextView txtProceedMsg;

            /**
             * The empty click listener still makes the row clickable, so a tap on the row is
             * consumed without any action.
             */
            public ViewHolder(View view) {
                super(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                img_detail = (ImageView) view.findViewById(R.id.img_detail);
                spinner_payment_method = (Spinner) view.findViewById(R.id.spinner_payment_method);
                btn_change = (TextView) view.findViewById(R.id.btn_change);
                btn_remove = (TextView) view.findViewById(R.id.btn_remove);
                txt_price = (TextView) view.findViewById(R.id.txt_price);
                spinner_package_name = (Spinner) view.findViewById(R.id.spinner_package_name);
                txt_product_name = (TextView) view.findViewById(R.id.txt_product_name);
                txt_package_detail = (TextView) view.findViewById(R.id.txt_package_detail);
                txt_price_last = (TextView) view.findViewById(R.id.txt_price_last);
                textVi2 = (TextView) view.findViewById(R.id.textVi);
                textView28 = (TextView) view.findViewById(R.id.textView28);
                txtProceedMsg = (TextView) view.findViewById(R.id.txt_processed_msg);
                txt_price_before = (TextView) view.findViewById(R.id.txt_price_before);
            }

            public Spinner getSpinner_payment_method() {
                return spinner_payment_method;
            }

            public TextView getTextView28() {
                return textView28;
            }

            public ImageView getImg_detail() {
                return img_detail;
            }

            public TextView getBtn_change() {
                return btn_change;
            }

            public TextView getBtn_remove() {
                return btn_remove;
            }

            public TextView getTxt_price() {
                return txt_price;
            }

            public Spinner getSpinner_package_name() {
                return spinner_package_name;
            }

            public TextView getTxt_product_name() {
                return txt_product_name;
            }

            public TextView getTxt_package_detail() {
                return txt_package_detail;
            }

            public TextView getTxt_price_last() {
                return txt_price_last;
            }

            public TextView getTextVi2() {
                return textVi2;
            }

            public TextView getTxtProceedMsg() {
                return txtProceedMsg;
            }

            public TextView getBeforeValue() {
                return txt_price_before;
            }
        }

        /**
         * Initialize the dataset of the Adapter.
         *
         * @param dataSet List of cart items to populate views to be used
         *                by RecyclerView.
         */
        private List<CartModel> cartModelList;

        /**
         * The list is stored by reference; later changes to it show up after the next notify or
         * rebind.
         */
        public CustomAdapter(List<CartModel> dataSet) {
            cartModelList = dataSet;
        }

        /**
         * Create new views (invoked by the layout manager)
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_cart, viewGroup, false);

            return new ViewHolder(view);
        }

        /**
         * Rebuilds every widget of the row from the item at position, because recycled rows keep
         * their earlier state.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {


            // A detached fragment cannot build ArrayAdapters or popups, so binding is skipped.
            if (getActivity() == null) return;

            // The change button is hidden only when there is exactly one package; zero or several
            // packages leave it visible.
            if (cartModelList.get(position).getPackageList().size() == 1) {
                viewHolder.getBtn_change().setVisibility(View.GONE);
            } else {
                viewHolder.getBtn_change().setVisibility(View.VISIBLE);
            }
            // A discount counts only if it is at least 1 after truncation, so "0.5" shows the
            // plain price. Example: discount 800 and price 1000 show "Reduced Price: Rs 800 | Rs
            // 1000".
            if ((int) Double.parseDouble(cartModelList.get(position).getProductDiscountPrice()) > 0) {
                viewHolder.getTxt_price().setText("Reduced Price: Rs " + df.format(Double.parseDouble(cartModelList.get(position).getProductDiscountPrice()))
                        + " | Rs " + df.format(Double.parseDouble(cartModelList.get(position).getProductPrice())));
            } else {
                viewHolder.getTxt_price().setText(String.format("Price: Rs %s", df.format(Double.parseDouble(cartModelList.get(position).getProductPrice()))));
            }
            if ((int) Double.parseDouble(cartModelList.get(position).getProductDiscountPrice()) > 0) {
                viewHolder.getBeforeValue().setVisibility(View.VISIBLE);
                viewHolder.getBeforeValue().setText("Rs " + df.format(Double.parseDouble(cartModelList.get(position).getProductPrice())));
                // The strike-through flag is added to txt_price's current paint flags, which marks
                // the original price as crossed out.
                viewHolder.getBeforeValue().setPaintFlags(viewHolder.getTxt_price().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.getBeforeValue().setVisibility(View.GONE);
            }

            // The package spinner gets a new adapter only when the item has at least one package.
            if (cartModelList.get(position).getPackageList().size() > 0) {
                List<String> themesStringArry = new ArrayList<>();
                for (int i = 0; i < cartModelList.get(position).getPackageList().size(); i++) {
                    themesStringArry.add(cartModelList.get(position).getPackageList().get(i).getProductPackageText());
                }

                ArrayAdapter spinnerArrayAdapter
                        = new ArrayAdapter<>(
                        getActivity(), R.layout.spinner_item_form,
                        themesStringArry);
                spinnerArrayAdapter.setDropDownViewResource(
                        R.layout.spinner_dropdown_item);

                viewHolder.getSpinner_package_name().setAdapter(spinnerArrayAdapter);
            }
            viewHolder.getTxt_product_name().setText(cartModelList.get(position).getProductTitle());
            // The thumbnail path is relative and is appended to UrlManager.SERVER_URL; an empty
            // path skips the image load.
            if (!cartModelList.get(position).getProductThumb().isEmpty())
                Picasso.get().load(UrlManager.SERVER_URL + cartModelList.get(position).getProductThumb()).into(viewHolder.getImg_detail());

            viewHolder.getSpinner_payment_method().setEnabled(true);
            viewHolder.getTextView28().setVisibility(View.GONE);

            // While a removal count is pending, binding leaves the action buttons and change
            // button in their current state.
            if (removingItemsCount == 0) {
                activeActionButtons(true);
                viewHolder.getBtn_change().setEnabled(true);
            }

            // The confirmation popup is given the parsed cart ID and the stored order ID for the
            // current user type; other user types get no popup.
            viewHolder.getBtn_remove().setOnClickListener(v -> {
                if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
                    showOptionPopup(getActivity(), "Are you sure ?", "This item will be removed from your cart", "Remove", "Cancel", Integer.parseInt(cartModelList.get(position).getCartId()), preferences.getInt("val_shop_id_u",0));
                } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                    showOptionPopup(getActivity(), "Are you sure ?", "This item will be removed from your cart", "Remove", "Cancel", Integer.parseInt(cartModelList.get(position).getCartId()), preferences.getInt("val_shop_id_g",0));
                }
            });
            // The payment spinner lists each payment method's text in the server's order.
            List<String> paymentArry = new ArrayList<>();
            for (int p = 0; p < cartModelList.get(position).getPaymentList().size(); p++) {
                paymentArry.add(cartModelList.get(position).getPaymentList().get(p).getPaymentMethodText());
            }
            String[] spinnerDrop = paymentArry.toArray(new String[paymentArry.size()]);
            ArrayAdapter adapter1 = new ArrayAdapter(getActivity(),
                    R.layout.spinner_dropdown_cart, spinnerDrop);
            adapter1.setDropDownViewResource(R.layout.spinner_cart_drop_item);

            viewHolder.getSpinner_payment_method().setAdapter(adapter1);
            cartModelList.get(position).getPackageList();

            viewHolder.getSpinner_payment_method().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                    for (int i = 0; i < cartModelList.get(position).getPaymentList().size(); i++) {
                        if (cartModelList.get(position).getPaymentList().get(i).getPaymentMethodText().equals(viewHolder.getSpinner_payment_method().getSelectedItem().toString())) {
                            if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
                            } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return cartModelList.size();
        }


    }

    /**
     * Lists the package choices of one cart item as radio rows. A tap switches that item's package
     * on the server through changePackage.
     */
    public class CustomPackageAdapter extends RecyclerView.Adapter<CustomPackageAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";
        /**
         * Sent as the cart item ID in changePackage.
         */
        private int orderItemId;
        /**
         * The package whose radio is checked on bind; it is set from the constructor argument
         * named productId.
         */
        private int defaultPackageId;

        /**
         * Provide a reference to the views for each data item
         * Complex data labels may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView btnItm;
            private final RadioGroup radioGroup;
            private final RadioButton radioButton;
            private final ConstraintLayout background;


            public ViewHolder(View viewSpecified) {
                super(viewSpecified);
                viewSpecified.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                radioButton = (RadioButton) viewSpecified.findViewById(R.id.btn_radio);
                background = (ConstraintLayout) viewSpecified.findViewById(R.id.background);
                btnItm = (TextView) viewSpecified.findViewById(R.id.btn_itm);
                radioGroup = (RadioGroup) viewSpecified.findViewById(R.id.radioGroup);

            }

            public TextView getBtnItm() {
                return btnItm;
            }

            public RadioGroup getRadioGroup() {
                return radioGroup;
            }

            public RadioButton getRadioButton() {
                return radioButton;
            }

            public ConstraintLayout getBackground() {
                return background;
            }

        }

        private List<GetCartResponseModel.ProductPackages> mDataSet;

        /**
         * orderId becomes orderItemId, and productId becomes defaultPackageId.
         */
        public CustomPackageAdapter(int productId, int orderId, List<GetCartResponseModel.ProductPackages> dataSet) {
            mDataSet = dataSet;
            this.orderItemId = orderId;
            this.defaultPackageId = productId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_wish_list_package, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // The row shape follows its position: one row is fully rounded, the first of several
            // is rounded on top, the last is rounded at the bottom, and the rows between are
            // square.
            if (mDataSet.size() == 1) {
                viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_round_bg);
            } else {
                if (position == 0) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_top_round_bg);
                } else if (position == mDataSet.size() - 1) {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bottom_round_bg);
                } else {
                    viewHolder.getBackground().setBackgroundResource(R.drawable.wish_list_bg);
                }
            }

            // A row is only ever checked here, and only when its package ID equals the default.
            if (mDataSet.get(position).getId() == defaultPackageId) {
                viewHolder.getRadioButton().setChecked(true);
            }
            viewHolder.getRadioButton().setText(mDataSet.get(position).getName());

            // A tap clears every radio in mRecyclerViewPackages and the row's group, checks this
            // row, rebinds all rows, and then asks the server for the new package.
            viewHolder.getBtnItm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clerSelectedRadioButton(mDataSet.size(), mRecyclerViewPackages);
                    viewHolder.getRadioGroup().clearCheck();
                    viewHolder.getRadioButton().setChecked(true);
                    notifyDataSetChanged();
                    // The order ID comes from the preference key of the current user type; other
                    // user types send nothing.
                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {

                        changePackage(orderItemId, preferences.getInt("val_shop_id_u",0), mDataSet.get(position).getId());
                    } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
                        changePackage(orderItemId, preferences.getInt("val_shop_id_g",0), mDataSet.get(position).getId());
                    }
                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }


    }

    /**
     * Shows a two-button confirmation. btn_one shows btn_text_two ("Cancel") and only closes;
     * btn_two shows btn_text_one ("Remove") and closes, then calls removeItemFromCart. The
     * activity must be non-null, because there is no guard around isFinishing.
     */
    public void showOptionPopup(Activity activity, String action_title, String label, String btn_text_one,
                                String btn_text_two, int cart_item_id, int value_shop_id) {


        if (!activity.isFinishing()) {

            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.popup_notification_two_option, null);

            Button btn_one = (Button) view.findViewById(R.id.btn_one);
            Button btn_two = (Button) view.findViewById(R.id.btn_two);
            TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
            TextView txt_amount = (TextView) view.findViewById(R.id.txt_amount);


            txt_title.setText(action_title);
            txt_amount.setText(label);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

            alertDialogBuilder.setView(view);
            // This local dialog is separate from the static fields, so hidePopup and onDestroy do
            // not close it.
            AlertDialog dialog = alertDialogBuilder.show();

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            btn_one.setText(btn_text_two);
            btn_two.setText(btn_text_one);

            btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    removeItemFromCart(cart_item_id, value_shop_id);
                }
            });

            btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


        }
    }


    /**
     * Whatever the request or result code, the stored order is linked to the current user ID,
     * which must parse as an integer. Success then moves on to the profile step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("USER_LOGIN"))) {
            updateUserOrder(preferences.getInt("val_shop_id_u",0), Integer.parseInt(User.getInstance().getUsr_id()));
        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(("GUEST_LOGIN"))) {
            updateUserOrder(preferences.getInt("val_shop_id_g",0), Integer.parseInt(User.getInstance().getUsr_id()));
        }
    }

    /**
     * POSTs order_id, user_id and "MOB_Android" to BASE_URL plus the update_order_user action; on
     * success it opens MyFullProfileFragment.
     */
    void updateUserOrder(int order_id, int user_id) {

        UpdateUserOrderRequestModel updateUserOrderRequestModel = new UpdateUserOrderRequestModel(new UpdateUserOrderRequestModel.Data(order_id, user_id, "MOB_Android"));

        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), Constants.BASE_URL + "/shop/order/?action=update_order_user"
                , "POST", "application/x-www-form-urlencoded", updateUserOrderRequestModel, new UpdateUserOrderResponseModel(), new DefaultResponseError(), "JOB",new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {

                        // The success result is not read; the profile fragment is opened with the
                        // order ID from preferences.
                        loadMyFullProfileFragment();
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        DefaultResponseError defaultResponseError = (DefaultResponseError) object;
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }

                    @Override
                    public void onFailedLocal(String message, String title) {
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        Util.getInstance().showErrorPopup(getActivity(), title, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                });
    }

    /**
     * Replaces the content with f1 without adding an order ID, after the same transaction-safety
     * and network checks, plus null checks on the activity and its fragment manager.
     */
    private void loadFrag(Fragment f1) {

        if (!DashBoardActivity.isTransactionSafe) return;

        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }


        if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null)
            return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same as loadFrag(Fragment) except that the caller supplies the tag, so the fragment can be
     * looked up by that string later.
     */
    private void loadFrag(Fragment f1, String tag) {

        if (!DashBoardActivity.isTransactionSafe) return;

        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            if (getActivity() != null && getView() != null) {
                Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
                return;
            }
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, tag);
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * Shows the "Go to Shop" alert and returns its button so the caller can attach the action. It
     * returns null when the activity is finishing or when any exception is caught, which is why
     * callers check for null.
     */
    public Button showValidatorPopup(Activity activity, String heading, String label) {
        Button btn_ok = null;
        try {
            if (!activity.isFinishing()) {

                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.popup_notification_alert, null);

                btn_ok = (Button) view.findViewById(R.id.btn_submit);
                TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
                TextView txt_amount = (TextView) view.findViewById(R.id.txt_amount);


                txt_title.setText(heading);
                btn_ok.setText("Go to Shop");
                txt_amount.setText(label);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                alertDialogBuilder.setView(view);
                // The popup replaces the reference in dialog2, which lets callers and hidePopup
                // close it later.
                dialog2 = alertDialogBuilder.show();
                // Neither Back nor a touch outside closes it, so the user must press the returned
                // button.
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);


                Window window = dialog2.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btn_ok;
    }
}
