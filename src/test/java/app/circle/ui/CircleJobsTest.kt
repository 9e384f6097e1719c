/*
 * Drives CircleViewModel, InviteViewModel and MainViewModel through the application's own graph
 * against a local FamTrakServer. graph() runs before each test: it installs the keystore provider,
 * points the API at the server and takes the component. stop() shuts the server and clears the
 * property afterwards. Helpers sign this phone in, create invites from other accounts directly on
 * the server, and poll with until, which idles the main looper between reads. The tests call the
 * screen's callback objects directly to cover invites, the last-admin rule, deep links, leaving a
 * circle and the invite button.
 */
package app.circle.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import app.family.ui.MainViewModel
import app.invite.AcceptInviteCoroutine
import app.invite.InviteUiState
import app.invite.InviteViewModel
import app.network.ApiResult
import app.session.CircleRepository
import app.session.InviteRepository
import app.session.Loading
import app.session.MemberRepository
import app.session.SessionRepository
import com.quatavel.famtrak.FamTrakApp
import com.quatavel.famtrak.MainActivity
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import famtrak.testing.TestClient.Companion.find
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The circle screen's jobs, through the app's own graph, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {
    private val server = FamTrakServer().start()
    private lateinit var component: AppComponent
    /**
     * Getters rather than fields, so each read asks the provider again, and only after graph() has
     * set component.
     */
    private val session get() = component.sessionRepositoryProvider.get() as SessionRepository
    private val circles get() = component.circleRepositoryProvider.get() as CircleRepository
    private val invites get() = component.inviteRepositoryProvider.get() as InviteRepository

    @Before
    fun graph() {
        AndroidKeyStoreProvider.install()
        // Set before the component is read, so the app's calls reach this test's server.
        System.setProperty("famtrak.api.url", server.baseUrl)
        component = (RuntimeEnvironment.getApplication() as FamTrakApp).component
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that no later test starts with this server's address already set.
        System.clearProperty("famtrak.api.url")
    }

    /** Signs this phone in; the id of the user's own circle. */
    private fun signIn(email: String, name: String): String = runBlocking {
        // The session's first check runs on its own (with what an earlier test may have stored); let it end first.
        until({ session.state.value }) { it != Loading }
        (session.login(FamTrakServer.googleIdToken(email, name, "n"), "n") as ApiResult.Success).data.memberships.single().circleId
    }

    /** Another member's phone, through the stand-in: [email] invites [invitee] to their own circle; the invite's link. */
    private fun invite(email: String, name: String, invitee: String): String {
        // Signs the inviting account in on the server directly, not through the app, so this
        // phone's session is left as it is.
        val token = server.signIn(email, name).accessToken
        fun data(body: String) = Json.parseToJsonElement(body).jsonObject["data"]!!.jsonObject
        // Uses the first entry of data.circles as the inviter's circle. A missing key throws and
        // fails the test.
        val circle = data(server.call(token, "GET", "circles", null).body)["circles"]!!.jsonArray[0].jsonObject["id"]!!.jsonPrimitive.content
        val created = data(server.call(token, "POST", "circles/$circle/invites", """{"email":"$invitee","role":"member"}""").body)
        return created["invite"]!!.jsonObject["link"]!!.jsonPrimitive.content
    }

    /**
     * Passes circleId through a SavedStateHandle, where the view model reads its argument.
     */
    private fun viewModel(circleId: String) = CircleViewModel(SavedStateHandle(mapOf("circleId" to circleId)), circles,
        component.memberRepositoryProvider.get() as MemberRepository, invites, session)

    /**
     * Polls up to 300 times, 20 ms apart (about six seconds plus idle time), idling the main
     * looper before each read so posted work runs. It returns the first value that done accepts,
     * and otherwise fails, showing the last read.
     */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            read().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        fail("never reached: ${read()}")
        // Never reached after fail, but it ends the function in a throw so the T return type
        // compiles.
        throw AssertionError()
    }

    @Test
    fun acceptJoinsAndDeclineDeclines() {
        // Two different accounts invite the same address, so the user signed in here sees two
        // invites.
        invite("ann@example.com", "Ann Lee", "bob@example.com")
        invite("cat@example.com", "Cat Diaz", "bob@example.com")
        val vm = viewModel(signIn("bob@example.com", "Bob Ray"))
        val mine = until({ vm.uiState.value }) { it.myInvites.size == 2 }.myInvites
        // The card's Accept button holds callback 0, its Decline button callback 1 (CircleItemContent).
        InviteActionCallback(vm, mine.first { it.circleName == "Ann's family" }, 0).invoke()
        // Accepting reports a Joined message that names the circle.
        assertEquals("Joined Ann's family", until({ vm.uiState.value.message }) { it != null })
        val cat = mine.first { it.circleName == "Cat's family" }
        InviteActionCallback(vm, cat, 1).invoke()
        // Declining only removes that invite from the list, so no message is awaited.
        until({ vm.uiState.value.myInvites }) { list -> list.none { it.id == cat.id } }
        val names = runBlocking { (circles.refreshCircles() as ApiResult.Success).data.map { it.name } }
        // Sorted because the server's order is not under test. The expected list is the user's own
        // circle plus the accepted one, without the declined one.
        assertEquals(listOf("Ann's family", "Bob's family"), names.sorted())
    }

    @Test
    fun demotingTheLastAdminSaysSo() {
        val vm = viewModel(signIn("bob@example.com", "Bob Ray"))
        // myUserId stays null until loading ends. The signed-in user is the only member of their
        // own circle.
        val me = until({ vm.uiState.value }) { !it.loading && it.myUserId != null }.myUserId!!
        @Suppress("UNCHECKED_CAST")
        vm.runAction(CircleInviteJob(vm, me, "member", null, 1) as Any as (Any?) -> Any?) // as ListBuilder 1 hands it on
        val msg = until({ vm.uiState.value.message }) { it != null }
        assertEquals("A circle needs at least one admin.", msg)
        // The role stays admin after the refusal.
        assertEquals("admin", vm.uiState.value.myRole)
    }

    @Test
    fun anInviteLinkOpensTheInviteToAccept() {
        // The link is kept so it can be fed through an intent below.
        val link = invite("ann@example.com", "Ann Lee", "dan@example.com")
        signIn("bob@example.com", "Bob Ray")
        // In a store that this test clears, so that the main view model's watchers stop with it.
        val store = ViewModelStore()
        val main = ViewModelProvider(store, viewModelFactory { initializer {
            MainViewModel(RuntimeEnvironment.getApplication(), session, component.secureSettingsProvider.get() as app.prefs.SecureSettings,
                circles, component.deviceRepositoryProvider.get() as app.session.DeviceRepository,
                component.fcmTokenUploaderProvider.get() as app.push.FcmTokenUploader,
                component.updateCheckerProvider.get() as app.update.UpdateChecker, component.guardianProvider.get() as app.guardian.Guardian)
        } })[MainViewModel::class.java]
        // the link reaches MainActivity through its intent filter, then its view model
        assertEquals(MainActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)!!.activityInfo.name)
        // handleIntent turns the link into a token on deepLink, which is read right after the
        // call.
        main.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val token = main.deepLink.value as String
        store.clear()
        val vm = InviteViewModel(token, invites)
        // Waits for the invite lookup to finish before reading the invite.
        val opened = until({ vm.mutableState.value }) { !it.loading }
        assertEquals("Ann's family", opened.invite!!.circleName)
        assertFalse(opened.busy)
        // Runs the accept coroutine in the view model's scope, as the dialog's button would, then
        // waits for the result message.
        vm.viewModelScope.launch { AcceptInviteCoroutine(vm, opened.invite, null).invoke(this) }
        assertEquals("Joined Ann's family", until({ vm.mutableState.value.result }) { it != null })
    }

    @Test
    fun confirmingLeaveLeavesAndGoesBack() {
        val vm = viewModel(signIn("bob@example.com", "Bob Ray"))
        val me = until({ vm.uiState.value }) { !it.loading && it.members.isNotEmpty() }.members.single()
        var back = 0
        // A state holding the member, which the confirm action is expected to clear.
        val selected = N.e_2.L(me, null)
        // The member sheet's confirm (CircleScreen): remove yourself, then the screen's onBack.
        WorkerTaskAction(vm, me, { back++ }, selected, 0).invoke()
        // The selection is already cleared when invoke returns, before the removal has finished.
        assertEquals(null, selected.value)
        // onBack runs exactly once after the removal.
        until({ back }) { it == 1 }
        // With its only membership removed, the user has no circles left.
        assertEquals(emptyList<Any>(), runBlocking { (circles.refreshCircles() as ApiResult.Success).data })
    }

    @Test
    fun anAdminsInviteButtonShowsItsIconAndOpensTheInviteDialog() {
        val vm = viewModel(signIn("bob@example.com", "Bob Ray"))
        // Waits for the admin role, since the test expects the invite button on an admin's screen.
        until({ vm.uiState.value }) { !it.loading && it.myRole == "admin" }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ComponentActivityKt.setContent(activity, null) { composer, _ -> CircleScreen.show(vm, {}, composer as N.q_2, 0) }
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView
            // The dialog's title is absent before the tap.
            assertNull(shown(root, "Invite by email"))
            var fab = shown(root, "Invite")!!
            // Climbs to the clickable ancestor, where the button's handler is.
            while (!fab.isClickable) fab = fab.parent as View
            fab.performClick()
            ShadowLooper.idleMainLooper()
            assertNotNull(shown(root, "Invite by email"))
        }
    }

    /**
     * Finds a TextView anywhere under root whose text matches exactly, or null when there is none.
     */
    private fun shown(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }
}
