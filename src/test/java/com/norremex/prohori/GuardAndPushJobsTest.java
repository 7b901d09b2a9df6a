/*
 * Runs the guard and push features end to end under Robolectric against the test server. It covers
 * the guard dashboard with its refresh and SOS sheet, push messages handled by FCMService, upload
 * of the device token, LocationTrackerService sending positions, and a password change through
 * UserServiceImpl. Static helpers read view text, look up a user or a table in the server store,
 * rewrite one field of the stored user, and script the SOS sheet and a guard alert push. setUp
 * only prepares a fresh server, preferences and English. Each test then logs in itself, because
 * the tests need different roles: user 1 and the guard, user 3.
 */
package com.norremex.prohori;

import static com.norremex.prohori.TestSupport.click;
import static com.norremex.prohori.TestSupport.clickAlertButton;
import static com.norremex.prohori.TestSupport.idleUntil;
import static com.norremex.prohori.TestSupport.latestAlert;
import static com.norremex.prohori.TestSupport.serverStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.helpers.JsonHelper;
import com.norremex.prohori.locationtracker.LocationTrackerService;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.enums.FCMTokenUploadStatus;
import com.norremex.prohori.restcommunicator.RestAdapterFactory;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.servicecomponent.fcm.FCMService;
import com.norremex.prohori.services.UserServiceImpl;
import com.norremex.prohori.services.UserServiceImpl_MembersInjector;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.guardresponse.GuardResponseActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: guard dashboard and SOS, pushes, device token, location tracking, change password. */
@RunWith(RobolectricTestRunner.class)
public class GuardAndPushJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
        ProhoriApp.sharedPreferenceUtils.writeLocale("en");
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JsonObject serverUser(long id) throws Exception {
        // Scans the store's users array for the given id. It returns null when none matches, so
        // callers must not read fields from the result without that check.
        for (com.google.gson.JsonElement user : serverStore().getAsJsonArray("users"))
            if (user.getAsJsonObject().get("id").getAsLong() == id)
                return user.getAsJsonObject();
        return null;
    }

    static void storeUserWith(String field, Object value) {
        // Round-trips the stored UserData through JSON so any one field can be overwritten by
        // name. The value is written as a string, so the id 999 becomes "999", which Gson reads
        // back into the model's numeric field.
        JsonObject user = new com.google.gson.JsonParser().parse(JsonHelper.getInstance().toJson(ProhoriApp.sharedPreferenceUtils.getUserData())).getAsJsonObject();
        user.addProperty(field, value.toString());
        ProhoriApp.sharedPreferenceUtils.writeLoggedInUserData(JsonHelper.getInstance().fromJson(user.toString(), UserData.class));
    }

    static void sos(DashboardActivity dashboard) {
        // Opens the SOS bottom sheet and picks the power failure entry, which the server records
        // with type Power failure.
        click(dashboard.findViewById(R.id.btn_sos));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.ll_sos_power_failure));
    }

    @Test
    public void guardSeesHisPostRefreshesAndSendsSos() throws Exception {
        // Jamal is user 3, the guard whose id later appears as by_user or user_id in the SOS,
        // location and response records.
        DashboardActivity dashboard = TestSupport.startAndLogIn("jamal@example.com", "guard123");
        assertEquals("Jamal Hossain", text(dashboard, R.id.tv_guard_name));
        assertEquals("Employee ID: G-1001", text(dashboard, R.id.tv_employee_id));
        assertEquals("Client: Dhaka Bank", text(dashboard, R.id.tv_client_name));
        assertEquals("Client location: Motijheel Branch", text(dashboard, R.id.tv_client_location));

        // A stale local name proves that pull-to-refresh reloads the user from the server, because
        // the name view must return to Jamal Hossain.
        storeUserWith("name", "Stale name");
        // The refresh listener sits in a private field, so reflection fires it in place of a
        // swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dashboard.findViewById(R.id.pullToRefresh))).onRefresh();
        idleUntil(() -> text(dashboard, R.id.tv_guard_name).equals("Jamal Hossain"));

        sos(dashboard);
        idleUntil(() -> "SOS sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The first SOS record holds the chosen type and the guard's id.
        JsonObject sent = serverStore().getAsJsonArray("sos").get(0).getAsJsonObject();
        assertEquals("Power failure", sent.get("type").getAsString());
        assertEquals(3, sent.get("by_user").getAsLong());

        // With the server stopped, the SOS send fails and an alert appears. The toast is cleared
        // so that a success toast seen later can only come from the retry.
        TestSupport.stopServer();
        ShadowToast.reset();
        sos(dashboard);
        idleUntil(() -> latestAlert() != null);
        // The retry needs a running server and the guard's data stored again, so both are restored
        // before the alert's positive button is pressed.
        TestSupport.freshServerAndPreferences();
        Map<String, String> login = new HashMap<>();
        login.put("email", "jamal@example.com");
        login.put("password", "guard123");
        ProhoriApp.sharedPreferenceUtils.writeLoggedInUserData(
                RestAdapterFactory.getInstance().getApiInterfaceService().login(login).execute().body().getData());
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "SOS sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one record exists in the new store: the SOS sent after the restart.
        assertEquals(1, serverStore().getAsJsonArray("sos").size());
    }

    static FCMService pushService() {
        return Robolectric.buildService(FCMService.class).create().get();
    }

    /**
     * Builds a guard alert push whose response_time is a window in seconds and delivers it. It
     * checks that both the started activity and notification 1 lead to GuardResponseActivity. Once
     * that screen is set up, the notification must be gone.
     */
    static ActivityController<GuardResponseActivity> guardAlert(String responseTime) {
        Map<String, String> data = new HashMap<>();
        data.put("accept_response", "yes");
        data.put("title", "Are you at your post?");
        data.put("response_time", responseTime);
        data.put("push_notification_id", "77");
        pushService().onMessageReceived(new RemoteMessage(data, null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuardResponseActivity.class.getName(), intent.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(GuardResponseActivity.class.getName(),
                shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
        ActivityController<GuardResponseActivity> screen = Robolectric.buildActivity(GuardResponseActivity.class, intent).setup();
        assertNull(shadowOf(manager).getNotification(1));
        return screen;
    }

    static JsonArray guardResponses() throws Exception {
        JsonObject store = serverStore();
        // The guard_responses table is absent until the first answer, so an empty array is
        // returned instead of null.
        return store.has("guard_responses") ? store.getAsJsonArray("guard_responses") : new JsonArray();
    }

    @Test
    public void guardAlertIsAnsweredByTheGuardOrByItself() throws Exception {
        TestSupport.startAndLogIn("jamal@example.com", "guard123");
        // With a 30 second window the guard answers Yes in time. The record carries push id 77
        // from the message and the user id as a string.
        GuardResponseActivity answered = guardAlert("30").get();
        assertEquals("Are you at your post?", text(answered, R.id.tv_prompt_message));
        click(answered.findViewById(R.id.btn_yes));
        idleUntil(answered::isFinishing);
        assertEquals("Your response has been sent", ShadowToast.getTextOfLatestToast());
        JsonObject yes = guardResponses().get(0).getAsJsonObject();
        assertEquals("Yes", yes.get("response").getAsString());
        assertEquals("77", yes.get("push_notification_id").getAsString());
        assertEquals("3", yes.get("user_id").getAsString());

        // recreate rebuilds the screen, and the prompt must survive that. With a 5 second window
        // and no answer, advancing the main looper 5 seconds makes the screen send No by itself
        // and finish.
        GuardResponseActivity unanswered = guardAlert("5").recreate().get();
        assertEquals("Are you at your post?", text(unanswered, R.id.tv_prompt_message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil(unanswered::isFinishing);
        assertEquals("No", guardResponses().get(1).getAsJsonObject().get("response").getAsString());
        assertEquals("77", guardResponses().get(1).getAsJsonObject().get("push_notification_id").getAsString());

        // An id the server does not know makes the response fail. The screen shows the Unknown
        // user message, stays open, and no third response is stored.
        storeUserWith("id", 999);
        GuardResponseActivity failing = guardAlert("30").get();
        click(failing.findViewById(R.id.btn_no));
        idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Unknown user"));
        assertFalse(failing.isFinishing());
        assertEquals(2, guardResponses().size());
    }

    @Test
    public void otherPushesPostANotificationThatOpensTheDashboard() {
        // This push has no accept_response key, so instead of a guard alert it posts a plain
        // notification whose tap opens DashboardActivity.
        Map<String, String> data = new HashMap<>();
        data.put("title", "New task");
        data.put("body", "Task 15 was assigned to you");
        pushService().onMessageReceived(new RemoteMessage(data, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New task", shadowOf(notification).getContentTitle());
        assertEquals("Task 15 was assigned to you", shadowOf(notification).getContentText());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // A push with an empty data map and a notification payload still posts a notification
        // using the payload's title.
        pushService().onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Reminder", "Patrol at 9")));
        assertEquals("Reminder", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
    }

    @Test
    public void deviceTokensReachTheServer() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        // The token the installation reports must end up on user 1 on the server, and the stored
        // upload status must reach SUCCESS.
        String installToken = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        idleUntil(() -> ProhoriApp.sharedPreferenceUtils.getFcmTokenUploadStatus() == FCMTokenUploadStatus.SUCCESS);
        assertEquals(installToken, serverUser(1).get("device_token").getAsString());

        // A new token is uploaded again. The lookup is wrapped because serverUser can throw, and
        // the wait must keep polling instead of stopping.
        pushService().onNewToken("renewed-token");
        idleUntil(() -> {
            try {
                return "renewed-token".equals(serverUser(1).get("device_token").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(FCMTokenUploadStatus.SUCCESS, ProhoriApp.sharedPreferenceUtils.getFcmTokenUploadStatus());
    }

    @Test
    public void theTrackerSendsMovesBeyondTheThresholdAndStopsOnLogout() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("jamal@example.com", "guard123");
        // Logging in as the guard starts the tracker. The test takes that intent and runs the
        // service itself, since Robolectric only records started services.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationTrackerService.class.getName(), started.getComponent().getClassName());
        ServiceController<LocationTrackerService> tracker = Robolectric.buildService(LocationTrackerService.class, started).create().startCommand(0, 1);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);

        Location post = new Location(LocationManager.GPS_PROVIDER);
        post.setLatitude(23.7320);
        post.setLongitude(90.4100);
        shadowOf(locationManager).simulateLocation(post);
        // The first fix produces one stored location.
        idleUntil(() -> count("locations") == 1);
        // Neither the 0.0000001 degree shift nor the 0.0001 degree one (about 11 m) may be stored.
        // The second stored record must be the 23.74 move, about 890 m from the post.
        Location nearby = new Location(LocationManager.NETWORK_PROVIDER);
        nearby.setLatitude(23.7320001);
        nearby.setLongitude(90.4100);
        shadowOf(locationManager).simulateLocation(nearby);
        moveTo(locationManager, 23.7321);
        moveTo(locationManager, 23.7400);
        idleUntil(() -> count("locations") == 2);
        JsonObject last = serverStore().getAsJsonArray("locations").get(1).getAsJsonObject();
        assertEquals("23.74", last.get("latitude").getAsString());
        assertEquals(3, last.get("by_user").getAsLong());

        // A start command with USER_LOGOUT set to true makes the service stop itself.
        tracker.withIntent(new Intent(started).putExtra("USER_LOGOUT", true)).startCommand(0, 2);
        assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
    }

    /** A new position a minute later, as the tracker asks the providers for. */
    static void moveTo(LocationManager locationManager, double latitude) {
        // Advancing the looper 61 seconds first passes the one-minute interval. The fix then gets
        // wall and elapsed times from after that advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(90.4100);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    /**
     * Returns -1 when the store cannot be read. That never equals the counts the waits look for,
     * so they keep polling.
     */
    static int count(String table) {
        try {
            JsonObject store = serverStore();
            return store.has(table) ? store.getAsJsonArray(table).size() : 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Test
    public void changePasswordStoresItForTheNextLogin() throws Exception {
        TestSupport.startAndLogIn("nadia@example.com", "secret4");
        UserServiceImpl userService = new UserServiceImpl();
        // The service is built by hand and given the API through its members injector instead of
        // through the app's dependency graph.
        UserServiceImpl_MembersInjector.injectProhoriApi(userService, RestAdapterFactory.getInstance().getApiInterfaceService());
        // A one-element array lets the anonymous listener report back, and the waits poll it until
        // either callback has set it.
        final String[] outcome = new String[1];
        ApiCallFinishedListener listener = new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {
                outcome[0] = "ok";
            }

            @Override
            public void onFail(BaseResponse response) {
                outcome[0] = response.getMessage();
            }
        };
        // Mismatched passwords must fail with the message shown. The outcome is cleared before the
        // second call so the next wait sees only the new result.
        userService.changePassword("new-secret", "other", listener);
        idleUntil(() -> outcome[0] != null);
        assertEquals("The passwords do not match", outcome[0]);
        outcome[0] = null;
        userService.changePassword("new-secret", "new-secret", listener);
        idleUntil(() -> outcome[0] != null);
        assertEquals("ok", outcome[0]);
        // A successful change leaves the stored user as it was, and the new password must work for
        // a fresh API login.
        assertEquals("Nadia Islam", ProhoriApp.sharedPreferenceUtils.getUserData().getName());

        Map<String, String> login = new HashMap<>();
        login.put("email", "nadia@example.com");
        login.put("password", "new-secret");
        assertEquals("Success", RestAdapterFactory.getInstance().getApiInterfaceService().login(login).execute().body().getStatus());
    }
}
