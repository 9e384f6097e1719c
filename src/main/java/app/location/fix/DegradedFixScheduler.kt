package app.location.fix

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.os.SystemClock
import com.quatavel.famtrak.location.DegradedFixReceiver

/**
 * The degraded-fix alarm: while battery saver holds the service back, an inexact wake-up alarm
 * (request code 4201) has DegradedFixReceiver report a single fix every 5 minutes.
 */
class DegradedFixScheduler(val context: Context) {

    val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun isPowerSaveActive(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    /** The alarm chain goes on only while battery saver is on. */
    fun isWatching(): Boolean = isPowerSaveActive()

    fun scheduleDegradedFix(delayMs: Long) {
        val broadcast = PendingIntent.getBroadcast(
            context, 4201, Intent(context, DegradedFixReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, broadcast
        )
    }

    fun scheduleNextDegradedFix() {
        if (isWatching()) scheduleDegradedFix(300_000L)
    }
}
