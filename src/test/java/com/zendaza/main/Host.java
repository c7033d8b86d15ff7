package com.zendaza.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendaza.main.ui.DashBoardActivity_;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.Util;
import com.zendaza.stub.Backend;
import com.zendaza.stub.DeviceKeyStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part for the tests: the device key store, the backend stand-in, the main looper. */
public final class Host {

    private Host() {
    }

    /** Starts the backend stand-in (once) with its seed data, and the device key store. */
    public static Backend start() {
        DeviceKeyStore.install();
        installProviders();
        Backend backend = Backend.start();
        backend.reset();
        return backend;
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the popups the app keeps in Util's static fields, so that none outlives its test
     * (call it in @After).
     */
    public static void finish() {
        Util.getInstance().hidePopup(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no request of the app's HTTP client is left unanswered. */
    public static void settle() {
        java.util.concurrent.ThreadPoolExecutor client;
        try {
            java.lang.reflect.Field f = com.androidnetworking.common.ANRequest.class.getDeclaredField("EXECUTOR");
            f.setAccessible(true);
            client = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // An answer is posted to the main looper before its request counts as done: idle once
        // more, and stop when the answers handled there started no new request.
        while (true) {
            waitFor(() -> client.getActiveCount() == 0 && client.getQueue().isEmpty());
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (client.getActiveCount() == 0 && client.getQueue().isEmpty()) return;
        }
    }

    /** Signs in through the launcher screen and returns the dashboard it opens. */
    public static DashBoardActivity_ signIn(String name, String password) {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_userLogin).performClick();
        return next(login);
    }

    /** Enters as a guest from the launcher screen and returns the dashboard it opens. */
    public static DashBoardActivity_ guest() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.btn_guestLogin).performClick();
        return next(login);
    }

    private static DashBoardActivity_ next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        DashBoardActivity_ dashboard = Robolectric.buildActivity(DashBoardActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** The fragment now in the dashboard's content container. */
    public static Fragment current(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The texts of the latest dialog (the app's popups), or none. */
    public static List<String> popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
