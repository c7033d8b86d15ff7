/*
 * Starts the app's launcher activity as Android would, by resolving the MAIN/LAUNCHER intent
 * through the package manager. It then checks the sign-in screen: its texts and a rendered PNG,
 * the fingerprint views hiding or driving a replayed sign-in, notification extras, a remembered
 * user, guest entry and an empty user name. Each test runs between Host.start and Host.finish, and
 * the three properties in ADDRESSES are recorded before and put back after. Fingerprint tests
 * first sign in by password so a stored sign-in exists, then launch a second time.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zendaza.main.model.User;
import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: the manifest's launcher opens as Android would open it. Run alone
 * (mvn -q test -Dtest=StartTest#launcherOpensTheSignInScreen) it is the README's start command: it
 * prints the texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set by setUp for each test; its call log lets tests count backend requests.
     */
    private Backend backend;

    /** The JVM-wide stand-in addresses the app reads (server, bill documents, card gateway). */
    private static final String[] ADDRESSES = {Backend.SERVER_PROPERTY, "zendaza.bills", "zendaza.payment"};
    /**
     * The values ADDRESSES had before this test; a null means the property was unset.
     */
    private final Map<String, String> addresses = new HashMap<>();

    /**
     * The NATIVE graphics test runs in a sandbox of its own, whose stand-in points the addresses at
     * itself: those set before a test are put back after it for the other classes' stand-in.
     */
    @Before
    public void setUp() {
        // Read before Host.start, so tearDown restores what held before this test began.
        for (String name : ADDRESSES) addresses.put(name, System.getProperty(name));
        backend = Host.start();
    }

    /** bilal signs in by password once, so a later start can replay it by fingerprint. */
    private void signInOnceByPassword() throws Exception {
        // A successful sign-in starts another screen; that Intent is consumed so the activity's
        // started queue is left empty.
        Activity first = launch(new Intent());
        ((EditText) first.findViewById(R.id.userName)).setText("bilal");
        ((EditText) first.findViewById(R.id.password)).setText("Bilal#2024");
        first.findViewById(R.id.btn_userLogin).performClick();
        Host.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        shadowOf(first).getNextStartedActivity();
    }

    /**
     * Resolves the activities matching MAIN/LAUNCHER in the app's own package and takes the first.
     * It sets that activity as the Intent's component with the given extras, loads its class by
     * name and runs it through setup's full lifecycle. An empty extras Intent adds nothing; with
     * no launcher declared, found.get(0) throws.
     */
    private Activity launch(Intent extras) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name).putExtras(extras);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    @After
    public void tearDown() {
        Host.finish();
        for (String name : ADDRESSES) {
            // Properties that were unset before the test are not cleared, so a value set during
            // the test remains.
            if (addresses.get(name) != null) System.setProperty(name, addresses.get(name));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensTheSignInScreen() throws Exception {
        Activity activity = launch(new Intent());
        // The launcher must resolve to the sign-in activity, and it must not finish itself during
        // setup.
        assertEquals(LoginActivity_.class, activity.getClass());
        assertFalse(activity.isFinishing());
        List<String> texts = Host.texts(activity);
        // Prints the backend address and on-screen texts for anyone running this test alone.
        System.out.println("Backend stand-in: " + backend.url() + "\nOn screen: " + texts);
        assertTrue(texts.contains("Create Account"));

        // Draws the decor view into an ARGB bitmap of its laid-out size and writes it as PNG to
        // target/start.png; the NATIVE mode above makes that drawing real rendering.
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void fingerprintViewsHideWithoutBiometricHardware() throws Exception {
        // The manager's shadow is told no biometric use is possible before launch, so the login
        // screen sees it from its first lifecycle step.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        Activity login = launch(new Intent());
        assertEquals(View.GONE, login.findViewById(R.id.img_fingerprint).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.txt_fingerPrint).getVisibility());
    }

    @Test
    public void fingerprintReplaysTheStoredSignIn() throws Exception {
        signInOnceByPassword();
        // Resetting the backend after the password sign-in means the single call asserted below
        // belongs to the fingerprint replay.
        backend.reset();

        Activity next = launch(new Intent());
        next.findViewById(R.id.img_fingerprint).performClick();
        Host.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Host.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity_.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // Exactly one backend request shows the stored sign-in is replayed in one call.
        assertEquals(1, backend.calls().size());
    }

    @Test
    public void fingerprintAfterEnrollingOpensThePrompt() throws Exception {
        signInOnceByPassword();

        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With no fingerprint enrolled, the click opens the system enrollment settings instead of
        // a prompt.
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        Activity next = launch(new Intent());
        next.findViewById(R.id.img_fingerprint).performClick();
        Intent enroll = shadowOf(next).getNextStartedActivity();
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enroll.getAction());
        // The user enrolls a fingerprint in the system settings and comes back with Back.
        biometrics.setAuthenticatorType(0);
        biometrics.setCanAuthenticate(true);
        // RESULT_CANCELED is what Back returns; the app must then read the now-enrolled state.
        shadowOf(next).receiveResult(enroll, Activity.RESULT_CANCELED, null);
        next.findViewById(R.id.img_fingerprint).performClick();
        // No new activity after the second click shows the enrollment screen is not opened again
        // once a fingerprint exists.
        assertEquals(null, shadowOf(next).peekNextStartedActivity());
        Host.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Host.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity_.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationExtrasShowTheNotification() throws Exception {
        // Title and body extras, as a notification tap would carry, make the login screen show the
        // body in a popup.
        launch(new Intent().putExtra("title", "Outage").putExtra("body", "Service restored in Lahore"));
        assertTrue(Host.popup().contains("Service restored in Lahore"));
    }

    @Test
    public void rememberedUserIsFilledInOnTheNextStart() throws Exception {
        Activity first = launch(new Intent());
        ((EditText) first.findViewById(R.id.userName)).setText("bilal");
        ((EditText) first.findViewById(R.id.password)).setText("Bilal#2024");
        ((CheckBox) first.findViewById(R.id.rememberMe)).setChecked(true);
        first.findViewById(R.id.btn_userLogin).performClick();
        Host.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);

        // The second launch fills both fields from what the first sign-in remembered.
        Activity next = launch(new Intent());
        assertEquals("bilal", ((EditText) next.findViewById(R.id.userName)).getText().toString());
        assertEquals("Bilal#2024", ((EditText) next.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void guestEntersWithoutCallingTheBackend() throws Exception {
        Activity login = launch(new Intent());
        login.findViewById(R.id.btn_guestLogin).performClick();
        // Guest entry starts the dashboard at once, so no wait is needed.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashBoardActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("GUEST_LOGIN", User.getUserType());
        // An empty call log shows guest entry never reaches the backend.
        assertTrue(backend.calls().isEmpty());
    }

    @Test
    public void emptyUserNameIsRefusedBeforeAnyCall() throws Exception {
        Activity login = launch(new Intent());
        login.findViewById(R.id.btn_userLogin).performClick();
        // The empty-field check shows its popup at once, with no backend request.
        assertTrue(Host.popup().contains("Please enter your user name."));
        assertTrue(backend.calls().isEmpty());
    }
}
