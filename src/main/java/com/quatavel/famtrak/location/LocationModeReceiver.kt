package com.quatavel.famtrak.location

import app.push.NotificationHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import com.quatavel.famtrak.core.storage.TokenStore
import androidx.core.location.LocationManagerCompat
import app.session.DeviceRepository
import com.quatavel.famtrak.FamTrakApp
import app.di.AppComponent
import app.guardian.Guardian
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.prefs.SecureSettings
import app.location.fix.LocationModeJob
import app.location.fix.LocationServiceStarter

/**
 * Receiver for location mode changes. Re-evaluates the location state and starts
 * or re-evaluates the location service when location services are turned on.
 */
class LocationModeReceiver : BroadcastReceiver() {

    @Inject lateinit var prefs: SecureSettings
    @Inject lateinit var tokenStore: TokenStore
    @Inject lateinit var device: DeviceRepository
    @Inject lateinit var notifications: NotificationHelper

    @Inject lateinit var guardian: Guardian

    @Volatile private var initialized = false
    private val lock = Any()

    /**
     * Same double-checked injection as the other receivers. It runs before the action filter, so
     * ignored broadcasts still inject.
     */
    private fun inject(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val app: AppComponent = (context.applicationContext as FamTrakApp).component
                    app.injectLocationModeReceiver(this)
                    initialized = true
                }
            }
        }
    }

    /**
     * Decides from the current system location state whether to warn about it or
     * to (re)start the location service.
     */
    suspend fun evaluateMode(context: Context) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From P on, LocationManagerCompat decides. Below P, location counts as enabled if either the
        // network or the GPS provider is on.
        val locationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        val signedIn = tokenStore.isSignedIn()
        // Sharing is read only when signed in, so a signed-out user is treated as not sharing.
        val sharingEnabled = if (signedIn) prefs.sharingEnabled.first() else false
        val trackingEnabled = prefs.sharingEnabled.first()

        if (!sharingEnabled) {
            // Signed out, or sharing is turned off: clear the warning state.
            prefs.setLocationOff(false)
            return
        }

        if (locationEnabled) {
            // Fix restored: clear the warning state and any nag loop.
            prefs.setLocationOff(false)
            notifications.notificationManager().cancel(1002)
            LocationNagWorker.cancel(context)
            if (trackingEnabled) {
                device.sendDeviceState(true)
            }
        } else {
            // Location went off: bring back the nag notification and its repeat loop.
            prefs.setLocationOff(true)
            // When the guardian is locked and allowed, the warning flag is still set, but no
            // notification, nag loop or device state follows.
            if (guardian.isLocked() && guardian.isAllowed()) {
                return
            }
            notifications.showLocationOffNotification()
            // The repeating nag is scheduled only once locationOff is true. Otherwise the
            // notification is posted just this once.
            if (prefs.locationOff.first()) {
                LocationNagWorker.schedule(context)
            }
            device.sendDeviceState(false)
            return
        }

        // Start the service, or ask a running one to re-evaluate.
        if (!LocationService.isRunning) {
            LocationServiceStarter.startServiceWithDefaults(6, context, null)
        } else {
            LocationServiceStarter.startIfEnabled(context, "com.quatavel.famtrak.action.REEVALUATE", null)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        // Only mode and provider changes are handled. Every other action returns before goAsync.
        if (intent.action != LocationManager.MODE_CHANGED_ACTION && 
            intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return

        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            LocationModeJob(this@LocationModeReceiver, context, pendingResult).run()
        }
    }
}
