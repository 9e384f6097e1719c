/*
 * Reacts to geofence broadcasts by logging errors and, on an exit transition, starting location
 * work with the GEOFENCE_EXIT action.
 */
package com.quatavel.famtrak.location;

import app.location.fix.LocationServiceStarter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.AppLog;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // An intent that holds no geofencing event gives null and is ignored.
        if (event == null) {
            return;
        }
        int errorCode = event.getErrorCode();
        // Any code other than -1 is logged under the Geofence tag and ends handling, so errors
        // never start the service.
        if (errorCode != -1) {
            AppLog.error("Geofence", "error code " + errorCode);
            return;
        }
        // Only the exit transition acts. If startIfEnabled returns false, the default service is started
        // with the same action.
        if (event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT && !LocationServiceStarter.startIfEnabled(context, "com.quatavel.famtrak.action.GEOFENCE_EXIT", null)) {
            LocationServiceStarter.startServiceWithDefaults(4, context, "com.quatavel.famtrak.action.GEOFENCE_EXIT");
        }
    }
}
