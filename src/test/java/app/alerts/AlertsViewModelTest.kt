/*
 * Tests AlertsViewModel, using a TestClient's alert repository, against a FamTrakServer that
 * raises alerts when a member joins or turns location off. Collecting alerts in init keeps the
 * flow active, as a screen would, so the state updates during each test. The tests cover a refresh
 * that lists newest first with no older cursor, marking everything read both locally and on the
 * server, paging to older alerts through nextBefore, and the no-connection message when the server
 * is down.
 */
package app.alerts

import androidx.lifecycle.viewModelScope
import app.session.AlertRepository
import com.quatavel.famtrak.core.network.model.Alert
import famtrak.server.FamTrakServer
import famtrak.testing.TestClient
import famtrak.testing.TestClient.Companion.await
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alerts screen's view model against the server stand-in, which raises alerts from events. */
@RunWith(RobolectricTestRunner::class)
class AlertsViewModelTest {
    private val server = FamTrakServer().start()
    private val ann = TestClient(server, "ann@example.com", "Ann Lee")
    private val vm = AlertsViewModel(ann.component.alertRepositoryProvider.get() as AlertRepository)

    @Suppress("UNCHECKED_CAST")
    private val alerts get() = vm.alerts.value as List<Alert>

    init {
        vm.viewModelScope.launch { vm.alerts.collect {} } // as the screen collects it
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Sam joins Ann's circle, then turns location off [times] times: 1 + times alerts for Ann. */
    private fun samJoinsAndTurnsLocationOff(times: Int) {
        // Takes the first id value in the circles response text as the circle id, without parsing
        // the JSON.
        val circle = server.call(ann.session.accessToken, "GET", "circles", null).body.substringAfter("\"id\":\"").substringBefore('"')
        val invite = server.call(ann.session.accessToken, "POST", "circles/$circle/invites", """{"email":"sam@example.com"}""").body
        val sam = server.signIn("sam@example.com", "Sam Lee")
        server.call(sam.accessToken, "POST", "invites/${invite.substringAfter("\"id\":\"").substringBefore('"')}/accept", null)
        // Each repetition turns location off and then on again. With times 2 the test expects
        // three alerts: two location_off alerts and one member_joined.
        repeat(times) {
            server.call(sam.accessToken, "PUT", "me/device", """{"location_enabled":false}""")
            server.call(sam.accessToken, "PUT", "me/device", """{"location_enabled":true}""")
        }
    }

    @Test
    fun refreshListsNewestFirstAndMarkAllReadReachesTheServer() {
        samJoinsAndTurnsLocationOff(2)
        vm.refresh()
        await { alerts.takeIf { it.size == 3 } }
        assertEquals(listOf("location_off", "location_off", "member_joined"), alerts.map { it.kind })
        assertTrue(alerts.none { it.read })
        assertNull(vm.nextBefore) // one page only: no older cursor

        vm.markAllRead()
        await { alerts.takeIf { list -> list.all { it.read } } }
        // Polls the server separately until none of its alerts is still unread, because the local
        // list can show all read before the server has recorded it.
        await { server.call(ann.session.accessToken, "GET", "me/alerts", null).body.takeUnless { it.contains("\"read\":false") } }
    }

    @Test
    fun loadOlderAppendsThePageBeforeTheCursor() {
        // Fifty off events plus the join make 51 alerts. The first page holds 50, which leaves the
        // join for the next page.
        samJoinsAndTurnsLocationOff(50)
        vm.refresh()
        await { alerts.takeIf { it.size == 50 } }
        await { vm.nextBefore } // the page's cursor is kept after its alerts are stored

        vm.loadMore()
        // The older page adds the one remaining alert, the join, at the end, and after it no
        // cursor is left.
        await { alerts.takeIf { it.size == 51 } }
        assertEquals("member_joined", alerts.last().kind)
        await { Unit.takeIf { vm.nextBefore == null } }
    }

    @Test
    fun aStoppedServerPutsTheNoConnectionMessageInTheState() {
        server.stop()
        vm.refresh()
        assertEquals("No connection. Check your network and try again.", await { vm.state.value })
    }
}
