/*
 * Checks a remote version.json for a newer build, downloads the APK through the system
 * DownloadManager, and verifies its SHA-256 before handing back an install intent. Each operation
 * publishes its outcome to a single status flow. The settings store holds the last-check time and
 * the pending download record of id, hash and version. The expected order is checkForUpdate, then
 * startDownload with the VersionInfo it reported, then handleDownloadComplete when the system
 * reports that download finished.
 */
package app.update

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.logging.AppLog
import app.network.ApiBaseUrl
import app.prefs.SecureSettings
import com.quatavel.famtrak.core.network.model.VersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.MessageDigest

class UpdateChecker(
    private val context: Context,
    private val httpClient: OkHttpClient,
    private val json: Json,
    baseUrl: ApiBaseUrl,
    private val prefs: SecureSettings
) {

    /**
     * Starts as Idle; each method below overwrites it with its latest outcome, so observers see
     * only the most recent result.
     */
    private val mutableStatus = MutableStateFlow<UpdateResult>(UpdateResult.Idle)
    val status: StateFlow<UpdateResult> = mutableStatus

    /**
     * Only the scheme, host and port of the base URL are kept, so a base of host/api/v1?k=1
     * becomes host/version.json.
     */
    private val versionJsonUrl: String = baseUrl.value.toHttpUrl().newBuilder()
        .encodedPath("/version.json")
        .query(null)
        .build()
        .toString()

    /** Fetches version.json. Throttled to once per [CHECK_INTERVAL_MS] unless [force]. */
    suspend fun checkForUpdate(force: Boolean = false): UpdateResult {
        // Throttling is skipped entirely when force is true.
        if (!force) {
            val now = System.currentTimeMillis()
            val lastCheck = prefs.readLastUpdateCheck()
            // For example, a check two hours ago gives 2h < 6h, so the cached status is returned
            // without any network call.
            if (now - lastCheck < CHECK_INTERVAL_MS) {
                return status.value
            }
        }
        val result = withContext(Dispatchers.IO) {
            // Set inside the IO block, so observers see Checking while the request is in flight.
            mutableStatus.value = UpdateResult.Checking
            try {
                val request = Request.Builder()
                    .url(versionJsonUrl)
                    .header("Accept", "application/json")
                    .build()
                httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    // The check time is not stamped on this path, so the next unforced call tries
                    // again.
                    if (!response.isSuccessful || body.isNullOrBlank()) {
                        return@withContext UpdateResult.Error(
                            "version.json unavailable (${response.code})"
                        )
                    }
                    // A malformed body throws here and ends in the generic Error from the catch
                    // block.
                    val info = json.decodeFromString(VersionInfo.Companion.serializer(), body)
                    // Stamped only after a successful parse, so failed checks do not start the
                    // throttle window.
                    prefs.setLastUpdateCheck(System.currentTimeMillis())
                    // For example, versionCode 3 and minVersionCode 2 against the current 1 give
                    // UpdateAvailable with the flag true; minVersionCode 1 gives false.
                    if (info.versionCode > CURRENT_VERSION_CODE) {
                        UpdateResult.UpdateAvailable(
                            info,
                            info.minVersionCode > CURRENT_VERSION_CODE
                        )
                    } else {
                        UpdateResult.UpToDate
                    }
                }
            } catch (e: Exception) {
                // Exception class only — never the URL or response contents.
                AppLog.w("Update", "check failed: ${e.javaClass.simpleName}")
                UpdateResult.Error("Could not check for updates")
            }
        }
        // Published again on the caller's context so the returned value and the flow agree.
        mutableStatus.value = result
        return result
    }

    /** Enqueues the APK download on the system DownloadManager. */
    suspend fun startDownload(info: VersionInfo): UpdateResult {
        if (!info.apkUrl.startsWith("https://") || info.apkUrl.isBlank()) {
            val r = UpdateResult.Error("Invalid update URL")
            mutableStatus.value = r
            return r
        }
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // For example, versionCode 7 is saved as famtrak-7.apk in the app's external Downloads
        // directory.
        val fileName = "famtrak-${info.versionCode}.apk"
        val request = DownloadManager.Request(Uri.parse(info.apkUrl))
            .setTitle("FamTrak ${info.version}")
            .setDescription("Downloading update")
            .setMimeType(APK_MIME)
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        // If enqueue throws, no pending record is saved, so later completion broadcasts are
        // ignored.
        val id = try {
            dm.enqueue(request)
        } catch (e: Exception) {
            val r = UpdateResult.Error("Download failed to start")
            mutableStatus.value = r
            return r
        }
        // The completion handler needs this record to match the download id and know the expected
        // hash.
        prefs.savePendingUpdate(id, info.sha256, info.version)
        val r = UpdateResult.Downloading(info, id)
        mutableStatus.value = r
        return r
    }

    /**
     * Checks a finished download against the stored SHA-256. Returns null when the id is not
     * the pending update; a mismatch discards the download with an integrity error.
     */
    suspend fun handleDownloadComplete(downloadId: Long): UpdateResult? = withContext(Dispatchers.IO) {
        val record = prefs.readPendingUpdate()
        // Completions for other downloads return null and leave the status unchanged.
        if (record == null || record.first != downloadId) {
            null // no pending record / stale or mismatched id: ignore
        } else {
            val expectedSha = record.second
            val version = record.third
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = dm.getUriForDownloadedFile(downloadId)
            // A null uri means no downloaded file is available, so the record is cleared and an
            // error is reported.
            if (uri == null) {
                prefs.clearPendingUpdate()
                val r = UpdateResult.Error("Download failed")
                mutableStatus.value = r
                r
            } else {
                // A read failure becomes null and takes the same discard path as a hash mismatch.
                val sha = try {
                    computeSha256(uri)
                } catch (e: Exception) {
                    null
                }
                // The computed hex is lowercase, so the stored hash is matched trimmed and
                // ignoring case.
                if (sha != null && sha.equals(expectedSha.trim(), ignoreCase = true)) {
                    val installIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, APK_MIME)
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    prefs.clearPendingUpdate()
                    // A new instance starts at Idle, so without a Downloading status the info is
                    // rebuilt from the stored version and hash.
                    val info = (status.value as? UpdateResult.Downloading)
                        ?.versionInfo ?: VersionInfo(version, expectedSha)
                    val r = UpdateResult.ReadyToInstall(info, installIntent)
                    mutableStatus.value = r
                    r
                } else {
                    // Integrity failure: discard, never install.
                    AppLog.w("Update", "sha256 mismatch; discarding download")
                    // Deletes the downloaded file so the unverified APK cannot be opened later.
                    dm.remove(downloadId)
                    prefs.clearPendingUpdate()
                    val r = UpdateResult.Error("Update failed integrity check")
                    mutableStatus.value = r
                    r
                }
            }
        }
    }

    private fun computeSha256(uri: Uri): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Reads in 64 KiB chunks so large APKs are never held in memory whole; a null stream
        // throws.
        context.contentResolver.openInputStream(uri)?.use { ins ->
            val buffer = ByteArray(64 * 1024)
            var read: Int
            while (ins.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
        } ?: error("cannot open download")
        // Each byte becomes two lowercase hex digits, giving a 64-character string.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 ms.
         */
        private const val CHECK_INTERVAL_MS = 6L * 60 * 60 * 1000 // 6 hours
        private const val APK_MIME = "application/vnd.android.package-archive"
        /**
         * Remote versionCode and minVersionCode are compared against this value.
         */
        private const val CURRENT_VERSION_CODE = 1
    }
}
