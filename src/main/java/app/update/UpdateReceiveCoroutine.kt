package app.update

import android.content.BroadcastReceiver
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.quatavel.famtrak.update.UpdateDownloadReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs from [UpdateDownloadReceiver]'s goAsync: lets the [UpdateChecker] verify the finished
 * download, then starts the installer or falls back to an install notification.
 * The pending broadcast result is always finished.
 */
class UpdateReceiveCoroutine(
    private val receiver: UpdateDownloadReceiver,
    private val pendingDownloadId: Long,
    private val context: Context,
    private val pending: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Null and Error results need no action here. Only ReadyToInstall launches or
            // notifies.
            val result = receiver.updateChecker.handleDownloadComplete(pendingDownloadId)
            if (result is UpdateResult.ReadyToInstall) {
                // Start the installer directly only while the app is in the foreground.
                val canLaunch = withContext(Dispatchers.Main) {
                    // Read on the main thread. STARTED or RESUMED means an activity is visible.
                    ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
                if (canLaunch) {
                    try {
                        context.startActivity(result.installIntent)
                    } catch (e: Exception) {
                        // Fallback: the notification tap fires the same intent.
                        receiver.notifications.showInstallNotification(result.versionInfo.version, result.installIntent)
                    }
                } else {
                    receiver.notifications.showInstallNotification(result.versionInfo.version, result.installIntent)
                }
            }
        } finally {
            // Runs even if verification throws, so the goAsync broadcast is always completed.
            pending.finish()
        }
    }
}
