/*
 * Re-posts the location-off notification as a chain of one-time WorkManager requests that share a
 * single unique name, with each run 15 minutes after the last. Each run checks, in order, whether
 * location is on, whether sharingEnabled is set and whether locationOff is set. Only when location
 * is off and both flags are true does it post the notification and queue the next run. Any other
 * outcome returns success without queueing, which ends the chain. schedule and cancel act on the
 * same unique name, so the chain can be restarted or stopped from outside, as evaluateMode in
 * LocationModeReceiver does.
 */
package com.quatavel.famtrak.location

import app.push.NotificationHelper
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import app.prefs.SecureSettings

/**
 * Nag worker: while Location Services are off and sharing is on, re-posts the
 * location-off notification and schedules itself again.
 */
class LocationNagWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: SecureSettings,
    private val notifications: NotificationHelper
) : CoroutineWorker(context, params) {

    /**
     * The loop ends, returning success without rescheduling, once location is back on, sharing is
     * off, or locationOff is false.
     */
    override suspend fun doWork(): Result {
        val context = applicationContext
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Before API 28 (P), location counts as on when either the network provider or the GPS
        // provider is enabled.
        val locationEnabled = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // Location is back on, so the chain stops here without rescheduling.
        if (locationEnabled) {
            return Result.success()
        }

        val sharingEnabled = prefs.sharingEnabled.first()

        // Sharing is off, so the nag ends even though location is still off.
        if (!sharingEnabled) {
            return Result.success()
        }

        // Re-show the notification + reschedule so the nag keeps repeating.
        if (prefs.locationOff.first()) {
            notifications.showLocationOffNotification()
            // The next run is queued before this run returns success, so the chain continues.
            schedule(context)
            return Result.success()
        }

        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "famtrak_location_nag"

        fun schedule(context: Context) {
            // The delay is counted from enqueue time. A run that finds location still off at
            // minute t queues the next run for about minute t+15 at the earliest.
            val request = OneTimeWorkRequestBuilder<LocationNagWorker>()
                .setInitialDelay(15, TimeUnit.MINUTES)
                .build()
            // REPLACE cancels whatever work already holds this name, so repeated calls do not
            // stack up parallel chains.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
