/*
 * Handles boot-completed and package-replaced broadcasts. On the first broadcast it injects
 * settings, the token store and the degraded-fix scheduler from the app component. For the two
 * accepted actions it calls goAsync and launches BootWatchdogJob on an IO-dispatched coroutine.
 * The job receives this receiver, the context, the pending result and the action. A null action or
 * any other action returns without further work.
 */
package com.quatavel.famtrak.location;

import app.di.AppComponent;
import app.location.fix.BootWatchdogJob;
import app.location.fix.DegradedFixScheduler;
import app.prefs.SecureSettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatavel.famtrak.core.storage.TokenStore;

import com.quatavel.famtrak.FamTrakApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class BootReceiver extends BroadcastReceiver {
    public SecureSettings settings;
    public TokenStore tokenStore;
    public DegradedFixScheduler fixScheduler;
    /**
     * Volatile plus the lock form a double-checked guard; the flag is set only after all three
     * fields are assigned.
     */
    public volatile boolean initialized = false;
    public final Object initLock = new Object();

    // Injects the dependencies once, on the first broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.initialized) {
            Object lock = this.initLock;
            synchronized(lock) {
                if (!this.initialized) {
                    // The application context must be a FamTrakApp, or the cast throws
                    // ClassCastException.
                    AppComponent component = ((FamTrakApp) context.getApplicationContext()).getComponent();
                    this.settings = (SecureSettings) component.secureSettingsProvider.get();
                    this.tokenStore = (TokenStore) component.tokenStoreProvider.get();
                    this.fixScheduler = (DegradedFixScheduler) component.degradedFixSchedulerProvider.get();
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection runs before the parameter checks and the action filter, so every broadcast
        // triggers it, even ones that are then ignored.
        this.ensureInjected(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action == null) {
            return;
        } else {
            if (!action.equals("android.intent.action.BOOT_COMPLETED") && !action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                return;
            } else {
                // The pending result keeps the broadcast alive past onReceive and is handed to the
                // job; Android expects finish to be called on it, and it may stay pending only for
                // a limited time.
                BroadcastReceiver.PendingResult result = this.goAsync();
                // A new parentless Job per broadcast gives each launch its own scope, not tied to
                // any other lifecycle.
                CompletableJob job = JobKt.Job(null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BootWatchdogJob(this, context, result, action));
            }
        }
    }
}
