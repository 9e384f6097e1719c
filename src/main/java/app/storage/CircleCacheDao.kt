/*
 * Room DAO over circle_cache. observeAll emits the table ordered by name and emits again on
 * change, and all reads it once. replaceAllWith followed by deleteStale with the same ids leaves
 * exactly those circles.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import statements.InsertAdapter
import statements.SharedStatement

/** The circle_cache table (Room DAO). */
@Suppress("UNCHECKED_CAST")
class CircleCacheDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = InsertAdapter(db, 8)
    private val clearStatement = SharedStatement(db, 22)

    /** Every cached circle, ordered by name. */
    fun observeAll(): Flow<List<CircleCacheEntity>> = CoroutinesRoom.createFlow(
        db, false, arrayOf("circle_cache"),
        CircleCacheQueryTask(this, RoomSQLiteQuery.acquire(ALL, 0), 0) as Callable<List<CircleCacheEntity>>,
    )

    /**
     * Same query as observeAll, read once through CoroutinesRoom.execute without watching the
     * table.
     */
    suspend fun all(): List<CircleCacheEntity> = CoroutinesRoom.execute(
        db, false, CircleCacheQueryTask(this, RoomSQLiteQuery.acquire(ALL, 0), 1) as Callable<List<CircleCacheEntity>>,
    )

    /** Stores [circles], replacing the rows with the same ids. */
    suspend fun replaceAllWith(circles: List<CircleCacheEntity>) = db.write { insertAdapter.insert(circles) }

    /** Deletes every cached circle whose id is not in [keepIds]. */
    suspend fun deleteStale(keepIds: List<String>) = db.write {
        val sql = StringBuilder("DELETE FROM circle_cache WHERE id NOT IN (")
        // Appends one ? per id, so three ids give NOT IN (?,?,?); binding starts at index 1, hence
        // i + 1. An empty keepIds gives NOT IN (), which SQLite treats as true for every row, so
        // every cached circle is deleted.
        appendPlaceholders(sql, keepIds.size)
        val statement = db.compileStatement(sql.append(")").toString())
        keepIds.forEachIndexed { i, id -> statement.bindString(i + 1, id) }
        statement.executeUpdateDelete()
    }

    suspend fun clearAll() = db.execute(clearStatement)

    private companion object {
        const val ALL = "SELECT * FROM circle_cache ORDER BY name"
    }
}
