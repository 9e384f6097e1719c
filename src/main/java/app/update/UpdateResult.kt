package app.update

import android.content.Intent
import com.quatavel.famtrak.core.network.model.VersionInfo

/**
 * The self-update states: what [UpdateChecker] reports and the settings screen shows
 * (one family; the screen reads the fields directly).
 */
sealed class UpdateResult {
    object Idle : UpdateResult()
    object Checking : UpdateResult()
    object UpToDate : UpdateResult()
    data class Error(@JvmField val message: String) : UpdateResult()
    data class UpdateAvailable(@JvmField val versionInfo: VersionInfo, @JvmField val required: Boolean) : UpdateResult()
    data class Downloading(@JvmField val versionInfo: VersionInfo, @JvmField val id: Long) : UpdateResult()
    data class ReadyToInstall(@JvmField val versionInfo: VersionInfo, @JvmField val installIntent: Intent) : UpdateResult()
}
