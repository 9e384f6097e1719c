/*
 * Runs the work of a degraded-fix alarm broadcast after its receiver called goAsync(), using the
 * receiver's settings, token store, fix reporter and scheduler. When sharing is enabled and the
 * user is signed in, it reports one fix and rearms the alarm while the scheduler is still
 * watching.
 */
package app.location.fix

import android.content.Context
import android.os.PowerManager
import android.content.BroadcastReceiver
import app.logging.AppLog
import com.quatavel.famtrak.location.DegradedFixReceiver
import com.quatavel.famtrak.location.LocationService
import kotlinx.coroutines.flow.first

/**
 * Async body for the [DegradedFixReceiver] goAsync() broadcast.
 */
internal class DegradedFixAlarmJob(
    private val receiver: DegradedFixReceiver,
    private val context: Context,
    private val wakeLock: PowerManager.WakeLock,
    private val pendingResult: BroadcastReceiver.PendingResult
) {

    suspend fun run() {
        try {
            val trackingOn = receiver.prefs.sharingEnabled.first() &&
                receiver.tokenStore.isSignedIn()

            if (trackingOn) {
                if (LocationService.isRunning) {
                    // A running location service gets a FLUSH start as well.
                    LocationServiceStarter.startService(context, "com.quatavel.famtrak.action.FLUSH", null)
                }
                receiver.degradedFix.reportDegradedFix("degraded")
            }

            if (trackingOn && receiver.fixScheduler.isWatching()) {
                // 300,000 ms is five minutes until the next alarm.
                receiver.fixScheduler.scheduleDegradedFix(300_000L)
            }
        } catch (e: Exception) {
            AppLog.warn("DegradedFix", "alarm handler failed: ${e.javaClass.simpleName}")
        } finally {
            // Releasing a wake lock that is no longer held would throw.
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
            pendingResult.finish()
        }
    }
}
