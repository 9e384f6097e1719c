/*
 * Room DAO over the alerts table. The two Flow queries run again whenever Room reports a change to
 * alerts. Writes go through the write and execute helpers, which wrap them in a transaction.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import statements.InsertAdapter
import statements.SharedStatement

/** The alerts table (Room DAO). */
@Suppress("UNCHECKED_CAST")
class AlertDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = InsertAdapter(db, 10)
    private val clearStatement = SharedStatement(db, 25)

    /** Every alert, newest first. */
    fun getAlerts(): Flow<List<AlertEntity>> = CoroutinesRoom.createFlow(
        db, false, arrayOf("alerts"),
        AlertQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM alerts ORDER BY createdAt DESC", 0), 0) as Callable<List<AlertEntity>>,
    )

    /**
     * Counts rows whose read column is 0. A NULL read is not counted, since NOT NULL is NULL in
     * SQLite.
     */
    fun getUnreadCount(): Flow<Int> = CoroutinesRoom.createFlow(
        db, false, arrayOf("alerts"),
        AlertQueryTask(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM alerts WHERE NOT read", 0), 1) as Callable<Int>,
    )

    /** Stores [alerts], replacing the rows with the same ids. */
    suspend fun saveAlerts(alerts: List<AlertEntity>) = db.write { insertAdapter.insert(alerts) }

    /**
     * Identical to saveAlerts: an update is the same replacing insert.
     */
    suspend fun updateAlerts(alerts: List<AlertEntity>) = saveAlerts(alerts)

    suspend fun clearAll() = db.execute(clearStatement)
}
