package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Runtime-permission checks shared by the service, its workers and onboarding. */
object PermissionUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Fine or coarse location. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** "Allow all the time"; below Q the foreground grant covers the background. */
    @JvmStatic
    fun hasBackgroundLocation(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /** Location is granted, but only approximate or only while the app is in use. */
    @JvmStatic
    fun isDegraded(context: Context): Boolean =
        !hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || !hasBackgroundLocation(context)
}
