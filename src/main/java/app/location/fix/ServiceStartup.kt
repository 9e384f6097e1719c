/*
 * Brings a LocationService into its running state in a fixed order. run returns at once if
 * ensureRunning reports false. Otherwise it restarts tracking, registers activity transitions when
 * permitted, and schedules or cancels the degraded-fix alarm according to the power-save state. It
 * then schedules the watchdog, clears the degraded-mode flag and its notification, replaces the
 * live-mode timeout loop, and finally forces a device refresh. A failed transition request is only
 * logged, so the later steps still run.
 */
package app.location.fix

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import app.logging.AppLog
import app.prefs.PrefKeys
import app.prefs.dataStore
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.quatavel.famtrak.location.DegradedFixReceiver
import com.quatavel.famtrak.location.LocationService
import kotlinx.coroutines.launch

internal class ServiceStartup(
    private val service: LocationService,
) {
    /**
     * Starts activity transitions, timers and the first refresh for the service.
     */
    suspend fun run() {
        // Abort if the service should not keep running.
        if (!service.ensureRunning()) return

        // Tracking restarts before the permission check, so it happens even when activity
        // recognition is denied.
        service.restartTracking()

        // Activity Recognition transitions need the runtime permission on Q+.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                service,
                Manifest.permission.ACTIVITY_RECOGNITION,
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            // Builds eight transitions in all: ENTER and EXIT for each of the four activity types.
            val transitions = buildList {
                listOf(
                    DetectedActivity.IN_VEHICLE,
                    DetectedActivity.ON_FOOT,
                    DetectedActivity.ON_BICYCLE,
                    DetectedActivity.STILL,
                ).forEach { activity ->
                    add(
                        ActivityTransition.Builder()
                            .setActivityType(activity)
                            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                            .build(),
                    )
                    add(
                        ActivityTransition.Builder()
                            .setActivityType(activity)
                            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                            .build(),
                    )
                }
            }
            // Both a synchronous exception and a failure of the returned task are logged by class
            // name only, and startup carries on either way.
            try {
                ActivityRecognition.getClient(service).requestActivityTransitionUpdates(
                    ActivityTransitionRequest(transitions),
                    service.getTransitionUpdateIntent(),
                ).addOnFailureListener { e ->
                    AppLog.log("LocSvc", "activity transitions failed: ${e.javaClass.simpleName}")
                }
            } catch (e: Exception) {
                AppLog.log("LocSvc", "activity transitions failed: ${e.javaClass.simpleName}")
            }
        }

        // While power saving is active, schedule a degraded fix in 5 minutes;
        // otherwise cancel any pending one.
        if (service.fixScheduler.isPowerSaveActive()) {
            // Five minutes is 300,000 ms.
            service.fixScheduler.scheduleDegradedFix(
                java.util.concurrent.TimeUnit.MINUTES.toMillis(5),
            )
        } else {
            val alarmManager = service.fixScheduler.alarmManager
            val context = service.fixScheduler.context
            // AlarmManager.cancel removes only an alarm whose PendingIntent matches this one,
            // meaning the same request code 4201 and an equivalent intent for DegradedFixReceiver.
            val broadcast = PendingIntent.getBroadcast(
                context,
                4201,
                Intent(context, DegradedFixReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // Cancelling when no alarm is pending has no effect.
            alarmManager.cancel(broadcast)
        }
        WatchdogScheduler.scheduleWatchdog(service)
        // Reset the degraded-mode flag and clear its notification.
        service.prefs.context.dataStore.edit { it[PrefKeys.DEGRADED_MODE] = false }
        // Cancelling an id that has no posted notification does nothing, so this step can run on
        // every startup.
        service.notifications.notificationManager().cancel(1003)

        // Start the timeout loop in its own slot, beside the upload loop. Cancel any prior loop first.
        service.liveTimeoutJob?.cancel()
        // The loop is launched in the service scope, so it runs alongside the rest of startup
        // instead of blocking it; keeping the Job lets the next run cancel it.
        service.liveTimeoutJob = service.scope.launch { LiveModeTimeoutLoop(service).run() }

        // Force an initial refresh.
        service.refreshDevice(force = true)
    }
}
