/*
 * Robolectric tests that drive the account screens against a test server and the stored
 * preferences. Each test builds activities, clicks their views, and uses idleUntil to wait for an
 * alert or for a screen to finish. It then checks the intent started next, toasts, view texts and
 * the values in ProhoriApp.sharedPreferenceUtils. The server and preferences are reset before
 * every test.
 */
package com.norremex.prohori;

import static com.norremex.prohori.TestSupport.alertMessage;
import static com.norremex.prohori.TestSupport.click;
import static com.norremex.prohori.TestSupport.clickAlertButton;
import static com.norremex.prohori.TestSupport.idleUntil;
import static com.norremex.prohori.TestSupport.latestAlert;
import static com.norremex.prohori.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity;
import com.norremex.prohori.ui.splash.SplashActivity;
import com.norremex.prohori.ui.userprofile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs: splash, login, language, reset password, profile, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
    }

    @Test
    public void splashOffersRetryWhenTheServerIsDown() throws Exception {
        // The server is stopped before the splash is built, so its start-up request fails and an
        // alert offers a retry.
        TestSupport.stopServer();
        TestSupport.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> latestAlert() != null);
        // The server is brought back before the positive button is pressed, so the retry succeeds
        // and the splash finishes into login.
        TestSupport.freshServerAndPreferences();
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // In the second run, the negative button closes the splash without starting any screen.
        TestSupport.stopServer();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> latestAlert() != null);
        clickAlertButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(second.isFinishing());
        assertNull(nextStarted(second));
        // Called again so the server is left running after this test stopped it.
        TestSupport.freshServerAndPreferences();
    }

    @Test
    public void loginNeedsBothFieldsAndRejectsAWrongPassword() throws Exception {
        // The intent returned by runSplash is used to build the login screen.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, TestSupport.runSplash()).setup();
        LoginActivity login = screen.get();
        Button button = login.findViewById(R.id.btn_login);
        ((EditText) login.findViewById(R.id.et_username)).setText("rahim@example.com");
        // With only the e-mail typed, the button stays disabled; it is enabled only once both
        // fields have text.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        assertTrue(button.isEnabled());
        click(button);
        // The server's rejection appears as an alert, and the login screen stays open.
        idleUntil(() -> latestAlert() != null && alertMessage().contains("Wrong e-mail or password"));
        assertFalse(login.isFinishing());
        // A failed login leaves no logged-in state in the preferences.
        assertFalse(ProhoriApp.sharedPreferenceUtils.isUserLoggedIn());

        // the answer comes after the screen was closed
        button.performClick();
        // Destroying the screen before the pending answer arrives, then settling, checks that a
        // late reply to a closed screen does not crash.
        screen.destroy();
        TestSupport.settle();
    }

    @Test
    public void loginWelcomesTheUserAndOpensTheDashboard() throws Exception {
        LoginActivity login = TestSupport.startAndTypeLogin("rahim@example.com", "secret1");
        idleUntil(login::isFinishing);
        // The welcome toast puts a greeting in front of the user's stored name.
        assertEquals("স্বাগতম Rahim Uddin", ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(ProhoriApp.sharedPreferenceUtils.isUserLoggedIn());
        assertEquals("Rahim Uddin", ProhoriApp.sharedPreferenceUtils.getUserData().getName());
        // The typed password must not appear anywhere in the stored preference values.
        assertFalse(login.getSharedPreferences("prohori_pref", 0).getAll().toString().contains("secret1"));
    }

    @Test
    public void languageButtonsSwitchTheScreens() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.runSplash()).setup().get();
        // Bangla is the default before any language button is pressed.
        assertEquals("লগইন", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
        click(login.findViewById(R.id.btn_eng));
        assertEquals("en", ProhoriApp.sharedPreferenceUtils.getLocale());
        // On the login screen the text changes in place, without a restart.
        assertEquals("Login", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
        // The language buttons swap backgrounds to show which language is active.
        assertEquals(R.drawable.eng_enable, shadowOf(login.findViewById(R.id.btn_eng).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bang_disable, shadowOf(login.findViewById(R.id.btn_bang).getBackground()).getCreatedFromResId());

        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        assertEquals("Account details", ((TextView) dashboard.findViewById(R.id.tv_account_details)).getText().toString());
        click(dashboard.findViewById(R.id.btn_bang));
        assertEquals("bn", ProhoriApp.sharedPreferenceUtils.getLocale());
        // On the dashboard, switching language finishes the screen and starts it again, so the new
        // instance is built from the started intent.
        assertTrue(dashboard.isFinishing());
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, nextStarted(dashboard)).setup().get();
        // Waits until the restarted screen has its views before reading them.
        idleUntil(() -> again.findViewById(R.id.tv_account_details) != null);
        assertEquals("অ্যাকাউন্টের বিবরণ", ((TextView) again.findViewById(R.id.tv_account_details)).getText().toString());
    }

    @Test
    public void resetPasswordFollowsTheEmailAndTheServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.runSplash()).setup().get();
        click(login.findViewById(R.id.tv_forgot_password));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, nextStarted(login)).setup().get();
        EditText email = reset.findViewById(R.id.et_email);
        Button button = reset.findViewById(R.id.btn_reset_password);
        email.setText("nobody@");
        // An incomplete address keeps the reset button disabled.
        assertFalse(button.isEnabled());
        email.setText("nobody@example.com");
        click(button);
        // For an unknown e-mail, the error alert's positive button leaves the screen open.
        idleUntil(() -> latestAlert() != null && alertMessage().contains("No user with that e-mail"));
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(reset.isFinishing());

        email.setText("karim@example.com");
        click(button);
        // For a known e-mail, the success alert's positive button closes the screen.
        idleUntil(() -> latestAlert() != null && alertMessage().contains("নির্দেশনা"));
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void accountDetailsShowTheStoredUser() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        click(dashboard.findViewById(R.id.tv_account_details));
        Intent next = nextStarted(dashboard);
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
        assertEquals("Rahim Uddin", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Supervisor", ((TextView) profile.findViewById(R.id.tv_designation)).getText().toString());
        // The department is shown with a leading separator, so it reads after the designation.
        assertEquals(" | Operations", ((TextView) profile.findViewById(R.id.tv_department)).getText().toString());
        // The address parts are shown one per line, with city, district and country on one line
        // and the postcode after a dash.
        assertEquals("House 12, Road 5\nDhanmondi\nDhaka, Dhaka, Bangladesh - 1205",
                ((TextView) profile.findViewById(R.id.tv_address)).getText().toString());
        // The contact block labels each value in Bangla, one per line.
        assertEquals("মোবাইল: 01711000001\nফোন: 029660001\nই-মেইল: rahim@example.com",
                ((TextView) profile.findViewById(R.id.tv_contact)).getText().toString());
    }

    @Test
    public void logoutAsksThenClearsTheUserAndOpensLogin() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        // Waits for the instance id task so the token can be compared after logout.
        idleUntil(() -> FirebaseInstanceId.getInstance().getInstanceId().isComplete());
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();

        click(dashboard.findViewById(R.id.btn_logout));
        // On the logout alert, the positive button cancels and the dashboard stays open; the
        // negative button confirms.
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dashboard.isFinishing());

        click(dashboard.findViewById(R.id.btn_logout));
        clickAlertButton(DialogInterface.BUTTON_NEGATIVE);
        idleUntil(dashboard::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertFalse(ProhoriApp.sharedPreferenceUtils.isUserLoggedIn());
        assertNull(ProhoriApp.sharedPreferenceUtils.getUserData());
        // A different token after logout shows that logout replaced the messaging instance id.
        assertNotEquals(token, FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken());
    }
}
