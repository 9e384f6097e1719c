/*
 * Takes the degraded-fix alarm broadcast, injects its fields once per receiver instance, and hands
 * the work to DegradedFixAlarmJob on an IO coroutine. onReceive extends the broadcast with goAsync
 * and takes a partial wake lock. It passes the pending result, the wake lock, the context and the
 * receiver itself to the job, and the receiver's injected fields are set before the job starts.
 */
package com.quatavel.famtrak.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.quatavel.famtrak.core.storage.TokenStore
import com.quatavel.famtrak.FamTrakApp
import app.di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.prefs.SecureSettings
import app.location.fix.DegradedFix
import app.location.fix.DegradedFixAlarmJob
import app.location.fix.DegradedFixScheduler

/**
 * Handles the degraded-fix alarm off the main thread, holding a partial wake lock
 * while it runs.
 */
class DegradedFixReceiver : BroadcastReceiver() {

    /**
     * These lateinit fields are filled only by inject, so reading one before onReceive has called
     * inject throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var degradedFix: DegradedFix
    @Inject lateinit var fixScheduler: DegradedFixScheduler
    @Inject lateinit var prefs: SecureSettings
    @Inject lateinit var tokenStore: TokenStore

    /**
     * The flag is volatile so that the unlocked first check in inject sees a true written on
     * another thread. The locked second check makes app.inject run at most once per instance.
     */
    @Volatile private var initialized = false
    private val lock = Any()

    private fun inject(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // The cast assumes the application object is a FamTrakApp, and throws
                    // ClassCastException if it is not.
                    val app: AppComponent = (context.applicationContext as FamTrakApp).component
                    app.inject(this)
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        // The pending result is passed to the job, which must finish it to end the broadcast.
        val pendingResult = goAsync()
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The lock times out after 40000 ms (40 s) even if it is never released, so it keeps the
        // CPU awake for at most that long.
        val wakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "famtrak:degradedfix"
        ).apply { acquire(40000L) }

        // Each broadcast gets its own scope on the IO dispatcher, which keeps the job off the main
        // thread that onReceive runs on.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            DegradedFixAlarmJob(this@DegradedFixReceiver, context, wakeLock, pendingResult).run()
        }
    }
}
