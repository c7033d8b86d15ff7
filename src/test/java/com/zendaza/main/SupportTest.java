/*
 * Robolectric tests of the dashboard's Support tab and of the help screens that Support and Home
 * open. Each test takes a Backend from Host.start and opens a DashBoardActivity_ as a guest or a
 * signed-in user. It reaches the hub through support() and clicks views by id. It then checks the
 * fragment Host.current reports, the address a WebView was last told to load, the intents the
 * activity started, or what the backend recorded. tap and back walk the fragment back stack so
 * that one hub serves several checks, and answerPermission replays Dexter's permission screen by
 * hand.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.zendaza.main.frags.SupportFragment;
import com.zendaza.main.frags.home.CharjiComplaintFragment;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.smp.WelcomeSelfTroubleshootingFragment;
import com.zendaza.main.frags.support.FeedbackFragment;
import com.zendaza.main.frags.support.InternationalDomesticTariffFragment;
import com.zendaza.main.frags.support.VideoListFragment;
import com.zendaza.main.frags.support.WebFAQFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * The backend this test's Host.start returned; the feedback tests read its "feedback" list and
     * expect only this test's entries in it.
     */
    private Backend backend;
    private DashBoardActivity_ dashboard;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /** The app keeps its popups in Util's statics: close them before the next test's activity. */
    @After
    public void closePopups() {
        // JUnit makes a new instance for each test, so dashboard is null here only when a test
        // stopped before opening one.
        if (dashboard != null) Util.getInstance().hidePopup(dashboard);
    }

    /** Taps the Support tab and returns the hub's view. */
    private View support() {
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).getViewAtPosition(2).performClick();
        // getViewAtPosition counts from zero, so position 2 is the third tab; the instanceof check
        // makes a wrong tab fail here rather than at a later findViewById.
        Fragment hub = Host.current(dashboard);
        assertTrue(hub instanceof SupportFragment);
        return hub.getView();
    }

    /**
     * Clicks the view with this id inside from and returns the fragment current afterwards; the id
     * must be in from, or findViewById gives null and performClick throws NullPointerException.
     */
    private Fragment tap(View from, int id) {
        from.findViewById(id).performClick();
        return Host.current(dashboard);
    }

    private void back() {
        // popBackStackImmediate completes the pop before returning, so the next Host.current
        // already sees the screen below.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
    }

    /** The address the fragment's web view was told to load. */
    private static String loaded(Fragment page) {
        // Robolectric's WebView shadow records the URL passed to loadUrl without fetching it, so
        // these checks compare addresses only.
        return shadowOf(webView(page.getView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search in child order: the view itself if it is a WebView, otherwise the first
     * WebView under it, otherwise null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // each tile of the hub opens its screen; a guest's tile 5 registers a complaint.
    @Test
    public void supportTilesOpenTheirScreens() {
        dashboard = Host.guest();
        View hub = support();
        assertTrue(Host.texts(hub).contains(dashboard.getString(R.string.register_complaint)));
        // Each row pairs a tile's button id with the exact fragment class it must open; because
        // getClass is compared by equality, a subclass would fail.
        Object[][] tiles = {
                {R.id.btn_option_1, InternationalDomesticTariffFragment.class},
                {R.id.btn_option_2, FeedbackFragment.class},
                {R.id.btn_option_3, VideoListFragment.class},
                {R.id.btn_option_4, CheckComplaintStatusFragment.class},
                {R.id.btn_option_5, ComplaintFragment.class},
                {R.id.btn_option_6, CharjiComplaintFragment.class}};
        for (Object[] tile : tiles) {
            assertEquals(tile[1], tap(hub, (Integer) tile[0]).getClass());
            back();
            // The hub's view is looked up again after each pop, because a fragment restored from
            // the back stack may get a new view.
            hub = Host.current(dashboard).getView();
        }
    }

    @Test
    public void signedInTileFiveTroubleshoots() {
        // Signed in, the same btn_option_5 opens WelcomeSelfTroubleshootingFragment instead of the
        // ComplaintFragment a guest gets.
        dashboard = Host.signIn("ayesha", "Secret@123");
        View hub = support();
        assertTrue(Host.texts(hub).contains(dashboard.getString(R.string.troubleshoot_connection)));
        assertTrue(tap(hub, R.id.btn_option_5) instanceof WelcomeSelfTroubleshootingFragment);
    }

    // the call button asks for CALL_PHONE and dials only when it is granted.
    @Test
    public void callButtonDialsOnlyWhenThePermissionIsGranted() {
        // Dexter keeps its request in a static: close a permission screen an earlier test left open.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        dashboard = Host.guest();
        // Opening the dashboard requests both location permissions first; denying them here takes
        // that request off the queue before the call button is tried.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                answerPermission(PackageManager.PERMISSION_DENIED));
        View hub = support();
        shadowOf(dashboard.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        hub.findViewById(R.id.btn_call_ptcl).performClick();
        // After a denial, no activity may have started besides the permission prompts that
        // started() skips.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), answerPermission(PackageManager.PERMISSION_DENIED));
        assertNull(started());

        // On the second click the grant is written into the application before Dexter gets its
        // answer, and the app then starts ACTION_CALL.
        hub.findViewById(R.id.btn_call_ptcl).performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:5550100"), call.getData());
    }

    /** The next screen the app started, past the system's permission prompts. */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call moves on; ACTION_REQUEST_PERMISSIONS intents are dropped, and null means the queue
        // is empty.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(dashboard).getNextStartedActivity();
        }
        return next;
    }

    /** Dexter's screen asks the system for the permissions and the user answers; returns what was asked. */
    private List<String> answerPermission(int answer) {
        // The intent the dashboard started is given to a DexterActivity built here; setup runs it
        // through create, start and resume, where it requests the permissions that the shadow
        // records.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Only a grant changes the application's permission state, so any later permission check
        // by the app sees it.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Every requested permission gets the same answer, and the request's own code is passed
        // back so the result matches its request.
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, answer);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        Host.waitFor(() -> true);
        return Arrays.asList(request.requestedPermissions);
    }

    // WhatsApp opens the chat when either WhatsApp is installed, the store otherwise.
    @Test
    public void whatsappOpensTheChatOrTheStore() {
        dashboard = Host.guest();
        View hub = support();
        hub.findViewById(R.id.imageViewWhatsapp).performClick();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp", store.getDataString());

        // Only com.whatsapp.w4b is installed, not com.whatsapp, so the second click shows that
        // this package name alone is enough to open the chat.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp.w4b";
        shadowOf(dashboard.getPackageManager()).installPackage(whatsapp);
        hub.findViewById(R.id.imageViewWhatsapp).performClick();
        Intent chat = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("http://api.whatsapp.com/send?phone="));
    }

    /**
     * Every call overwrites all six fields before submitting, so no value from an earlier case
     * carries into the next one.
     */
    private void fill(View form, String name, String mobile, String email, String landline) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_mobile_number)).setText(mobile);
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_mdn_land_line)).setText(landline);
        ((EditText) form.findViewById(R.id.et_subject)).setText("Slow line");
        ((EditText) form.findViewById(R.id.et_comments)).setText("Speed drops every evening.");
        form.findViewById(R.id.btn_submit_data).performClick();
    }

    // a valid form is recorded by the backend, its reference shown, and the form reset.
    @Test
    public void feedbackIsSentAndTheFormResets() {
        dashboard = Host.signIn("ayesha", "Secret@123");
        View form = tap(support(), R.id.btn_option_2).getView();
        fill(form, "Ayesha Khan", "03001234567", "ayesha@example.com", "0421234567");
        Host.waitFor(() -> Host.popup().contains("Feedback Submitted"));
        // Joining the popup lines lets the reference sentence be found inside a longer line.
        assertTrue(String.join(" ", Host.popup()).contains("Your reference number is FB-1001."));
        // The test never sets Cont_Ask_About or Cont_Feed_Type, so those values come from the form
        // itself; Cust_Phone carries the landline field, not the mobile one.
        JsonObject sent = backend.list("feedback").get(0).getAsJsonObject();
        assertEquals("ayesha@example.com", sent.get("UserId").getAsString());
        assertEquals("Personal", sent.get("Cont_Ask_About").getAsString());
        assertEquals("Complaint", sent.get("Cont_Feed_Type").getAsString());
        assertEquals("0421234567", sent.get("Cust_Phone").getAsString());

        // Closing the success dialog through its btn_submit is what clears the form, so the name
        // field is read only after that.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Host.waitFor(() -> true);
        assertEquals("", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
    }

    // each check stops the form with its message; nothing reaches the backend.
    @Test
    public void feedbackChecksShowTheirMessages() {
        dashboard = Host.guest();
        View form = tap(support(), R.id.btn_option_2).getView();
        // Each row breaks one rule and gives the expected message: a three-letter name, a
        // ten-digit mobile number, an e-mail with no dotted domain and a four-digit landline.
        String[][] cases = {
                {"Ali", "03001234567", "ali@example.com", "0421234567", "Name can not be less than 4 characters"},
                {"Ali Raza", "0300123456", "ali@example.com", "0421234567", "Mobile number can not be less than 11 numbers"},
                {"Ali Raza", "03001234567", "ali@example", "0421234567", "Please enter valid E-mail"},
                {"Ali Raza", "03001234567", "ali@example.com", "0421", "Number can not be less than 5 or greater than 13 numbers"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3]);
            assertTrue(c[4], Host.popup().contains(c[4]));
        }
        // None of the four cases may reach the backend.
        assertEquals(0, backend.list("feedback").size());
    }

    // Home's FAQ button and Support's help tiles load their pages in a web view.
    @Test
    public void helpPagesLoadTheirAddresses() {
        dashboard = Host.guest();
        // The dashboard opens on Home, so this btn_option_6 is Home's FAQ tile, tapped before
        // Support is opened.
        Fragment faq = tap(Host.current(dashboard).getView(), R.id.btn_option_6);
        assertTrue(faq instanceof WebFAQFragment);
        assertEquals(UrlManager.URL_FAQ, loaded(faq));

        View hub = support();
        assertEquals(UrlManager.URL_LIVE_CHAT, loaded(tap(hub, R.id.btn_live_chat)));
        back();
        assertEquals(UrlManager.URL_CONTACT_DIRECTORY, loaded(tap(Host.current(dashboard).getView(), R.id.btn_contact_directory)));
        back();
        assertTrue(loaded(tap(Host.current(dashboard).getView(), R.id.btn_faq)).endsWith("/help/FAQsMobile"));
    }

    // Tariffs: the domestic page first, the international one on its button.
    @Test
    public void tariffsShowDomesticThenInternational() {
        dashboard = Host.guest();
        Fragment tariffs = tap(support(), R.id.btn_option_1);
        assertEquals(UrlManager.URL_DOMESTIC_TARIFF, loaded(tariffs));
        // The same fragment stays current; the button only makes its web view load the
        // international page.
        tariffs.getView().findViewById(R.id.btn_international_tariff).performClick();
        assertEquals(UrlManager.URL_INTERNATIONAL_TARIFF, loaded(tariffs));
    }

    // the published tutorials in order; play opens the video's address, or the popup.
    @Test
    public void tutorialsListAndPlay() {
        dashboard = Host.guest();
        Fragment videos = tap(support(), R.id.btn_option_3);
        RecyclerView list = videos.getView().findViewById(R.id.recycler_view_video);
        Host.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Host.texts lists each row's title and then its Play label, in the order the rows are
        // shown.
        assertEquals(Arrays.asList("Pay your bill in the app", "Play", "Change your Wi-Fi password", "Play"), Host.texts(list));

        // No activity resolves a video intent yet, so this Play click must show the app's popup
        // instead of starting anything.
        list.getChildAt(0).findViewById(R.id.imageButton_video_play).performClick();
        assertTrue(Host.popup().contains("No app available to complete this task."));

        String video = UrlManager.SERVER_URL + "/media/tutorials/wifi-password.mp4";
        Intent player = new Intent(Intent.ACTION_VIEW);
        player.setDataAndType(Uri.parse(video), "video/*");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.player";
        info.activityInfo.name = "Player";
        shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(player, info);
        list.getChildAt(1).findViewById(R.id.imageButton_video_play).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(video, started.getDataString());
        assertEquals("video/*", started.getType());
    }
}
