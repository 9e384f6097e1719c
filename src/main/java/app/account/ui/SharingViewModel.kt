package app.account.ui

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.guardian.Guardian
import app.network.ApiResult
import app.prefs.SecureSettings
import app.session.DeviceRepository
import app.session.SessionRepository
import app.session.SessionState
import app.update.UpdateChecker
import app.update.UpdateResult
import app.util.PermissionUtils
import com.quatavel.famtrak.location.LocationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings screen: the account, the location-sharing switch, the service, permission and
 * battery status rows, Guardian mode, updates, sign-out and account deletion.
 */
class SharingViewModel(
    @JvmField val context: Context,
    private val sessionRepository: SessionRepository,
    @JvmField val device: DeviceRepository,
    private val updateChecker: UpdateChecker,
    @JvmField val guardian: Guardian,
    prefs: SecureSettings,
) : ViewModel() {

    @JvmField val mutableState = MutableStateFlow(GuardianState(false, null, false, false, false, "off", false))

    /** The session: the account header and the memberships. */
    @JvmField val session: StateFlow<SessionState> = sessionRepository.state

    /** Location sharing as last accepted by the server (saved locally). */
    @JvmField val sharingEnabled: StateFlow<Boolean> =
        prefs.sharingEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    @JvmField val updateInfoFlow: StateFlow<UpdateResult> = updateChecker.status

    init {
        refreshState()
    }

    /** Reads the service, permission, battery and device-owner state again. */
    fun refreshState() {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val current = mutableState.value
        mutableState.value = GuardianState(
            current.busy,
            current.message,
            LocationService.isRunning,
            PermissionUtils.hasBackgroundLocation(context),
            power.isIgnoringBatteryOptimizations(context.packageName),
            if (power.isPowerSaveMode) "on" else "off",
            guardian.isEnabled(),
        )
    }

    /**
     * The sign-out dialog's buttons: signs this device out, or every device of the account when
     * [all] ("Everywhere"). The session turns SignedOut either way.
     */
    fun signOut(all: Boolean) {
        viewModelScope.launch { sessionRepository.signOut(all) }
    }

    /**
     * The sharing switch: asks the server to turn location sharing on or off; once it accepts,
     * the setting is saved and [onChanged] (the host's) starts or stops the service.
     */
    fun setLocationSharing(enabled: Boolean, onChanged: () -> Unit) {
        show(true, null)
        viewModelScope.launch {
            val result = device.setSharingEnabled(enabled)
            show(false, if (result is ApiResult.Success) null else "Could not change location sharing")
            if (result is ApiResult.Success) onChanged()
        }
    }

    /** Deletes the account on the server; the session turns SignedOut once it is gone. */
    suspend fun deleteAccount() {
        if (sessionRepository.deleteAccount() !is ApiResult.Success) show(false, "Could not delete the account")
    }

    suspend fun checkForUpdates(): UpdateResult = updateChecker.checkForUpdate(true)

    suspend fun downloadUpdate(update: UpdateResult.UpdateAvailable): UpdateResult =
        updateChecker.startDownload(update.versionInfo)

    /** Reports the device state (Guardian mode among it) to the server. */
    suspend fun syncDevice(): ApiResult<Unit> = device.sendDeviceState(null)

    /** Sets busy and the message; mask 124 keeps the status fields. */
    private fun show(busy: Boolean, message: String?) {
        mutableState.value =
            GuardianState.`copy$default`(mutableState.value, busy, message, false, false, false, null, false, 124)
    }
}
