package com.quatavel.famtrak.location;

import app.location.fix.LocationServiceStarter;

import geofence.GeofenceEvent;

import shared.ParcelableGeofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import java.util.ArrayList;

import internal.Intrinsics;

import logging.AppLog;

/**
 * Starts the location service when a geofence exit is reported. Error reports are logged and
 * dropped.
 */
public final class GeofenceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A value of -1 marks an absent extra, for both the error code and the transition.
        int gmsError = intent.getIntExtra("gms_error_code", -1);
        int transitionInt = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        // Only the transition codes 1, 2 and 4 are kept; anything else becomes -1.
        if (transitionInt != -1) {
            if (transitionInt != 1 && transitionInt != 2) {
                if (transitionInt == 4) {
                    transitionInt = 4;
                } else {
                    transitionInt = -1;
                }
            }
        } else {
            transitionInt = -1;
        }
        // Each list entry is a marshalled Parcel byte array that is rebuilt into a
        // ParcelableGeofence.
        ArrayList serializedGeofences = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        ArrayList geofences;
        if (serializedGeofences == null) {
            geofences = null;
        } else {
            geofences = new ArrayList<>(serializedGeofences.size());
            int size = serializedGeofences.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = (byte[]) serializedGeofences.get(index);
                // The data position must be reset to 0 after unmarshall, or createFromParcel would
                // read from the end. The parcel is recycled right after it is read.
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                ParcelableGeofence geofence = ParcelableGeofence.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                geofences.add(geofence);
            }
        }
        Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
        GeofenceEvent event;
        // No event is built when there is neither a geofence list nor an error code.
        if (geofences == null && gmsError == -1) {
            event = null;
        } else {
            event = new GeofenceEvent(gmsError, transitionInt);
        }
        if (event == null) {
            return;
        }
        int errorCode = event.errorCode;
        // Any error code other than -1 stops here, whatever the transition.
        if (errorCode != -1) {
            AppLog.error("Geofence", "error code " + errorCode);
            return;
        }
        // Only transition 2 acts. If startIfEnabled returns false, the default service is started
        // with the same action.
        if (event.transition == 2 && !LocationServiceStarter.startIfEnabled(context, "com.quatavel.famtrak.action.GEOFENCE_EXIT", null)) {
            LocationServiceStarter.startDefaultService(4, context, "com.quatavel.famtrak.action.GEOFENCE_EXIT");
        }
    }
}
