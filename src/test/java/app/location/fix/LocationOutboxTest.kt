/*
 * Tests the location outbox and its upload worker through a Retrofit client wired like the app's,
 * with a Room database and a keystore-backed token store. saveFix queues a fix and flushBatch
 * posts the queue; a fix the server accepts no longer counts as pending, while one that can't be
 * sent stays queued. The worker turns flush outcomes into WorkManager results. Tests that need a
 * session call signIn themselves, and stop() closes the database and clears the tokens.
 */
package app.location.fix

import android.content.Context
import android.location.Location
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.guardian.Guardian
import app.network.ApiBaseUrl
import app.network.ApiResult
import app.network.FamTrakApi
import app.network.HeaderInterceptor
import app.network.HttpClientHolder
import app.network.TokenAuthenticator
import app.prefs.KeystoreCrypto
import app.prefs.PrefsCache
import app.prefs.SecureSettings
import app.session.ApiHolder
import app.session.DeviceRepository
import com.quatavel.famtrak.core.storage.TokenStore
import com.quatavel.famtrak.core.storage.db.FamTrakDatabase
import com.quatavel.famtrak.location.UploadWorker
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The outbox and its upload worker, over the app's own client and database, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationOutboxTest {
    private val server = FamTrakServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val json = Json { ignoreUnknownKeys = true }
    private val tokens = TokenStore(KeystoreCrypto(context), json)
    /**
     * A named on-disk database, closed in stop(). Tests read countPending to see what is still
     * queued.
     */
    private val db = Room.databaseBuilder(context, FamTrakDatabase::class.java, "famtrak.db").build()
    private val api: FamTrakApi = run {
        val baseUrl = ApiBaseUrl(server.baseUrl)
        // HeaderInterceptor attaches the stored token. TokenAuthenticator, which handles 401
        // replies, gets its own plain OkHttpClient for its calls.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(tokens, PrefsCache(SecureSettings(context))))
            .authenticator(TokenAuthenticator(tokens, json, baseUrl, HttpClientHolder(OkHttpClient()))).build()
        // Retrofit requires a base URL ending in a slash, hence the appended '/'.
        Retrofit.Builder().client(client).baseUrl(baseUrl.value + '/')
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(FamTrakApi::class.java)
    }
    private val outbox = LocationOutbox(db.locationOutboxDao(), ApiHolder(api),
        DeviceRepository(context, api, SecureSettings(context), tokens, Guardian(context)))

    /**
     * Installs the keystore provider before each test, so it is in place before any token is saved
     * or read.
     */
    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun stop() {
        server.stop()
        db.close()
        // The token store outlives a test in this process: later tests start signed out.
        runBlocking { tokens.clear() }
    }

    /**
     * Creates a server session for ann and saves its tokens with a 3600-second lifetime. Until
     * this runs, the client has no token to send.
     */
    private fun signIn() = runBlocking {
        val session = server.signIn("ann@example.com", "Ann")
        tokens.saveTokens(session.accessToken, session.refreshToken, 3600)
    }

    /**
     * A fix from the "fused" provider, 5 m accurate and stamped with the current time.
     */
    private fun fix(lat: Double, lng: Double) = Location("fused").apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /**
     * Builds the worker by hand, passing the run attempt count as the fifth WorkerParameters
     * argument, so retry limits can be tested without scheduling. The factory returns null, and
     * the progress and foreground updaters throw, so any use of them fails the test.
     */
    private fun worker(attempt: Int): UploadWorker {
        val executor = Executors.newSingleThreadExecutor()
        return UploadWorker(context, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), attempt, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            }, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }), outbox)
    }

    @Test
    fun aSavedFixIsPostedAndLeavesTheQueue() = runBlocking {
        signIn()
        // saveFix returns true for a usable fix. The flush posts it, the reply accepts one point
        // with a "stationary" cadence hint, and nothing is left pending.
        assertTrue(outbox.saveFix(fix(52.5, 13.4), "walking", "periodic"))
        val result = outbox.flushBatch() as ApiResult.Success
        assertEquals(1, result.data.accepted)
        assertEquals("stationary", result.data.cadenceHint)
        assertEquals(0, outbox.countPending())
    }

    @Test
    fun nullIslandIsDroppedAndAFixThatCantBeSentWaits() = runBlocking {
        signIn()
        // A fix at exactly 0, 0 is refused: saveFix returns false, so only the second fix is
        // pending.
        assertFalse(outbox.saveFix(fix(0.0, 0.0), "unknown", "periodic"))
        outbox.saveFix(fix(52.5, 13.4), "unknown", "periodic")
        // With the server stopped, flushBatch ends in NetworkError and the fix stays queued for a
        // later try.
        server.stop()
        assertTrue(outbox.flushBatch() is ApiResult.NetworkError)
        assertEquals(1, outbox.countPending())
    }

    @Test
    fun theUploadWorkerRetriesUpToTenAttemptsAndStopsOn401() = runBlocking {
        outbox.saveFix(fix(52.5, 13.4), "unknown", "periodic")
        // With no tokens saved the post gets 401, which the worker ends as failure rather than
        // retry. The fix is still pending afterwards.
        assertEquals(Result.failure(), worker(0).doWork()) // signed out: 401
        assertEquals(1, outbox.countPending())
        signIn()
        server.stop()
        // Signed in but unable to reach the server, the worker asks to retry at attempt 3 and
        // gives up with failure at attempt 10.
        assertEquals(Result.retry(), worker(3).doWork())
        assertEquals(Result.failure(), worker(10).doWork())
    }
}
