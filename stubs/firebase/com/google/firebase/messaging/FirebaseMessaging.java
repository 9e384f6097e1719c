/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging): there is
 * no FCM server here, so the token is made on the phone (a random id, kept in the app's private
 * preferences until deleted) and data messages are delivered by the host to the app's
 * FirebaseMessagingService (see stubs/host). Only the members the app calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        store = context.getSharedPreferences("fcm_standin", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(currentApplication());
        return instance;
    }

    /** The running application, as FirebaseApp finds it on a phone. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseApp is not initialized", e);
        }
    }

    /** This installation's registration token. */
    public Task<String> getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
