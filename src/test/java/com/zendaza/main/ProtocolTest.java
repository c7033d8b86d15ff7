/*
 * Drives WebService.accessPTCLServers against a local Backend and checks what reaches the caller's
 * callback. The Backend has three routes: one echoes the posted body, and two answer with a fixed
 * status code and message. setUp starts the backend and a login activity, then registers the
 * routes. post sends every callback result into the shared results list and blocks until one
 * arrives, so each test can read results.get(0) straight after posting.
 */
package com.zendaza.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.response.UserResponseModel;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.webcall.WebService;
import com.zendaza.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WebService's protocol: encrypted form fields out, status-coded answers back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    private Backend backend;
    private Activity activity;
    /**
     * Collects whatever any callback reports. post waits only until this list is non-empty, so a
     * test that posts twice must clear it in between.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        backend = Host.start();
        activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        backend.route("/test/echo/", r -> Backend.Reply.ok(r.json));
        backend.route("/test/refused/", r -> Backend.Reply.refuse("10002", "Service not found."));
        backend.route("/test/pending/", r -> Backend.Reply.of("10003", "Request already pending.", "Error"));
    }

    /**
     * Posts form-encoded with a fresh UserResponseModel as the target model, so a success hands
     * back that type. A local failure is recorded as type:error, which is why a refusal reads back
     * as its status code and message joined by a colon.
     */
    private void post(String path, Object request) {
        WebService.getInstance(activity).accessPTCLServers("", activity, path, "POST",
                "application/x-www-form-urlencoded", request, new UserResponseModel(), null, "", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        results.add(object);
                    }

                    @Override
                    public void onFailedServer(Object object) {
                        results.add("server:" + object);
                    }

                    @Override
                    public void onFailedLocal(String error, String type) {
                        results.add(type + ":" + error);
                    }
                });
        // Polls until some callback has added a result; without it the assertions would read an
        // empty list.
        Host.waitFor(() -> !results.isEmpty());
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void requestIsDecryptedAndTheEncryptedAnswerParsedIntoTheCallersModel() {
        UserResponseModel sent = new UserResponseModel();
        sent.setFullName("Ayesha Khan");
        post("/test/echo/", sent);
        assertEquals("Ayesha Khan", ((UserResponseModel) results.get(0)).getFullName());
    }

    @Test
    public void refusalsReachTheCallerWithTheirStatus() {
        post("/test/refused/", "");
        assertEquals("10002:Service not found.", results.get(0));
        // Clearing lets the next post's wait see only its own answer; otherwise the wait would end
        // at once and get(0) would still be the first refusal.
        results.clear();
        post("/test/pending/", "");
        assertEquals("10003:Request already pending.", results.get(0));
    }
}
