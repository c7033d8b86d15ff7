/*
 * Walks the self-troubleshooting flow on the dashboard against the test Backend. The flow opens
 * from the home tile, picks a linked line or takes one typed in, confirms a one-time code, and
 * then asks whether the issue is resolved. Each test signs in through Host and passes the
 * dashboard to openSmp, which stores it in the field that current, view and text read, so openSmp
 * must run before those helpers. Assertions check both the screens shown and what the backend
 * recorded: service requests, troubleshooting instances and sent messages.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendaza.main.frags.home.smp.SelfTroubleShootingFragment;
import com.zendaza.main.frags.home.smp.SelfTroubleshootingCompleteFragment;
import com.zendaza.main.frags.home.smp.SelfTroubleshootingResolvedFragment;
import com.zendaza.main.frags.home.smp.SmpFragment;
import com.zendaza.main.frags.home.smp.SmpOtpVerificationFragment;
import com.zendaza.main.frags.home.smp.WelcomeSelfTroubleshootingFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Self-troubleshooting: line choice, one-time code, and the guided steps. */
@RunWith(RobolectricTestRunner.class)
public class SelfTroubleshootingTest {

    private Backend backend;
    /**
     * Set by openSmp; every helper finds the visible fragment through it, and the rotation test
     * recreates this same activity.
     */
    private DashBoardActivity_ dashboard;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /** Closes the popups the app keeps in Util's statics. */
    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void linkedLineNotResolvedRegistersAServiceRequest() {
        openSmp(Host.signIn("ayesha", "Secret@123"));
        Spinner lines = view().findViewById(R.id.spinner_connected_devices);
        Host.waitFor(() -> lines.getAdapter() != null);
        // The Wireline row between the placeholder and "Other"; the EVO line is left out.
        assertEquals(3, lines.getCount());
        // setSelection(int) on the host reports the choice twice (at once and again after layout),
        // which would start two troubleshooting sessions; the two-argument form reports it once.
        lines.setSelection(1, false);
        // Checking the question text as well as the fragment type makes the wait end only once the
        // step's content is showing.
        Host.waitFor(() -> current() instanceof SelfTroubleShootingFragment && Host.texts(view()).contains("Is your issue resolved now?"));

        view().findViewById(R.id.btn_no).performClick();
        // Waits for the contact form; its mobile and email fields are then expected to be
        // prefilled from the signed-in account.
        Host.waitFor(() -> view().findViewById(R.id.eTxt_mobile) != null);
        EditText mobile = view().findViewById(R.id.eTxt_mobile);
        assertEquals("03001234567", mobile.getText().toString());
        assertEquals("ayesha@example.com", ((EditText) view().findViewById(R.id.eTxt_email)).getText().toString());
        assertTrue(String.join(" ", Host.texts(view())).contains("Frequent internet disconnections on 04235761234"));

        // A 7-digit number is refused locally: a popup appears and no service request reaches the
        // backend.
        mobile.setText("0300111");
        view().findViewById(R.id.btn_next).performClick();
        assertTrue(Host.popup().contains("Mobile number can not be less than 11 numbers"));
        assertTrue(backend.list("usageSmpRequests").size() == 0);

        mobile.setText("03001112223");
        view().findViewById(R.id.btn_next).performClick();
        Host.waitFor(() -> current() instanceof SelfTroubleshootingCompleteFragment);
        assertEquals("Complaint Registered!", text(R.id.txt_title));
        assertTrue(text(R.id.txt_detail).startsWith("A Service Request was created with number 01."));
        JsonObject request = backend.list("usageSmpRequests").get(0).getAsJsonObject();
        assertEquals("04235761234", request.get("pstn").getAsString());
        assertEquals("03001112223", request.get("alternateMobileNumber").getAsString());
        // The confirmation message is addressed to the alternate number just typed, not the
        // prefilled one.
        assertTrue(backend.outbox().get(0).contains("to 03001112223: Your service request SR7001"));
    }

    @Test
    public void otherNumberIsVerifiedByCodeThenResolved() {
        openSmp(Host.signIn("bilal", "Bilal#2024"));
        // No linked line: only "Other", which opens the manual entry.
        Host.waitFor(() -> view().findViewById(R.id.constraintLayoutEnterPstn).getVisibility() == View.VISIBLE);
        EditText pstn = view().findViewById(R.id.eTxt_pstn);
        // Seven digits is below the minimum of eight that the popup states.
        pstn.setText("0429876");
        view().findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.popup().contains("Landline Number can not be less than 8 and greater than 13 numbers"));

