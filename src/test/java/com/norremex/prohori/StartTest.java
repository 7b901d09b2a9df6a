package com.norremex.prohori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: Robolectric creates ProhoriApp and opens the launcher screen, the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private Intent runSplash() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("Splash shows: " + ((TextView) splash.get().findViewById(R.id.tv_app_version)).getText());
        TestSupport.idleUntil(() -> splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void freshInstallGoesFromSplashToLogin() throws Exception {
        Intent next = runSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, ProhoriApp.sharedPreferenceUtils.getUserList().size());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("Then " + login.getClass().getSimpleName() + " opens");
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void loggedInUserGoesFromSplashToDashboard() throws Exception {
        ProhoriApp.sharedPreferenceUtils.writeUserLoggedIn();
        assertEquals(DashboardActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
