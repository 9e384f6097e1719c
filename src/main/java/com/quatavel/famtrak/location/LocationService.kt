/*
 * Runs as a foreground service that keeps fused location updates registered, arms an exit geofence
 * while stationary, and uploads fixes queued in an outbox. Intent actions handled in
 * onStartCommand feed reportPolicy with live windows, motion transitions and an activity label.
 * Whenever the policy reports a change, startLocationUpdates rebuilds the location request, the
 * geofence and the upload loop from the policy's current config. lastLocation is read here as the
 * newest fix, and uploadLocations flushes a batch and applies the server's cadence hints back to
 * the policy. The flags listening and geofenceActive record what onDestroy must tear down.
 */
package com.quatavel.famtrak.location

import app.push.NotificationHelper
import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.quatavel.famtrak.core.network.model.PostLocationsResponse
import com.quatavel.famtrak.core.storage.TokenStore
import app.di.ScopedBinding
import app.session.DeviceRepository
import app.guardian.Guardian
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.AppLog
import app.util.PermissionUtils
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.prefs.SecureSettings
import app.location.fix.DegradedFixScheduler
import app.location.fix.LocationCallbackImpl
import app.location.fix.LocationOutbox
import app.location.fix.LocationTracker
import app.location.fix.MotionState
import app.location.fix.ServiceStartup
import app.location.fix.UploadScheduler
import com.quatavel.famtrak.FamTrakApp

/**
 * Adaptive location reporting: holds platform location updates and uploads queued fixes,
 * driven by backend hints and on-device state. See [LocationTracker].
 */
class LocationService : Service() {

    companion object {
        @Volatile
        @JvmField
        var isRunning: Boolean = false

        private const val LOG_TAG = "LocSvc"
        /**
         * The one geofence's request ID; stopGeofencing removes by this ID, so adding and removing
         * must use the same string.
         */
        private const val GEOFENCE_ID = "famtrak_leave_here"
    }

    @Inject
    lateinit var outbox: LocationOutbox

    @Inject
    lateinit var prefs: SecureSettings

    @Inject
    lateinit var tokenStore: TokenStore

    @Inject
    lateinit var notifications: NotificationHelper

    @Inject
    lateinit var device: DeviceRepository

    @Inject
    lateinit var fixScheduler: DegradedFixScheduler

    @Inject
    lateinit var guardian: Guardian

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fused: FusedLocationProviderClient
    lateinit var geofencing: GeofencingClient

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Main.immediate starts
     * launched work on the main thread, the same thread as the location callbacks requested on the
     * main looper below.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val reportPolicy = LocationTracker()
    /**
     * True only after requestLocationUpdates succeeded; it decides whether an old registration
     * must be removed and whether onStartCommand runs ServiceStartup.
     */
    private var listening = false
    /**
     * Set only in the addGeofences success listener, so stopGeofencing skips removal for a fence
     * that never registered.
     */
    private var geofenceActive = false
    var lastLocation: Location? = null
    var reason = "periodic"
    var liveTimeoutJob: Job? = null
    private var uploadLoopJob: Job? = null
    /**
     * Starting at 0 means the first periodicUpload always passes its 240 s gate.
     */
    private var lastUploadTime: Long = 0L
    private var lastDeviceCheck: Long = 0L

    private val locationListener = LocationCallbackImpl(this)

    /**
     * Any power-save toggle rebuilds the request; registered in onCreate and unregistered in
     * onDestroy.
     */
    private val powerSaveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            startLocationUpdates()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Injection has to come first, because every @Inject lateinit field is unset until this
        // call.
        ScopedBinding((application as FamTrakApp).component).injectLocationService(this)
        fused = LocationServices.getFusedLocationProviderClient(this)
        geofencing = LocationServices.getGeofencingClient(this)

