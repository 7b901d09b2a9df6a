/*
 * Handles Firebase Cloud Messaging events: a new registration token is forwarded to UserService,
 * and each incoming push is read from its data map and turned into an activity start, a
 * notification, or both. Dagger fills userService in onCreate, and onNewToken relies on that
 * having happened. Both branches post on the same channel, creating it first on Android 8.0 and
 * later.
 */
package com.norremex.prohori.servicecomponent.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norremex.prohori.R;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.guardresponse.GuardResponseActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

/**
 * Alarm pushes open the guard response screen at once and post a notification that opens it. All
 * other pushes post a notification that opens the dashboard.
 */
public class FCMService extends FirebaseMessagingService {

    @Inject
    UserService userService;

    @Override
    public void onCreate() {
        // Injection must run before anything reads userService, or onNewToken would dereference a
        // null field.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        userService.updateDeviceToken(token, null);
        Log.e("Prohori", "FCM Token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String title = null, body = null, isAlarm = null, responseTime;
        String pushNotificationId = null;
        Map<String, String> info = remoteMessage.getData();
        // These defaults apply when the message has no data map: no title, body or alarm flag, and
        // a response time of 0, which sends the push down the ordinary notification branch.
        long responseTimeValue = 0;

        if (info != null) {
            title = info.get("title");
            body = info.get("body");
            isAlarm = info.get("accept_response");
            responseTime = info.get("response_time");
            // A missing response_time becomes 0 and a value such as "30" parses to 30L, while a
            // non-numeric value makes parseLong throw NumberFormatException out of this method.
            responseTimeValue = Long.parseLong(responseTime != null ? responseTime : "0");
            pushNotificationId = info.get("push_notification_id");
        }

        // Only "yes", in any case, counts as an alarm.
        if (isAlarm != null && isAlarm.equalsIgnoreCase("yes")) {
            // The extras carry the parsed response time, the title as the alert message, and the
            // push id, which defaults to "0" when absent.
            Intent intent = new Intent(FCMService.this, GuardResponseActivity.class);
            intent.putExtra("RESPONSE_TIME", responseTimeValue);
            intent.putExtra("GUARD_ALERT_MESSAGE", title);
            intent.putExtra("PUSH_NOTIFICATION_ID", pushNotificationId != null ? pushNotificationId : "0");
            // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no activity task of its own
            // to start into.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // From Android 10 a start from the background is blocked, so the alarm is also posted
            // as a notification that opens the same screen. Id 1 keeps it apart from the others.
            NotificationManager alarmNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // NotificationChannel exists only from Android 8.0 (O), and from then every
            // notification must name a channel, so "100001" is registered before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                alarmNotificationManager.createNotificationChannel(new NotificationChannel("100001", "Prohori Notification Channel", NotificationManager.IMPORTANCE_DEFAULT));
            }
            alarmNotificationManager.notify(1, new NotificationCompat.Builder(getApplicationContext(), "100001")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .build());
        } else {
            // Data-only messages carry no notification payload to fall back on
            if ((TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) && remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
            }

            NotificationManager notificationManager
                    = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 NotificationChannel channel = new NotificationChannel("100001", "Prohori Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
                 channel.setDescription("Notification channel to send task notification");
                 notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "100001")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setAutoCancel(true);

            Intent notificationIntent = new Intent(getApplicationContext(), DashboardActivity.class);
            // NEW_TASK with CLEAR_TASK makes a tap discard the app's existing task and start fresh
            // at the dashboard.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            // Id 0 is reused for every ordinary push, so each new one replaces the previous one
            // instead of stacking.
            notificationManager.notify(0, builder.build());
            Log.e("Prohori", "Push message received");
        }
    }
}
