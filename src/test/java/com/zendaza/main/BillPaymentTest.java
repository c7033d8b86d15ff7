/*
 * Robolectric tests that drive the dashboard from the bills hub to the payment steps and the
 * monthly bill download, against a backend that Host starts before each test. Helpers look up the
 * fragment now shown, tap and type into its views, and wait for a given screen to appear.
 * paymentPage fetches with OkHttp the link handed to the web view and returns the provider's
 * answer, so tests can check what it says. Each test enters as a user or guest, reaches a bill,
 * then taps on into payment before asserting.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.frags.NativeWebViewFragment;
import com.zendaza.main.frags.home.BillInquiryFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillIHomeFragment;
import com.zendaza.main.frags.home.bill_inquiry.BillPaymentLandLineFragment;
import com.zendaza.main.frags.home.bill_inquiry.ChoosePaymentMethodFragment;
import com.zendaza.main.frags.home.bill_inquiry.DBillFragment;
import com.zendaza.main.frags.home.bill_inquiry.DBillWebViewFragment;
import com.zendaza.main.frags.home.bill_inquiry.FinalizedPaymentMessageFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillMDNPostPaidFragment;
import com.zendaza.main.frags.home.bill_inquiry.PayBillNowFragment;
import com.zendaza.main.frags.home.bill_inquiry.UphoneFragment;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.UrlManager;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/** Paying a bill (the web payment page, card and bank account) and the monthly bill document (D-Bill). */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    private Backend backend;
    /**
     * Set by hub; every helper finds the current fragment through it, so hub must run before any
     * of them.
     */
    private DashBoardActivity_ dash;

    @Before
    public void setUp() {
        backend = Host.start();
    }

    /** Lets the last answers arrive (their handlers hide Util's popups) and closes the popups. */
    @After
    public void tearDown() {
        Host.settle();
        Host.finish();
    }

    // ---- helpers ----

    private void hub(String user, String pass) {
        // A null user enters as guest; otherwise the user signs in with the given password.
        dash = user == null ? Host.guest() : Host.signIn(user, pass);
        // btn_option_3 on the home screen opens the bills hub.
        Host.current(dash).getView().findViewById(R.id.btn_option_3).performClick();
        Host.waitFor(() -> Host.current(dash) instanceof BillIHomeFragment);
    }

    private void tap(int id) {
        // Looks the id up in the fragment shown now, so after navigating, call open first or the
        // previous screen's view is used.
        Host.current(dash).getView().findViewById(id).performClick();
    }

    private void type(int id, String text) {
        // Fields may be TextInputLayout wrappers; text then goes to their inner EditText,
        // otherwise the view itself is taken as a TextView.
        View v = Host.current(dash).getView().findViewById(id);
        (v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (TextView) v).setText(text);
    }

    private <T extends Fragment> T open(Class<T> type) {
        // Waits for the view as well as the type, so callers can use getView right away without
        // getting null.
        Host.waitFor(() -> type.isInstance(Host.current(dash)) && Host.current(dash).getView() != null);
        return type.cast(Host.current(dash));
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog with no btn_submit is taken as the loading dialog; popups that carry a
        // submit button don't count.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_submit) == null;
    }

    /**
     * The payment page now open: the link the app handed to its web view, fetched as the web view
     * does, then the page finishing. Returns the page the provider answered.
     */
    private String paymentPage(String expectedStart) throws IOException {
        NativeWebViewFragment page = open(NativeWebViewFragment.class);
        WebView web = page.getView().findViewById(R.id.native_web_view);
        String link = shadowOf(web).getLastLoadedUrl();
        // The message argument is the link, so a failed assertion shows which URL was loaded.
        assertTrue(link, link.startsWith(expectedStart));
        // The app keeps its loading dialog up until the page reports it has finished.
        assertTrue(loading());
        String body;
        // Fetched on the test thread with a new client; try-with-resources closes the response
        // once its body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(link).build()).execute()) {
            body = response.body().string();
        }
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand to let the
        // fragment hide its loader.
        shadowOf(web).getWebViewClient().onPageFinished(web, link);
        Host.waitFor(() -> !loading());
        assertTrue(Host.current(dash) instanceof NativeWebViewFragment);
        return body;
    }

    /** The bill screen, once its answers (the payment methods Pay hands on) are in. */
    private void payBillNow() {
        open(PayBillNowFragment.class);
        Host.settle();
    }

    private void landlineBill() {
        // option_one on the hub, then option_one again on the inquiry screen, reaches the landline
        // form.
        tap(R.id.option_one);
        open(BillInquiryFragment.class);
        tap(R.id.option_one);
        Spinner areas = open(BillPaymentLandLineFragment.class).getView().findViewById(R.id.spinner_sub_options);
        // Waits until the spinner's four entries are in.
        Host.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 4);
        Host.settle();     // the form's second area-code answer resets the spinner
        // Position 1 picks the first entry after the spinner's opening one.
        areas.setSelection(1);
        type(R.id.txt_phone_number, "35761234");
        tap(R.id.btn_submit);
        payBillNow();
    }

    private void ufoneBill() {
        // option_four on the hub opens the mobile-number bill form.
        tap(R.id.option_four);
        open(UphoneFragment.class);
        type(R.id.txt_enter_mask, "03331234567");
        tap(R.id.btn_submit);
        payBillNow();
    }

    // ---- the landline bill's web payment page ----

    @Test
    public void landlineBillIsPaidOnTheWebPaymentPageWhichAnswersUnpaid() throws IOException {
        hub("ayesha", "Secret@123");
        landlineBill();
        // btn_back on the bill screen is its pay button; for a landline bill it goes straight to
        // the server's payment page.
        tap(R.id.btn_back);
        String page = paymentPage(UrlManager.SERVER_URL + "/BillPayment/PaymentMobile?billP=");
        assertTrue(page, page.contains("Payment of Rs 2450.5 for account ACC1001 (Ayesha Khan) was not completed. Status: unpaid"));
    }

    @Test
    public void guestIsSentToSignInInsteadOfThePaymentPage() {
        hub(null, null);
        landlineBill();
        tap(R.id.btn_back);
        // A guest's pay tap starts the login activity and finishes the dashboard instead of
        // opening the page.
        assertEquals(LoginActivity_.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dash.isFinishing());
    }

    // ---- card and bank account both open the provider's page, which answers unpaid ----

    @Test
    public void cardAndBankAccountOpenTheProvidersPageWhichAnswersUnpaid() throws IOException {
        hub("ayesha", "Secret@123");
        ufoneBill();
        tap(R.id.btn_back);
        Spinner methods = open(ChoosePaymentMethodFragment.class).getView().findViewById(R.id.spinner_options);
        // Waits for both payment methods before choosing one.
        Host.waitFor(() -> methods.getAdapter() != null && methods.getAdapter().getCount() == 2);

        methods.setSelection(0);   // Credit / Debit Card
        tap(R.id.btn_submit);
        // The card link goes to the gateway base read from the zendaza.payment system property and
        // carries the signed-in user's login name.
        String card = paymentPage(System.getProperty("zendaza.payment") + "/CPP-Android-Request?loginName=ayesha@example.com");
        assertTrue(card, card.contains("Ufone bill 03331234567: Rs 1250") && card.contains("Status: unpaid"));

        // Pops the web view off the stack so open can find the payment step again for the second
        // method.
        dash.getSupportFragmentManager().popBackStackImmediate();
        Spinner again = open(ChoosePaymentMethodFragment.class).getView().findViewById(R.id.spinner_options);
        again.setSelection(1);     // Pay via Bank Account
        tap(R.id.btn_submit);
        String bank = paymentPage(UrlManager.SERVER_URL + "/BillPayment/paymentMobileNift?billP=");
        assertTrue(bank, bank.contains("Payment of Rs 1250 for account UF-1001 (Ayesha Khan) was not completed. Status: unpaid"));
    }

    @Test
    public void evoPostpaidCardPaymentOpensTheGatewayForTheNumber() throws IOException {
        hub("ayesha", "Secret@123");
        tap(R.id.option_one);
        open(BillInquiryFragment.class);
        tap(R.id.option_two);
        open(PayBillMDNPostPaidFragment.class);
        type(R.id.txt_enter_value, "03455987654");
        tap(R.id.btn_submit);
        payBillNow();
        tap(R.id.btn_back);
        open(ChoosePaymentMethodFragment.class);
        // The spinner is left at position 0, so the card is what is submitted.
        tap(R.id.btn_submit);      // Credit / Debit Card
        String card = paymentPage(System.getProperty("zendaza.payment") + "/CPP-Android-Request?");
        assertTrue(card, card.contains("Evo postpaid bill 03455987654: Rs 1999"));
    }

    @Test
    public void cardGatewaysReturnShowsItsTransactionWasNotCompleted() throws IOException {
        hub("ayesha", "Secret@123");
        ufoneBill();
        tap(R.id.btn_back);
        open(ChoosePaymentMethodFragment.class);
        tap(R.id.btn_submit);      // Credit / Debit Card
        String card = paymentPage(System.getProperty("zendaza.payment") + "/CPP-Android-Request?");
        // The host's part: the page's redirect, played in the web view, and the deep link it starts.
        Uri back = Uri.parse(card.substring(card.indexOf("ptcl://"), card.indexOf("';</script>")));
        WebView web = Host.current(dash).getView().findViewById(R.id.native_web_view);
        // Handing the URL to the web view client lets the app start the deep link as an activity
        // intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.toString());
        // The started intent is built into a new dashboard, as the system would launch it, and run
        // through setup.
        DashBoardActivity_ returned = Robolectric.buildActivity(DashBoardActivity_.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        Host.waitFor(() -> Host.current(returned) instanceof FinalizedPaymentMessageFragment);
        // The transaction id from the link must show both inside the message and on its own on the
        // result screen.
        String id = back.getQueryParameter("TransactionId");
        List<String> result = Host.texts(Host.current(returned).getView());
        assertTrue(result.toString(), result.containsAll(Arrays.asList("Card payment " + id + " of Rs 1250 was not completed. Status: unpaid", id)));
    }

    @Test
    public void cardPaymentTakesAnAmountTypedWithoutASpace() throws IOException {
        hub("ayesha", "Secret@123");
        ufoneBill();
        tap(R.id.btn_back);
        open(ChoosePaymentMethodFragment.class);
        // "Rs1300", typed without a space, is accepted and the page shows an amount of 1300.
        type(R.id.txt_enter_value, "Rs1300");
        tap(R.id.btn_submit);      // Credit / Debit Card
        String card = paymentPage(System.getProperty("zendaza.payment") + "/CPP-Android-Request?");
        assertTrue(card, card.contains("Ufone bill 03331234567: Rs 1300"));
    }

    // ---- the monthly bill document ----

    private RecyclerView services;

    /** Opens D-Bill with the customer's wireline service listed; returns the month spinner. */
    private Spinner monthlyBill() {
        tap(R.id.option_five);
        DBillFragment dbill = open(DBillFragment.class);
        // Kept for download, which clicks the first row's download button.
        services = dbill.getView().findViewById(R.id.recycler_d_bill_view_connection);
        Host.waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 1);
        // A RecyclerView here lays out no children until it is measured and laid out, so
        // getChildAt(0) would be null.
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        return dbill.getView().findViewById(R.id.spinner_options);
    }

    /** Downloads the landline's bill for the month at the position, confirming the popup. */
    private PDFView download(Spinner months, int position) {
        // Lets pending answers arrive first, so a late one cannot hide the confirm popup after it
        // opens.
        Host.settle();
        months.setSelection(position);
        services.getChildAt(0).findViewById(R.id.imageButton_download).performClick();
        // btn_two on the confirm popup is the confirm action that opens the document view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        return open(DBillWebViewFragment.class).getView().findViewById(R.id.pdfViwer);
    }

    @Test
    public void monthlyBillIsShownForAMonthTheStandInHolds() {
        hub("ayesha", "Secret@123");
        PDFView pdf = download(monthlyBill(), 2);
        // One page and no loader means the document arrived; the "does not exist" popup must then
        // be absent.
        Host.waitFor(() -> pdf.getPageCount() == 1 && !loading());
        assertFalse(Host.popup().contains("Bill for selected month does not exist."));
    }

    @Test
    public void monthlyBillForAMonthTheStandInLacksDoesNotExist() {
        hub("ayesha", "Secret@123");
        // Position 0 is a month with no bill, so the popup shows and the viewer stays empty.
        PDFView pdf = download(monthlyBill(), 0);
        Host.waitFor(() -> Host.popup().contains("Bill for selected month does not exist."));
        assertEquals(0, pdf.getPageCount());
    }
}
