/*
 * Drives the sign-up, verification, user-name recovery and password-reset screens through
 * Robolectric against a fresh Backend from Host.start. Each test reaches its screen from the login
 * activity, fills EditTexts and clicks buttons. It then waits with Host.waitFor for the expected
 * popup text, because the app's backend replies arrive asynchronously. Moves between screens are
 * followed by taking the next started Intent from the launching activity's shadow and building the
 * target activity from it. Verification and reset codes are read back from the backend's outbox,
 * so they must have been sent before code is called.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.zendaza.main.model.User;
import com.zendaza.main.ui.ForgotUserNamePasswordActivity_;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.ui.SignUpActivity_;
import com.zendaza.main.ui.SignUpVerifyActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Set by setUp for each test; tests read its outbox, call log and stored records to check what
     * the app sent or changed.
     */
    private Backend backend;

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
    public void signUpANewCustomerAndSignInWithIt() {
        SignUpVerifyActivity_ verify = signUpUntilVerify();
        // The SMS code is looked up by the number named in the sign-up popup and the mail code by
        // the form's e-mail address, both sent during signUpUntilVerify.
        enterCodes(verify, "zara", code("03331112233"), code("zara@example.com"));
        Host.waitFor(() -> Host.popup().contains("Your account has been created.You can now sign in as zara."));
        okPopup();
        // The popup's OK must be clicked first; started then waits for and takes the sign-in
        // Intent.
        assertEquals(LoginActivity_.class.getName(), started(verify).getComponent().getClassName());

        Host.signIn("zara", "Zara@2024");
        // Signing in with the form's password and reading back the form's full name shows the
        // account was stored with the entered data.
        assertEquals("Zara Sheikh", User.getInstance().getUsr_full_name());
    }

    @Test
    public void aWrongCodeIsRefusedAndNoAccountIsMade() {
        SignUpVerifyActivity_ verify = signUpUntilVerify();
        // Only the SMS code is replaced by one that was never sent, so the e-mail check alone
        // cannot explain the refusal.
        enterCodes(verify, "zara", "000000", code("zara@example.com"));
        Host.waitFor(() -> Host.popup().contains("Invalid verification code."));
        // No screen is started and no customers record carries the user name, so the refusal comes
        // before any account is written.
        assertNull(shadowOf(verify).peekNextStartedActivity());
        assertNull(backend.find("customers", "UserName", "zara"));
    }

    @Test
    public void aNumberTheBackendDoesNotKnowShowsItsRefusal() {
        SignUpActivity_ signUp = openSignUp();
        // The number is not seeded in the backend, so the refusal text comes from the backend's
        // reply rather than the form.
        fill(signUp, "01234567890", "Zara@2024", "Zara@2024");
        signUp.findViewById(R.id.btn_create_account).performClick();
        Host.waitFor(() -> Host.popup().contains("No PTCL Landline service is registered with number 01234567890."));
        // An empty outbox shows no code was sent for the refused number.
        assertTrue(backend.outbox().isEmpty());
    }

    @Test
    public void theFormChecksServicePasswordRuleAndConfirmation() {
        SignUpActivity_ signUp = openSignUp();
        fill(signUp, "0427654321", "Zara@2024", "Zara@2024");
        ((Spinner) signUp.findViewById(R.id.device_type_option)).setSelection(0);
        signUp.findViewById(R.id.btn_create_account).performClick();
        Host.waitFor(() -> Host.popup().contains("Please select your PTCL service"));

        ((Spinner) signUp.findViewById(R.id.device_type_option)).setSelection(1);
        // This password has a digit and a symbol but no uppercase letter, so only the password
        // rule can refuse it.
        fill(signUp, "0427654321", "zara@2024", "zara@2024");
        signUp.findViewById(R.id.btn_create_account).performClick();
        Host.waitFor(() -> Host.popup().contains("Password must contain 8-20 characters, number, upper/lowercase and special character."));

        // A valid password with a different confirmation isolates the match check.
        fill(signUp, "0427654321", "Zara@2024", "Zara@2025");
        signUp.findViewById(R.id.btn_create_account).performClick();
        Host.waitFor(() -> Host.popup().contains("Password not match"));
        // No GetUserMobile call in the backend log shows all three refusals happen in the form
        // before the first backend request.
        assertTrue(backend.calls().stream().noneMatch(c -> c.contains("GetUserMobile")));
    }

    @Test
    public void recoverAUserNameByMobileNumber() {
        ForgotUserNamePasswordActivity_ forgot = openForgot();
        ((EditText) forgot.findViewById(R.id.eTxt_fullName)).setText("0300-1234567");
        forgot.findViewById(R.id.btn_submit_user_name).performClick();
        Host.waitFor(() -> Host.popup().contains("Your user name is ayesha."));
    }

    @Test
    public void resetAPasswordAndSignInWithIt() {
        Fragment confirm = requestResetCode();
        // The code read here is the one mailed by requestResetCode; the same new password goes
        // into both password fields.
        enterNewPassword(confirm, code("bilal@example.com"), "NewPass#1");
        Host.waitFor(() -> Host.popup().contains("Your password has been changed. Please sign in with the new password."));
        okPopup();
        assertEquals(LoginActivity_.class.getName(), started(confirm.getActivity()).getComponent().getClassName());

        Host.signIn("bilal", "NewPass#1");
        assertEquals("Bilal Ahmed", User.getInstance().getUsr_full_name());
    }

    @Test
    public void aWrongResetCodeIsRefusedAndThePasswordStays() {
        Fragment confirm = requestResetCode();
        enterNewPassword(confirm, "000000", "NewPass#1");
        Host.waitFor(() -> Host.popup().contains("Invalid verification code."));
        // The stored Password still holds the seeded value, so a wrong code leaves the record
        // untouched.
        assertEquals("Bilal#2024", backend.find("customers", "UserName", "bilal").get("Password").getAsString());
    }

    /**
     * Clicks create account on the login screen and builds SignUpActivity_ from the Intent that
     * click started. The service spinner is filled asynchronously, so it waits for its three
     * entries before selecting position 1 as a valid service.
     */
    private SignUpActivity_ openSignUp() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.btn_createAccount).performClick();
        SignUpActivity_ signUp = Robolectric.buildActivity(SignUpActivity_.class, started(login)).setup().get();
        Spinner services = signUp.findViewById(R.id.device_type_option);
        Host.waitFor(() -> services.getCount() == 3);
        services.setSelection(1);
        return signUp;
    }

    /**
     * Overwrites all five fields; name and e-mail are fixed, and code lookups by that e-mail rely
     * on this address.
     */
    private void fill(Activity signUp, String number, String password, String confirm) {
        ((EditText) signUp.findViewById(R.id.eTxt_fullName)).setText("Zara Sheikh");
        ((EditText) signUp.findViewById(R.id.eTxt_connection_device_number)).setText(number);
        ((EditText) signUp.findViewById(R.id.eTxt_email)).setText("zara@example.com");
        ((EditText) signUp.findViewById(R.id.eTxt_password)).setText(password);
        ((EditText) signUp.findViewById(R.id.eTxt_password_confirm)).setText(confirm);
    }

    /** Fills the sign-up form for the seeded landline, runs the three calls and opens verification. */
    private SignUpVerifyActivity_ signUpUntilVerify() {
        SignUpActivity_ signUp = openSignUp();
        fill(signUp, "0427654321", "Zara@2024", "Zara@2024");
        signUp.findViewById(R.id.btn_create_account).performClick();
        // The popup names the two addresses the codes went to; the text must match exactly.
        Host.waitFor(() -> Host.popup().contains("Verification codes have been sent to 03331112233 and zara@example.com.Enter them on the next screen."));
        okPopup();
        // The verify screen is built from the Intent the sign-up screen started after OK was
        // clicked.
        return Robolectric.buildActivity(SignUpVerifyActivity_.class, started(signUp)).setup().get();
    }

    /**
     * The user name is chosen here, not in fill, and the click sends all three values at once.
     */
    private void enterCodes(Activity verify, String userName, String sms, String mail) {
        ((EditText) verify.findViewById(R.id.eTxt_user_name)).setText(userName);
        ((EditText) verify.findViewById(R.id.eTxt_sms_code)).setText(sms);
        ((EditText) verify.findViewById(R.id.eTxt_email_code)).setText(mail);
        verify.findViewById(R.id.btn_verify).performClick();
    }

    private ForgotUserNamePasswordActivity_ openForgot() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        // Clicking the change-password text on the login screen starts the forgot screen.
        login.findViewById(R.id.txt_changePassword).performClick();
        return Robolectric.buildActivity(ForgotUserNamePasswordActivity_.class, started(login)).setup().get();
    }

    /** Sends bilal's e-mail for a reset code and returns the code screen it opens. */
    private Fragment requestResetCode() {
        ForgotUserNamePasswordActivity_ forgot = openForgot();
        ((EditText) forgot.findViewById(R.id.eTxt_email)).setText("bilal@example.com");
        forgot.findViewById(R.id.btn_submit_password).performClick();
        Host.waitFor(() -> Host.popup().contains("A verification code has been sent to bilal@example.com."));
        okPopup();
        // After OK, the code-entry fragment is put into fp_body_con asynchronously, so the test
        // waits before reading it.
        Host.waitFor(() -> forgot.getSupportFragmentManager().findFragmentById(R.id.fp_body_con) != null);
        return forgot.getSupportFragmentManager().findFragmentById(R.id.fp_body_con);
    }

    private void enterNewPassword(Fragment confirm, String code, String password) {
        // Fields are looked up in the fragment's own view, which exists only after the fragment
        // has been created.
        View view = confirm.getView();
        ((EditText) view.findViewById(R.id.eTxt_pin_code)).setText(code);
        ((EditText) view.findViewById(R.id.eTxt_new_password)).setText(password);
        ((EditText) view.findViewById(R.id.eTxt_confirm_new_password)).setText(password);
        view.findViewById(R.id.btn_submit).performClick();
    }

    private static void okPopup() {
        // Clicks btn_submit in the most recent dialog Robolectric recorded. Callers await the
        // popup text first, so the dialog clicked is the one just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
    }

    private static Intent started(Activity from) {
        // Waits until the activity has started another, then consumes that Intent so a later peek
        // on the same activity sees only newer starts.
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The last code the backend sent to this address. */
    private String code(String to) {
        List<String> outbox = backend.outbox();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith("to " + to + ":")) {
                String line = outbox.get(i);
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        // Fails the test when nothing has been sent to that address.
        throw new AssertionError("nothing sent to " + to);
    }
}
