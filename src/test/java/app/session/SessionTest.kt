/*
 * Runs the session repository, the Google sign-in flow and the main view model from the app's
 * component against a FamTrakServer. The app finds the server through the famtrak.api.url system
 * property. setUp installs the keystore, points the app at the server and clears the token store,
 * so each test starts with no stored session. settled waits for the repository to leave Loading.
 * Tests then store tokens directly or sign in through the flow, stop and restart the server, and
 * check how the repository's state follows.
 */
package app.session

import android.content.Intent
import android.net.Uri
import app.family.ui.LocationWatcher
import app.family.ui.MainViewModel
import app.family.ui.SignedOutState
import app.network.ApiResult
import app.prefs.SecureSettings
import app.signin.GoogleSignInFlow
import com.quatavel.famtrak.FamTrakApp
import com.quatavel.famtrak.core.storage.TokenStore
import famtrak.host.AndroidKeyStoreProvider
import famtrak.host.ShadowCredentialManager
import famtrak.server.FamTrakServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The session jobs (restore, Google sign-in, sign-out, delete) through the app's own graph and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    // a fixed port, so that a stopped server comes back where the app looks for it
    private val server = FamTrakServer(java.net.ServerSocket(0).use { it.localPort }).start()
    /**
     * A getter, so each use reads the application current for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FamTrakApp
    private lateinit var tokens: TokenStore

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        System.setProperty("famtrak.api.url", server.baseUrl)
        tokens = app.component.tokenStoreProvider.get() as TokenStore
        // Cleared here so that tokens stored by an earlier test in this process can't restore a
        // session.
        runBlocking { tokens.clear() }
    }

    @After
    fun stop() = server.stop()

    private fun session() = app.component.sessionRepositoryProvider.get() as SessionRepository

    /**
     * Waits up to 5 s for the first state other than Loading. withTimeout throws if none arrives.
     */
    private fun settled(repo: SessionRepository) = runBlocking { withTimeout(5000) { repo.state.first { it != Loading } } }

    /**
     * Creates a server session and stores its tokens as though this device had signed in, with a
     * 3600-second lifetime.
     */
    private fun storeSessionOf(email: String): FamTrakServer.Session {
        val s = server.signIn(email, "Test")
        runBlocking { tokens.saveTokens(s.accessToken, s.refreshToken, 3600) }
        return s
    }

    /**
     * Posts the refresh token directly with no access token. A 401 means the server no longer
     * honours it.
     */
    private fun refreshDead(s: FamTrakServer.Session) =
        server.call(null, "POST", "auth/refresh", """{"refresh_token":"${s.refreshToken}"}""").status == 401

    @Test
    fun restoresTheStoredSessionKeepsItOfflineAndClearsItOn401() {
        val repo = session()
        assertEquals(SignedOut, settled(repo))
        val s = storeSessionOf("dan@example.com")
        runBlocking { repo.refreshSession() }
        assertEquals("dan@example.com", (repo.state.value as SignedIn).user.email)
        server.stop()
        // With the server down, refreshSession keeps the SignedIn state instead of signing out.
        runBlocking { repo.refreshSession() }
        assertTrue(repo.state.value is SignedIn)
        server.start()
        // Deleting the account on the server kills the stored tokens, so the next refresh signs
        // out and clears them.
        server.call(s.accessToken, "DELETE", "me", null)
        runBlocking { repo.refreshSession() }
        assertEquals(SignedOut, repo.state.value)
        assertFalse(runBlocking { tokens.hasSession() })
    }

    @Test
    fun googleSignInMakesTheUserAndReportsAMissingAccount() {
        val repo = session()
        settled(repo)
        val flow = GoogleSignInFlow(repo, app, "client-id")
        // With no account available, the flow reports an error starting "No Google account" and
        // the repository stays SignedOut. The next attempt uses a provided account and signs in.
        ShadowCredentialManager.noAccount()
        runBlocking { flow.signIn {} }
        assertTrue(flow.state.value.error!!.startsWith("No Google account"))
        assertEquals(SignedOut, repo.state.value)
        ShadowCredentialManager.useAccount("eve@example.com", "Eve")
        runBlocking { flow.signIn {} }
        val signedIn = repo.state.value as SignedIn
        assertEquals("Eve", signedIn.user.displayName)
        assertTrue(signedIn.memberships.isNotEmpty())
        assertFalse(flow.state.value.isLoading)
    }

    @Test
    fun signOutForgetsThisDeviceOrAllOfThem() {
        val repo = session()
        settled(repo)
        // Two sessions for one user: `other` acts as another phone, and `mine` is the one stored
        // here. signOut(false) revokes only the stored one, and signOut(true) revokes `other` as
        // well.
        val other = server.signIn("fay@example.com", "Fay")
        val mine = storeSessionOf("fay@example.com")
        runBlocking { repo.signOut(false) }
        assertEquals(SignedOut, repo.state.value)
        assertTrue(refreshDead(mine))
        assertFalse(refreshDead(other))
        storeSessionOf("fay@example.com")
        runBlocking { repo.signOut(true) }
        assertTrue(refreshDead(other))
        assertFalse(runBlocking { tokens.hasSession() })
    }

    @Test
    fun deleteAccountClearsOnlyWhenTheServerDeletes() {
        val repo = session()
        settled(repo)
        val s = storeSessionOf("gus@example.com")
        server.stop()
        // With the server stopped, deleteAccount returns NetworkError and the session is kept.
        // Once the server is back it succeeds and signs out. Signing in again then yields a
        // different user id, showing the old account is gone.
        assertTrue(runBlocking { repo.deleteAccount() } is ApiResult.NetworkError)
        assertTrue(runBlocking { tokens.hasSession() })
        server.start()
        assertTrue(runBlocking { repo.deleteAccount() } is ApiResult.Success)
        assertEquals(SignedOut, repo.state.value)
        assertNotEquals(s.userId, server.signIn("gus@example.com", "Gus").userId)
    }

    @Test
    fun mainViewModelRoutesBySessionAndReadsLaunchIntents() {
        val c = app.component
        val vm = MainViewModel(app, session(), c.secureSettingsProvider.get() as SecureSettings,
            c.circleRepositoryProvider.get() as CircleRepository, c.deviceRepositoryProvider.get() as DeviceRepository,
            c.fcmTokenUploaderProvider.get() as app.push.FcmTokenUploader, c.updateCheckerProvider.get() as app.update.UpdateChecker,
            c.guardianProvider.get() as app.guardian.Guardian)
        // Idles the main looper 100 times with a 20 ms sleep each, about two seconds, so posted
        // work can reach uiState, then returns the current state.
        fun route(): Any? { repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }; return vm.uiState.value }
        assertEquals(SignedOutState, route())
        ShadowCredentialManager.useAccount("hal@example.com", "Hal")
        // Signs in on a separate thread, so that route, on this thread, can keep idling the main
        // looper while the sign-in runs.
        GoogleSignInFlow(session(), app, "client-id").let { flow -> Thread { runBlocking { flow.signIn {} } }.start() }
        assertEquals(LocationWatcher, route())
        // An intent with this link and route sets both the deep-link code and the route. The next
        // intent, with another host and an unknown route, leaves both unchanged.
        vm.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/i/abc123")).putExtra("route", "alerts"))
        assertEquals("abc123", vm.deepLink.value)
        assertEquals("alerts", vm.route.value)
        vm.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/i/zzz")).putExtra("route", "nowhere"))
        assertEquals("abc123", vm.deepLink.value)
        assertEquals("alerts", vm.route.value)
    }
}
