/*
 * Checks the app's entry path. The splash screen shows the version and then hands over to
 * LoginActivity or DashboardActivity, depending on whether a login is stored. setUp gives each
 * test a fresh server and fresh preferences.
 */
package com.norremex.prohori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric creates ProhoriApp and opens the launcher screen, the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
    }

    @Test
    public void freshInstallGoesFromSplashToLogin() throws Exception {
        TestSupport.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String version = ((TextView) splash.findViewById(R.id.tv_app_version)).getText().toString();
        System.out.println("Splash shows: " + version);
        // Only the version suffix is checked, so the label text before it can change without
        // breaking the test.
        assertTrue(version.endsWith(" 1.0"));
        // On a fresh install the splash finishes and opens the login screen, and by then it has
        // stored the four server users.
        TestSupport.idleUntil(splash::isFinishing);
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, ProhoriApp.sharedPreferenceUtils.getUserList().size());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("Then " + login.getClass().getSimpleName() + " opens");
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void loggedInUserGoesFromSplashToDashboard() throws Exception {
        // Marking the user as logged in is enough for the splash to choose the dashboard.
        // runSplash returns the intent it started.
        ProhoriApp.sharedPreferenceUtils.writeUserLoggedIn();
        assertEquals(DashboardActivity.class.getName(), TestSupport.runSplash().getComponent().getClassName());
    }
}
