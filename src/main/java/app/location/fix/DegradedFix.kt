package app.location.fix

import android.Manifest
import android.content.Context
import android.location.Location
import app.util.PermissionUtils
import app.logging.AppLog
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import app.network.ApiResult
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Takes a single location fix, stores it in the outbox and flushes it right away.
 */
class DegradedFix(
    private val context: Context,
    private val outbox: LocationOutbox
) {
    /**
     * Fetches a single current location fix using FusedLocationProviderClient.
     *
     * Strategy:
     *   1. [FusedLocationProviderClient.getCurrentLocation] at PRIORITY_HIGH_ACCURACY
     *      with the given [durationMs] budget.
     *   2. If that returns null, fall back to
     *      [FusedLocationProviderClient.getLastLocation].
     *
     * Returns null without location permission or if every step fails.
     */
    suspend fun fetchCurrentLocation(durationMs: Long): Location? {
        // Both fine and coarse permission are required. Missing either returns null before any
        // client or token is created.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || !PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null
        }

        val client = LocationServices.getFusedLocationProviderClient(context)
        val cts = CancellationTokenSource()
        val request = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setDurationMillis(durationMs)
            .setMaxUpdateAgeMillis(15_000)
            .build()

        var result: Location? = null
        try {
            // The coroutine timeout is 2 s longer than the provider's own duration, so the
            // provider normally gives up first. If the timeout fires, it throws inside the try, is
            // logged, and the result stays null.
            val fresh = withTimeout(durationMs + 2_000) {
                client.getCurrentLocation(request, cts.token).await()
            }
            // A null fresh fix falls back to the last known location. That location is not bound
            // by the 15 s max age.
            result = fresh ?: client.lastLocation.await()
        } catch (e: Exception) {
            AppLog.warn("DegradedFix", "getCurrentLocation failed: ${e.javaClass.simpleName}")
        } finally {
            // The token is cancelled on every path, so a pending request stops after a timeout or
            // failure.
            cts.cancel()
        }
        return result
    }

    // Fetches one high-accuracy fix and saves it to the outbox, then flushes.
    // Returns true if a fix was saved and the flush succeeded.
    suspend fun reportDegradedFix(reason: String): Boolean {
        // 30 s provider budget, so this call can wait up to about 32 s.
        val location = fetchCurrentLocation(durationMs = 30_000) ?: return false

        outbox.saveFix(
            loc = location,
            activity = "unknown",
            trigger = reason
        )

        val result = outbox.flushBatch()
        // Any result other than Success returns false, even though the fix was already saved.
        return result is ApiResult.Success
    }
}
