/*
 * Tests three Room DAOs on a database built by name, as the app builds it. Alerts come newest
 * first with a live unread count, and the circle cache is replaced by id. The location outbox
 * hands out rows oldest first, counts attempts, deletes rows and stays within
 * LocationOutboxDao.MAX_ROWS. The database is closed after each test.
 */
package com.quatavel.famtrak.core.storage.db

import androidx.room.Room
import app.storage.AlertEntity
import app.storage.CircleCacheEntity
import app.storage.LocationOutboxDao
import app.storage.LocationRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FamTrakDatabaseTest {
    // Built as the object graph builds it (ServiceFactory case 5).
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FamTrakDatabase::class.java, "famtrak.db")
        .fallbackToDestructiveMigration().build()

    @After
    fun close() = db.close()

    private fun alert(id: String, createdAt: String, read: Boolean) =
        AlertEntity(id, "c1", "arrival", null, "Home", "Sam arrived", "u2", 1.5, null, null, createdAt, read)

    private fun circle(id: String, name: String) = CircleCacheEntity(id, name, 30, 2, null, "member", 5L)

    private fun fix(createdAt: Long) = LocationRecord(
        timestamp = "2024-05-01T10:00:00Z", latitude = 52.5, longitude = 13.4, accuracy = 8f, altitude = null,
        speed = null, speedAccuracy = null, bearing = 90f, battery = 80, charging = true, activity = "walking",
        mock = false, trigger = "periodic", attempts = 0, createdAt = createdAt,
    )

    @Test
    fun alertsComeNewestFirstAndTheUnreadCountFollowsWrites() = runBlocking {
        val dao = db.alertDao()
        dao.saveAlerts(listOf(alert("a1", "2024-01-01", false), alert("a3", "2024-01-03", false), alert("a2", "2024-01-02", true)))
        // Newest first by createdAt, a3, a2, a1, whatever the insert order.
        assertEquals(listOf("a3", "a2", "a1"), dao.getAlerts().first().map { it.id })
        // Unlimited capacity, so the collector never suspends on send and no count is lost.
        val unread = Channel<Int>(Channel.UNLIMITED)
        // Collected on the IO dispatcher so it runs alongside the test's own runBlocking thread.
        val watcher = launch(Dispatchers.IO) { dao.getUnreadCount().collect { unread.send(it) } }
        assertEquals(2, unread.receive())

        // The flow the alerts screen collects follows the write.
        dao.updateAlerts(listOf(alert("a1", "2024-01-01", true)))
        // Skips repeated emissions of 2 until the count after the write, 1, arrives; the timeout
        // fails the test if it never does.
        withTimeout(5_000) { while (unread.receive() != 1) continue }
        // runBlocking waits for its children, so the endless collector must be cancelled for the
        // test to end.
        watcher.cancel()
        assertEquals(alert("a1", "2024-01-01", true), dao.getAlerts().first().last())
        dao.clearAll()
        assertEquals(0, dao.getAlerts().first().size)
    }

    @Test
    fun circleCacheReplacesByIdAndDropsStaleRows() = runBlocking {
        val dao = db.circleCacheDao()
        dao.replaceAllWith(listOf(circle("c1", "Work"), circle("c2", "Family")))
        // After both replacements and deleteStale, c1 is gone and c2 carries the second name,
        // Home.
        dao.replaceAllWith(listOf(circle("c2", "Home"), circle("c3", "Club")))
        dao.deleteStale(listOf("c2", "c3"))
        assertEquals(listOf("Club", "Home"), dao.observeAll().first().map { it.name })
        assertEquals(listOf(circle("c3", "Club"), circle("c2", "Home")), dao.all())
    }

    @Test
    fun outboxHandsOutOldestFirstCountsAttemptsAndDeletes() = runBlocking {
        val dao = db.locationOutboxDao()
        for (t in listOf(1000L, 2000L, 3000L)) dao.insertAndCapAtomic(fix(t))
        val oldest = dao.selectOldest(2)
        assertEquals(listOf(1000L, 2000L), oldest.map { it.createdAt })
        with(oldest[0]) {
            assertEquals(listOf(52.5, 13.4, 8f, null, 90f, 80, true, "walking", false, "periodic"),
                listOf(latitude, longitude, accuracy, altitude, bearing, battery, charging, activity, mock, trigger))
        }

        dao.markAttempted(oldest.map { it.id })
        // The two handed-out rows have one attempt each; the third is untouched.
        assertEquals(listOf(1, 1, 0), dao.selectOldest(10).map { it.attempts })
        dao.deleteByIds(listOf(oldest[0].id))
        // After deleting the 1000 row by id, this removes the 2000 row, leaving only the one
        // created at 3000.
        dao.deleteOlderThan(2500L)
        assertEquals(listOf(3000L), dao.selectOldest(10).map { it.createdAt })
        assertEquals(1, dao.count())
    }

    @Test
    fun outboxInsertDropsTheOldestRowsBeyondTheCap() = runBlocking {
        // Fills the queue to the cap in one statement (rows created at 0 .. MAX_ROWS - 1).
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO location_outbox (timestamp, latitude, longitude, activity, mock, `trigger`, attempts, createdAt) " +
                "WITH RECURSIVE n(x) AS (SELECT ? UNION ALL SELECT x + ? FROM n WHERE x < ?) SELECT ?, ?, ?, ?, ?, ?, ?, x FROM n",
            arrayOf<Any>(0, 1, LocationOutboxDao.MAX_ROWS - 1, "t", 1.0, 2.0, "still", 0, "periodic", 0),
        )

        // The bind values are the CTE's start, step and limit, then seven column values, with x as
        // createdAt; trigger is back-quoted because it is an SQL keyword. This insert makes
        // MAX_ROWS + 1 rows, so the row created at 0 is dropped and the oldest left were created
        // at 1 and 2.
        db.locationOutboxDao().insertAndCapAtomic(fix(99_999L))
        assertEquals(LocationOutboxDao.MAX_ROWS.toInt(), db.locationOutboxDao().count())
        assertEquals(listOf(1L, 2L), db.locationOutboxDao().selectOldest(2).map { it.createdAt })
    }
}
