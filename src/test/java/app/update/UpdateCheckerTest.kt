/*
 * Tests the update checker against a local FamTrakServer. A check reads the published version, and
 * a repeat check within six hours is answered without a request unless it is forced. A finished
 * download either yields an install intent or, on a hash mismatch, is deleted and reported. JUnit
 * builds a new instance per test, so each test has its own server and checker, and stop() shuts
 * the server down. download() chains a forced check, startDownload and the platform
 * DownloadManager, then polls until the file is complete.
 */
package app.update

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import app.network.ApiBaseUrl
import app.prefs.SecureSettings
import famtrak.server.FamTrakServer
import java.io.File
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = FamTrakServer().start()
    private val settings = SecureSettings(context)
    private val checker = UpdateChecker(context, OkHttpClient(), Json { ignoreUnknownKeys = true },
        ApiBaseUrl(server.baseUrl), settings)

    /**
     * Runs once per test instance, before any check, so the six-hour throttle starts from zero in
     * every test.
     */
    init {
        // the settings store lives as long as the process (as in the app), so across these tests
        runBlocking { settings.setLastUpdateCheck(0L) }
        // the host's download service trusts the stand-in's https address
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trustedTls)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun checkReadsVersionJsonAndReportsTheNewerVersion() = runBlocking {
        val result = checker.checkForUpdate(false) as UpdateResult.UpdateAvailable
        assertEquals(FamTrakServer.VERSION, result.versionInfo.version)
        assertEquals("Stand-in release ${FamTrakServer.VERSION}", result.versionInfo.notes)
        assertFalse(result.required)
    }

    @Test
    fun aSecondCheckWithinSixHoursDoesNotCallTheServerUnlessForced() = runBlocking {
        val first = checker.checkForUpdate(false)
        assertEquals(first, checker.checkForUpdate(false))
        // Only the first call reached the server; the second gave an equal result without a
        // request, and the forced check below makes exactly one more.
        assertEquals(1, server.versionChecks)
        checker.checkForUpdate(true)
        assertEquals(2, server.versionChecks)
    }

    @Test
    fun aRightHashGivesTheInstallIntent() = runBlocking {
        val id = download()
        val result = checker.handleDownloadComplete(id) as UpdateResult.ReadyToInstall
        assertEquals(Intent.ACTION_VIEW, result.installIntent.action)
        assertEquals("application/vnd.android.package-archive", result.installIntent.type)
        assertEquals(downloads().getUriForDownloadedFile(id), result.installIntent.data)
    }

    @Test
    fun aWrongHashDeletesTheFileAndReportsTheError() = runBlocking {
        // Set before download(), whose forced check fetches the version info again, so this is the
        // hash the downloaded file is compared with.
        server.publishedSha256 = "0".repeat(64)
        val id = download()
        val apk = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "famtrak-${FamTrakServer.VERSION_CODE}.apk")
        assertTrue(apk.exists())
        assertEquals(UpdateResult.Error("Update failed integrity check"), checker.handleDownloadComplete(id))
        assertFalse(apk.exists())
        // A second call for the same id gives null, so the failure is reported once.
        assertEquals(null, checker.handleDownloadComplete(id))
    }

    /** Checks, starts the download and waits until the download service has it. */
    private suspend fun download(): Long {
        val available = checker.checkForUpdate(true) as UpdateResult.UpdateAvailable
        val id = (checker.startDownload(available.versionInfo) as UpdateResult.Downloading).id
        // Polls at most 100 times, 50 ms apart, so a download gets about five seconds to finish.
        repeat(100) {
            downloads().query(DownloadManager.Query().setFilterById(id)).use { cursor ->
                cursor.moveToFirst()
                if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) return id
            }
            Thread.sleep(50)
        }
        // fail throws, so the return below only satisfies the declared Long type.
        fail("download $id did not finish")
        return id
    }

    private fun downloads() = context.getSystemService(DownloadManager::class.java)!!
}
