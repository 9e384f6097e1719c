/*
 * Calls FamTrakApi through a client wired like the app's. HeaderInterceptor attaches the stored
 * token, TokenAuthenticator responds to 401 replies using its own client, and ApiCalls.safeCall
 * turns each call into an ApiResult. A test signs in with a Google ID token minted by
 * FamTrakServer and saves the returned tokens. It then checks refresh, sign-out, server error
 * envelopes, network failure and cancellation. Each test gets its own server, stopped afterwards.
 */
package app.network

import app.prefs.KeystoreCrypto
import app.prefs.PrefsCache
import app.prefs.SecureSettings
import com.quatavel.famtrak.core.network.model.DeviceInfo
import com.quatavel.famtrak.core.network.model.GoogleAuthRequest
import com.quatavel.famtrak.core.network.model.LogoutRequest
import com.quatavel.famtrak.core.storage.TokenStore
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

/** Calls through the app's own client (built as ServiceFactory cases 7-9, 15-18 build it) to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = FamTrakServer().start()
    private val json = Json { ignoreUnknownKeys = true }
    private val context = RuntimeEnvironment.getApplication()
    private val tokens = TokenStore(KeystoreCrypto(context), json)
    private val api: FamTrakApi = run {
        val baseUrl = ApiBaseUrl(server.baseUrl)
        // A local builder gives both clients the same 15-second connect timeout. The refresh
        // client reads for 20 s, and the main client reads and writes for 30 s.
        fun builder() = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
        val refreshClient = HttpClientHolder(builder().readTimeout(20, TimeUnit.SECONDS).build())
        val client = builder().readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(tokens, PrefsCache(SecureSettings(context))))
            .authenticator(TokenAuthenticator(tokens, json, baseUrl, refreshClient)).build()
        Retrofit.Builder().client(client).baseUrl(baseUrl.value + '/')
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(FamTrakApi::class.java)
    }

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun stop() = server.stop()

    private fun signIn(email: String) = runBlocking {
        // The same nonce goes into the minted ID token and into the request, along with a fixed
        // device id.
        val request = GoogleAuthRequest(FamTrakServer.googleIdToken(email, "Ann Lee", "nonce-1"), "nonce-1", DeviceInfo("d-1", "Pixel", "15"))
        // The cast to Success throws ClassCastException if sign-in fails, failing the test at this
        // point.
        val auth = (ApiCalls.safeCall { api.signInWithGoogle(request) } as ApiResult.Success).data
        tokens.saveTokens(auth.accessToken, auth.refreshToken, auth.accessExpiresIn)
        auth
    }

    @Test
    fun signInMakesTheUserAndMeReturnsThem() = runBlocking {
        val auth = signIn("ann@example.com")
        assertEquals("ann@example.com", auth.user.email)
        // single() also checks that a new user has exactly one membership.
        assertEquals("admin", auth.memberships.single().role)

        val me = ApiCalls.safeCall { api.getMe() }
        assertEquals(auth.user.id, (me as ApiResult.Success).data.user.id)
        assertEquals(auth.memberships.single().circleId, me.data.memberships.single().circleId)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallReplayed() = runBlocking {
        val first = signIn("ann@example.com").accessToken
        // The server now rejects this token, so getMe first gets 401. The authenticator then
        // refreshes and the call is replayed, leaving a different access token in the store.
        server.expireAccessToken(first)

        assertTrue(ApiCalls.safeCall { api.getMe() } is ApiResult.Success)
        assertNotEquals(first, tokens.accessToken())
    }

    @Test
    fun aDeadRefreshTokenSignsOut() = runBlocking {
        signIn("ann@example.com")
        // Signing out everywhere (as from another phone) kills this phone's refresh token too.
        ApiCalls.safeCallUnit { api.logout(LogoutRequest(true)) }

        // The refresh token was revoked too, so no refresh can save the call. It ends as a 401
        // Failure with code invalid_token, and the store no longer reports a session.
        val me = ApiCalls.safeCall { api.getMe() } as ApiResult.Failure
        assertEquals(401, me.httpCode)
        assertEquals("invalid_token", me.code)
        assertFalse(tokens.isSignedIn())
    }

    @Test
    fun aServerErrorEnvelopeGivesItsCodeAndMessage() = runBlocking {
        val circleId = signIn("ann@example.com").memberships.single().circleId
        assertTrue(ApiCalls.safeCall { api.locateCircle(circleId) } is ApiResult.Success)

        // A second locate straight after the first is rate-limited. The Failure carries the
        // envelope's code, a user-facing message and a retry-after value.
        val again = ApiCalls.safeCall { api.locateCircle(circleId) } as ApiResult.Failure
        assertEquals(429, again.httpCode)
        assertEquals("rate_limited", again.code)
        assertEquals("You just asked; try again shortly", again.userMessage())
        assertNotNull(again.retryAfterSeconds)
    }

    @Test
    fun aStoppedServerGivesNetworkError() = runBlocking {
        server.stop()
        // With nothing listening, safeCall reports NetworkError instead of throwing.
        assertTrue(ApiCalls.safeCall { api.getMe() } is ApiResult.NetworkError)
    }

    @Test
    fun aCancelledCallerGetsNoResult() = runBlocking {
        signIn("ann@example.com")
        val results = mutableListOf<ApiResult<*>>()
        // each caller is cancelled while its request is still in flight
        val callers = listOf(
            launch { results += ApiCalls.safeCall { delay(60_000); api.getMe() } },
            launch { results += ApiCalls.safeCallUnit { delay(60_000); api.logout(LogoutRequest(false)) } },
        )
        // yield lets both callers start and park in their 60-second delays. cancelAndJoin then
        // cancels each one and waits for it to finish. The empty list shows that neither safeCall
        // nor safeCallUnit turned the cancellation into a result.
        yield()
        callers.forEach { it.cancelAndJoin() }
        assertEquals(emptyList<ApiResult<*>>(), results)
    }
}
