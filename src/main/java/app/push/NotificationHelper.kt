package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quatavel.famtrak.MainActivity

/**
 * The app's notifications: tracking (1001, the location service's foreground notification),
 * location off (1002), degraded or other status (1003), service stopped (1004), update ready to
 * install (1005).
 */
class NotificationHelper(private val context: Context) {

    private var mode: String? = null

    fun notificationManager(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The foreground notification of the location service; [text] replaces the default line. */
    fun build(text: String?): Notification {
        val line = text ?: if (mode != null) "Sharing your location ($mode)" else "Sharing your location"
        return builder(TRACKING_CHANNEL, "FamTrak is on", line, openApp()).setOngoing(true).build()
    }

    fun showTracking() = notificationManager().notify(1001, build(null))

    fun setMode(mode: String) {
        this.mode = mode
        showTracking()
    }

    fun showStopped(reason: String?) = post(1004, "Location sharing stopped", reason ?: "Open FamTrak to turn it back on", openApp())

    fun showLocationOffNotification() =
        post(1002, "Location is off", "Your circle can't see where you are. Turn on location services.",
            PendingIntent.getActivity(context, 1002, Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

    /** Null [text] means degraded mode: the service can't run, single fixes are sent instead. */
    fun showStatusNotification(text: String?) =
        post(1003, "Location sharing limited", text ?: "Sending occasional locations only", openApp())

    fun showInstallNotification(version: String, installIntent: Intent) =
        post(1005, "Update ready", "FamTrak $version is ready to install",
            PendingIntent.getActivity(context, 1005, installIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

    private fun post(id: Int, title: String, text: String, tap: PendingIntent) =
        notificationManager().notify(id, builder(ALERT_CHANNEL, title, text, tap).setAutoCancel(true).build())

    private fun builder(channel: String, title: String, text: String, tap: PendingIntent): Notification.Builder {
        val manager = notificationManager()
        if (manager.getNotificationChannel(channel) == null) {
            val low = channel == TRACKING_CHANNEL
            manager.createNotificationChannel(NotificationChannel(channel, if (low) "Location sharing" else "Alerts",
                if (low) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_DEFAULT))
        }
        return Notification.Builder(context, channel)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(tap)
    }

    private fun openApp(): PendingIntent = PendingIntent.getActivity(context, 0,
        Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private companion object {
        const val TRACKING_CHANNEL = "tracking"
        const val ALERT_CHANNEL = "alerts"
    }
}
