package app.guardian

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.UserManager
import app.logging.AppLog
import com.quatavel.famtrak.admin.FamTrakAdminReceiver

/**
 * Guardian mode: when FamTrak is the device owner (through FamTrakAdminReceiver), it keeps the
 * phone's location switch and the app itself out of the user's reach.
 */
class Guardian(@JvmField val context: Context) {
    @JvmField val devicePolicyManager: DevicePolicyManager =
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    @JvmField val componentName = ComponentName(context, FamTrakAdminReceiver::class.java)

    /** FamTrak is this device's owner. */
    fun isEnabled(): Boolean = devicePolicyManager.isDeviceOwnerApp(context.packageName)

    fun isGuardianMode(): Boolean = isEnabled()

    /** The location settings are locked by the policy. */
    fun isLocked(): Boolean = isEnabled() &&
        devicePolicyManager.getUserRestrictions(componentName).getBoolean(UserManager.DISALLOW_CONFIG_LOCATION)

    /** The owner may switch location services back on by itself (API 30+). */
    fun isAllowed(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Policies are re-applied when owner mode is on and they are not in force. */
    fun isDue(): Boolean = isEnabled() && !isLocked()

    fun run() {
        applyPolicies()
    }

    /** Applies the policies when owner mode is on (after enabling or provisioning). */
    fun reconcile() {
        if (isEnabled()) applyPolicies()
    }

    /** Locks location settings, blocks uninstall and turns location on; false if a step failed. */
    fun applyPolicies(): Boolean {
        if (!isEnabled()) return false
        return try {
            devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_CONFIG_LOCATION)
            devicePolicyManager.setUninstallBlocked(componentName, context.packageName, true)
            if (isAllowed()) devicePolicyManager.setLocationEnabled(componentName, true)
            true
        } catch (e: Exception) {
            AppLog.warn("Guardian", "applyPolicies failed: ${e.javaClass.simpleName}")
            false
        }
    }
}
