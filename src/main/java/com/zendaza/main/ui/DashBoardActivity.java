package com.zendaza.main.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.AppSettingsFragment;
import com.zendaza.main.frags.HomeFragment;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.SupportFragment;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.bill_inquiry.ChoosePaymentMethodFragment;
import com.zendaza.main.frags.other.CartFragment;
import com.zendaza.main.frags.other.FinalizedShopPaymentMessageFragment;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.FinalizePaymentRequestModel;
import com.zendaza.main.model.request.GetIPGDataRequestModel;
import com.zendaza.main.model.request.GetPendingOrdersRequestModel;
import com.zendaza.main.model.request.SurveyRequestOnlyModel;
import com.zendaza.main.model.request.UserLoginRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.FinalizePaymentResponseModel;
import com.zendaza.main.model.response.GetCartResponseModel;
import com.zendaza.main.model.response.GetIPGDataResponseModel;
import com.zendaza.main.model.response.GetPendingOrdersResponseModel;
import com.zendaza.main.model.response.MatchOrderResponse;
import com.zendaza.main.model.response.SurveyResposeModel;
import com.zendaza.main.service.CartCountEvent;
import com.zendaza.main.service.HideCartEvent;
import com.zendaza.main.service.NotificationEvent;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The navigation drawer listener is implemented only nominally; onNavigationItemSelected returns
 * false for any item.
 */
