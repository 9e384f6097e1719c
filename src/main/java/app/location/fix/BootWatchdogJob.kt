package app.location.fix

import android.content.BroadcastReceiver
import android.content.Context
import app.logging.AppLog
import com.quatavel.famtrak.location.BootReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Body of [BootReceiver]'s goAsync broadcast: after a reboot or an app update, resumes tracking for
 * a signed-in user who has it on, with its watchdog and, under battery saver, the degraded alarm.
 */
class BootWatchdogJob(
    private val receiver: BootReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val action: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (receiver.tokenStore.isSignedIn() && receiver.settings.sharingEnabled.first()) {
                LocationServiceStarter.startServiceWithDefaults(6, context, null)
                WatchdogScheduler.scheduleWatchdog(context)
                receiver.fixScheduler.scheduleNextDegradedFix()
            }
        } catch (e: Exception) {
            AppLog.w("Boot", "$action handler failed: ${e.javaClass.simpleName}")
        } finally {
            // Runs on every path, so the goAsync() broadcast always ends.
            pendingResult.finish()
        }
    }
}
