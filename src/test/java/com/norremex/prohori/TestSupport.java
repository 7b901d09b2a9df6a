package com.norremex.prohori;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stand-in server once for all tests (kept in the system properties, so that every
 * Robolectric sandbox finds the same one), reseeds it and clears the app's preferences before a
 * test, and runs the main looper until a callback has run.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void freshServerAndPreferences() throws Exception {
        Object server = System.getProperties().get("prohori.stubserver");
        if (server == null) {
            StubServer stubServer = new StubServer("stubs/data.json");
            stubServer.start(8080);
            System.getProperties().put("prohori.stubserver", stubServer);
        } else {
            server.getClass().getMethod("reset").invoke(server);
        }
        Field preferences = ProhoriApp.sharedPreferenceUtils.getClass().getDeclaredField("preferences");
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(ProhoriApp.sharedPreferenceUtils)).edit().clear().commit();
    }

    /** The stand-in server's data as it stands now. */
    public static JsonObject serverStore() throws Exception {
        Object server = System.getProperties().get("prohori.stubserver");
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        return new JsonParser().parse(store.get(server).toString()).getAsJsonObject();
    }

    /** Stops the server; the next freshServerAndPreferences starts a new one. */
    public static void stopServer() throws Exception {
        Object server = System.getProperties().remove("prohori.stubserver");
        server.getClass().getMethod("stop").invoke(server);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the launcher screen and returns the screen it goes on to. */
    public static Intent runSplash() throws InterruptedException {
        grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** From the app's start: splash, then the login screen with the given credentials. */
    public static LoginActivity startAndTypeLogin(String email, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, runSplash()).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Logs in from the app's start and opens the dashboard once its data is shown. */
    public static DashboardActivity startAndLogIn(String email, String password) throws InterruptedException {
        LoginActivity login = startAndTypeLogin(email, password);
        idleUntil(login::isFinishing);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idleUntil(() -> dashboard.findViewById(R.id.drawer_layout) != null && !dashboard.isDialogShowing());
        settle();
        return dashboard;
    }

    /** A click as a user makes it; ButterKnife's listeners take the next click only after the looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    public static String alertMessage() {
        return ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString();
    }

    /** BUTTON_POSITIVE is the right-hand button of DialogManager, BUTTON_NEGATIVE the left-hand one. */
    public static void clickAlertButton(int which) {
        click(latestAlert().getButton(which));
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets follow-up calls (such as the next page that a shown list asks for) finish. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