        val filter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(powerSaveReceiver, filter)
    }

    override fun onDestroy() {
        isRunning = false

        // unregisterReceiver throws if the receiver is not registered; the exception is swallowed
        // so the rest of teardown still runs.
        try {
            unregisterReceiver(powerSaveReceiver)
        } catch (e: Exception) {
            // ignore
        }

        if (listening) fused.removeLocationUpdates(locationListener)
        listening = false
        stopGeofencing()
        // From Android 10 (Q) removing activity transition updates needs the ACTIVITY_RECOGNITION
        // runtime permission; below Q no check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            try {
                ActivityRecognition.getClient(this)
                    .removeActivityTransitionUpdates(getTransitionUpdateIntent())
            } catch (e: Exception) {
                // ignore
            }
        }
        // Cancel the pending degraded-fix alarm.
        val manager = fixScheduler.alarmManager
        val context = fixScheduler.context
        // AlarmManager.cancel matches by request code and intent target, so both must equal the
        // ones the alarm was set with or the alarm stays armed.
        val broadcast = PendingIntent.getBroadcast(
            context, 4201, Intent(context, DegradedFixReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.cancel(broadcast)
        // Cancelling the scope ends the upload loop and any upload still in flight before the
        // service goes away.
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val foreground = notifications.build(null)
        // If startForeground fails, the service shows the stopped notification, stops itself and
        // returns START_NOT_STICKY so the system does not recreate it.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the foreground service type must be given, here location.
                startForeground(1001, foreground, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(1001, foreground)
            }
        } catch (e: Exception) {
            AppLog.w(LOG_TAG, "startForeground failed: ${e.javaClass.simpleName}")
            notifications.showStopped(null)
            stopSelf()
            return Service.START_NOT_STICKY
        }

        isRunning = true

        // STOP returns early and so skips ServiceStartup; a null intent, as after a sticky
        // restart, matches no branch.
        when (intent?.action) {
            "com.quatavel.famtrak.action.STOP" -> {
                stopSelf()
                return Service.START_NOT_STICKY
            }

            "com.quatavel.famtrak.action.FLUSH" -> scope.launch { uploadLocations() }
            "com.quatavel.famtrak.action.REEVALUATE" -> scope.launch { ensureRunning() }

            "com.quatavel.famtrak.action.LIVE" -> {
                // A LIVE intent without live_ms gets a 120 s window.
                val ms = intent.getLongExtra("live_ms", 120_000L)
                when (intent.getStringExtra("reason")) {
                    "checkin" -> reason = "checkin"
                    "sos" -> reason = "sos"
                    else -> reason = "locate_now"
                }

                // startLive reports whether the policy changed, and only then is the request
                // rebuilt; the immediate fix is launched either way and sends only if lastLocation
                // is under 10 s old.
                if (reportPolicy.startLive(ms)) startLocationUpdates()
                scope.launch { sendImmediateFix(reason) }
            }

            "com.quatavel.famtrak.action.GEOFENCE_EXIT" -> {
                // A geofence is only armed while stationary, so leaving it means motion started.
                val now = reportPolicy.clock()
                // The MOVING transition restarts updates only if the policy reports a change;
                // refreshDevice(false) still honours its 15-minute throttle.
                reportPolicy.lastTransitionAt = now
                reportPolicy.pendingMode = null
                if (reportPolicy.transition(MotionState.MOVING, now)) startLocationUpdates()
                scope.launch { refreshDevice(false) }
            }

            "com.quatavel.famtrak.action.ACTIVITY" -> {
                // A missing activity_type defaults to 4, which maps to "unknown" and to no motion
                // state, so nothing but the label can change.
                val type = intent.getIntExtra("activity_type", 4)
                val enter = intent.getBooleanExtra("activity_enter", true)
                val now = reportPolicy.clock()
                // Activity types follow DetectedActivity.
                val label = when (type) {
                    0 -> "vehicle"
                    3 -> "still"
                    7 -> "walking"
                    2 -> "walking"
                    1 -> "cycling"
                    8 -> "running"
                    else -> "unknown"
                }

                // An exit clears the label only if it matches the current one: exiting "walking"
                // while the label is "vehicle" keeps "vehicle". Types 7 and 2 share "walking", so
                // exiting either clears it.
                if (enter) reportPolicy.activity = label else if (reportPolicy.activity == label) reportPolicy.activity = "unknown"

                var changed = false
                if (enter) {
                    val motion: MotionState? = when (type) {
                        0 -> MotionState.DRIVING
                        7,
                        2,
                        1,
                        8,
                            -> MotionState.MOVING

                        3 -> MotionState.STATIONARY
                        else -> null
                    }

                    if (motion != null) {
                        if (motion == MotionState.STATIONARY) {
                            // lastTransitionAt is set 300,000 ms before now, so transition sees
                            // the previous change as five minutes old when it evaluates
                            // STATIONARY.
                            reportPolicy.lastTransitionAt = now - 300_000L
                        }
                        changed = reportPolicy.transition(motion, now)
                    }
                }

                // After a change the request is rebuilt and a periodic upload is tried, which
                // still obeys its 240 s gate.
                if (changed) {
                    startLocationUpdates()
                    scope.launch { periodicUpload() }
                }
            }
        }

        // On a first start or after a failed request, listening is false and ServiceStartup runs
        // in the service scope.
        if (!listening) {
            scope.launch {
                ServiceStartup(this@LocationService).run()
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, delivering a null
        // intent.
        return Service.START_STICKY
    }

    /**
     * The checks run in order, and the first failing one stops the service and returns false. A
     * degraded permission state returns true but marks the service unhealthy and skips the
     * tracking notification and the guardian run.
     */
    suspend fun ensureRunning(): Boolean {
        if (!tokenStore.hasToken()) {
            stopSelf()
            return false
        }

        if (!prefs.sharingEnabled.first()) {
            stopSelf()
            return false
        }

        if (!PermissionUtils.hasLocationPermission(this)) {
            notifications.showStopped("Location permission was removed")
            stopSelf()
            return false
        }

        if (PermissionUtils.isDegraded(this)) {
            prefs.setHealthy(false)
            return true
        }

        prefs.setHealthy(true)

        notifications.showTracking()

        if (
            guardian.isDue()
        ) {
            guardian.run()
        }
        return true
    }

    /**
     * Always drops the current registration, then delegates to restartTracking, the only place
     * where listening becomes true.
     */
    fun startLocationUpdates() {
        if (listening) fused.removeLocationUpdates(locationListener)
        listening = false
        restartTracking()
    }

    fun restartTracking() {
        val policy = reportPolicy
        val cfg = policy.config()
        // Priority, interval, minimum interval and minimum distance all come from the policy's
        // config for its current mode.
        val request = LocationRequest.Builder(cfg.priority, cfg.intervalMs)
            .setMinUpdateIntervalMillis(cfg.minIntervalMs)
            .setMinUpdateDistanceMeters(cfg.minDistanceM)
            .build()

        // A SecurityException means location permission is gone; the service stops and listening
        // stays false.
        try {
            fused.requestLocationUpdates(request, locationListener, Looper.getMainLooper())
            listening = true
            notifications.setMode(policy.mode.name.lowercase(Locale.ROOT))
        } catch (e: SecurityException) {
            AppLog.w(LOG_TAG, "requestLocationUpdates denied")
            stopSelf()
        }

        // The fence needs a known fix plus fine and background location; without them stationary
        // mode relies on the request alone.
        if (policy.mode == MotionState.STATIONARY) {
            val center = lastLocation
            if (center != null &&
                PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                PermissionUtils.hasBackgroundLocation(this)
            ) {
                val fence = Geofence.Builder()
                    .setRequestId(GEOFENCE_ID)
                    .setCircularRegion(center.latitude, center.longitude, 100f)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build()
                // An initial trigger of 0 requests no event on registration, so only a later exit
                // fires.
                val fenceRequest = GeofencingRequest.Builder()
                    .setInitialTrigger(0)
                    .addGeofence(fence)
                    .build()
                // Registration is asynchronous; geofenceActive flips only on success, and a
                // failure is just logged.
                geofencing.addGeofences(fenceRequest, getGeofenceExitIntent())
                    .addOnSuccessListener { geofenceActive = true }
                    .addOnFailureListener { e ->
                        AppLog.w(LOG_TAG, "addGeofences failed: ${e.javaClass.simpleName}")
                    }
            }
        } else {
            // Any non-stationary mode removes the fence.
            stopGeofencing()
        }

        // Cancelling first keeps a single loop running. loopCfg is read once, so a new interval
        // applies only on the next restartTracking. For example, with uploadIntervalMs of 60 s,
        // the first tick at 60 s uploads because lastUploadTime is 0, and the next upload comes at
        // 300 s, every fourth tick after that.
        uploadLoopJob?.cancel()
        val loopCfg = policy.config()
        uploadLoopJob = scope.launch {
            while (true) {
                delay(loopCfg.uploadIntervalMs)
                periodicUpload()
                refreshDevice(false)
            }
        }
    }

    private fun getGeofenceExitIntent(): PendingIntent {
        // From Android 12 (S) a PendingIntent must declare its mutability, and geofencing needs it
        // mutable so Play services can attach event data.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        return PendingIntent.getBroadcast(this, 4301, Intent(this, GeofenceReceiver::class.java), flags)
    }

    fun stopGeofencing() {
        if (!geofenceActive) return
        // Removal is fire-and-forget; the flag clears without waiting for the result.
        geofencing.removeGeofences(listOf(GEOFENCE_ID))
        geofenceActive = false
    }

    fun getTransitionUpdateIntent(): PendingIntent {
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        return PendingIntent.getBroadcast(this, 4302, Intent(this, ActivityTransitionReceiver::class.java), flags)
    }

    private suspend fun periodicUpload() {
        val location = lastLocation ?: return
        if (System.currentTimeMillis() - lastUploadTime >= 240_000L) {
            lastUploadTime = System.currentTimeMillis()
            // The copy is restamped with the current time, so the queued fix carries the upload
            // time while lastLocation keeps its original time.
            val stamped = Location(location).apply { time = System.currentTimeMillis() }
            outbox.saveFix(stamped, reportPolicy.activity, "periodic")
            uploadLocations()
        }
    }

    suspend fun refreshDevice(force: Boolean) {
        val now = System.currentTimeMillis()
        // force skips the 15-minute throttle. lastDeviceCheck is updated before sending, so a
        // failed send is not retried until the next window.
        if (force || now - lastDeviceCheck > 900_000L) {
            lastDeviceCheck = now
            device.sendDeviceState(null)
        }
    }

    suspend fun sendImmediateFix(fixReason: String) {
        try {
            reason = fixReason
            // Only a fix younger than 10 s counts as immediate.
            val location = lastLocation?.takeIf { System.currentTimeMillis() - it.time < 10_000L } ?: return
            outbox.saveFix(location, reportPolicy.activity, fixReason)
            reason = "periodic"
            uploadLocations()
        } catch (e: Exception) {
            AppLog.w(LOG_TAG, "immediate fix failed: ${e.javaClass.simpleName}")
        }
    }

    suspend fun uploadLocations() {
        // A null from flushBatch means there is no result to act on, so nothing else happens.
        val result = outbox.flushBatch() ?: return
        when (result) {
            is Success -> {
                val response: PostLocationsResponse = result.data
                val liveUntil = response.liveUntil
                // A null, blank or unparseable liveUntil yields no server deadline.
                val instant = if (liveUntil != null) {
                    try {
                        if (!liveUntil.isBlank()) Instant.parse(liveUntil) else null
                    } catch (e: DateTimeParseException) {
                        null
                    }
                } else {
                    null
                }
                val serverUntil = instant?.toEpochMilli()
                val now = reportPolicy.clock()

                // A future deadline wins, then a "live" hint, then a motion hint. For example, a
                // deadline 90 s ahead calls startLive(90_000); a "live" hint without one gives 120
                // s.
                val changed = if (serverUntil != null && serverUntil > now) {
                    reportPolicy.startLive(serverUntil - now)
                } else if (response.cadenceHint == "live") {
                    reportPolicy.startLive(120_000L)
                } else {
                    val motion = when (response.cadenceHint) {
                        "moving" -> MotionState.MOVING
                        "stationary" -> MotionState.STATIONARY
                        "driving" -> MotionState.DRIVING
                        else -> null
                    }
                    if (motion == null) {
                        false
                    } else if (reportPolicy.mode != MotionState.LIVE) {
                        reportPolicy.transition(motion, now)
                    } else {
                        // Remember the hinted mode for when live tracking ends.
                        reportPolicy.resumeMode = motion
                        false
                    }
                }
                if (changed) startLocationUpdates()
            }

            is Failure -> {
                // A 401 stops the service; every other HTTP failure and every network error
                // schedules a retry through UploadScheduler.
                if (result.httpCode == 401) {
                    AppLog.w(LOG_TAG, "unauthorized; stopping")
                    stopSelf()
                } else {
                    UploadScheduler.scheduleUpload(this)
                }
            }

            is NetworkError -> {
                UploadScheduler.scheduleUpload(this)
            }
        }
    }
}
