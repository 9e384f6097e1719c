/*
 * Listens for download-complete broadcasts and passes valid downloads to UpdateReceiveCoroutine.
 * On the first broadcast it injects the update checker and notification helper from the app
 * component. A broadcast with another action, or with no usable download id, returns at once.
 * Otherwise goAsync keeps the broadcast open while the coroutine runs on the IO dispatcher. The
 * coroutine gets this receiver, the id, the context and the pending result.
 */
package com.quatavel.famtrak.update;

import app.di.AppComponent;
import app.push.NotificationHelper;
import app.update.UpdateChecker;
import app.update.UpdateReceiveCoroutine;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import com.quatavel.famtrak.FamTrakApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UpdateDownloadReceiver extends BroadcastReceiver {
    public UpdateChecker updateChecker;
    public NotificationHelper notifications;
    /**
     * Volatile plus the lock give a double-checked guard; the flag is set only after both fields
     * are assigned.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    // Injects the dependencies once, on the first broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.injected) {
            Object lock = this.injectLock;
            synchronized(lock) {
                if (!this.injected) {
                    AppComponent component = ((FamTrakApp) context.getApplicationContext()).getComponent();
                    this.updateChecker = (UpdateChecker) component.updateCheckerProvider.get();
                    this.notifications = (NotificationHelper) component.notificationHelperProvider.get();
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection happens before the action filter, so even ignored broadcasts trigger it.
        this.ensureInjected(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual treats a null action as unequal, so broadcasts without an action are dropped.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")) {
            return;
        } else {
            // A missing extra yields the default -1, so the negative check drops broadcasts
            // without an id as well as any negative id.
            long downloadId = intent.getLongExtra("extra_download_id", -1L);
            if (downloadId < 0L) {
                return;
            } else {
                // The pending result goes to the coroutine; Android expects finish to be called on
                // it, and the broadcast may stay open only for a limited time.
                BroadcastReceiver.PendingResult result = this.goAsync();
                // A new parentless Job per broadcast gives each download its own scope.
                Job job = JobKt.Job(null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateReceiveCoroutine(this, downloadId, context, result));
            }
        }
    }
}
