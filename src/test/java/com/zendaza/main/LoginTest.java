/*
 * Checks sign-in from the login screen against the backend's seeded customer. A right password
 * starts the dashboard and fills the User singleton. A wrong one shows the refusal popup and
 * starts no activity. Each test builds a fresh LoginActivity_ after Host.start resets the backend.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;
    private LoginActivity_ activity;

    @Before
    public void setUp() {
        backend = Host.start();
        activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
    }

    /**
     * The click only sends the request, so callers must wait on the main looper for its answer.
     */
    private void signIn(String name, String password) {
        ((EditText) activity.findViewById(R.id.userName)).setText(name);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btn_userLogin).performClick();
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void signInOpensTheDashboardWithTheCustomer() {
        signIn("ayesha", "Secret@123");
        // The dashboard intent is recorded only after the answer has been handled on the main
        // looper.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity_.class.getName(), next.getComponent().getClassName());
        // The signed-in customer's name and type are read from static state filled from the
        // sign-in answer.
        assertEquals("Ayesha Khan", User.getInstance().getUsr_full_name());
        assertEquals("USER_LOGIN", User.getUserType());
    }

    @Test
    public void wrongPasswordShowsTheRefusal() {
        signIn("ayesha", "wrong-pass");
        Host.waitFor(() -> Host.popup().contains("Invalid user name or password."));
        // Checked after the popup appears, so the refusal has been fully handled and still no
        // activity was started.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }
}
