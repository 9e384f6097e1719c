package app.onboarding

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import app.location.fix.LocationServiceStarter
import app.util.PermissionUtils

/**
 * Marks onboarding as done in [prefs] and location as enabled.
 * It then stores whether system location services are switched off, starts the
 * location service when allowed, uploads the push token and calls [onFinished].
 */
internal suspend fun OnboardingViewModel.locationStatusJob(onFinished: () -> Unit) {
    prefs.markOnboardingDone()
    prefs.setSharingEnabled(true)
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // From API 28 one check decides; below that, services count as on if the network or GPS
    // provider is enabled.
    val serviceEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        LocationManagerCompat.isLocationEnabled(lm)
    } else {
        lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    // The stored value is the negation of the current service state.
    prefs.setLocationOff(!serviceEnabled)
    if (PermissionUtils.hasLocationPermission(context)) {
        LocationServiceStarter.startServiceWithDefaults(6, context, null)
    }
    pushTokens.uploadFcmToken()

    onFinished()
}
