/*
 * Exercises the signed-in customer's My Account area under Robolectric: linking and de-linking
 * services, the recharge and bucket screens, profile update, linked-service bills and usage, and
 * contact verification. Each test checks both the screens and what the backend stored, was called
 * with or sent. Each test signs in afresh after Host.start resets the backend, then moves between
 * fragments through tap(), which clicks a view in the current fragment and returns whatever
 * fragment is shown after the looper idles. Popups are closed through tapPopup on the latest
 * dialog. Helpers build on one another (linkLandline on myAccount and search, subscribe on a list
 * from devices), so each expects the screen the previous step left.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.frags.home.CheckComplaintStatusFragment;
import com.zendaza.main.frags.home.MyAccountFragment;
import com.zendaza.main.frags.home.bill_inquiry.DBillFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillNowFragment;
import com.zendaza.main.frags.home.data_usage.DataUsageBroadBandGraphFragment;
import com.zendaza.main.frags.home.my_account.my_profile.ConfirmVerificationFragment;
import com.zendaza.main.frags.other.OrderSummaryFragment;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.frags.other.CompleteYourOrderFragment;
import com.zendaza.main.frags.support.WebFAQFragment;
import com.zendaza.main.frags.home.my_account.CallDetailsFragment;
import com.zendaza.main.frags.home.my_account.MyProfileUpdateFragment;
import com.zendaza.main.frags.home.my_account.RechargeBucketFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkNewConnectionReplicaFragment;
import com.zendaza.main.frags.home.my_account.link_service.LinkedAccountDataUsageFragment;
import com.zendaza.main.frags.home.my_account.recharge_bucket.RechargeFragment;
import com.zendaza.main.frags.home.my_account.recharge_bucket.SubscriptionFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Used to read and seed stored records, to count the requests made (calls) and to read the
     * messages sent (outbox).
     */
    private Backend backend;
    /**
     * Replaced in profileUpdateIsStoredAndShownAtTheNextSignIn by the dashboard of a second
     * sign-in.
     */
    private DashBoardActivity_ dash;

    @Before
    public void setUp() {
        backend = Host.start();
        dash = Host.signIn("ayesha", "Secret@123");
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    /**
     * Host.current idles the main looper before looking up the fragment, so a transaction the
     * click committed has run. If the click only starts a request, the old fragment comes back.
     */
    private Fragment tap(int id) {
        Host.current(dash).getView().findViewById(id).performClick();
        return Host.current(dash);
    }

    /**
     * Host.current is called only for its idle, so whatever the button's click posted has run
     * before the caller goes on.
     */
    private void tapPopup(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        Host.current(dash);
    }

    private void type(int til, String text) {
        ((TextInputLayout) Host.current(dash).getView().findViewById(til)).getEditText().setText(text);
    }

    private List<String> texts() {
        return Host.texts(Host.current(dash).getView());
    }

    /**
     * btn_option_1 on the dashboard's first screen is expected to open MyAccountFragment; the cast
     * fails otherwise.
     */
    private MyAccountFragment myAccount() {
        tap(R.id.btn_option_1);
        return (MyAccountFragment) Host.current(dash);
    }

    private void searchLandline(String number) {
        // Position 0 of the product spinner is the landline product.
        search(false, number);
    }

    /** Opens the link screen, waits for both lists, picks the product (and area code), searches a number. */
    private void search(boolean evo, String number) {
        // Only area-code requests made after this count are compared with the adapters bound
        // below.
        int before = backend.calls().size();
        Fragment link = tap(R.id.btn_link_con);
        assertTrue(link instanceof LinkNewConnectionReplicaFragment);
        Spinner product = link.getView().findViewById(R.id.spinner);
        Spinner area = link.getView().findViewById(R.id.spinner_type);
        // The product list's first selection (on the next frame) may ask for the area codes again,
        // and each answer closes whatever popup is up: wait until every area-code answer is bound
        // (two answers bound in one pass of the looper count as one: then wait for a quiet spell).
        Host.waitFor(() -> product.getCount() == 2 && area.getCount() > 1);
        // One second of looper time lets the product spinner's first selection, posted for the
        // next frame, run and send any extra area-code request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each answer binds a new adapter to the area spinner, so the number of distinct adapters
        // seen counts the answers bound.
        Set<Object> bound = new HashSet<>();
        // An array so the lambda can update it: the time the last new adapter appeared.
        long[] quiet = {System.currentTimeMillis()};
        // Requests are recorded without newlines, so the constant is compared in the same form.
        String areaCodes = UrlManager.API_COMPLAIN_CITY_LIST.replace("\n", "");
        Host.waitFor(() -> {
            if (area.getAdapter() != null && bound.add(area.getAdapter())) quiet[0] = System.currentTimeMillis();
            long asked = backend.calls().subList(before, backend.calls().size()).stream().filter(areaCodes::equals).count();
            // For example, with 2 requests sent but both bound in one pass, only 1 adapter is
            // seen. The wait then ends on the second condition: no popup showing and 500 ms with
            // no new adapter.
            return bound.size() == asked || (!ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() - quiet[0] > 500);
        });
        product.setSelection(evo ? 1 : 0);
        // Selects the row reading "042"; if there is none, the area spinner keeps the selection it
        // has.
        for (int i = 0; i < area.getCount(); i++) if ("042".equals(area.getItemAtPosition(i))) area.setSelection(i);
        // The EVO number goes into a TextInputLayout, while the landline number goes into a plain
        // EditText.
        if (evo) type(R.id.mdn_num, number);
        else ((EditText) link.getView().findViewById(R.id.etPhoneNumber)).setText(number);
        link.getView().findViewById(R.id.btn_search_service).performClick();
    }

    private void linkLandline() {
        myAccount();
        searchLandline("37654321");
        // The offered number is the chosen area code followed by the typed number.
        Host.waitFor(() -> Host.popup().contains("You can link the following 04237654321"));
        // btn_one accepts the offer and sends the link request.
        tapPopup(R.id.btn_one);
        Host.waitFor(() -> Host.popup().contains("Your service 04237654321 has been linked."));
        tapPopup(R.id.btn_submit);
    }

    @Test
    public void linkedServiceIsListedInMyAccount() {
        linkLandline();
        Fragment back = Host.current(dash);
        assertTrue(back instanceof MyAccountFragment);
        // The list reloads from the backend after linking, so the new row is awaited rather than
        // read at once.
        Host.waitFor(() -> texts().contains("04237654321") && texts().contains("Wireline"));
    }

    @Test
    public void myAccountButtonsOpenTheirScreens() {
        // The two arrays run in parallel: button i must open screens[i], and Back must return to
        // MyAccountFragment before the next button.
        int[] buttons = {R.id.btn_option_1, R.id.btn_option_2, R.id.btn_option_3, R.id.btn_option_6};
        Class<?>[] screens = {CheckComplaintStatusFragment.class, CompleteYourOrderFragment.class, DBillFragment.class, WebFAQFragment.class};
        myAccount();
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], tap(buttons[i]).getClass());
            dash.onBackPressed();
            assertTrue(Host.current(dash) instanceof MyAccountFragment);
        }
    }

    @Test
    public void searchChecksTheNumberAndTheStandInsServices() {
        myAccount();
        // A leading 0 is refused on the device before any lookup.
        searchLandline("0235761");
        Host.waitFor(() -> Host.popup().contains("Phone Number Can not start with 0"));
        tapPopup(R.id.btn_submit);
        ((EditText) Host.current(dash).getView().findViewById(R.id.etPhoneNumber)).setText("99999999");
        Host.current(dash).getView().findViewById(R.id.btn_search_service).performClick();
        Host.waitFor(() -> Host.popup().contains("No service found with this number."));
    }

    @Test
    public void landlineSearchNeedsAnAreaCode() {
        myAccount();
        searchLandline("37654321");
        Host.waitFor(() -> Host.popup().contains("You can link the following 04237654321"));
        // btn_two declines the offer and leaves the search screen up.
        tapPopup(R.id.btn_two);
        // Back to the "Area Code *" prompt: the same search is refused and nothing is sent.
        ((Spinner) Host.current(dash).getView().findViewById(R.id.spinner_type)).setSelection(0);
        // Only requests made after this count must not include the search endpoint, which shows
        // the refusal happened on the device.
        int before = backend.calls().size();
        Host.current(dash).getView().findViewById(R.id.btn_search_service).performClick();
        Host.waitFor(() -> Host.popup().contains("Please select Area Code"));
        assertFalse(backend.calls().subList(before, backend.calls().size()).contains(UrlManager.API_LINKED_SEARCH_SERVICES.replace("\n", "")));
    }

    @Test
    public void aLinkedServiceCanNotBeLinkedAgain() {
        linkLandline();
        searchLandline("37654321");
        // linkLandline has already linked this number, so the backend refuses a second link.
        Host.waitFor(() -> Host.popup().contains("This service is already linked."));
    }

    @Test
    public void linkedServiceOpensCallDetailsAndDeLinksAfterConfirming() {
        linkLandline();
        RecyclerView list = Host.current(dash).getView().findViewById(R.id.recycler_view_connected_device);
        Host.waitFor(() -> Host.texts(list).contains("04237654321"));
        row(list, "04237654321").performClick();
        assertTrue(Host.current(dash) instanceof LinkedAccountDataUsageFragment);
        // Opening the linked-service screen asks for its bill, and the answer's popup must be
        // closed. It is asked again when Back returns to the screen, as happens below.
        billAnswered();
        tap(R.id.btn_call_details);
        Host.waitFor(() -> Host.current(dash) instanceof CallDetailsFragment);
        dash.onBackPressed();
        billAnswered();
        tap(R.id.btn_dlink);
        Host.waitFor(() -> Host.popup().contains("Do you want to de-link ?"));
        tapPopup(R.id.btn_submit); // the first button only closes the question
        // The record under this ServiceID survives the cancelled question.
        assertTrue(backend.find("linked", "ServiceID", "5001") != null);
        tap(R.id.btn_dlink);
        // btn_ok confirms this time, and the de-link request is sent.
        tapPopup(R.id.btn_ok);
        Host.waitFor(() -> Host.popup().contains("Your service 04237654321 has been de-linked."));
        tapPopup(R.id.btn_submit);
        assertTrue(Host.current(dash) instanceof MyAccountFragment);
        assertTrue(backend.find("linked", "ServiceID", "5001") == null);
        RecyclerView after = Host.current(dash).getView().findViewById(R.id.recycler_view_connected_device);
        // Returning to My Account inflates a new list, so its adapter is awaited before its rows
        // are read.
        Host.waitFor(() -> after.getAdapter() != null);
        assertFalse(Host.texts(after).contains("04237654321"));
    }

    /** Closes the bill inquiry's answer (there is no bill for this number). */
    private void billAnswered() {
        // Both the showing state and the presence of btn_submit are awaited, so the call does not
        // act on an older dialog still left as the latest.
        Host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        tapPopup(R.id.btn_submit);
    }

    /**
     * Only rows laid out as children are searched. A text that no visible row shows raises an
     * AssertionError.
     */
    private View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private RecyclerView evoDevices() {
        myAccount();
        tap(R.id.btn_option_4);
        return devices();
    }

    /** The EVO device list of the recharge & bucket screen now shown, once loaded. */
    private RecyclerView devices() {
        Fragment f = Host.current(dash);
        assertTrue(f instanceof RechargeBucketFragment);
        RecyclerView list = f.getView().findViewById(R.id.recycler_view_connection);
        // Both the adapter and at least one laid-out row are awaited, since the list is filled
        // from a backend answer.
        Host.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** Subscribes the first device to the offer, paying with spinner entry method (0 = the prompt). */
    private void subscribe(RecyclerView devices, int method) {
        // button8 on the device row opens the subscription screen.
        devices.getChildAt(0).findViewById(R.id.button8).performClick();
        Fragment f = Host.current(dash);
        assertTrue(f instanceof SubscriptionFragment);
        RecyclerView offers = f.getView().findViewById(R.id.recycler_view_connection);
        // Exactly one offer is expected for this device.
        Host.waitFor(() -> offers.getChildCount() == 1);
        assertTrue(Host.texts(offers).contains("EVO 10 GB Monthly"));
        ((Spinner) f.getView().findViewById(R.id.spinner_payment_options)).setSelection(method);
        offers.getChildAt(0).findViewById(R.id.btn_subscribe).performClick();
    }

    @Test
    public void rechargeBucketListsOnlyTheCustomersEvoDevices() {
        RecyclerView list = evoDevices();
        assertEquals(1, list.getChildCount());
        assertTrue(Host.texts(list).contains("03361234567"));
    }

    @Test
    public void scratchCardRechargeCreditsTheDeviceForASubscription() {
        // Paying with method 2 first fails on balance, which shows the device starts too low for
        // the offer.
        subscribe(evoDevices(), 2);
        Host.waitFor(() -> Host.popup().contains(dash.getString(R.string.dont_have_sufficient_balance_to_subscribe_this_offer_please_recharge_first)));
        tapPopup(R.id.btn_submit);
        dash.onBackPressed();

        // button2 on the device row opens the scratch-card recharge screen.
        devices().getChildAt(0).findViewById(R.id.button2).performClick();
        assertTrue(Host.current(dash) instanceof RechargeFragment);
        type(R.id.txt_pic_code, "123456789012");
        tap(R.id.btn_submit);
        Host.waitFor(() -> Host.popup().contains(dash.getString(R.string.your_scratch_card_recharge_is_succesful)));
        tapPopup(R.id.btn_submit);

        subscribe(devices(), 2);
        Host.waitFor(() -> Host.popup().contains(dash.getString(R.string.evo_device_has_been_subsribed_successfully)));
        // The device starts at the seeded 100 (see usedOrUnknownScratchCardIsRefused); after the
        // card credit and the subscription, the backend holds 300.
        assertEquals(300, backend.find("accountEvoDevices", "SERIALNUMBER", "03361234567").get("Balance").getAsInt());
    }

    @Test
    public void subscribingWithThePromptSelectedAsksForAPaymentMethod() {
        // Seeding 500 makes sure the refusal below comes from the missing payment method, not from
        // the balance.
        backend.find("accountEvoDevices", "SERIALNUMBER", "03361234567").addProperty("Balance", 500);
        subscribe(evoDevices(), 0);
        Host.waitFor(() -> Host.popup().contains("Please select a payment method"));
        // The balance is unchanged, so the refused subscription charged nothing.
        assertEquals(500, backend.find("accountEvoDevices", "SERIALNUMBER", "03361234567").get("Balance").getAsInt());
    }

    @Test
    public void usedOrUnknownScratchCardIsRefused() {
        // The card is marked used before the recharge, so the backend refuses it.
        backend.find("accountScratchCards", "CardNo", "123456789012").addProperty("Used", true);
        RecyclerView devices = evoDevices();
        devices.getChildAt(0).findViewById(R.id.button2).performClick();
        type(R.id.txt_pic_code, "123456789012");
        tap(R.id.btn_submit);
        Host.waitFor(() -> Host.popup().contains("Invalid or used scratch card."));
        // The device keeps its seeded balance of 100.
        assertEquals(100, backend.find("accountEvoDevices", "SERIALNUMBER", "03361234567").get("Balance").getAsInt());
    }

    private void updateProfile(String password) {
        myAccount();
        Fragment profile = tap(R.id.btn_option_5);
        assertTrue(profile instanceof MyProfileUpdateFragment);
        assertEquals("Ayesha Khan", field(R.id.txt_name));
        assertEquals("03001234567", field(R.id.txt_number));
        // The seed's date of birth from the sign-in answer: pick another.
        assertEquals("14 Aug,1990", field(R.id.txt_dob));
        ((TextInputLayout) profile.getView().findViewById(R.id.txt_dob)).getEditText().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 7 is the eighth month, as the field text
        // asserted next shows.
        picker.updateDate(1990, 7, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("15 Aug,1990", field(R.id.txt_dob));
        type(R.id.txt_name, "Ayesha K. Malik");
        type(R.id.txt_address, "45 Mall Road, Lahore");
        tap(R.id.btn_update);
        // Update opens a dialog that asks for the login password before the profile is sent.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextInputLayout) ask.findViewById(R.id.txtIn_new_password)).getEditText().setText(password);
        ask.findViewById(R.id.btn_submit).performClick();
    }

    private String field(int til) {
        return ((TextInputLayout) Host.current(dash).getView().findViewById(til)).getEditText().getText().toString();
    }

    @Test
    public void profileUpdateIsStoredAndShownAtTheNextSignIn() {
        // The password matches the one used to sign in, so the update is accepted.
        updateProfile("Secret@123");
        Host.waitFor(() -> Host.popup().contains("Your profile has been updated."));
        assertEquals("45 Mall Road, Lahore", backend.find("customers", "Cust_ID", "1001").get("Address").getAsString());

        // A fresh sign-in shows that the new values come back in the sign-in answer rather than
        // from the old dashboard's state.
        dash = Host.signIn("ayesha", "Secret@123");
        myAccount();
        tap(R.id.btn_option_5);
        assertEquals("Ayesha K. Malik", field(R.id.txt_name));
        assertEquals("45 Mall Road, Lahore", field(R.id.txt_address));
        assertEquals("15 Aug,1990", field(R.id.txt_dob));
    }

    @Test
    public void profileUpdateNeedsTheLoginPassword() {
        updateProfile("Other@123");
        Host.waitFor(() -> Host.popup().contains("Password does not match with you login password"));
        // The refused update left the stored name as seeded.
        assertEquals("Ayesha Khan", backend.find("customers", "Cust_ID", "1001").get("FullName").getAsString());
    }

    /** Opens the linked service of the My Account list shown under this number. */
    private Fragment openLinked(String number) {
        RecyclerView list = Host.current(dash).getView().findViewById(R.id.recycler_view_connected_device);
        // The row is awaited because the list is filled from a backend answer.
        Host.waitFor(() -> Host.texts(list).contains(number));
        row(list, number).performClick();
        assertTrue(Host.current(dash) instanceof LinkedAccountDataUsageFragment);
        return Host.current(dash);
    }

    private String text(int id) {
        return ((TextView) Host.current(dash).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void linkedLandlineShowsItsBillAndUsageChartAndPaysNow() {
        myAccount();
        openLinked("04235761234");
        // The bill text is filled from the bill answer, so it is awaited before the other fields
        // are read.
        Host.waitFor(() -> text(R.id.current_balance).equals("Last Month's Bill - Rs 2450.5"));
        assertEquals("Wireline Postpaid\n04235761234", text(R.id.service_name));
        assertEquals("Rs 2450.5 due by Jul 20, 2024", text(R.id.bill_duedate));

        tap(R.id.btn_detailed_usage);
        Host.waitFor(() -> Host.current(dash) instanceof DataUsageBroadBandGraphFragment);
        BarChart chart = Host.current(dash).getView().findViewById(R.id.bar_chart);
        BarDataSet downloads = chart.getData().getDataSetByIndex(0);
        assertEquals(3, downloads.getEntryCount()); // the three past months of usage.json, oldest first
        assertEquals(41.6f, downloads.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(45.1f, downloads.getEntryForIndex(2).getY(), 0.001f);
        // Each of the last three days is added only if it falls in the current month. For example,
        // on the 2nd, ago 2 is last month, so the total is 0.8 + 1.9 = 2.7. On the 1st it is 0.8
        // alone.
        double thisMonth = 0; // the summary: this month's days
        double[] daily = {0.8, 1.9, 2.4};
        for (int ago = 0; ago < 3; ago++) if (LocalDate.now().minusDays(ago).getMonth() == LocalDate.now().getMonth()) thisMonth += daily[ago];
        // The same one-decimal pattern the screen is expected to use, so the strings compare
        // equal.
        assertEquals(new java.text.DecimalFormat("#.#").format(thisMonth), text(R.id.tvDownloads));

        dash.onBackPressed();
        tap(R.id.btn_pay_now);
        Host.waitFor(() -> Host.current(dash) instanceof PayBillNowFragment);
        // The pay screen receives the linked service's type in its arguments.
        assertEquals("type_linked_service_pstn", Host.current(dash).getArguments().getString("type"));
    }

    @Test
    public void linkedMdnShowsPrepaidBalanceAndPostpaidBill() {
        myAccount();
        openLinked("03455123456");
        // A prepaid number shows its balance instead of a bill line.
        Host.waitFor(() -> text(R.id.current_balance).equals("Rs 350.75"));
        assertEquals("CharJi EVO Prepaid\n03455123456", text(R.id.service_name));
        tap(R.id.btn_pay_now);
        Host.waitFor(() -> Host.current(dash) instanceof PayBillNowFragment);
        assertEquals("1", Host.current(dash).getArguments().getString("mdn_sub_type"));
        // Two Backs leave the pay screen and the linked-service screen and return to My Account,
        // where search() starts.
        dash.onBackPressed();
        dash.onBackPressed();

        search(true, "03455987654");
        Host.waitFor(() -> Host.popup().contains("You can link the following 03455987654"));
        tapPopup(R.id.btn_one);
        Host.waitFor(() -> Host.popup().contains("Your service 03455987654 has been linked."));
        tapPopup(R.id.btn_submit);
        openLinked("03455987654");
        // The newly linked postpaid number shows its bill, and its due date appears in a different
        // format from the landline's.
        Host.waitFor(() -> text(R.id.current_balance).equals("Last Month's Bill - Rs 1999"));
        assertEquals("EVO Postpaid\n03455987654", text(R.id.service_name));
        assertEquals("Rs 1999 due by 2024-07-25", text(R.id.bill_duedate));
    }

    /**
     * The order summary's VERIFY_EMAIL action offers to verify the e-mail address. No path in the app
     * opens the summary with that action and a contact id (the stand-in's order answers never ask
     * for it, and the profile screens' path needs a preference nothing writes), so the test opens
     * the summary with the arguments it reads, as its callers build them.
     */
    private Fragment verifyFromOrderSummary() {
        OrderSummaryFragment summary = new OrderSummaryFragment();
        Bundle args = new Bundle();
        args.putString("val_action", "VERIFY_EMAIL");
        args.putInt("usr_cntct_id", 7001);
        args.putString("email", "ayesha@example.com");
        summary.setArguments(args);
        // The summary is put in content_container, the container Host.current reads, and added to
        // the back stack.
        dash.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).addToBackStack(null).commit();
        assertTrue(Host.current(dash) instanceof OrderSummaryFragment);
        // With the VERIFY_EMAIL action, btn_proceed opens the code screen.
        Fragment verify = tap(R.id.btn_proceed);
        assertTrue(verify instanceof ConfirmVerificationFragment);
        return verify;
    }

    private void submitCode(String code) {
        type(R.id.txt_pic_code, code);
        tap(R.id.btn_submit);
    }

    @Test
    public void orderSummaryOpensContactVerificationAndTheCodeVerifiesIt() {
        verifyFromOrderSummary();
        submitCode("482913");
        Host.waitFor(() -> Host.popup().contains("ayesha@example.com has been verified."));
        assertTrue(Host.popup().contains("Account Verified"));
        // The backend stored the contact as verified.
        assertTrue(backend.find("accountContacts", "usr_cntct_id", "7001").get("verified").getAsBoolean());
        tapPopup(R.id.btn_submit);
        // Closing the success popup starts the login screen.
        assertEquals(LoginActivity_.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationCodeNeedsFourToSixDigitsAndTheLatestCode() {
        verifyFromOrderSummary();
        // Used to show that the short and long codes are refused before any request is made.
        int calls = backend.calls().size();
        // Three and seven digits both fall outside four to six, and both are refused with the same
        // message.
        for (String code : new String[]{"123", "1234567"}) {
            submitCode(code);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Host.popup().contains("Pin Code can not be less than 4 characters"));
            tapPopup(R.id.btn_submit);
        }
        assertEquals(calls, backend.calls().size());

        // Six digits but not the code the backend sent, so the backend refuses it.
        submitCode("111111");
        Host.waitFor(() -> Host.popup().contains("The verification code is incorrect."));
        tapPopup(R.id.btn_submit);

        tap(R.id.btn_resend_account);
        Host.waitFor(() -> Host.popup().contains("A new verification code has been sent to ayesha@example.com."));
        tapPopup(R.id.btn_submit);
        // Resending adds an entry to the outbox, and the last entry holds the new code.
        String sent = backend.outbox().get(backend.outbox().size() - 1);
        assertTrue(sent.startsWith("to ayesha@example.com: "));
        submitCode("482913"); // the code sent before no longer counts
        Host.waitFor(() -> Host.popup().contains("The verification code is incorrect."));
        tapPopup(R.id.btn_submit);
        // The new code is the last six characters of the sent message.
        submitCode(sent.substring(sent.length() - 6));
        Host.waitFor(() -> Host.popup().contains("ayesha@example.com has been verified."));
    }
}
