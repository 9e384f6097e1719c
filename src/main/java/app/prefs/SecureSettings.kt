package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's settings store (DataStore file famtrak_prefs). */
val Context.dataStore: DataStore<Preferences> get() = AppPrefsStore.getPrefsStore(this)

/** The onboarding screens' name for the settings. */
typealias AppPrefs = SecureSettings

/** Runs one of the edit blocks (SetSharingEnabled, SavePendingUpdate, ...) as a DataStore edit. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<Preferences>.runEdit(block: Function2<MutablePreferences, Continuation<Unit>, Any?>) {
    edit(block as suspend (MutablePreferences) -> Unit)
}

/**
 * The app's settings: the keys of [PrefKeys] in famtrak_prefs, written through the edit blocks
 * beside this file.
 */
class SecureSettings(val context: Context) {
    private val store get() = context.dataStore

    private fun <T> read(key: Preferences.Key<T>, absent: T): Flow<T> = store.data.map { it[key] ?: absent }

    private suspend fun <T> read(key: Preferences.Key<T>): T? = store.data.first()[key]

    /** Location sharing; a key never written reads as on. */
    val sharingEnabled: Flow<Boolean> = read(PrefKeys.sharingEnabled, true)

    val onboardingDone: Flow<Boolean> = read(PrefKeys.onboardingDone, false)

    /** Whether system location services were last seen off (the nag is due while they are). */
    val locationOff: Flow<Boolean> = read(PrefKeys.locationOff, false)

    val locationOn: Flow<Boolean> = locationOff.map { !it }

    fun activeCircleIdFlow(): Flow<String?> = store.data.map { it[PrefKeys.currentCircleId] }

    suspend fun setActiveCircleId(circleId: String?) = store.runEdit(SetCurrentCircleId(circleId, null))

    suspend fun setSharingEnabled(enabled: Boolean) = store.runEdit(SetSharingEnabled(enabled, null))

    suspend fun markOnboardingDone() = store.runEdit(MarkOnboardingDone(2, null))

    /** Stores whether system location services are off. */
    suspend fun setLocationOff(locationOff: Boolean) = store.runEdit(SetLocationOff(locationOff, null))

    suspend fun setHealthy(healthy: Boolean) = store.runEdit(SetDegradedMode(!healthy, null))

    /** The id this install reports as X-Device-Id; made once, then kept. */
    suspend fun readOrCreateDeviceId(): String {
        read(PrefKeys.deviceUuid)?.let { return it }
        store.runEdit(SetDeviceUuidIfAbsent(UUID.randomUUID().toString(), null))
        return read(PrefKeys.deviceUuid)!!
    }

    /** When the device state was last reported (0 if never). */
    suspend fun readLastDeviceReport(): Long = read(PrefKeys.lastDeviceReport) ?: 0L

    suspend fun setLastDeviceReport(timeMs: Long) = store.runEdit(SetLastDeviceReport(timeMs, null))

    suspend fun readLastUpdateCheck(): Long = read(PrefKeys.lastUpdateCheck) ?: 0L

    suspend fun setLastUpdateCheck(timeMs: Long) = store.runEdit(SetLastUpdateCheck(timeMs, null))

    /** The update being downloaded: DownloadManager id, expected SHA-256, version. */
    suspend fun savePendingUpdate(downloadId: Long, sha: String, version: String) =
        store.runEdit(SavePendingUpdate(downloadId, sha, version, null))

    suspend fun readPendingUpdate(): Triple<Long, String, String>? {
        val prefs = store.data.first()
        val id = prefs[PrefKeys.pendingUpdateDownload] ?: return null
        val sha = prefs[PrefKeys.pendingUpdateSha] ?: return null
        val version = prefs[PrefKeys.pendingUpdateVersion] ?: return null
        return Triple(id, sha, version)
    }

    suspend fun clearPendingUpdate() = store.runEdit(ClearPendingUpdate(2, null))

    suspend fun setPushToken(token: String) = store.runEdit(SetPushToken(token, null))

    suspend fun markPushTokenSynced() = store.runEdit(MarkPushTokenSynced(2, null))

    suspend fun getPushToken(): String? = read(PrefKeys.pushToken)

    suspend fun isPushTokenSynced(): Boolean = read(PrefKeys.pushTokenSynced) ?: false

    companion object {
        @JvmField val KEY_SUPERVISED: Preferences.Key<Boolean> = PrefKeys.supervised
        @JvmField val DEGRADED_MODE: Preferences.Key<Boolean> = PrefKeys.degradedMode
    }
}
