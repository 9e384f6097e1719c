/*
 * Runs the receiver's mode evaluation after goAsync(), logging any exception by class name only.
 */
package app.location.fix

import android.content.BroadcastReceiver
import android.content.Context
import app.logging.AppLog
import com.quatavel.famtrak.location.LocationModeReceiver

/**
 * Async body for the [LocationModeReceiver] goAsync() broadcast.
 */
internal class LocationModeJob(
    private val receiver: LocationModeReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult
) {

    suspend fun run() {
        try {
            receiver.evaluateMode(context)
        } catch (e: Exception) {
            AppLog.warn("LocMode", "handler failed: ${e.javaClass.simpleName}")
        } finally {
            // Finishing in finally ends the broadcast even when evaluation throws.
            pendingResult.finish()
        }
    }
}
