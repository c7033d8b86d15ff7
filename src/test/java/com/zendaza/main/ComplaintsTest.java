/*
 * Drives the complaint screens end to end under Robolectric: registering landline complaints and
 * complaints for the product with an MDN, entering the code sent to a mobile, listing a signed-in
 * customer's complaints, tracking a complaint by number, and tracking an order. Each test gets a
 * fresh Backend from Host.start(). It drives views by id with clicks, typed text and spinner
 * positions, then checks popups, started activities and the records saved in the backend. The
 * helpers build on one another: guestRegisterPage finds the form through page and holds it in
 * loaded until its lists are filled, select settles after each choice, and started takes the next
 * launched intent and builds that activity. Many steps poll with Host.waitFor because answers come
 * back after the click returns.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zendaza.main.frags.home.ComplaintFragment;
import com.zendaza.main.frags.home.complaint.ComplaintOtpVerificationActivity;
import com.zendaza.main.frags.home.complaint.ComplaintStatusTrackFragment;
import com.zendaza.main.frags.home.complaint.RegisterComplaintFragment;
import com.zendaza.main.frags.home.complaint.TrackComplaintResultFragment;
import com.zendaza.main.frags.home.order_status.OrderStatusViewReplicaFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.ui.TrackComplaintActivity;
import com.zendaza.main.ui.TrackComplaintResultActivity;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    /**
     * The backend returned by Host.start(). Tests seed it through state(), read saved records with
     * find, read sent messages with outbox and read requested endpoints with calls.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /** The app keeps its popups in statics: close them while this test's windows still exist. */
    @After
    public void tearDown() {
        Host.settle();
        Host.finish();
    }

    /** The page of this class inside the complaints screen now shown. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(DashBoardActivity_ dashboard, Class<T> type) {
        // Host.current gives the fragment the dashboard shows. The assertion message carries its
        // string form, so a failure names the screen that was there instead.
        Fragment screen = Host.current(dashboard);
        assertTrue(String.valueOf(screen), screen instanceof ComplaintFragment);
        // The complaints screen holds its pages as child fragments, so the search runs over its
        // child manager. The first child of the requested class wins.
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            // The cast is unchecked, but isInstance has just confirmed the type, which is why the
            // warning is suppressed.
            if (type.isInstance(f)) return (T) f;
        }
        // Reaching this point means the complaints screen is up but holds no page of that class,
        // and the test fails with a message such as "no RegisterComplaintFragment".
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A guest's Home "Register Complaint" (fourth grid button). */
    private static RegisterComplaintFragment guestRegisterPage() {
        DashBoardActivity_ dashboard = Host.guest();
        // On the guest Home this button opens the complaints screen. guestTrackForm and the guest
        // tracking test make the same click and then look up the status page instead.
        dashboard.findViewById(R.id.btn_option_4).performClick();
        // loaded blocks until the product, area-code and complaint-type lists are filled, so
        // callers can select by position straight away.
        return loaded(page(dashboard, RegisterComplaintFragment.class));
    }

    /** A guest's track form, opened from the complaint-status page, with its lists loaded. */
    private static TrackComplaintActivity guestTrackForm() {
        DashBoardActivity_ dashboard = Host.guest();
        dashboard.findViewById(R.id.btn_option_4).performClick();
        // The Track button on the status page launches a separate activity rather than a child
        // page, so the next step picks it up from the dashboard's started intents.
        page(dashboard, ComplaintStatusTrackFragment.class).getView().findViewById(R.id.btn_track).performClick();
        TrackComplaintActivity track = started(dashboard, TrackComplaintActivity.class);
        // More than one entry means position 1 exists, which the tests select as the area code.
        // Position 0 leaves the area code unchosen and is refused with "Please select Area Code".
        Host.waitFor(() -> count(track.findViewById(R.id.spinner_sub_options)) > 1);
        return track;
    }

    /** Support's complaints entry (the complaints screen, for a signed-in customer). */
    private static DashBoardActivity_ supportComplaints(DashBoardActivity_ dashboard) {
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        // Tab 2 is Support, and once it is current its sixth option opens the complaints screen.
        // The listing test calls this helper a second time to reopen the screen, and the reopened
        // list then includes the complaint just registered.
        Host.current(dashboard).getView().findViewById(R.id.btn_option_6).performClick();
        return dashboard;
    }

    private static RegisterComplaintFragment loaded(RegisterComplaintFragment form) {
        // All three conditions must hold in the same poll: at least one product, an area code past
        // the first entry, and at least one complaint type. form.getView() is read inside the
        // lambda, so every poll looks at the current views.
        Host.waitFor(() -> count(form.getView().findViewById(R.id.spinner)) > 0
                && count(landline(form).findViewById(R.id.spinner_sub_options)) > 1
                && count(landline(form).findViewById(R.id.spinner_options)) > 0);
        Host.settle();
        return form;
    }

    private static int count(View spinner) {
        Spinner s = (Spinner) spinner;
        // Returns 0 while no adapter is attached, so a wait can poll a spinner whose data has not
        // arrived without a null check. A view that is not a Spinner throws ClassCastException in
        // the cast.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    private static View landline(Fragment form) {
        // Landline fields sit inside this container. The product with an MDN uses the same ids
        // (spinner_options, txt_mobile_number and others) in its own layout, so lookups are scoped
        // to a container to reach the right copy.
        return form.getView().findViewById(R.id.land_line_layout);
    }

    /**
     * Sets the text directly, with no key events and no settle. Validation only runs when a submit
     * button is clicked.
     */
    private static void type(View in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    private static void select(View in, int id, int position) {
        ((Spinner) in.findViewById(id)).setSelection(position);
        // setSelection does not call the spinner's selection listener on the spot. The settle lets
        // that handler run, along with any list it reloads for the new choice, before the next
        // step reads the form.
        Host.settle();
    }

    /** Fills the landline form (area code 042, the first complaint type) and submits it. */
    private static void submitLandline(RegisterComplaintFragment form, String phone) {
        // Position 1 is the first area code, 042, because position 0 leaves the area code
        // unchosen.
        select(landline(form), R.id.spinner_sub_options, 1);
        type(landline(form), R.id.txt_phone_number, phone);
        type(landline(form), R.id.txt_mobile_number, "03211234567");
        // On the register form the field with this id takes the e-mail address.
        type(landline(form), R.id.txt_complaint_number, "guest@example.com");
        // The submit button belongs to the form's own view, outside the landline container.
        form.getView().findViewById(R.id.btn_submit).performClick();
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // peek leaves the intent queued, so the wait does not consume it. The get that follows
        // removes it, which leaves any later launch for the next call.
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The launched component must be exactly the requested class, so a launch of another
        // screen fails here with both names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives the extras the app put
        // in. setup takes it through create, start and resume, so its views exist when it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String lastCode(Backend backend) {
        List<String> out = backend.outbox();
        // Takes the newest outbox entry, and the code is its last six characters: an entry ending
        // in "... 482913" gives "482913". An empty outbox throws IndexOutOfBoundsException, and an
        // entry shorter than six characters throws from substring.
        String line = out.get(out.size() - 1);
        return line.substring(line.length() - 6);
    }

    @Test
    public void guestRegistersALandlineComplaint() {
        RegisterComplaintFragment form = guestRegisterPage();
        // With a fresh backend the first new complaint gets number 70002, because 70000 and 70001
        // already exist, as the tracking tests show.
        submitLandline(form, "5761234");
        // The wait looks only for the popup title. The full message is checked next with the popup
        // text as the failure message.
        Host.waitFor(() -> Host.popup().contains("Register Complaint"));
        assertTrue(Host.popup().toString(), Host.popup().contains("Your complaint has been registered. Complaint No: 70002"));
        // Looked up by COMPLAIN_NO. If no record were saved, the get calls below would throw
        // NullPointerException rather than fail an assertion.
        JsonObject saved = backend.find("complaints", "COMPLAIN_NO", "70002");
        // 042 comes from area-code position 1, chosen in submitLandline. SERVICE_ID holds the
        // phone digits without it.
        assertEquals("042", saved.get("CITY_CODE").getAsString());
        assertEquals("5761234", saved.get("SERVICE_ID").getAsString());
        // "Dead line" is the complaint type selected by default, which submitLandline leaves
        // untouched.
        assertEquals("Dead line", saved.get("COMPLAIN_TYPE_NAME").getAsString());
    }

    @Test
    public void landlineFormChecksAreaCodeAndPhoneAndTheStandInRefusesASecondOpenComplaint() {
        RegisterComplaintFragment form = guestRegisterPage();
        type(landline(form), R.id.txt_phone_number, "5761234");
        type(landline(form), R.id.txt_mobile_number, "03211234567");
        type(landline(form), R.id.txt_complaint_number, "guest@example.com");
        // No area code has been chosen yet, so the form stops at its first check.
        form.getView().findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("Please select Area Code"));

        // Four digits, one short of the five-digit minimum.
        submitLandline(form, "5761");
        assertTrue(Host.popup().toString(), Host.popup().contains("Phone number can not be less than 5 numbers"));
        // Seven digits, which pass the length check but start with 0.
        submitLandline(form, "0576123");
        assertTrue(Host.popup().toString(), Host.popup().contains("Phone Number Can not start with 0"));
        // None of the three refused submissions reached the registration endpoint, so these checks
        // run on the device before any request.
        assertFalse(backend.calls().contains(com.zendaza.main.util.UrlManager.API_COMPLAIN_REGISTRATION));

        submitLandline(form, "5761234");
        Host.waitFor(() -> Host.popup().contains("Register Complaint"));
        // The success popup is read once more, with the value unused, before the same number is
        // submitted again.
        Host.popup();
        submitLandline(form, "5761234");
        // The same area code and phone are refused while complaint 70002 is open, and the message
        // names that complaint.
        Host.waitFor(() -> Host.popup().contains("A complaint is already open against this number: Complaint No 70002."));
    }

    @Test
    public void aProductWhoseCodeIsNotTwoLettersIsRegisteredUnderItsId() {
        RegisterComplaintFragment form = guestRegisterPage();
        // Choosing product position 4 reloads the complaint types, and the wait below sees "No
        // picture" become the selected type.
        select(form.getView(), R.id.spinner, 4);
        Host.waitFor(() -> "No picture".equals(((Spinner) landline(form).findViewById(R.id.spinner_options)).getSelectedItem()));
        submitLandline(form, "5761234");
        Host.settle();
        assertTrue(Host.popup().toString(), Host.popup().contains("Your complaint has been registered. Complaint No: 70002"));
        // PROD_ID holds 105, the product's id, in place of a two-letter code.
        assertEquals("105", backend.find("complaints", "COMPLAIN_NO", "70002").get("PROD_ID").getAsString());
    }

    @Test
    public void charjiComplaintIsRegisteredWithTheCodeSentToTheMobile() {
        RegisterComplaintFragment form = guestRegisterPage();
        View charji = form.getView().findViewById(R.id.land_charji_layout);
        // Product position 2 shows this layout in place of the landline one. The wait also needs
        // its complaint types loaded.
        select(form.getView(), R.id.spinner, 2);
        Host.waitFor(() -> charji.getVisibility() == View.VISIBLE && count(charji.findViewById(R.id.spinner_options)) > 0);
        // The area-code spinner stays hidden, because this form takes an MDN and not a phone
        // number with an area code.
        assertEquals(View.GONE, charji.findViewById(R.id.spinner_sub_options).getVisibility());
        // Ten digits, above the eight-digit minimum checked in the next test.
        type(charji, R.id.txt_mdn_number, "2134567890");
        type(charji, R.id.txt_mobile_number, "03451234567");
        type(charji, R.id.txt_complaint_number, "guest@example.com");
        form.getView().findViewById(R.id.btn_submit).performClick();

        // A valid form opens the code-check screen instead of registering at once. Nothing is
        // saved until the code is accepted.
        ComplaintOtpVerificationActivity otp = started(form.getActivity(), ComplaintOtpVerificationActivity.class);
        // The screen shows the mobile number masked, together with the MDN it applies to. The
        // texts are joined with spaces so the phrase can span several views.
        assertTrue(Host.texts(otp).toString(), String.join(" ", Host.texts(otp)).contains("(03xxxxx67) against 2134567890"));
        ((TextInputLayout) otp.findViewById(R.id.txt_pic_code)).getEditText().setText(lastCode(backend));
        // The code typed above is taken from the newest outbox entry, which is the message sent
        // for this request.
        otp.findViewById(R.id.btn_submit).performClick();
        Host.waitFor(() -> Host.popup().contains("Register Complaint"));
        assertTrue(Host.popup().toString(), Host.popup().contains("Your complaint has been registered. Complaint No: 70002"));
        JsonObject saved = backend.find("complaints", "COMPLAIN_NO", "70002");
        // SERVICE_ID is the MDN here, and the saved type is the one selected by default for this
        // product.
        assertEquals("2134567890", saved.get("SERVICE_ID").getAsString());
        assertEquals("No signal", saved.get("COMPLAIN_TYPE_NAME").getAsString());
    }

    @Test
    public void charjiFormChecksTheMdnAndAWrongCodeRegistersNothing() {
        RegisterComplaintFragment form = guestRegisterPage();
        View charji = form.getView().findViewById(R.id.land_charji_layout);
        select(form.getView(), R.id.spinner, 2);
        Host.waitFor(() -> count(charji.findViewById(R.id.spinner_options)) > 0);
        // Seven digits, one below the eight-digit minimum.
        type(charji, R.id.txt_mdn_number, "2134567");
        type(charji, R.id.txt_mobile_number, "03451234567");
        type(charji, R.id.txt_complaint_number, "guest@example.com");
        form.getView().findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("MDN number can not be less than 8 numbers"));

        // The form keeps its other values, so only the MDN is retyped before submitting again.
        type(charji, R.id.txt_mdn_number, "2134567890");
        form.getView().findViewById(R.id.btn_submit).performClick();
        ComplaintOtpVerificationActivity otp = started(form.getActivity(), ComplaintOtpVerificationActivity.class);
        // The entered code is chosen to differ from the sent one: if the sent code is 111111 then
        // 222222 is entered, otherwise 111111.
        String code = lastCode(backend);
        ((TextInputLayout) otp.findViewById(R.id.txt_pic_code)).getEditText().setText(code.equals("111111") ? "222222" : "111111");
        otp.findViewById(R.id.btn_submit).performClick();
        Host.waitFor(() -> Host.popup().contains("The code you entered is incorrect."));
        // find returns null when no record matches, so a rejected code leaves complaint 70002
        // unsaved.
        assertNull(backend.find("complaints", "COMPLAIN_NO", "70002"));
    }

    @Test
    public void myComplaintsListsTheCustomersComplaintsWithTheOneJustRegistered() {
        // Reached through Support, the complaints screen opens on the register page for the
        // signed-in customer.
        DashBoardActivity_ dashboard = supportComplaints(Host.signIn("ayesha", "Secret@123"));
        RegisterComplaintFragment form = page(dashboard, RegisterComplaintFragment.class);
        Spinner products = form.getView().findViewById(R.id.spinner);
        Host.waitFor(() -> count(products) > 0);
        Host.settle();
        // For this customer the product list opens with the MDN product selected, so position 0 is
        // chosen to get the landline form.
        assertEquals("Charji", products.getSelectedItem());
        select(form.getView(), R.id.spinner, 0);
        // The form goes through loaded again because the product change reloads the area-code and
        // type lists.
        submitLandline(loaded(form), "5761234");
        Host.waitFor(() -> Host.popup().contains("Register Complaint"));

        // Opening the complaints screen again brings up the status page with the customer's list.
        supportComplaints(dashboard);
        ComplaintStatusTrackFragment list = page(dashboard, ComplaintStatusTrackFragment.class);
        View rows = list.getView().findViewById(R.id.recycler_view_connection);
        // Rows arrive with the list answer. Waiting for "Complaint No: 70002" makes sure the new
        // row has been bound.
        Host.waitFor(() -> Host.texts(rows).contains("Complaint No: 70002"));
        List<String> texts = Host.texts(rows);
        // The existing complaint 70001 shows its stored number 04235761234, which is area code 042
        // followed by 35761234, along with its date.
        assertTrue(texts.toString(), texts.containsAll(List.of("Broadband", "Slow speed", "04235761234", "Closed", "Complaint No: 70001", "05 Mar,2024")));
        // The new complaint shows 0425761234, which is area code 042 followed by the phone 5761234
        // typed in submitLandline.
        assertTrue(texts.toString(), texts.containsAll(List.of("Landline", "Dead line", "0425761234", "In Process")));
        // Once rows are present, the empty-list message is hidden.
        assertEquals(View.GONE, list.getView().findViewById(R.id.ll_no_items_message).getVisibility());
    }

    @Test
    public void guestTracksAComplaintByItsNumber() {
        DashBoardActivity_ dashboard = Host.guest();
        dashboard.findViewById(R.id.btn_option_4).performClick();
        ComplaintStatusTrackFragment list = page(dashboard, ComplaintStatusTrackFragment.class);
        // A guest has no complaints listed, so the empty-list message is visible.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.ll_no_items_message).getVisibility());
        list.getView().findViewById(R.id.btn_track).performClick();

        TrackComplaintActivity track = started(dashboard, TrackComplaintActivity.class);
        Host.waitFor(() -> count(track.findViewById(R.id.spinner_sub_options)) > 1);
        // Product position 1 and area-code position 1, together with phone 35761234, match
        // complaint 70001, whose stored number is 04235761234.
        select(track.getWindow().getDecorView(), R.id.spinner_options, 1);
        select(track.getWindow().getDecorView(), R.id.spinner_sub_options, 1);
        type(track.getWindow().getDecorView(), R.id.txt_phone_number, "35761234");
        type(track.getWindow().getDecorView(), R.id.txt_complaint_number, "70009");
        track.findViewById(R.id.btn_submit_data).performClick();
        // Complaint 70009 does not exist, so the form stays open and the popup names the number
        // that was asked for.
        Host.waitFor(() -> Host.popup().contains("No complaint found against Complaint No 70009 and this number."));

        // Only the complaint number changes; the other fields keep their values.
        type(track.getWindow().getDecorView(), R.id.txt_complaint_number, "70001");
        track.findViewById(R.id.btn_submit_data).performClick();
        // A match opens the result screen as a new activity, started from the track form.
        TrackComplaintResultActivity result = started(track, TrackComplaintResultActivity.class);
        // The result screen shows the date together with its time, unlike the list row.
        assertTrue(Host.texts(result).toString(), Host.texts(result).containsAll(List.of("Broadband", "Slow speed", "04235761234", "70001", "Closed", "05 Mar,2024 12:00 PM")));
    }

    @Test
    public void aCharjiComplaintIsTrackedByItsMdnWithoutAreaCode() {
        TrackComplaintActivity track = guestTrackForm();
        View form = track.getWindow().getDecorView();
        // Position 2 hides the area-code block, and the number typed is an MDN that is matched
        // without an area code.
        select(form, R.id.spinner_options, 2);
        assertEquals(View.GONE, track.findViewById(R.id.cl_area_code).getVisibility());
        type(form, R.id.txt_phone_number, "2134500000");
        type(form, R.id.txt_complaint_number, "70000");
        track.findViewById(R.id.btn_submit_data).performClick();
        TrackComplaintResultActivity result = started(track, TrackComplaintResultActivity.class);
        // Complaint 70000 already exists in the backend and is found by MDN 2134500000 alone.
        assertTrue(Host.texts(result).toString(), Host.texts(result).containsAll(List.of("Charji", "No signal", "2134500000", "70000", "In Process")));
    }

    @Test
    public void trackFormChecksTheNumbers() {
        TrackComplaintActivity track = guestTrackForm();
        View form = track.getWindow().getDecorView();
        // Only the product is chosen, so the area code stays on its first entry, which the form
        // refuses.
        select(form, R.id.spinner_options, 1);
        type(form, R.id.txt_phone_number, "35761234");
        type(form, R.id.txt_complaint_number, "70001");
        track.findViewById(R.id.btn_submit_data).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("Please select Area Code"));
        select(form, R.id.spinner_sub_options, 1);
        // The hyphen and hash fail the complaint-number character check. The expected message,
        // including its double space, must match exactly as written.
        type(form, R.id.txt_complaint_number, "70-001#");
        track.findViewById(R.id.btn_submit_data).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("Complaint No special characters are not  allowed."));
    }

    @Test
    public void checkComplaintStatusShowsTheComplaint() {
        DashBoardActivity_ dashboard = Host.signIn("ayesha", "Secret@123");
        // On the signed-in Home, option 5 opens the status form inside the dashboard rather than
        // as a separate activity.
        dashboard.findViewById(R.id.btn_option_5).performClick();
        // The result is unused; the form is then found by its container id on the dashboard.
        Host.current(dashboard);
        View form = dashboard.findViewById(R.id.content_container_track);
        Host.waitFor(() -> count(form.findViewById(R.id.spinner_sub_options)) > 1);
        // With product position 2 and no area code chosen, this form answers with "Invalid Area
        // Code!".
        select(form, R.id.spinner_options, 2);
        type(form, R.id.txt_phone_number, "35761234");
        type(form, R.id.txt_complaint_number, "70001");
        form.findViewById(R.id.btn_submit_data).performClick();
        assertTrue(Host.popup().toString(), Host.popup().contains("Invalid Area Code!"));
        select(form, R.id.spinner_sub_options, 1);
        form.findViewById(R.id.btn_submit_data).performClick();
        // No second tap is taken while the answer is awaited.
        assertFalse(form.findViewById(R.id.btn_submit_data).isEnabled());
        // The result replaces the form in the same container, so the wait checks which fragment
        // that container holds.
        Host.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_container_track) instanceof TrackComplaintResultFragment);
        List<String> texts = Host.texts(dashboard.findViewById(R.id.content_container_track));
        // The result shows the number as typed, 35761234, and not the stored 04235761234 seen in
        // the list.
        assertTrue(texts.toString(), texts.containsAll(List.of("Broadband", "Slow speed", "35761234", "70001", "Closed", "05 Mar,2024 12:00 PM")));
    }

    @Test
    public void trackComplaintTakesNoSecondTapWhileTheAnswerIsAwaited() {
        TrackComplaintActivity track = guestTrackForm();
        View form = track.getWindow().getDecorView();
        select(form, R.id.spinner_options, 1);
        select(form, R.id.spinner_sub_options, 1);
        type(form, R.id.txt_phone_number, "35761234");
        type(form, R.id.txt_complaint_number, "70009");
        View submit = track.findViewById(R.id.btn_submit_data);
        submit.performClick();
        // Checked right after the click, before any answer has been handled.
        assertFalse(submit.isEnabled());
        Host.waitFor(() -> Host.popup().contains("No complaint found against Complaint No 70009 and this number."));
        // The button is enabled again after a not-found answer, so a failed lookup can be retried.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void orderTrackingShowsTheStepsOfTheOrder() {
        DashBoardActivity_ dashboard = Host.guest();
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        // On the Support tab, textView25 opens order tracking, which becomes the current screen.
        Host.current(dashboard).getView().findViewById(R.id.textView25).performClick();
        View form = Host.current(dashboard).getView();
        type(form, R.id.txt_enter_value, "ORD0000");
        form.findViewById(R.id.btn_submit).performClick();
        // An unknown order id keeps the form open and shows the not-found popup.
        Host.waitFor(() -> Host.popup().contains("No order found against Order Id ORD0000."));

        type(form, R.id.txt_enter_value, "ORD5001");
        form.findViewById(R.id.btn_submit).performClick();
        // A known order replaces the form with the status screen. form still points to the old
        // view, so the texts are read from the new current fragment.
        Host.waitFor(() -> Host.current(dashboard) instanceof OrderStatusViewReplicaFragment);
        List<String> texts = Host.texts(Host.current(dashboard).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Order Received", "02-04-2024", "Order Validation", "03-04-2024", "Checking Network Availability")));
        // The progress bar is read from the new screen as well, and for order ORD5001 it is
        // expected to be at 2.
        assertEquals(2, ((android.widget.ProgressBar) Host.current(dashboard).getView().findViewById(R.id.pBar)).getProgress());
    }
}
