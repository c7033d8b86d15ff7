/*
 * Robolectric tests of the bills hub and its inquiry screens: linked services, landline, account
 * id, prepaid balance, mobile postpaid bill and payment checks, set-up charges, payment history,
 * the monthly bill download prompt and e-bill registration. Each test starts the backend through
 * Host and enters the hub as a user or guest. It then moves screen by screen with tap, type and
 * open, reading shown text through screen and popup text through popupShows. Several helpers
 * settle pending answers first, because a late answer resets a spinner or hides whatever popup is
 * up, which would break a check made after it.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.frags.home.my_account.link_service.LinkedAccountDataUsageFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillIHomeFragment;
import com.zendaza.main.frags.home.bill_inquiry.ChoosePaymentMethodFragment;
import com.zendaza.main.frags.home.bill_inquiry.DBillFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillNowFragment;
import com.zendaza.main.frags.home.bill_inquiry.PaymentHistoryFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Runs on the JVM against Robolectric's Android classes, so no device or emulator is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Read by tests that check which calls reached the backend or what mail it sent.
     */
    private Backend backend;
    /**
     * Set by hub; every helper reads the current fragment through it.
     */
    private DashBoardActivity_ dash;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /** Lets the last answers arrive and closes the popups the app keeps in Util's statics. */
    @After
    public void tearDown() {
        Host.settle();
        Host.finish();
    }

    // ---- helpers: the hub, taps, fields, the screen now shown ----

    private void hub(String user, String pass) {
        dash = user == null ? Host.guest() : Host.signIn(user, pass);
        // btn_option_3 on the home screen opens the bills hub.
        Host.current(dash).getView().findViewById(R.id.btn_option_3).performClick();
        Host.waitFor(() -> Host.current(dash) instanceof BillIHomeFragment);
        // The hub's list answer closes every popup: let it arrive before the next screen's checks.
        Host.settle();
    }

    private void tap(int id) {
        // Uses the fragment shown now, so after navigating, call open first or the previous
        // screen's view is used.
        Host.current(dash).getView().findViewById(id).performClick();
    }

    private void type(int id, String text) {
        // Fields may be TextInputLayout wrappers; text then goes to their inner EditText,
        // otherwise the view is taken as a TextView.
        View v = Host.current(dash).getView().findViewById(id);
        (v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (TextView) v).setText(text);
    }

    private <T extends Fragment> T open(Class<T> type) {
        // Waits for the view as well as the type, so callers can use getView at once without
        // getting null.
        Host.waitFor(() -> type.isInstance(Host.current(dash)) && Host.current(dash).getView() != null);
        return type.cast(Host.current(dash));
    }

    /**
     * All texts under the current screen's view, for contains checks.
     */
    private List<String> screen() {
        return Host.texts(Host.current(dash).getView());
    }

    private void popupShows(String text) {
        // Waits rather than asserts, since most messages come only after a backend answer.
        Host.waitFor(() -> Host.popup().contains(text));
    }

    /** The bill screen's "Proceed to Pay" opens the payment step with the stand-in's methods. */
    private ChoosePaymentMethodFragment proceedToPay() {
        // The bill screen fetches the methods while it shows the bill and hands them on when
        // tapped; a tap before they arrive hands on none.
        Host.settle();
        // btn_back on the bill screen is its "Proceed to Pay" button.
        tap(R.id.btn_back);
        ChoosePaymentMethodFragment pay = open(ChoosePaymentMethodFragment.class);
        Spinner methods = pay.getView().findViewById(R.id.spinner_options);
        // Two methods means the bill screen's list was handed on; with none, the step would have
        // nothing to pick.
        Host.waitFor(() -> methods.getAdapter() != null && methods.getAdapter().getCount() == 2);
        return pay;
    }

    // ---- the bill hub: linked services ----

    @Test
    public void hubListsTheCustomersLinkedServicesAndOpensOne() {
        hub("ayesha", "Secret@123");
        RecyclerView list = Host.current(dash).getView().findViewById(R.id.recycler_view_bill_home_connected_device);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView here lays out no children until it is measured and laid out, so rows
        // would be neither read nor clickable.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = Host.texts(list);
        assertTrue(rows.toString(), rows.contains("04235761234") && rows.contains("Wireline") && rows.contains("03455123456"));
        assertFalse(rows.contains("02134567890"));
        // Tapping the first row opens that service's usage screen.
        list.getChildAt(0).performClick();
        open(LinkedAccountDataUsageFragment.class);
    }

    @Test
    public void guestHubHasNoLinkedServices() {
        hub(null, null);
        // For a guest, the linked-services panel is GONE and the hub never asks for the list.
        assertEquals(View.GONE, Host.current(dash).getView().findViewById(R.id.constraintLayout5).getVisibility());
        // calls() names the endpoints the backend received.
        assertFalse(backend.calls().contains(com.zendaza.main.util.UrlManager.API_GET_LIST_LINKED_ACCOUNTS));
    }

    // ---- landline bill inquiry ----

    private Spinner landlineForm() {
        // option_one on the hub, then option_one on the inquiry screen, opens the landline form.
        tap(R.id.option_one);
        open(com.zendaza.main.frags.home.BillInquiryFragment.class);
        tap(R.id.option_one);
        Spinner areas = open(com.zendaza.main.frags.home.bill_inquiry.BillPaymentLandLineFragment.class).getView().findViewById(R.id.spinner_sub_options);
        Host.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 4);
        // The form asks for the area codes twice on opening (onCreate and onResume); each answer
        // resets the spinner and hides every popup, so let both answer before using the form.
        Host.settle();
        return areas;
    }

    @Test
    public void landlineBillIsShown() {
        hub("ayesha", "Secret@123");
        Spinner areas = landlineForm();
        // Entry 0 is the prompt text, so position 1 is the first area code.
        assertEquals("Area Code *", areas.getAdapter().getItem(0));
        areas.setSelection(1);
        type(R.id.txt_phone_number, "35761234");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        List<String> bill = screen();
        assertTrue(bill.toString(), bill.contains("Landline") && bill.contains("2450.5") && bill.contains("Unpaid")
                && bill.contains("Jul 20, 2024") && bill.contains("Proceed to Pay"));
        // The web payment page (NativeWebViewFragment) can't be inflated on the host: its layout
        // holds a PDFView, whose native renderer is missing here.
    }

    @Test
    public void landlineInquiryChecksTheNumberAndShowsTheStandInsRefusal() {
        hub("ayesha", "Secret@123");
        Spinner areas = landlineForm();
        type(R.id.txt_phone_number, "35761234");
        // The spinner is still on the prompt, so the local check stops the submit.
        tap(R.id.btn_submit);   // no area code chosen: nothing is sent
        areas.setSelection(1);
        // Four digits is below the 5-8 rule and fails before any request.
        type(R.id.txt_phone_number, "1234");
        tap(R.id.btn_submit);
        popupShows("PSTN/Landline number must have 5-8 numbers.");
        // Passes the local checks, but the backend holds no bill for it.
        type(R.id.txt_phone_number, "11111111");
        tap(R.id.btn_submit);
        popupShows("There is no bill exist for such enquiry.");
        // Exactly one inquiry reached the backend: the first two submits were stopped by local
        // checks.
        assertEquals(1, backend.calls().stream().filter(c -> c.contains("GetPSTNByR9")).count());
    }

    // ---- bill by account id ----

    @Test
    public void billByAccountIdShowsTheBill() {
        // A different user, whose account holds a paid bill.
        hub("bilal", "Bilal#2024");
        tap(R.id.option_account_id);
        open(com.zendaza.main.frags.home.bill_inquiry.AccountIdFragment.class);
        type(R.id.txt_enter_value, "ACC1002");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        assertTrue(screen().toString(), screen().contains("1800") && screen().contains("Paid"));
    }

    // ---- EVO prepaid balance and the payment step ----

    @Test
    public void evoPrepaidBalanceIsShownAndOpensThePaymentStep() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_one);
        open(com.zendaza.main.frags.home.BillInquiryFragment.class);
        tap(R.id.option_three);
        open(com.zendaza.main.frags.home.bill_inquiry.PayBillMDNPrePaidFragment.class);
        // A prepaid number; its balance arrives after the screen opens, hence the wait below.
        type(R.id.txt_enter_value, "03455123456");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        Host.waitFor(() -> screen().contains("Rs 350.75"));
        assertTrue(screen().toString(), screen().contains("Active") && screen().contains("Unlocked"));
        proceedToPay();
        // The payment step carries the balance over from the bill screen.
        assertTrue(screen().toString(), screen().contains("Rs 350.75"));
    }

    // ---- Ufone bill, payment methods and their checks ----

    private void ufoneForm() {
        // option_four on the hub opens the mobile-number bill form.
        tap(R.id.option_four);
        open(com.zendaza.main.frags.home.bill_inquiry.UphoneFragment.class);
    }

    private void ufoneBill(String number) {
        type(R.id.txt_enter_mask, number);
        tap(R.id.btn_submit);
    }

    @Test
    public void ufonePostpaidBillIsShownWithThePaymentMethods() {
        hub("ayesha", "Secret@123");
        ufoneForm();
        ufoneBill("03331234567");
        open(PayBillNowFragment.class);
        // Checks the amount both on its own and inside the due-by line.
        assertTrue(screen().toString(), screen().contains("Ufone Postpaid") && screen().contains("Rs 1250")
                && screen().contains("Rs 1250 due by Jul,2024"));
        ChoosePaymentMethodFragment pay = proceedToPay();
        Spinner methods = pay.getView().findViewById(R.id.spinner_options);
        // Method order matters: the payment tests pick the card at position 0 and the bank account
        // at 1.
        assertEquals("Credit / Debit Card", methods.getAdapter().getItem(0));
        assertEquals("Pay via Bank Account", methods.getAdapter().getItem(1));
        assertTrue(screen().toString(), screen().contains("Rs 1250"));
    }

    @Test
    public void ufoneNumberAndPaymentAmountChecks() {
        hub("ayesha", "Secret@123");
        ufoneForm();
        // Seven digits fails the 11-digit rule before any request is sent.
        ufoneBill("0333123");
        popupShows("The number should be 11 digits long and start with 03");
        // Well-formed, but the backend finds no connection for it.
        ufoneBill("03330000000");
        popupShows("No Ufone connection found for 03330000000.");
        ufoneBill("03331234567");
        open(PayBillNowFragment.class);
        proceedToPay();
        // An empty description is the first check on the payment step.
        type(R.id.txt_payment_des_value, "");
        tap(R.id.btn_submit);
        popupShows("Description can not be empty");
        type(R.id.txt_payment_des_value, "Ufone bill");
        // The amount checks run in order: whole rupees, then digits only, then range. "Rs 12.5"
        // fails the first, "Rs 12a" the second and "Rs 50" the third, being under 100.
        type(R.id.txt_enter_value, "Rs 12.5");
        tap(R.id.btn_submit);
        popupShows("Enter amount only in rupees");
        type(R.id.txt_enter_value, "Rs 12a");
        tap(R.id.btn_submit);
        popupShows("Amount can only contain numbers");
        type(R.id.txt_enter_value, "Rs 50");
        tap(R.id.btn_submit);
        popupShows("Please enter amount between 100 and 10,000");
    }

    // ---- EVO postpaid, Smart TV / PGL, setup charges ----

    @Test
    public void evoPostpaidBillIsShown() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_one);
        open(com.zendaza.main.frags.home.BillInquiryFragment.class);
        tap(R.id.option_two);
        open(com.zendaza.main.frags.home.bill_inquiry.PayBillMDNPostPaidFragment.class);
        type(R.id.txt_enter_value, "03455987654");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        assertTrue(screen().toString(), screen().contains("Rs 1999") && screen().contains("Unpaid"));
        proceedToPay();
    }

    @Test
    public void smartTvAndPglBalanceIsShown() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_one);
        open(com.zendaza.main.frags.home.BillInquiryFragment.class);
        // option_four on the inquiry screen opens the balance form for the TV and PGL service.
        tap(R.id.option_four);
        open(com.zendaza.main.frags.home.bill_inquiry.PGLAndOttPaymentFragment.class);
        type(R.id.txt_enter_value, "12345678");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        assertTrue(screen().toString(), screen().contains("Smart TV App & PGL") && screen().contains("Active"));
    }

    @Test
    public void setupChargesAreShown() {
        hub("ayesha", "Secret@123");
        // option_three on the hub opens the set-up charges form.
        tap(R.id.option_three);
        open(com.zendaza.main.frags.home.bill_inquiry.InternetSetupChargesFragment.class);
        type(R.id.txt_enter_value, "04235761234");
        tap(R.id.btn_submit);
        open(PayBillNowFragment.class);
        // Waits, since the charge is filled in after the bill screen opens.
        Host.waitFor(() -> screen().contains("Rs 1500"));
    }

    // ---- payment history ----

    private DatePickerDialog pick(int button) {
        tap(button);
        // The start and end buttons each open a date picker, which becomes the latest dialog.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void paymentHistoryListsThePaymentsInTheChosenRange() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_six);
        PaymentHistoryFragment history = open(PaymentHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.recycler_view_connection);
        Host.waitFor(() -> list.getAdapter() != null);
        // The default range lists no payments.
        assertEquals(0, list.getAdapter().getItemCount());
        DatePickerDialog dialog = pick(R.id.btn_start_date);
        // Months are zero-based, so 4 is May: the range starts on 1 May 2024.
        dialog.updateDate(2024, 4, 1);
        // Pressing the positive button by hand runs the date listener, which reloads the list for
        // the new range.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("Rs. 2300"));
    }

    @Test
    public void paymentHistoryStartMustBeBeforeEnd() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_six);
        PaymentHistoryFragment history = open(PaymentHistoryFragment.class);
        // The first load (default range) hides every popup when it answers: let it answer first.
        RecyclerView list = history.getView().findViewById(R.id.recycler_view_connection);
        Host.waitFor(() -> list.getAdapter() != null);
        DatePickerDialog dialog = pick(R.id.btn_end_date);
        // An end date of 1 Jan 2020 falls before the start date, so the reload is refused.
        dialog.updateDate(2020, 0, 1);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        popupShows("Start date must be before end date.");
    }

    // ---- monthly bill document (D-Bill) ----

    private void downloadBill(int monthPosition) {
        tap(R.id.option_five);
        DBillFragment dbill = open(DBillFragment.class);
        RecyclerView list = dbill.getView().findViewById(R.id.recycler_d_bill_view_connection);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The single row is the customer's wireline number.
        assertTrue(Host.texts(list).contains("04235761234"));
        Spinner months = dbill.getView().findViewById(R.id.spinner_options);
        // The spinner offers three months.
        assertEquals(3, months.getAdapter().getCount());
        months.setSelection(monthPosition);
        list.getChildAt(0).findViewById(R.id.imageButton_download).performClick();
        popupShows("This action may take a while, please confirm to proceed");
        // Confirming opens DBillWebViewFragment, whose PDFView can't be created on the host.
    }

    @Test
    public void monthlyBillListsTheWirelineServicesAndAsksBeforeDownloading() {
        hub("ayesha", "Secret@123");
        // Month position 0; the test ends at the confirm prompt.
        downloadBill(0);
    }

    // ---- e-bill registration ----

    @Test
    public void eBillRegistrationRegistersAWirelineService() {
        hub("ayesha", "Secret@123");
        tap(R.id.option_seven);
        open(com.zendaza.main.frags.home.bill_inquiry.EBillRegistrationFragment.class);
        // Area code and number are entered separately and shown joined as one service number.
        type(R.id.txt_area_code, "042");
        type(R.id.txt_service_number, "35761234");
        tap(R.id.btn_submit);
        popupShows("E-bill registered for 04235761234.");
        // Registration sends a mail to the signed-in user, and it is the first in the backend's
        // outbox.
        assertTrue(backend.outbox().toString(), backend.outbox().get(0).startsWith("to ayesha@example.com:"));
        // Submitting the same service again is refused as already registered.
        tap(R.id.btn_submit);
        popupShows("04235761234 is already registered for e-bill.");
    }
}
