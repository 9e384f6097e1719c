/*
 * Broadcast receiver for activity-recognition transitions. It takes the most recent transition
 * event from the result and hands it to LocationServiceStarter with the ACTIVITY action, wrapped
 * in an IntentExtraWriter. It ignores intents without a result, results that cannot be read, and
 * empty event lists.
 */
package com.quatavel.famtrak.location;

import app.location.fix.LocationServiceStarter;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import kotlin.collections.CollectionsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.location.fix.IntentExtraWriter;

public final class ActivityTransitionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returns early when the intent carries no transition result, before any extraction is
        // attempted.
        if (!ActivityTransitionResult.hasResult(intent)) {
            return;
        }
        // The result arrives serialized as a byte array extra; one that can't be read is null.
        ActivityTransitionResult transitionResult = ActivityTransitionResult.extractResult(intent);
        if (transitionResult == null) {
            return;
        }
        List events = transitionResult.getTransitionEvents();
        Intrinsics.checkNotNullExpressionValue(events, "getTransitionEvents(...)");
        // lastOrNull keeps only the final event in list order, dropping earlier ones delivered in
        // the same batch, and gives null for an empty list.
        ActivityTransitionEvent event = (ActivityTransitionEvent) CollectionsKt.lastOrNull(events);
        if (event == null) {
            return;
        }
        // The boolean from startIfEnabled is ignored, so if it declines nothing else is started.
        LocationServiceStarter.startIfEnabled(context, "com.quatavel.famtrak.action.ACTIVITY", new IntentExtraWriter(1, event));
    }
}
