/*
 * Stand-in for Firebase Cloud Messaging's service base class (the push service cannot be reached
 * here). The host delivers a push by creating the app's service and calling onMessageReceived or
 * onNewToken on it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
