/*
 * Checks whether location sharing should be active and, where it can, restores it. Onboarding,
 * sharing and sign-in gate the rest. A missing foreground or background location permission posts
 * a notification and ends the run. If LocationService is running, one outbox batch is flushed. If
 * it is not, the worker tries to start it and stores the outcome in DEGRADED_MODE, reporting a
 * degraded fix when the start fails. Last, device state is sent once the last report is over 14
 * minutes old. Every path returns success.
 */
package com.quatavel.famtrak.location

import app.push.NotificationHelper
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quatavel.famtrak.core.storage.TokenStore
import app.session.DeviceRepository
import kotlinx.coroutines.flow.first
import app.util.PermissionUtils
import app.prefs.SecureSettings
import app.prefs.dataStore
import app.location.fix.DegradedFix
import app.location.fix.LocationOutbox
import app.location.fix.LocationServiceStarter

class WatchdogWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: SecureSettings,
    private val tokenStore: TokenStore,
    private val outbox: LocationOutbox,
    private val degradedFix: DegradedFix,
    private val notifications: NotificationHelper,
    private val device: DeviceRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        // The && chain short-circuits, so sharingEnabled and isSignedIn are read only when the
        // checks before them are true.
        val shouldRun = prefs.onboardingDone.first() &&
            prefs.sharingEnabled.first() && tokenStore.isSignedIn()
        if (!shouldRun) return Result.success()

        if (!PermissionUtils.hasLocationPermission(context)) {
            notifications.showStatusNotification("Location permission was removed")
            return Result.success()
        }

        // This check is reached only when the foreground location permission is present.
        if (!PermissionUtils.hasBackgroundLocation(context)) {
            // Background location is missing: warn instead of starting the service.
            notifications.showLocationOffNotification()
            return Result.success()
        }

        if (LocationService.isRunning) {
            if (outbox.countPending() > 0) {
                // The flush result is not checked, and this run succeeds either way.
                outbox.flushBatch()
            }
        } else {
            val started = LocationServiceStarter.startServiceWithDefaults(
                6,
                context,
                null
            )
            // Whenever the service is found stopped, DEGRADED_MODE is set to the result of this
            // start: false when it started, true when it did not.
            if (started) {
                prefs.context.dataStore.edit { it[SecureSettings.DEGRADED_MODE] = false }
            } else {
                degradedFix.reportDegradedFix("degraded")
                prefs.context.dataStore.edit { it[SecureSettings.DEGRADED_MODE] = true }
                notifications.showStatusNotification(null)
            }
        }

        // The threshold is 14 * 60 * 1000 = 840000 ms. A last report 15 minutes old (900000 ms)
        // counts as stale, while one 10 minutes old does not.
        val heartbeatStale =
            System.currentTimeMillis() - prefs.readLastDeviceReport() > 14 * 60 * 1000L
        if (heartbeatStale) {
            device.sendDeviceState(null)
        }

        // No path returns retry or failure, so WorkManager never reruns this work early.
        return Result.success()
    }

    companion object
}
