/*
 * Reports this device's push token and state (battery, charging, OS version, model, location
 * services, guardian mode) to the server through FamTrakApi, and toggles location sharing. Local
 * records in SecureSettings are written only after a Success result. updateFcmToken caches the
 * token before anything else, so a token received while signed out stays pending until
 * syncPushToken resends it. The token and device-state calls return a local 401 Failure without
 * contacting the server when TokenStore reports no session.
 */
package app.session

import android.content.Context
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import app.guardian.Guardian
import app.network.ApiResult
import app.network.Failure
import app.network.FamTrakApi
import app.network.Success
import app.network.ApiCalls.safeCallUnit
import app.prefs.SecureSettings
import com.quatavel.famtrak.core.network.model.DeviceStateRequest
import com.quatavel.famtrak.core.network.model.PushTokenRequest
import com.quatavel.famtrak.core.network.model.SharingRequest
import com.quatavel.famtrak.core.storage.TokenStore

class DeviceRepository(
    private val context: Context,
    val api: FamTrakApi,
    private val prefs: SecureSettings,
    private val tokenStore: TokenStore,
    private val guardian: Guardian,
) {
    /** Store the latest FCM token; syncs to the server if signed in. */
    suspend fun updateFcmToken(token: String): ApiResult<Unit> {
        // Saved before the sign-in check, so a token that arrives while signed out is still kept
        // for syncPushToken to send later.
        prefs.setPushToken(token)
        // Built locally with code 401; no request is made.
        if (!tokenStore.isSignedIn) return Failure(401, "invalid_token", "not signed in")
        // The synced flag is set only on Success, so Failure or NetworkError leave the token
        // pending for a later syncPushToken.
        return safeCallUnit { api.updatePushToken(PushTokenRequest(token)) }.also { result ->
            if (result is Success) prefs.markPushTokenSynced()
        }
    }

    suspend fun sendDeviceState(locationEnabledOverride: Boolean? = null): ApiResult<Unit> {
        if (!tokenStore.isSignedIn) return Failure(401, "invalid_token", "not signed in")
        val battery = batteryStatus()
        // A non-null override skips the LocationManager query entirely.
        val locationEnabled = locationEnabledOverride ?: run {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // isLocationEnabled needs API 28. Older devices count location as on if either the
            // network or the GPS provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) lm.isLocationEnabled
            else lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        val body = DeviceStateRequest(
            /* batteryPct = */ battery.pct,
            /* charging = */ battery.charging,
            /* osVersion = */ Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString(),
            /* model = */ "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            /* locationEnabled = */ locationEnabled,
            /* guardianMode = */ guardian.isGuardianMode(),
        )
        // The last-report time, in epoch milliseconds, is stored only when the server call
        // succeeds.
        return safeCallUnit { api.updateDevice(body) }.also { result ->
            if (result is Success) prefs.setLastDeviceReport(System.currentTimeMillis())
        }
    }

    /**
     * Has no sign-in check. The local sharing flag changes only after the server accepts, so a
     * failed call leaves the old value in place.
     */
    suspend fun setSharingEnabled(enabled: Boolean): ApiResult<Unit> =
        safeCallUnit { api.updateSharing(SharingRequest(enabled)) }.also { result ->
            if (result is Success) prefs.setSharingEnabled(enabled)
        }

    /** Push any cached FCM token the server hasn't stored yet. */
    suspend fun syncPushToken() {
        val token = prefs.getPushToken()
        // Does nothing when no token is cached or it is already marked synced. The updateFcmToken
        // result is discarded.
        if (token != null && !prefs.isPushTokenSynced()) updateFcmToken(token)
    }

    fun batteryStatus(): BatteryState {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Readings outside 0..100, such as the value returned for an unsupported property, become
        // null.
        val pct = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            .takeIf { it in 0..100 }
        val status = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
        // A full battery also counts as charging. Discharging, not-charging and unknown statuses
        // give false.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL
        return BatteryState(pct, charging)
    }
}
