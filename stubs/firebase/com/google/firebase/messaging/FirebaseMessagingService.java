/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the app's push service extends
 * it; the host delivers data messages by calling onMessageReceived, and a new token by onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
