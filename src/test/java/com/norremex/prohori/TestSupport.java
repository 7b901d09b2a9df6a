package com.norremex.prohori;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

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
