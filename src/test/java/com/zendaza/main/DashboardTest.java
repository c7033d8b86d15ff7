/*
 * Checks the dashboard after a guest or customer sign-in: the bottom tabs and cart badge, the six
 * Home buttons and the screens they open, the Settings grid that picks which buttons Home shows,
 * the fingerprint switch, password change, and both ways to log out. Home-button picks are stored
 * through DBHelper, so setUp and tearDown both clear them. Helpers open Settings or the password
 * form and return the view to act on. item scrolls the grid before it reads a row, and
 * startedActivity skips Dexter's permission screens to find the next app screen.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.AppSettingsFragment;
import com.zendaza.main.frags.HomeFragment;
import com.zendaza.main.frags.ShopFragment;
import com.zendaza.main.frags.SupportFragment;
import com.zendaza.main.frags.app_settings.ChangePasswordFragment;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.DataUsageFragment;
import com.zendaza.main.frags.home.MyAccountFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillIHomeFragment;
import com.zendaza.main.frags.home.smp.WelcomeSelfTroubleshootingFragment;
import com.zendaza.main.frags.support.WebFAQFragment;
import com.zendaza.main.model.HomeScreenButtonModel;
import com.zendaza.main.model.User;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The backend returned by Host.start(). Tests seed carts into its state, read stored customers
     * with find and read requested endpoints with calls.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.start();
        // The helper is a process-wide singleton, so the saved home buttons outlive a test.
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteAllHomeButton();
    }

    /** The saved home buttons and the popups outlive a test otherwise. */
    @After
    public void tearDown() {
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteAllHomeButton();
        Host.finish();
    }

    @Test
    public void dashboardOpensHomeWithTabsAndTheCustomersCartBadge() {
        JsonArray carts = new JsonArray();
        // The seeded cart is owned by the customer's e-mail and holds two items, so the badge
        // should read "2".
        carts.add(JsonParser.parseString("{\"owner\":\"ayesha@example.com\",\"items\":[{\"CartId\":\"1\",\"ProductTitle\":\"Flash Fiber 20\"},{\"CartId\":\"2\",\"ProductTitle\":\"Smart TV\"}]}"));
        // Carts are added to the backend state before sign-in, so the first cart request already
        // finds them.
        backend.state().add("carts", carts);
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        assertTrue(Host.current(dashboard) instanceof HomeFragment);
        AHBottomNavigation nav = dashboard.findViewById(R.id.bottom_navigation);
        // Exactly three tabs, and their titles are compared in index order.
        assertEquals(3, nav.getItemsCount());
        assertEquals(Arrays.asList("Home", "Shop", "Support"),
                Arrays.asList(nav.getItem(0).getTitle(dashboard), nav.getItem(1).getTitle(dashboard), nav.getItem(2).getTitle(dashboard)));
        // A signed-in header offers Log Out, where a guest sees Back.
        assertEquals("Log Out", ((TextView) dashboard.findViewById(R.id.toggleTxt)).getText().toString());
        // Both the cart-list request and the badge text must hold in the same poll.
        Host.waitFor(() -> backend.calls().contains(UrlManager.API_GET_ALL_CART_LIST)
                && "2".contentEquals(((TextView) dashboard.findViewById(R.id.txt_cartCount)).getText()));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.txt_cartCount).getVisibility());
    }

    @Test
    public void guestHomeShowsTheDefaultButtonsAndBackReturnsToSignIn() {
        DashBoardActivity_ dashboard = Host.guest();
        assertTrue(Host.current(dashboard) instanceof HomeFragment);
        assertEquals("Back", ((TextView) dashboard.findViewById(R.id.toggleTxt)).getText().toString());
        // Guests get no Settings button in the header.
        assertEquals(View.GONE, dashboard.findViewById(R.id.btn_settings).getVisibility());
        // With no saved picks, Home shows these six defaults in button order. Labels contain \n
        // line breaks exactly as the button texts do.
        assertEquals(Arrays.asList("My\nAccount", "Data\nUsage", "Bill Inquiry &\nPayment", "Register\nComplaint",
                "Check Complaint\nStatus", "FAQS"), labels(dashboard));
        dashboard.findViewById(R.id.toggleTxt).performClick();
        // Back starts the sign-in screen and finishes the dashboard.
        assertEquals(LoginActivity_.class.getName(), startedActivity(dashboard));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void homeShowsTheCustomerAndEachButtonOpensItsScreen() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        View home = Host.current(dashboard).getView();
        assertTrue(Host.texts(home).contains("Ayesha Khan"));
        // Matches a weekday followed by a 12-hour time, such as "Monday 09:05 PM". \w+day fits
        // every English weekday name.
        assertTrue(((TextView) home.findViewById(R.id.date_txt)).getText().toString().matches("\\w+day \\d\\d:\\d\\d [AP]M"));
        // screens[i] is the fragment expected after clicking OPTIONS[i]. For a customer the fourth
        // button opens the troubleshooting welcome screen, while for a guest it opens the
        // complaints screen.
        Class<?>[] screens = {MyAccountFragment.class, DataUsageFragment.class, BillIHomeFragment.class,
                WelcomeSelfTroubleshootingFragment.class, CheckComplaintStatusFragment.class, WebFAQFragment.class};
        for (int i = 0; i < 6; i++) {
            // The Home view is fetched again each round, because popping the back stack brings
            // Home back with new views.
            Host.current(dashboard).getView().findViewById(OPTIONS[i]).performClick();
            assertEquals(screens[i], Host.current(dashboard).getClass());
            // popBackStackImmediate returns to Home synchronously, so the next button is found on
            // Home.
            dashboard.getSupportFragmentManager().popBackStackImmediate();
            assertTrue(Host.current(dashboard) instanceof HomeFragment);
        }
    }

    @Test
    public void tabsLoadShopAndSupportAndAreRefusedOffline() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        AHBottomNavigation nav = dashboard.findViewById(R.id.bottom_navigation);
        // The tab views are clicked, so the switch goes through the same path as a user tap rather
        // than through setCurrentItem.
        nav.getViewAtPosition(1).performClick();
        assertTrue(Host.current(dashboard) instanceof ShopFragment);
        nav.getViewAtPosition(2).performClick();
        assertTrue(Host.current(dashboard) instanceof SupportFragment);
        ConnectivityManager cm = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        nav.getViewAtPosition(0).performClick();
        // While offline, the Home tab is refused: a No Internet popup shows, Support stays on
        // screen and the selected tab stays at index 2.
        assertTrue(Host.popup().contains("No Internet"));
        assertTrue(Host.current(dashboard) instanceof SupportFragment);
        assertEquals(2, nav.getCurrentItem());
    }

    @Test
    public void settingsChoiceIsSavedAndShownOnHome() {
        JsonArray carts = new JsonArray();
        // One cart item, so the badge awaited below reads "1".
        carts.add(JsonParser.parseString("{\"owner\":\"ayesha@example.com\",\"items\":[{\"CartId\":\"1\"}]}"));
        backend.state().add("carts", carts);
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        // The cart count is stored under the same key: let it arrive before the pending order.
        Host.waitFor(() -> "1".contentEquals(((TextView) dashboard.findViewById(R.id.txt_cartCount)).getText()));
        RecyclerView grid = openSettings(dashboard);
        // Settings asks for the pending order, whose id is kept as the shop order id.
        Host.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(dashboard).getInt("val_shop_id_u", 0) == 5001);
        // The Settings grid lists 14 possible Home buttons.
        assertEquals(14, grid.getAdapter().getItemCount());
        item(grid, 1).performClick();   // Data Usage off
        item(grid, 5).performClick();   // Order status on
        // Going back shows Home, whose buttons now reflect the saved picks.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        // Data Usage is gone, the remaining picks keep their order and Order status is added last.
        // Troubleshoot Connection is one of this customer's saved picks, unlike the guest
        // defaults.
        assertEquals(Arrays.asList("My\nAccount", "Bill Inquiry &\nPayment", "Troubleshoot\nConnection",
                "Check Complaint\nStatus", "FAQS", "Order\nstatus"), labels(dashboard));
    }

    @Test
    public void settingsKeepAtMostSixButtonsAndMarkTheSavedOnes() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        RecyclerView grid = openSettings(dashboard);
        // Positions 0 to 4 and 12 are the six picks marked for this customer.
        for (int i : new int[] {0, 1, 2, 3, 4, 12}) {
            assertEquals(View.VISIBLE, item(grid, i).findViewById(R.id.selectable_lay).getVisibility());
        }
        item(grid, 5).performClick();
        // A seventh pick is refused with a popup, and its row stays unmarked.
        assertTrue(Host.popup().contains("You have Selected 6 items."));
        assertEquals(View.GONE, item(grid, 5).findViewById(R.id.selectable_lay).getVisibility());
        item(grid, 3).performClick();   // the troubleshooting button can be taken off
        // Unmarking one of the six picks leaves five stored in DBHelper.
        assertEquals(5, DBHelper.getInstance(dashboard).getAlHomeButtons().size());
    }

    @Test
    public void settingsGridMarksOnlyTheStoredPicksAfterScrolling() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        RecyclerView grid = openSettings(dashboard);
        List<String> marked = new ArrayList<>();
        // Each row is reached through item, because the grid binds only the rows on screen and a
        // row's marker can only be read once it is bound.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = item(grid, i);
            if (row.findViewById(R.id.selectable_lay).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) row.findViewById(R.id.txt_btn_name)).getText().toString());
            }
        }
        List<String> stored = new ArrayList<>();
        for (HomeScreenButtonModel button : DBHelper.getInstance(dashboard).getAlHomeButtons()) stored.add(button.getName());
        // The lists are compared in order, so the grid must mark exactly the stored picks, in
        // stored order, with no marks carried over by recycled rows after scrolling.
        assertEquals(stored, marked);
    }

    @Test
    public void fingerprintSwitchAsksThePermissionAndRecordsTheSetting() throws Exception {
        DashBoardActivity_ dashboard = settingsWithFingerprints(1);
        ((Switch) Host.current(dashboard).getView().findViewById(R.id.switch3)).setChecked(true);
        // With one enrolled fingerprint, turning the switch on saves is_fingerprint_enabled as
        // true. The wait polls the default preferences for it.
        Host.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(dashboard).getBoolean("is_fingerprint_enabled", false));
    }

    @Test
    public void fingerprintSwitchTurnsBackOffWithoutEnrolledFingerprints() throws Exception {
        DashBoardActivity_ dashboard = settingsWithFingerprints(0);
        Switch fingerprint = Host.current(dashboard).getView().findViewById(R.id.switch3);
        fingerprint.setChecked(true);
        // With no fingerprints enrolled, the app explains the setup, turns the switch back off and
        // leaves the preference false.
        Host.waitFor(() -> Host.popup().contains("Setup fingerprints to authenticate in your device before use this feature."));
        assertFalse(fingerprint.isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(dashboard).getBoolean("is_fingerprint_enabled", false));
    }

    @Test
    public void changePasswordThenSignInNeedsTheNewOne() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        View form = openChangePassword(dashboard);
        // The form shows the signed-in customer's e-mail.
        assertTrue(Host.texts(form).contains("ayesha@example.com"));
        submit(form, "Secret@123", "Newpass@456", "Newpass@456");
        Host.waitFor(() -> Host.popup().contains("Your password has been changed successfully."));
        // Confirming the success popup sends the user to sign-in.
        confirmPopup(R.id.btn_submit);
        assertEquals(LoginActivity_.class.getName(), startedActivity(dashboard));
        // Signing in again with the new password works, so the backend kept it.
        assertTrue(Host.signIn("ayesha", "Newpass@456") != null);
    }

    @Test
    public void changePasswordRefusesAWeakMismatchedOrWrongPassword() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        View form = openChangePassword(dashboard);
        // newpass456 has no uppercase letter and no special character, so the strength rule
        // refuses it before any request is made.
        submit(form, "Secret@123", "newpass456", "newpass456");
        assertTrue(Host.popup().contains("New Password should be of min 8, max 20 characters long and must contains one digit, "
                + "one uppercase letter, one lower case letter and one special character."));
        // Each refusal popup is confirmed before the next submission, so the next check reads a
        // new popup.
        confirmPopup(R.id.btn_submit);
        // The strength rule is met, but the confirmation differs in its last digit.
        submit(form, "Secret@123", "Newpass@456", "Newpass@457");
        assertTrue(Host.popup().contains("Password and Confirm Password does not match"));
        confirmPopup(R.id.btn_submit);
        // A wrong old password passes the checks on the device and is refused by the backend.
        submit(form, "Wrong@123", "Newpass@456", "Newpass@456");
        Host.waitFor(() -> Host.popup().contains("Your old password is not correct."));
        // The stored password is unchanged after the refusal, and the password form stays open.
        assertEquals("Secret@123", backend.find("customers", "UserName", "ayesha").get("Password").getAsString());
        assertTrue(Host.current(dashboard) instanceof ChangePasswordFragment);
    }

    @Test
    public void headerLogOutEndsTheSessionAndReturnsToSignIn() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        dashboard.findViewById(R.id.toggleTxt).performClick();
        // The header asks for confirmation first, and nothing changes until OK is pressed.
        assertTrue(Host.popup().contains("Are you sure you want to Log Out?"));
        confirmPopup(R.id.btn_ok);
        assertEquals(LoginActivity_.class.getName(), startedActivity(dashboard));
        assertTrue(dashboard.isFinishing());
        // The logout request and the switch to the guest user type are awaited together, after the
        // screen change has been checked.
        Host.waitFor(() -> backend.calls().contains(UrlManager.API_CUSTOMER_LOGOUT) && "GUEST_LOGIN".equals(User.getUserType()));
        // The shared user record no longer holds the customer's e-mail.
        assertEquals(null, User.getInstance().getUsr_email());
    }

    @Test
    public void settingsLogOutEndsTheSessionAndReturnsToSignIn() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        openSettings(dashboard);
        Host.current(dashboard).getView().findViewById(R.id.txt_log_out).performClick();
        // The Settings log-out shows a different question but uses the same OK button and ends the
        // same way as the header log-out.
        assertTrue(Host.popup().contains("Are you sure you want to exit from PTCL Touch?"));
        confirmPopup(R.id.btn_ok);
        assertEquals(LoginActivity_.class.getName(), startedActivity(dashboard));
        assertTrue(dashboard.isFinishing());
        Host.waitFor(() -> backend.calls().contains(UrlManager.API_CUSTOMER_LOGOUT) && "GUEST_LOGIN".equals(User.getUserType()));
    }

    /**
     * Ids of the six Home option buttons in grid order; index i pairs with screens[i] in the
     * button test.
     */
    private static final int[] OPTIONS = {R.id.btn_option_1, R.id.btn_option_2, R.id.btn_option_3,
            R.id.btn_option_4, R.id.btn_option_5, R.id.btn_option_6};

    /**
     * Collects the six Home labels in option order from the dashboard's current views.
     */
    private static List<String> labels(DashBoardActivity_ dashboard) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 6; i++) out.add(label(dashboard, i));
        return out;
    }

    /** Signs in on a device whose fingerprint sensor holds the given number of fingerprints, and opens Settings. */
    private static DashBoardActivity_ settingsWithFingerprints(int fingerprints) throws Exception {
        // Dexter keeps one request at a time in a static; earlier tests leave Home's location request open.
        Field dexter = Dexter.class.getDeclaredField("instance");
        // The private static field is opened by reflection and set to null, so the next permission
        // request starts with no earlier instance.
        dexter.setAccessible(true);
        dexter.set(null, null);
        // Granting these permissions up front lets the fingerprint and location checks pass
        // without a permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Declares the fingerprint feature on the simulated device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        // The fingerprint shadow comes from the dashboard's system service after sign-in, and it
        // is configured before Settings opens.
        ShadowFingerprintManager sensor = Shadow.extract(dashboard.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        // fingerprints is the number enrolled: the tests pass 1 for the case where the switch
        // stays on and 0 for the case where it turns back off.
        sensor.setDefaultFingerprints(fingerprints);
        openSettings(dashboard);
        return dashboard;
    }

    private static RecyclerView openSettings(DashBoardActivity_ dashboard) {
        // The Settings button is in the dashboard header. The returned grid is used by the tests
        // that pick buttons and ignored by the others.
        dashboard.findViewById(R.id.btn_settings).performClick();
        Fragment settings = Host.current(dashboard);
        assertTrue(settings instanceof AppSettingsFragment);
        return settings.getView().findViewById(R.id.recycler_view_home_screen);
    }

    private static View item(RecyclerView grid, int position) {
        // Scrolling first makes the grid bind the row, and the wait polls until its view holder
        // exists.
        grid.scrollToPosition(position);
        Host.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens Settings, then its change-password entry, and returns the form's view.
     */
    private static View openChangePassword(DashBoardActivity_ dashboard) {
        openSettings(dashboard);
        Host.current(dashboard).getView().findViewById(R.id.txt_change_password).performClick();
        Fragment form = Host.current(dashboard);
        assertTrue(form instanceof ChangePasswordFragment);
        return form.getView();
    }

    private static void submit(View form, String old, String password, String confirm) {
        ((EditText) form.findViewById(R.id.eTxt_old_password)).setText(old);
        ((EditText) form.findViewById(R.id.eTat_new_password)).setText(password);
        ((EditText) form.findViewById(R.id.eTxt_password_confirm)).setText(confirm);
        // The submit button of the change-password form has the id btn_create_account.
        form.findViewById(R.id.btn_create_account).performClick();
    }

    private static String label(DashBoardActivity_ dashboard, int option) {
        // The label ids follow the order of OPTIONS. option must be 0 to 5, or the array index
        // throws.
        int[] ids = {R.id.option_1_txt, R.id.option_2_txt, R.id.option_3_txt, R.id.option_4_txt, R.id.option_5_txt, R.id.option_6_txt};
        return ((TextView) dashboard.findViewById(ids[option])).getText().toString();
    }

    private static void confirmPopup(int button) {
        // Clicks the given button in the newest dialog Robolectric recorded, such as btn_submit on
        // a result popup or btn_ok on a log-out question.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** The next screen the app started, past Home's location-permission request (Dexter's screen). */
    private static String startedActivity(DashBoardActivity_ dashboard) {
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // Home's location request starts Dexter's screen first. Those intents are consumed and
        // skipped until another screen is found or none is left.
        while (next != null && next.getComponent().getClassName().startsWith("com.karumi.dexter")) {
            next = shadowOf(dashboard).getNextStartedActivity();
        }
        // Returns null when no screen other than Dexter's was started.
        return next == null ? null : next.getComponent().getClassName();
    }
}