        pstn.setText("0429876543");
        view().findViewById(R.id.btn_submit).performClick();
        Host.waitFor(() -> Host.popup().contains("Success!"));
        assertTrue(Host.popup().contains("A one-time code has been sent to 0321****321.\nPlease enter it to continue."));
        // Dismissing the success popup leads on to the code screen the next wait expects.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Host.waitFor(() -> current() instanceof SmpOtpVerificationFragment);

        EditText pin = view().findViewById(R.id.eTxt_sms_pin_code);
        // Three digits fails the 4 to 6 length check locally; the six-digit 012345 passes that
        // check and is rejected by the server as incorrect.
        pin.setText("012");
        view().findViewById(R.id.btn_next).performClick();
        assertTrue(Host.popup().contains("Pin Code can not be less than 4 or greater 6 numbers"));
        pin.setText("012345");
        view().findViewById(R.id.btn_next).performClick();
        Host.waitFor(() -> Host.popup().contains("The code you entered is incorrect."));

        view().findViewById(R.id.btn_resend_account).performClick();
        Host.waitFor(() -> Host.popup().contains("OTP Resent"));
        // After the resend, the outbox holds exactly two messages: the first send and the resend.
        List<String> outbox = backend.outbox();
        assertEquals(2, outbox.size());
        // The regex drops everything up to the last space, leaving the code at the end of each
        // message; for example, a message ending in code 4821 yields 4821.
        String first = outbox.get(0).replaceAll(".* ", "");
        String latest = outbox.get(1).replaceAll(".* ", "");
        // If the resend issued a new code, the first one must now be refused; if both are equal,
        // this step has nothing to prove and is skipped.
        if (!first.equals(latest)) {
            pin.setText(first);
            view().findViewById(R.id.btn_next).performClick();
            Host.waitFor(() -> Host.popup().contains("The code you entered is incorrect."));
        }

        pin.setText(latest);
        view().findViewById(R.id.btn_next).performClick();
        Host.waitFor(() -> current() instanceof SelfTroubleShootingFragment && Host.texts(view()).contains("Is your issue resolved now?"));
        view().findViewById(R.id.btn_yes).performClick();
        Host.waitFor(() -> current() instanceof SelfTroubleshootingResolvedFragment);
        assertTrue(Host.texts(view()).contains("Issue Resolved"));
        // Answering yes records no service request, unlike answering no in the linked-line test.
        assertTrue(backend.list("usageSmpRequests").size() == 0);
    }

    @Test
    public void turningThePhoneWhileALineStartsKeepsTheAppRunning() {
        openSmp(Host.signIn("ayesha", "Secret@123"));
        Spinner lines = view().findViewById(R.id.spinner_connected_devices);
        Host.waitFor(() -> lines.getAdapter() != null);
        // The stand-in answers only after the turn, which recreates the dashboard and its screens.
        synchronized (backend) {
            lines.setSelection(1, false);
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            dashboard.recreate();
        }
        // Lets the held-back answer arrive once the lock is released. Exactly one recorded
        // instance shows the recreated screens did not start a second session.
        Host.settle();
        assertEquals(1, backend.list("usageSmpInstances").size());
    }

    // ---- helpers

    private void openSmp(DashBoardActivity_ activity) {
        // Must be assigned before tap, because tap and the waits below resolve views through
        // current().
        dashboard = activity;
        tap("Troubleshoot\nConnection");
        Host.waitFor(() -> current() instanceof WelcomeSelfTroubleshootingFragment);
        view().findViewById(R.id.btn_proceed).performClick();
        Host.waitFor(() -> current() instanceof SmpFragment);
    }

    /**
     * The fragment currently shown in the stored dashboard, as Host resolves it.
     */
    private Fragment current() {
        return Host.current(dashboard);
    }

    private View view() {
        return current().getView();
    }

    private String text(int id) {
        return ((TextView) view().findViewById(id)).getText().toString();
    }

    private void tap(String label) {
        View v = find(view(), label);
        // Fails with the missing label instead of a NullPointerException in the loop below.
        assertFalse("no " + label, v == null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals label exactly, line breaks
     * included, as in the home tile's two-line label; returns null if nothing matches.
     */
    private static View find(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