@EActivity(R.layout.activity_dashboard)
public class DashBoardActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The text of this label acts as a state switch. "Log Out" makes a back press or a tap on the
     * label ask to exit or log out, and any other text sends both to backAction instead.
     */
    @ViewById(R.id.toggleTxt)
    TextView backBtnTxt;

    /**
     * Text beside the cart icon. clickCart is bound to it as well as to btn_cart, and showCart and
     * hideCart toggle it together with the icon, its rounded background and the count.
     */
    @ViewById(R.id.myProfileTxt)
    TextView btnCrt;

    @ViewById(R.id.btn_back)
    ImageView backBtn;

    @ViewById(R.id.btn_cart_2)
    ImageView cartView;

    @ViewById(R.id.img_rounded_rectangle)
    ImageView cardRound;

    @ViewById(R.id.btn_settings)
    ImageView btnSettings;

    @ViewById(R.id.img_crt)
    ImageView imgCrt;

    /**
     * Shows the number written by updateCartCount, which is the same value stored as the cart id.
     */
    @ViewById(R.id.txt_cartCount)
    TextView cartCount;

    @ViewById(R.id.textView44)
    TextView textView44;

    /**
     * Holds three items added in the order Home, Shop, Support, so tab positions 0, 1 and 2 map to
     * those screens.
     */
    @ViewById(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;

    @ViewById(R.id.img_background)
    ImageView backgrounIMG;

    String loginType;

    /**
     * Created in createTabView and again in each onResume.
     */
    SharedPreferences preferences;
    /**
     * Single editor shared by the whole class; each remove or putInt goes through it, so one apply
     * or commit flushes all pending edits together.
     */
    SharedPreferences.Editor editor;

    /**
     * Rebuilt on every logOut call with options that ask for the email scope, then used only to
     * sign out.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Set by showShopEvent at the same time as the Shop tab is selected.
     */
    public boolean CAME_FROM_SPEED_TEST = false;

    /**
     * Last keyboard state seen by the layout listener, so onKeyboardShown and onKeyboardHidden
     * fire only when the state changes, not on every layout pass.
     */
    private boolean mKeyboardVisible;
    /**
     * Registered in onResume and removed in onPause. It runs on every global layout of the content
     * view and infers whether the soft keyboard is open from how much of the root view is left
     * uncovered.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener =
            () -> {
                Rect r = new Rect();
                View view = getContentView();
                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                boolean isKeyboardNowVisible = keypadHeight > screenHeight * 0.15;// 0.15 ratio is perhaps enough to determine keypad height.

                // Example: a root height of 2000 px and a visible frame bottom of 1300 give 700,
                // which is above 0.15 × 2000 = 300, so the keyboard counts as shown. A bottom of
                // 1900 gives 100 and counts as hidden. Only a change from the previous state calls
                // a handler.
                if (mKeyboardVisible != isKeyboardNowVisible) {
                    if (isKeyboardNowVisible) {
                        onKeyboardShown();
                    } else {
                        onKeyboardHidden();
                    }
                }

                mKeyboardVisible = isKeyboardNowVisible;
            };



    private FirebaseAnalytics mFirebaseAnalytics;

    private static final int BROWSER_CALL = 1000;

    /**
     * Runs inside the generated subclass's onCreate before the layout is set, so no bound view is
     * touched here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTransactionSafe = true;

        Intent intent = getIntent();
        // The extras are read only when the launching intent carries is_deep_link_flag set to
        // true. getExtras is non-null in that case because the flag is itself an extra.
        boolean deepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false);
        if (deepLinkFlag) {
            Bundle extras = intent.getExtras();
            String fragTag = extras.getString("frag_tag");
        }
    }

    @Override
    public void onBackPressed() {

        // Guests see "Back" and go through backAction. Signed-in users get an exit confirmation
        // popup instead.
        if (!backBtnTxt.getText().equals("Log Out")) {
            backAction();
        } else {
            Button[] buttons = Util.getInstance().showExitPopup(this, "Alert!", "Are you sure you " +
                    "want to exit from PTCL " +
                    "Touch?");

            // The first popup button only dismisses the popup and keeps the activity open.
            buttons[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(DashBoardActivity.this);
                }
            });

            // The second button confirms the exit. For a USER_LOGIN user it first removes the
            // stored shop id and the saved profile form fields, then closes the activity.
            buttons[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.getInstance().hidePopup(DashBoardActivity.this);

                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(
                            "USER_LOGIN")) {
                        editor.remove("val_shop_id_u");
                        editor.remove("full_name");
                        editor.remove("cnic_name");
                        editor.remove("address");
                        editor.remove("picked_date");
                        editor.remove("mobile_number");
                        editor.remove("email");
                        editor.remove("is_edited");
                        editor.apply();
                    }
                    finish();
                }
            });
        }
    }

    @UiThread
    public void logOut() {
        try {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            mGoogleSignInClient.signOut();


            // Uses the logout endpoint with a form-encoded POST and a JOB tag. The empty first
            // argument means no request key is sent, unlike getUserOrders.
            WebService.getInstance(DashBoardActivity.this)
                    .accessPTCLServers(
                            "", DashBoardActivity.this,
                            UrlManager.API_CUSTOMER_LOGOUT, "POST",
                            "application/x-www-form-urlencoded",
                            new UserLoginRequestModel.Data(
                                    Util.getDeviceID(DashBoardActivity.this),
                                    User.getUser().getUsr_email(),
                                    User.getUser().getUsr_pass(),
                                    Util.getIp(DashBoardActivity.this)),
                            "",
                            new DefaultResponseError(), "JOB",
                            new AccessPTCLServerCallBack() {
                                @Override
                                public void onSuccess(Object successObject) {
                                    // dialog is the activity's most recent error popup. It is
                                    // dismissed only while the activity is not finishing.
                                    if (!isFinishing()) {
                                        Util.getInstance().hidePopup(DashBoardActivity.this, dialog);
                                    }
                                    // On success the device session is reset to a guest: the
                                    // Facebook LoginManager logs out, the user type becomes
                                    // GUEST_LOGIN, the stored user is cleared, and the cart is
                                    // disabled with a count of 0.
                                    LoginManager.getInstance().logOut();
                                    User.setUserType("GUEST_LOGIN");
                                    User.setUser(null);
                                    User.getInstance().setUsr_id(null);
                                    User.getInstance().setUsr_full_name(null);
                                    User.setIsCartEnable(0);
                                    User.setCartCount(0);
                                }

                                @Override
                                public void onFailedServer(Object errorObject) {
                                    // A server-side failure only closes the popup and leaves the
                                    // user type and stored user as they were.
                                    if (!isFinishing()) {
                                        Util.getInstance().hidePopup(DashBoardActivity.this, dialog);
                                    }
                                }

                                @Override
                                public void onFailedLocal(String message, String title) {
                                    if (!isFinishing()) {
                                        Util.getInstance().hidePopup(DashBoardActivity.this, dialog);
                                    }
                                    // A local failure resets the session exactly like success, so
                                    // the user ends up signed out on the device even when the
                                    // server was not reached.
                                    LoginManager.getInstance().logOut();
                                    User.setUserType("GUEST_LOGIN");
                                    User.setUser(null);
                                    User.getInstance().setUsr_id(null);
                                    User.getInstance().setUsr_full_name(null);
                                    User.setIsCartEnable(0);
                                    User.setCartCount(0);
                                }
                            });

        } catch (Exception e) {
            // An exception while building or sending the request, for example from a null stored
            // user, is printed here. In that case the session fields are left untouched.
            e.printStackTrace();
        }

    }

    /**
     * Counts unread notifications, meaning stored rows whose status column is 0, and shows the
     * total as a tab badge through countUp. Example: statuses 0, 1, 0 give a badge of 2.
     */
    public void getNotificationCount() {
        try {
            List<ContentValues> notificationList = DBHelper.getInstance(DashBoardActivity.this)
                    .getAllNotification("ASC");
            int notificationCount = 0;
            for (int i = 0; i < notificationList.size(); i++) {
                // getAsInteger returns null for a missing status, and unboxing that null throws.
                // The catch then skips countUp and leaves the badge as it was.
                if (notificationList.get(i).getAsInteger("status") == 0) {
                    notificationCount++;
                }
            }
            countUp(notificationCount);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs once the views are bound. It loads preferences, builds the bottom bar, wires tab
     * switching, sets the header for the user type and picks the first fragment.
     */
    @AfterViews
    void createTabView() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        Typeface typefacePMedium = ResourcesCompat.getFont(DashBoardActivity.this,R.font.helvetica_neue_medium);

        // Five items are built, but only Home, Shop and Support are added, in that order. So
        // position 1 is Shop and position 2 is Support, even though Offers is built second.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem("Home", R.drawable.ic_home_nav);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem("Offers", R.drawable.ic_offers_nav);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem("Shop", R.drawable.ic_shop_nav);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem("Support", R.drawable.ic_support_nav);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem("Notifications", R.drawable.ic_notification_nav);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.setTitleTypeface(typefacePMedium);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.colorTabBarSelected));
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.colorTabBarUnSelected));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setForceTint(true);
        bottomNavigation.setTranslucentNavigationEnabled(true);
        bottomNavigation.setNotificationBackgroundColor(getResources().getColor(R.color.colorNotificationCount));
        bottomNavigation.setNotificationMarginLeft(25, 25);
        // Position 0 is selected before the listener is set, so this call loads nothing; the start
        // fragment is chosen at the end of this method.
        bottomNavigation.setCurrentItem(0);

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                // When offline, a tap shows an error and returns false. AHBottomNavigation treats
                // false as declining the selection, so the highlighted tab does not move.
                if (!Util.getInstance().haveNetworkConnection(getApplicationContext())) {
                    Util.getInstance().showErrorPopup(DashBoardActivity.this, "No Internet",
                            "Please check your internet connection");
                    return false;
                }

                FragmentManager fm = getSupportFragmentManager();
                // Tapping a different tab clears the back stack and shows that tab's root
                // fragment. Tapping the current tab again reloads its root only when the visible
                // fragment is untagged or has another tag, meaning the user navigated deeper.
                // Nothing happens when the root is already showing or no fragment is present.
                if (position == 0) {
                    if (!wasSelected) {
                        // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every
                        // entry, so pressing back from the new root does not return to screens of
                        // the previous tab.
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        loadFrag(new HomeFragment(), "HomeFragment");
                    } else {
                        // Example: Home is selected but CartFragment is showing. Tapping Home
                        // finds the tag CartFragment, which differs from HomeFragment, and a fresh
                        // HomeFragment is loaded.
                        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
                        if (frag != null && frag.getTag() == null) {
                            loadFrag(new HomeFragment(), "HomeFragment");
                        } else if (frag != null && !frag.getTag().equalsIgnoreCase("HomeFragment")) {
                            loadFrag(new HomeFragment(), "HomeFragment");
                        }
                    }
                } else if (position == 1) {
                    if (!wasSelected) {
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        loadFrag(new ShopFragment(), "ShopFragment");
                    } else {
                        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
                        if (frag != null) {
                            if (frag.getTag() == null) {
                                loadFrag(new ShopFragment(), "ShopFragment");
                            } else if (!frag.getTag().equalsIgnoreCase("ShopFragment")) {
                                loadFrag(new ShopFragment(), "ShopFragment");
                            }
                        }
                    }
                } else if (position == 2) {
                    if (!wasSelected) {
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        loadFrag(new SupportFragment(), "SupportFragment");
                    } else {
                        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
                        if (frag != null && frag.getTag() == null) {
                            loadFrag(new SupportFragment(), "SupportFragment");
                        } else if (frag != null && !frag.getTag().equalsIgnoreCase("SupportFragment")) {
                            loadFrag(new SupportFragment(), "SupportFragment");
                        }
                    }
                }

                return true;
            }
        });

        // Guests get a visible back button and a "Back" label, and settings and textView44 are
        // hidden. Everyone else gets the "Log Out" label, which onBackPressed and clickBackTxt
        // read to choose their action. showLogout repeats the same logic.
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(
                "GUEST_LOGIN")) {
            btnSettings.setVisibility(View.GONE);
            textView44.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
            backBtnTxt.setText("Back");
        } else {
            backBtn.setVisibility(View.GONE);
            backBtnTxt.setText("Log Out");
        }
        // Chooses the start fragment and clears each one-shot flag as it is consumed.
        // CAME_FROM_CART opens Shop. A set SHOP_IPG_CALL_BACK is cleared and nothing is loaded.
        // DIRECT_TO_CART also loads nothing here, because getUserOrders opens the cart for
        // signed-in users once the count arrives. Otherwise Home is loaded.
        if (Constants.CAME_FROM_CART) {
            Constants.CAME_FROM_CART = false;
            loadFrag(new ShopFragment(), "ShopFragment");
        } else if (Constants.SHOP_IPG_CALL_BACK) {
            Constants.SHOP_IPG_CALL_BACK = false;

        } else if (!Constants.DIRECT_TO_CART) {
            loadFrag(new HomeFragment(), "HomeFragment");
        }
    }

    @UiThread
    void loadBackgroundIMG() {
        showBackgroundIMG();
    }

    /**
     * Routes a back action by the tag of the fragment in content_container, compared
     * case-insensitively. Result and summary screens jump to a tab root instead of popping, and
     * the profile screen reached from the cart pops normally. A guest on Home goes to the login
     * screen, and anything else pops the back stack with the reverse slide animation.
     */
    @Click(R.id.btn_back)
    public void backAction(){
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (frag != null) {
            // A finished shop payment, which finalizePayment shows under this tag, leads back to
            // Home.
            if (frag.getTag() != null && frag.getTag().equalsIgnoreCase("TAG_FINALIZED_SHOP_PAYMENT")) {
                loadFrag(new HomeFragment(), "HomeFragment");
            } else if (frag.getTag() != null && frag.getTag()
                    .equalsIgnoreCase("TAG_ORDER_SUMMARY_FRAGMENT")) {
                loadFrag(new ShopFragment(), "ShopFragment");
            } else if (frag.getTag() != null && frag.getTag().equalsIgnoreCase("TAG_FROM_SUCCESS_ORDER_SUMMARY_TO_MY_PROFILE")) {
                loadFrag(new HomeFragment(), "HomeFragment");
            } else if (frag.getTag() != null && frag.getTag()
                    .equalsIgnoreCase("TAG_FROM_CART_TO_MY_PROFILE_DIRECT_TO_SHOP")) {
                super.onBackPressed();
            } else if (frag.getTag() != null && frag.getTag()
                    .equalsIgnoreCase("TAG_AFTER_PAYMENT_FAILED_DIRECT_TO_CART")) {
                // A cart opened after a failed payment carries the tag that finalizePayment sets
                // on the failure path, and back leads to Shop, which is loaded under the tag
                // "shop".
                loadFrag(new ShopFragment(), "shop");
            } else if (frag.getTag() != null && frag.getTag()
                    .equalsIgnoreCase("TAG_ORDER_SUMMARY_TO_MY_PROFILE")) {
                loadFrag(new HomeFragment(), "HomeFragment");
            } else if (frag.getTag() != null && frag.getTag()
                    .equalsIgnoreCase("TAG_ORDER_SUMMARY_TO_CART")) {
                loadFrag(new ShopFragment(), "ShopFragment");
            } else if (frag.getTag() != null && frag.getTag().equalsIgnoreCase("HomeFragment") && User
                    .getInstance().getUserType() != null && User
                    .getInstance().getUserType().equals("GUEST_LOGIN")) {
                Util.getInstance().hidePopup(DashBoardActivity.this);
                LoginActivity_.intent(DashBoardActivity.this).withOptions(ActivityOptions.makeCustomAnimation(DashBoardActivity.this, R.anim.right_back, R.anim.left_back).toBundle()).start();
                finish();
            } else {
                // super.onBackPressed pops the top back stack entry. loadFrag and addFrag each add
                // an entry, so this steps back one screen; with an empty stack it finishes the
                // activity.
                super.onBackPressed();
                overridePendingTransition(R.anim.right_back, R.anim.left_back);
            }
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.right_back, R.anim.left_back);
        }
    }

    /**
     * A second handler bound to the btn_back id; it only delegates to backAction.
     */
    @Click(R.id.btn_back)
    void clickBackBtn() {
        backAction();
    }

    /**
     * Opens settings unless settings are already showing. Nothing happens when the current
     * fragment is missing or untagged.
     */
    @Click(R.id.btn_settings)
    void clickBtnSettings() {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (frag != null && frag.getTag() != null) {
            if (!frag.getTag().equals("AppSettingsFragment")) {
                // Complaint screens are kept under settings by adding rather than replacing, so
                // back returns to them with their views intact. Any other screen is replaced.
                if (frag instanceof CheckComplaintStatusFragment || frag instanceof
                        ComplaintFragment) {
                    addFrag(new AppSettingsFragment(), "AppSettingsFragment");
                } else {
                    loadFrag(new AppSettingsFragment(), "AppSettingsFragment");
                }
            }
        }
    }

    /**
     * Adds frag on top of the current content and records a back stack entry, so back removes it
     * and reveals the fragment underneath, which was never detached. It returns silently while
     * isTransactionSafe is false and, unlike loadFrag, does no network check.
     */
    private void addFrag(Fragment frag, String tag) {
        if (!isTransactionSafe)
            return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                .enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.add(R.id.content_container, frag, tag);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Click(R.id.button9)
    void clickButton9() {
        // Starts the shop gateway flow with the signed-in user's stored id, or 0 when none is
        // stored.
        getIPDData(preferences.getInt("val_shop_id_u", 0));
    }

    @Click(R.id.toggleTxt)
    void clickBackTxt() {

        if (!backBtnTxt.getText().equals("Log Out")) {
            backAction();
        } else {
            Button[] buttons = Util.getInstance().showExitPopup(this, "Alert!", "Are " +
                    "you sure you want to Log Out?");

            buttons[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(DashBoardActivity.this);
                }
            });

            buttons[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    logOut();

                    Util.getInstance().hidePopup(DashBoardActivity.this);

                    // LoginActivity_ is started before finish, so the login screen replaces this
                    // one instead of the app closing.
                    Intent intent = new Intent(DashBoardActivity.this, LoginActivity_.class);
                    startActivity(intent);
                    finish();

                    // The profile and shop id keys are removed only when the user type is still
                    // USER_LOGIN at this point.
                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                            .equals("USER_LOGIN")) {
                        editor.remove("val_shop_id_u");
                        editor.remove("full_name");
                        editor.remove("cnic_name");
                        editor.remove("address");
                        editor.remove("picked_date");
                        editor.remove("mobile_number");
                        editor.remove("email");
                        editor.remove("is_edited");
                        editor.apply();
                    }

                    Util.getInstance().hidePopup(DashBoardActivity.this);
                    finish();

                }
            });
        }

    }

    @Click({R.id.btn_cart, R.id.myProfileTxt})
    void clickCart() {
        Util.getInstance().sendEvent(this, "button_click", "cart_click");
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);

        if (frag != null && !frag.getTag().equalsIgnoreCase("CartFragment")) {
            if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                    .equals("GUEST_LOGIN")) {
                // Guests and signed-in users keep separate stored ids, read as -1 when absent.
                // Only a positive value opens CartFragment, which receives it as
                // val_shop_order_id; any other user type does nothing.
                int valShopID = preferences.getInt("val_shop_id_g", -1);

                if (valShopID > 0) {
                    loadFrag(new CartFragment(), valShopID, "CartFragment");
                }

            } else if (User.getInstance().getUserType() != null && User.getInstance()
                    .getUserType().equals("USER_LOGIN")) {
                int valShopID = preferences.getInt("val_shop_id_u", -1);
                if (valShopID > 0) {
                    loadFrag(new CartFragment(), valShopID, "CartFragment");
                }
            }
        }
    }

    /**
     * Restores the header for the current user type, guest or signed in, using the same rules that
     * createTabView applies at start.
     */
    public void showLogout() {
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(
                "GUEST_LOGIN")) {
            btnSettings.setVisibility(View.GONE);
            textView44.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
            backBtnTxt.setText("Back");
        } else {
            backBtn.setVisibility(View.GONE);
            backBtnTxt.setText("Log Out");
        }
    }

    /**
     * Selects a tab by position: 0 Home, 1 Shop, 2 Support. The selection also runs the tab
     * listener, which loads that tab's fragment.
     */
    public void showTabItem(int position) {
        bottomNavigation.setCurrentItem(position);
    }

    /**
     * Puts the header in back mode. The "Back" label makes onBackPressed and taps on the label
     * call backAction instead of offering to log out.
     */
    public void hideLogout() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setEnabled(true);
        backBtnTxt.setText("Back");
    }

    @UiThread
    void getIPDData(int id) {
        Util.getInstance().showLoading(DashBoardActivity.this);
        String requestID = "";
        String url = Constants.BASE_URL + "/shop/order/?action=get_ipg_data";
        WebService.getInstance(DashBoardActivity.this)
                .accessPTCLServers(
                        requestID,
                        DashBoardActivity.this,
                        url,
                        "POST",
                        "application/x-www-form-urlencoded",
                        new GetIPGDataRequestModel(new GetIPGDataRequestModel.Data(id, "ptcl://PaymentCallback", "MOB_Android")),
                        new GetIPGDataResponseModel(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object successObject) {
                                // Marks a shop payment as in progress so the next onResume looks
                                // for the gateway callback. The gateway URL is handed to
                                // NativeWebViewFragment as its fragment tag, with no arguments
                                // bundle.
                                Constants.SHOP_PAYMENT_SETTLING = true;
                                GetIPGDataResponseModel getIPGDataResponseModel = (GetIPGDataResponseModel) successObject;
                                loadFrag(new NativeWebViewFragment(), getIPGDataResponseModel.getData().getIPG_url());
                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                                // A server error shows the returned error code as the title and
                                // the error text as the body, and the button only closes the
                                // popup.
                                DefaultResponseError errResponse = (DefaultResponseError) errorObject;
                                Button btnSub = Util.getInstance().showErrorPopup(DashBoardActivity.this,
                                        errResponse.getData().getError_code(), errResponse
                                                .getData().getError());
                                btnSub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(DashBoardActivity.this);
                                    }
                                });
                            }

                            @Override
                            public void onFailedLocal(String message, String title) {
                                // A local failure shows the title and message given by the web
                                // service, and the button only closes the popup.
                                Button btnSub = Util.getInstance().showErrorPopup(DashBoardActivity.this,
                                        title, message);
                                btnSub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(DashBoardActivity.this);
                                    }
                                });
                            }
                        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A touch-down outside the focused text field's visible rectangle clears its focus and
        // hides the keyboard. A touch inside the field keeps it focused, and every event is still
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        // The analytics event is sent on every resume, not only the first.
        Util.getInstance().sendEvent(DashBoardActivity.this, "Dashboard", "Home Screen > Home Screen");
        super.onResume();

        // Preferences and editor are refreshed before getUserOrders, whose success callback writes
        // through editor.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        getUserOrders();

        // Paired with the removal in onPause, so the listener is registered once per resumed
        // period.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(
                mLayoutKeyboardVisibilityListener);

        // Handles a return from a bill payment. The flag is cleared first so later resumes do not
        // process the same intent again, and ONCE_FINALIZE_CALL is raised for the bill flow.
        if (Constants.ONCE_PAYMENT_SETTLING) {
            Constants.ONCE_PAYMENT_SETTLING = false;
            Constants.ONCE_FINALIZE_CALL = true;

            if (getIntent() != null) {
                Uri uri = getIntent().getData();
                if (uri != null && uri.toString().startsWith("ptcl://PaymentCallback")) {
                    // Example: a callback URI whose query is
                    // TransactionType=bill&TransactionId=123 gives "bill" and "123". Any other
                    // type, or a URI without the callback prefix, leaves the screen as it is.
                    String transactionType = uri.getQueryParameter("TransactionType");

                    if ("bill".equals(transactionType)) {
                        String transactionId = uri.getQueryParameter("TransactionId");
                        ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                        // The bill fields type, area_code, number_passed, due_amount and
                        // mdn_sub_type are copied from preferences and are null when absent.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction_id", transactionId);
                        bundle.putString("type", preferences.getString("type", null));
                        bundle.putString("area_code", preferences.getString("area_code", null));
                        bundle.putString("number_passed", preferences.getString("number_passed", null));
                        bundle.putString("due_amount", preferences.getString("due_amount", null));
                        bundle.putString("mdn_sub_type", preferences.getString("mdn_sub_type", null));
                        choosePaymentMethodFragment.setArguments(bundle);

                        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                                .beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                                R.anim.exit_to_left, R.anim.enter_from_left,
                                R.anim.exit_to_right);
                        // Tagged with the class name and committed directly, so neither the
                        // isTransactionSafe guard nor the network check applies.
                        fragmentTransaction.replace(R.id.content_container,
                                choosePaymentMethodFragment,
                                choosePaymentMethodFragment.getClass().getName());
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }

                }
            }
        }

        // SHOP_PAYMENT_SETTLING is set by getIPDData's success and cleared here, so the callback
        // is handled once. A shop callback raises SHOP_IPG_CALL_BACK and finalizes the order
        // stored under val_shop_id_u, using 0 if missing, with the TransactionId from the gateway.
        if (Constants.SHOP_PAYMENT_SETTLING) {
            Constants.SHOP_PAYMENT_SETTLING = false;
            if (getIntent() != null) {
                Uri uri = getIntent().getData();
                if (uri != null && uri.toString().startsWith("ptcl://PaymentCallback")) {
                    String transactionType = uri.getQueryParameter("TransactionType");

                    if ("shop".equals(transactionType)) {
                        Constants.SHOP_IPG_CALL_BACK = true;
                        String transactionId = uri.getQueryParameter("TransactionId");
                        finalizePayment(preferences.getInt("val_shop_id_u", 0), transactionId);
                    }
                }
            }
        }
    }

    /**
     * Brings back an existing fragment of the same class from the back stack or, failing that,
     * replaces the content with the given instance and its bundle.
     */
    private void replaceFragment(Fragment fragmentToReplaceWith, Bundle bundle) {
        String nameCanonical = fragmentToReplaceWith.getClass().getName();
        fragmentToReplaceWith.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        // popBackStackImmediate with flags 0 pops down to the most recent entry named after this
        // class but keeps that entry, and returns true if one existed. In that case the new
        // instance and its bundle go unused.
        boolean fragmentPopped = manager.popBackStackImmediate(nameCanonical, 0);
        if (!fragmentPopped) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.content_container, fragmentToReplaceWith);
            transaction.addToBackStack(nameCanonical);
            transaction.commit();
        }
    }

    @UiThread
    void finalizePayment(int thisOrderID, String transactionId) {
        Util.getInstance().showLoading(DashBoardActivity.this);
        String requestID = "";
        String url = Constants.BASE_URL + "/shop/order/?action=finalize_payment";
        WebService.getInstance(DashBoardActivity.this)
                .accessPTCLServers(
                        requestID,
                        DashBoardActivity.this,
                        url,
                        "POST",
                        "application/x-www-form-urlencoded",
                        new FinalizePaymentRequestModel(new FinalizePaymentRequestModel.Data(thisOrderID, transactionId, "MOB_Android")),
                        new FinalizePaymentResponseModel(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object successObject) {
                                Util.getInstance().hidePopup(DashBoardActivity.this);
                                // Removing val_shop_id_u empties the cart for the signed-in user.
                                // clickCart, showCart and the failure path below read a missing id
                                // as -1 and do nothing with it.
                                editor.remove("val_shop_id_u");
                                editor.apply();

                                FinalizePaymentResponseModel finalizePaymentResponseModel = (FinalizePaymentResponseModel) successObject;

                                FinalizedShopPaymentMessageFragment finalizedShopPaymentMessageFragment = new FinalizedShopPaymentMessageFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("finalize_payment_success_object", finalizePaymentResponseModel);

                                finalizedShopPaymentMessageFragment.setArguments(bundle);

                                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                                        .beginTransaction();
                                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                                        R.anim.exit_to_left, R.anim.enter_from_left,
                                        R.anim.exit_to_right);
                                // backAction maps the tag TAG_FINALIZED_SHOP_PAYMENT to Home. The
                                // transaction is committed directly, without the isTransactionSafe
                                // guard.
                                fragmentTransaction.replace(R.id.content_container,
                                        finalizedShopPaymentMessageFragment,
                                        "TAG_FINALIZED_SHOP_PAYMENT");
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                                Util.getInstance().hidePopup(DashBoardActivity.this);

                                DefaultResponseError errResponse = (DefaultResponseError) errorObject;
                                // Uses this activity's showErrorPopup, which stores the popup in
                                // dialog so the replacement listener below can dismiss it.
                                Button btnSub = showErrorPopup(DashBoardActivity.this, errResponse.getData()
                                                .getError_code(),
                                        errResponse.getData().getError());
                                btnSub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();

                                        // After the popup is dismissed, a signed-in user with a
                                        // positive stored id is sent back to the cart under a tag
                                        // that backAction maps to Shop, and the header switches to
                                        // back mode.
                                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                                            int valShopID = preferences.getInt("val_shop_id_u", -1);

                                            if (valShopID > 0) {
                                                loadFrag(new CartFragment(), valShopID, "TAG_AFTER_PAYMENT_FAILED_DIRECT_TO_CART");
                                                hideLogout();
                                            }

                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailedLocal(String message, String title) {
                                Util.getInstance().hidePopup(DashBoardActivity.this);

                                // A local failure shows the title and message given by the web
                                // service. The button only dismisses the popup and does not
                                // navigate.
                                Button btnSub = showErrorPopup(DashBoardActivity.this, title, message);
                                btnSub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
    }

    /**
     * Static, so every instance of this activity shares it. loadFrag and addFrag return without
     * committing while it is false. It is set in onCreate and onPostResume and cleared in onPause.
     */
    public static boolean isTransactionSafe;

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared in onPause, which comes before the activity state is saved; committing a
        // fragment transaction after onSaveInstanceState throws IllegalStateException.
        isTransactionSafe = false;
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(
                mLayoutKeyboardVisibilityListener);
    }

    /**
     * Sets the notification badge on the bottom bar item at index 4.
     */
    void countUp(int badgeCount) {

        if (badgeCount > 0) {
            // Example: a count of 3 shows "3". A count of 0 or less passes an empty string, which
            // clears the badge.
            bottomNavigation.setNotification(badgeCount + "", 4);
        } else {
            bottomNavigation.setNotification("", 4);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes for the started period; onStop unregisters, so events are not delivered to a
        // stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationEvent event) {
    }

    void showBackgroundIMG() {
        // Reads the user id as a decimal integer and leaves 0 when no id is set. A non-numeric id
        // throws NumberFormatException.
        int usrID = 0;
        if (User.getInstance().getUsr_id() != null) {
            usrID = Integer.parseInt(User.getInstance().getUsr_id());
        }
    }

    /**
     * One dialog slot for the activity. Each showErrorPopup overwrites it, and dismiss() and the
     * logout callbacks act on whichever popup was shown last.
     */
    private AlertDialog dialog;

    /**
     * Shows a non-cancelable error popup with a title and a message, and returns its button so
     * callers can replace the default listener. Returns null when the activity is finishing or
     * building the dialog throws.
     */
    public Button showErrorPopup(Activity activity, String popupHeader, String errorMessage) {
        Button btnSub = null;
        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.popup_notification_error, null);

                btnSub = dialogView.findViewById(R.id.btn_submit);
                TextView txtHeader = dialogView.findViewById(R.id.txt_title);
                TextView txtErrorMessage = dialogView.findViewById(R.id.txt_amount);

                txtHeader.setText(popupHeader);
                txtErrorMessage.setText(errorMessage);

                btnSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The default action dismisses the popup; a caller's own listener replaces
                        // this one.
                        dialog.dismiss();
                    }
                });

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                // Stores the shown dialog in the activity field so button listeners can dismiss
                // it. It cannot be closed by back or by tapping outside, only by its button.
                dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return btnSub;
    }

    private void onKeyboardShown() {
        // Hides the coordinatorLayout view while the keyboard is open, and onKeyboardHidden shows
        // it again. Both run only when the keyboard state changes.
        findViewById(R.id.coordinatorLayout).setVisibility(View.GONE);
    }

    private void onKeyboardHidden() {
        findViewById(R.id.coordinatorLayout).setVisibility(View.VISIBLE);
    }

    private View getContentView() {
        // android.R.id.content is the frame that holds this activity's layout. The keyboard
        // listener measures against its root view.
        return findViewById(android.R.id.content);
    }

    public void matchUserOrder() {
        // Posts the current user id to the update_order_user action. Integer.parseInt throws on a
        // null or non-numeric id before any request is made, and the callbacks do not act on the
        // outcome.
        int usrID = Integer.parseInt(User.getInstance().getUsr_id());

        WebService.getInstance(DashBoardActivity.this)
                .accessPTCLServers(
                        "", DashBoardActivity.this,
                        Constants.BASE_URL + "/shop/order/?action=update_order_user",
                        "POST",
                        "application/x-www-form-urlencoded",
                        new GetPendingOrdersRequestModel(new GetPendingOrdersRequestModel.Data(usrID)),
                        new MatchOrderResponse(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object successObject) {
                                GetPendingOrdersResponseModel getPendingOrdersResponseModel = (GetPendingOrdersResponseModel) successObject;
                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                            }

                            @Override
                            public void onFailedLocal(String message, String title) {
                            }
                        });

    }

    /**
     * Refreshes the cart count shown in the header. Signed-in users fetch it from the server, and
     * guests reuse the value stored on the device.
     */
    public void getUserOrders() {
        if (User.getInstance() == null) {
            return;
        }
        // The request key is the device id for guests and the email for everyone else, each passed
        // through Util.checkAES256Encryption. Without an email, or without a user type, the method
        // returns before any request is sent.
        String key = "";
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(
                "GUEST_LOGIN")) {
            key = Util.checkAES256Encryption(Util.getDeviceID(this));
        } else {
            if (User.getInstance() == null || User.getInstance().getUsr_email() == null) {
                return;
            }
            key = Util.checkAES256Encryption(User.getInstance().getUsr_email());
        }
        if (User.getInstance().getUserType() == null) {
            return;
        }

        // Only signed-in users fetch the cart list from the server. Guests reuse the value stored
        // under val_shop_id_g and show the cart only when it is positive.
        if (User.getInstance().getUserType().equals("USER_LOGIN")) {
            WebService.getInstance(DashBoardActivity.this)
                    .accessPTCLServers(
                            key, DashBoardActivity.this,
                            UrlManager.API_GET_ALL_CART_LIST, "GET", "application/x-www-form-urlencoded", null,
                            new GetCartResponseModel(),
                            new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                                @Override
                                public void onSuccess(Object successObject) {
                                    GetCartResponseModel response = (GetCartResponseModel) successObject;

                                    if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                                            .equals("GUEST_LOGIN")) {
                                        showCartIfAvailable(Integer.parseInt(response.getCartListCount()));
                                        editor.putInt("val_shop_id_g", Integer.parseInt(response.getCartListCount()));
                                        editor.commit();
                                    } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                                            .equals("USER_LOGIN")) {
                                        // The cart list count from the server is stored under the
                                        // key that clickCart and finalizePayment read as the shop
                                        // order id, so a positive count is what makes the cart
                                        // reachable. Integer.parseInt throws NumberFormatException
                                        // if the count is null or not numeric. It is stored before
                                        // the badge is shown, because showCart reads it back.
                                        editor.putInt("val_shop_id_u", Integer.parseInt(response.getCartListCount()));
                                        editor.commit();
                                        showCartIfAvailable(Integer.parseInt(response.getCartListCount()));
                                    }

                                    // DIRECT_TO_CART is cleared and handled here, after the new
                                    // value is stored, so the cart opens with the fresh id. A
                                    // stored value of 0 leaves the screen unchanged.
                                    if (Constants.DIRECT_TO_CART) {
                                        Constants.DIRECT_TO_CART = false;
                                        if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("GUEST_LOGIN")) {
                                            int valShopID = preferences.getInt("val_shop_id_g", -1);
                                            if (valShopID > 0) {
                                                loadFrag(new CartFragment(), valShopID, "CartFragment");
                                            }
                                        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals("USER_LOGIN")) {
                                            int valShopID = preferences.getInt("val_shop_id_u", -1);
                                            if (valShopID > 0) {
                                                loadFrag(new CartFragment(), valShopID, "CartFragment");
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailedServer(Object errorObject) {
                                }

                                @Override
                                public void onFailedLocal(String message, String title) {
                                }
                            });
        } else {
            if (User.getInstance().getUserType() != null && User.getInstance().getUserType().equals(
                    "GUEST_LOGIN")) {
                if (preferences != null && preferences.contains("val_shop_id_g") && preferences.getInt("val_shop_id_g", 0) > 0) {
                    showCartIfAvailable(preferences.getInt("val_shop_id_g", 0));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCartIfAvailableEvent(CartCountEvent event) {
        int valShopID = -1;

        if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                .equals("GUEST_LOGIN")) {
            valShopID = preferences.getInt("val_shop_id_g", -1);
        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                .equals("USER_LOGIN")) {
            valShopID = preferences.getInt("val_shop_id_u", -1);
        }

        if (valShopID > 0) {
            showCartIfAvailable(valShopID);
        }
    }

    public void showShopEvent(boolean _CAME_FROM_SPEED_TEST) {
        // Selecting position 1, which is Shop, also runs the tab listener, which loads
        // ShopFragment.
        bottomNavigation.setCurrentItem(1);
        CAME_FROM_SPEED_TEST = _CAME_FROM_SPEED_TEST;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCartEvent(HideCartEvent event) {
        hideCart();
    }

    /**
     * Publishes the count to Constants.CART_COUNT and to the User singleton, with the cart enabled
     * state set to 2, and writes it to the label. It then shows the cart for a positive value and
     * hides it otherwise. showCart decides visibility from the stored preference, not from this
     * argument.
     */
    public void showCartIfAvailable(int valShopID) {
        Constants.CART_COUNT = valShopID;
        User.getInstance().setIsCartEnable(2);
        User.getInstance().setCartCount(valShopID);
        updateCartCount(valShopID);
        if (valShopID > 0) {
            showCart();
        } else {
            hideCart();
        }
    }

    /**
     * Shows or hides the cart controls according to the stored value for the current user type.
     * The value is -1 when absent, and 0 for any other user type.
     */
    public void showCart() {
        int valShopID = 0;
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                .equals("GUEST_LOGIN")) {
            valShopID = preferences.getInt("val_shop_id_g", -1);
        } else if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                .equals("USER_LOGIN")) {
            valShopID = preferences.getInt("val_shop_id_u", -1);
        }

        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content_container);
        // Visibility changes only while a tagged fragment other than SupportFragment or
        // NotificationsFragment is showing. On those screens, and on untagged ones, the cart keeps
        // its current visibility.
        if (frag != null && frag.getTag() != null && !frag.getTag().equalsIgnoreCase("SupportFragment") &
                !frag.getTag().equalsIgnoreCase("NotificationsFragment")) {
            if (valShopID > 0) {
                cartView.setVisibility(View.VISIBLE);
                cardRound.setVisibility(View.VISIBLE);
                cartCount.setVisibility(View.VISIBLE);
                btnCrt.setVisibility(View.VISIBLE);
            } else {
                cartView.setVisibility(View.GONE);
                cardRound.setVisibility(View.GONE);
                cartCount.setVisibility(View.GONE);
                btnCrt.setVisibility(View.GONE);
            }
        }
    }

    public void hideCart() {
        // Hides all four cart controls unconditionally, whatever screen is showing; the
        // HideCartEvent subscriber calls this too.
        cartView.setVisibility(View.GONE);
        cardRound.setVisibility(View.GONE);
        cartCount.setVisibility(View.GONE);
        btnCrt.setVisibility(View.GONE);
    }

    public void showLoginUserComponents() {
        // For a signed-in user, enables bottom bar item 4 and shows the settings button. Guests
        // see no change.
        if (User.getInstance().getUserType() != null && User.getInstance().getUserType()
                .equals("USER_LOGIN")) {
            bottomNavigation.enableItemAtPosition(4);
            btnSettings.setVisibility(View.VISIBLE);
        }
    }

    public void updateCartCount(int _cartCount) {
        // Concatenating with an empty string turns the number into text. Example: 5 becomes "5".
        cartCount.setText("" + _cartCount);
    }

    /**
     * Replaces the content with frag under thisTAG, passes the order id as val_shop_order_id and
     * records a back stack entry. It returns silently while isTransactionSafe is false and shows a
     * No Internet popup instead when offline.
     */
    private void loadFrag(Fragment frag, int thisOrderID, String thisTAG) {
        if (!isTransactionSafe)
            return;

        if (!Util.getInstance().haveNetworkConnection(getApplicationContext())) {
            Util.getInstance().showErrorPopup(DashBoardActivity.this, "No Internet", "Please check your internet connection");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


        // The pop animations slide the opposite way, whereas the two-argument loadFrag reuses the
        // forward pair when popping.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                .enter_from_left, R.anim.exit_to_right);

        Bundle bundle = new Bundle();
        bundle.putInt("val_shop_order_id", thisOrderID);
        // setArguments replaces any arguments already on frag, so the fragment receives only
        // val_shop_order_id.
        frag.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_container, frag, thisTAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Replaces the content with frag under tag and records a back stack entry. It returns silently
     * while isTransactionSafe is false and shows a No Internet popup when offline, so callers
     * cannot assume the fragment appeared.
     */
    private void loadFrag(Fragment frag, String tag) {
        if (!isTransactionSafe)
            return;

        if (!Util.getInstance().haveNetworkConnection(getApplicationContext())) {
            Util.getInstance().showErrorPopup(DashBoardActivity.this, "No Internet", "Please check your internet connection");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim
                .enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.content_container, frag, tag);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    @UiThread
    void loadSurvey() {
        // Credentials are the configured API user passed through checkAES256Encryption and the
        // configured password.
        SurveyRequestOnlyModel requestModel = new SurveyRequestOnlyModel(Util.checkAES256Encryption(UrlManager
                .API_USER),
                UrlManager.API_PASSWORD);

        SurveyResposeModel[] emptyArray = new SurveyResposeModel[0];
        ArrayList<SurveyResposeModel> emptyList = new ArrayList<>();
        // An empty SurveyResposeModel array is passed as the response model; the success object is
        // cast back to that array type.
        SurveyResposeModel[] surveyResposeModels = emptyList.toArray(emptyArray);
        Util.getInstance().showLoading(DashBoardActivity.this);
        String serviceUrl = UrlManager.URL_SURVEY_LIST;
        WebService.getInstance(DashBoardActivity.this)
                .accessPTCLServersWithoutBaseUrlAuth(
                        "",
                        DashBoardActivity.this,
                        serviceUrl,
                        "POST",
                        "application/x-www-form-urlencoded",
                        requestModel,
                        surveyResposeModels,
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                            @Override
                            public void onSuccess(Object successObject) {
                                Util.getInstance().hidePopup(DashBoardActivity.this);

                                SurveyResposeModel[] surveyResposeModels1 = (SurveyResposeModel[]) successObject;
                                List<SurveyResposeModel> surveyResposeModelsList = Arrays.asList
                                        (surveyResposeModels1);

                                for (int i = 0; i < surveyResposeModelsList.size(); i++) {

                                    // Each survey's link-to field is a comma-separated list.
                                    // Spaces are stripped from every item, which is then compared
                                    // with Util's shop, bill inquiry and my account keys. Example:
                                    // "a, b" splits into "a" and " b", then becomes "a" and "b". A
                                    // later survey that matches the same key overwrites the
                                    // earlier URL.
                                    String surveyLinkTo = surveyResposeModelsList.get(i).getSurveyLinkTo();
                                    String[] item = surveyLinkTo.split(",");
                                    for (int j = 0; j < item.length; j++) {
                                        String clearString = item[j].replaceAll(" ", "");

                                        if (clearString.equals(Util.getInstance().S_SHOP))
                                            Util.getInstance().mSurveyLinkToShop = surveyResposeModelsList
                                                    .get(i).getSurveyUrl();
                                        if (clearString.equals(Util.getInstance().S_BILL_INQUIRY))
                                            Util.getInstance().mSurveyLinkToBillInquiry = surveyResposeModelsList
                                                    .get(i).getSurveyUrl();
                                        if (clearString.equals(Util.getInstance().S_MY_ACCOUNT))
                                            Util.getInstance().mSurveyLinkToMyAccount = surveyResposeModelsList
                                                    .get(i).getSurveyUrl();

                                    }
                                }

                                // After 2000 ms the my-account survey is shown if a URL was found.
                                // "&user=" is appended with the encoded device id when the user
                                // type is non-null and not USER_LOGIN, or with the encoded email
                                // otherwise, followed by "&DeviceType=" and an encoded "Android".
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String link = Util.getInstance().mSurveyLinkToMyAccount;
                                        if (!link.equals("")) {
                                            String shopSurvey = Util.getInstance()
                                                    .mSurveyLinkToMyAccount;
                                            String finalSurvey = shopSurvey + "&user=";
                                            // A null user type falls through to the email branch.
                                            if (User.getInstance().getUserType() != null && !User.getInstance().getUserType()
                                                    .equalsIgnoreCase("USER_LOGIN")) {
                                                finalSurvey = finalSurvey
                                                        + Util.checkAES256Encryption(Util
                                                        .getDeviceID(DashBoardActivity.this));
                                            } else {
                                                finalSurvey = finalSurvey + Util.checkAES256Encryption(User
                                                        .getInstance().getUsr_email());
                                            }
                                            finalSurvey = finalSurvey + "&DeviceType=";
                                            finalSurvey = finalSurvey + Util.checkAES256Encryption
                                                    ("Android");
                                            // The link is emptied before display, so the survey is
                                            // not shown again until a new list sets it.
                                            Util.getInstance().mSurveyLinkToMyAccount = "";
                                            Util.getInstance().showSurvey(DashBoardActivity.this, finalSurvey);
                                        }

                                    }
                                }, 2000);
                            }

                            @Override
                            public void onFailedServer(Object errorObject) {
                                DefaultResponseError response = (DefaultResponseError) errorObject;
                                Util.getInstance().hidePopup(DashBoardActivity.this);
                            }

                            @Override
                            public void onFailedLocal(String message, String title) {
                                Util.getInstance().hidePopup(DashBoardActivity.this);
                            }
                        });
    }

    /**
     * Shows a survey URL in a full-screen web view popup. Nothing is shown when the activity is
     * finishing, and exceptions are printed.
     */
    public void showSurvey(Activity activity, String url) {

        try {
            if (!activity.isFinishing()) {
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.fragment_survey_web_view, null);

                // The popup fills the parent in both directions and is focusable, so it takes
                // input until it is dismissed.
                ImageView btnSubmit = dialogView.findViewById(R.id.btn_submit);

                //Instantiate a PopupWindow
                final PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                AdvancedWebView advancedWebView = dialogView.findViewById(R.id.webview);
                advancedWebView.loadUrl(url);

                popupWindow.showAtLocation(dialogView, Gravity.CENTER, 0, 10);

                // Submitting closes the survey, logs out, opens the login screen with the back
                // animation and finishes this activity.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popupWindow.dismiss();

                        logOut();
                        LoginActivity_.intent(DashBoardActivity.this).withOptions(ActivityOptions.makeCustomAnimation
                                (DashBoardActivity.this, R.anim.right_back, R.anim.left_back).toBundle()).start();

                        finish();

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Set again after super.onPostResume has resumed the fragments. onCreate sets it too, so
        // the start fragment that createTabView loads during creation is not skipped.
        isTransactionSafe = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
        }
    }
}
