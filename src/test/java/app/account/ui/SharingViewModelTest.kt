/*
 * Tests SharingViewModel under Robolectric against a local FamTrakServer, using the app's own
 * dependency graph. Each instance installs the keystore provider, points the API at the server,
 * clears stored tokens, logs in, and builds the view model from the graph's providers. The tests
 * check that turning sharing off is recorded on the server once the host callback has run, and
 * that a failed request shows a message and skips the callback. They also check that the settings
 * screen shows the profile photo and opens the battery exemption request.
 */
package app.account.ui

import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import app.guardian.Guardian
import app.prefs.SecureSettings
import app.session.DeviceRepository
import app.session.SessionRepository
import app.sharing.ui.ScopeFactory
import app.update.UpdateChecker
import com.quatavel.famtrak.core.storage.TokenStore
import com.quatavel.famtrak.FamTrakApp
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import famtrak.testing.TestClient.Companion.find
import famtrak.testing.TestClient.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharingViewModelTest {
    /**
     * Started for each test instance. stop() shuts it after each test, and one test stops it early
     * so the request fails.
     */
    private val server = FamTrakServer().start()
    private val app = RuntimeEnvironment.getApplication() as FamTrakApp
    private val graph = app.component
    private val session: SessionRepository
    private val vm: SharingViewModel

    init {
        // Done before anything from the graph touches the keystore-backed token storage.
        AndroidKeyStoreProvider.install()
        // Set before any repository is taken from the graph, so the app's API calls go to this
        // instance's server.
        System.setProperty("famtrak.api.url", server.baseUrl)
        // a phone without the session an earlier test stored (its restore would race this login)
        runBlocking { (graph.tokenStoreProvider.get() as TokenStore).clear() }
        session = graph.sessionRepositoryProvider.get() as SessionRepository
        // The same value goes to googleIdToken and to login, so the token and the login call
        // agree.
        runBlocking { session.login(FamTrakServer.googleIdToken("ann@example.com", "Ann Lee", "n-1"), "n-1") }
        vm = SharingViewModel(app, session, graph.deviceRepositoryProvider.get() as DeviceRepository,
            graph.updateCheckerProvider.get() as UpdateChecker, graph.guardianProvider.get() as Guardian,
            graph.secureSettingsProvider.get() as SecureSettings)
    }

    @After
    fun stop() = server.stop()

    private fun sharingOnServer(): Boolean {
        // Signs in on the server directly and reads data.sharing_enabled from the me endpoint, so
        // the check sees the server's own record rather than the app's. A missing key throws and
        // fails the test.
        val me = server.call(server.signIn("ann@example.com", "Ann Lee").accessToken, "GET", "me", null).body
        return Json.parseToJsonElement(me).jsonObject["data"]!!.jsonObject["sharing_enabled"]!!.jsonPrimitive.boolean
    }

    @Test
    fun theSwitchTurnsSharingOffOnTheServerThenCallsTheHost() {
        var changed = false
        vm.setLocationSharing(false) { changed = true }
        // Waits for the host callback. The server is only queried after it, so sharing already
        // being off there shows the request finished by then.
        idleUntil { changed }
        assertFalse(sharingOnServer())
        // The view model's flag can update separately from the callback, so it is awaited on its
        // own before the message is checked.
        idleUntil { !vm.sharingEnabled.value }
        assertEquals(null, vm.mutableState.value.message)
    }

    @Test
    fun aFailedSwitchSaysSoAndLeavesTheHostAlone() {
        // With the server down, the sharing request cannot succeed.
        server.stop()
        var changed = false
        vm.setLocationSharing(false) { changed = true }
        idleUntil { vm.mutableState.value.message != null }
        assertEquals("Could not change location sharing", vm.mutableState.value.message)
        // One assertion covers both conditions: the host callback never ran, and busy was cleared
        // once the error appeared.
        assertFalse(changed || vm.mutableState.value.busy)
    }

    @Test
    fun theSettingsScreenShowsThePhotoAndOpensTheBatteryExemptionFromItsActivity() {
        // the session as the app restores it at start (the login in init may race the first restore)
        runBlocking { session.refreshSession() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ComponentActivityKt.setContent(activity, null) { composer, _ ->
                ScopeFactory.sharingScreen({ Unit }, { Unit }, vm, composer as N.q_2, 0)
            }
            val root = activity.window.decorView
            // the account's photo from the server stand-in replaces the placeholder once loaded
            idleUntil { find(root) { it is ImageView && it.contentDescription == "Profile photo" } != null }
            var exempt = find(root) { it is TextView && it.text.toString() == "Exempt" }!!
            // The text node itself may not be clickable, so this climbs to the first clickable
            // ancestor, where the row's click handler is.
            while (!exempt.isClickable) exempt = exempt.parent as View
            exempt.performClick()
            // Robolectric records started intents instead of launching them. The next recorded one
            // must carry the battery optimisation exemption action.
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        }
    }
}
