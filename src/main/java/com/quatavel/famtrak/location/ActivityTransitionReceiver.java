package com.quatavel.famtrak.location;

import app.location.fix.LocationServiceStarter;

import activityrecognition.ActivityTransitionEvent;
import activityrecognition.ActivityTransitionResult;

import collections.ListExtensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.List;

import parcelio.SafeParcelSerializer;

import safeparcel.AbstractSafeParcel;

import internal.Intrinsics;

import intentextras.IntentExtraWriter;

/**
 * Forwards the most recent activity transition to LocationServiceStarter.startIfEnabled.
 */
public final class ActivityTransitionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Broadcasts without the transition result extra are ignored.
        if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            return;
        }
        boolean hasExtra = intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        ActivityTransitionResult transitionResult = null;
        AbstractSafeParcel parcel = null;
        if (hasExtra) {
            // The result arrives serialized as a byte array extra.
            Parcelable.Creator<ActivityTransitionResult> creator = ActivityTransitionResult.CREATOR;
            byte[] bytes = intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
            // A missing byte array leaves parcel null, which ends the handling below.
            if (bytes != null) {
                parcel = SafeParcelSerializer.deserialize(bytes, creator);
            }
            transitionResult = (ActivityTransitionResult) parcel;
            parcel = transitionResult;
        }
        if (parcel == null) {
            return;
        }
        List events = transitionResult.transitionEvents;
        Intrinsics.checkNotNullExpressionValue(events, "getTransitionEvents(...)");
        // Only the last event in the list is forwarded. An empty list returns without starting
        // anything.
        ActivityTransitionEvent event = (ActivityTransitionEvent) ListExtensions.lastOrNull(events);
        if (event == null) {
            return;
        }
        LocationServiceStarter.startIfEnabled(context, "com.quatavel.famtrak.action.ACTIVITY", new IntentExtraWriter(1, event));
    }
}
