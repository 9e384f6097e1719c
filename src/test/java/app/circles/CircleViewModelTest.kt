/*
 * Drives the circle view model against a local FamTrakServer, with a circle owned by ann that sam
 * has been invited to and joined. The order of construction matters. The server starts first.
 * Ann's client and repositories come from her component, and the view model is built from those
 * repositories and the `updates` channel. The init block then adds sam and waits for an active
 * circle. The tests check the locate-now messages, the refresh after a pushed member update, and
 * switching circles. JUnit builds a fresh instance for each test, so each test gets its own
 * server, which stop() shuts down.
 */
package app.circles

import app.push.MemberUpdateChannel
import app.session.AlertRepository
import app.session.CircleRepository
import app.session.SessionRepository
import com.quatavel.famtrak.core.network.model.MemberLocation
import famtrak.server.FamTrakServer
import famtrak.testing.TestClient
import famtrak.testing.TestClient.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/** The map screen's view model against the server stand-in: Ann's circle, which Sam has joined. */
@RunWith(RobolectricTestRunner::class)
class CircleViewModelTest {
    private val server = FamTrakServer().start()
    private val ann = TestClient(server, "ann@example.com", "Ann Lee")
    private val circles = ann.component.circleRepositoryProvider.get() as CircleRepository
    private val updates = ann.component.memberUpdateChannelProvider.get() as MemberUpdateChannel
    private val vm = CircleViewModel(RuntimeEnvironment.getApplication(), circles, ann.component.alertRepositoryProvider.get() as AlertRepository,
        ann.component.sessionRepositoryProvider.get() as SessionRepository, updates)
    private val sam = server.signIn("sam@example.com", "Sam Lee")
    /**
     * Takes the first id in the raw JSON body of ann's circle list: the text after the first
     * "id":" up to the next quote.
     */
    private val circleId = server.call(ann.session.accessToken, "GET", "circles", null).body.substringAfter("\"id\":\"").substringBefore('"')

    init {
        // The invite id is cut from the POST reply in the same way. Sam accepts with his own
        // token, so the circle has two members.
        val invite = server.call(ann.session.accessToken, "POST", "circles/$circleId/invites", """{"email":"sam@example.com"}""").body
        server.call(sam.accessToken, "POST", "invites/${invite.substringAfter("\"id\":\"").substringBefore('"')}/accept", null)
        server.call(sam.accessToken, "PUT", "me/push-token", """{"token":"push-sam"}""")
        runBlocking { circles.refreshCircles() } // makes Ann's circle the active one
        // Blocks until the view model reports a non-null active circle, so no test starts before
        // the refresh has reached it.
        await { vm.activeCircleId.value }
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun locateNowAsksTheCircleThenARepeatGetsTheRateLimitMessage() {
        // The first request reports one member reached. The second, sent straight after, gets the
        // rate-limit text. That wait matches on the "Please" prefix so the earlier message can't
        // satisfy it. After the rejection, locateBusy must be false again.
        vm.locateNow()
        assertEquals("Location request sent to 1 member(s)", await { vm.uiState.value.message })
        vm.locateNow()
        assertEquals("Please wait a minute before requesting again", await { vm.uiState.value.message?.takeIf { it.startsWith("Please") } })
        assertFalse(vm.uiState.value.locateBusy)
    }

    @Test
    fun aPushedMemberUpdateRefreshesTheLocations() {
        // Sam posts a fix at 52.5, 13.4 with battery 80 directly to the server. The view model
        // only learns of it through the publish for this circle on the next line.
        server.call(sam.accessToken, "POST", "locations", """{"points":[{"lat":52.5,"lng":13.4,"ts":"${Instant.now()}","battery":80}]}""")
        updates.publish(circleId)
        // Waits for sam's entry with a latitude, since his entry can already be listed without
        // one.
        val samNow = await { vm.uiState.value.members.map { it as MemberLocation }.firstOrNull { it.userId == sam.userId && it.lat != null } }
        assertEquals(13.4, samNow.lng!!, 0.0)
        assertEquals(80, samNow.batteryPct)
        // each member's photo, from the URL the server names, loads as the marker icon
        assertEquals(setOf(ann.session.userId, sam.userId), await { vm.uiState.value.photos.keys.takeIf { it.size == 2 } })
    }

    @Test
    fun switchingTheActiveCircleListsOnlyThatCirclesMembers() {
        // Loads ann's circle first, so the switch below replaces an existing member list.
        runBlocking { vm.refreshLocations() }
        val kim = server.signIn("kim@example.com", "Kim Park")
        val kimCircle = server.call(kim.accessToken, "GET", "circles", null).body.substringAfter("\"id\":\"").substringBefore('"')
        val invite = server.call(kim.accessToken, "POST", "circles/$kimCircle/invites", """{"email":"ann@example.com"}""").body
        server.call(ann.session.accessToken, "POST", "invites/${invite.substringAfter("\"id\":\"").substringBefore('"')}/accept", null)
        // Writes the active circle id to prefs. The next line waits until the view model's
        // activeCircleId follows it to kim's circle.
        runBlocking { circles.prefs.setActiveCircleId(kimCircle) } // as the circle selector does
        await { vm.activeCircleId.value?.takeIf { it == kimCircle } }
        // Runs the load for kim's circle directly before asserting. Ann is listed because she
        // accepted kim's invite. Sam is not listed, since he joined only ann's circle.
        runBlocking { circleLoadEffect(vm, kimCircle) }
        assertEquals(setOf(kim.userId, ann.session.userId), vm.uiState.value.members.map { (it as MemberLocation).userId }.toSet())
    }
}
