/*
 * Shared Room helpers plus the DAO for the location_outbox queue. write runs a block in a
 * transaction, execute runs a pooled SharedSQLiteStatement inside write, and read runs a query and
 * closes its cursor. The outbox DAO's fields are set from outside before use. Fixes enter through
 * insertAndCapAtomic, leave oldest first through selectOldest, and are marked or removed by id.
 */
package app.storage

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import statements.InsertAdapter
import statements.SharedStatement

/** Runs a write in a transaction, as Room's generated DAO code does. */
internal suspend fun <R> RoomDatabase.write(block: () -> R): R = CoroutinesRoom.execute(this, true, Callable {
    // Commits only if block returns. An exception skips setTransactionSuccessful, so
    // endTransaction rolls the block back and the exception propagates.
    beginTransaction()
    try {
        block().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
})

/** Runs one of the DAO's shared statements with [args] bound in order. */
internal suspend fun RoomDatabase.execute(statement: SharedSQLiteStatement, vararg args: Long) = write {
    // The finally block returns the statement to its SharedSQLiteStatement even when the update
    // throws.
    val compiled = statement.acquire()
    try {
        // Binds from index 1 in order; deleteOlderThan passes one value and clearAll none.
        args.forEachIndexed { i, value -> compiled.bindLong(i + 1, value) }
        compiled.executeUpdateDelete()
    } finally {
        statement.release(compiled)
    }
}

/** Runs a read-only query and maps its rows. */
internal suspend fun <R> RoomDatabase.read(query: RoomSQLiteQuery, map: (Cursor) -> R): R =
    CoroutinesRoom.execute(this, false, createCancellationSignal(), Callable {
        // The cursor and query are released in finally, so a mapping error leaks neither; the
        // query cannot be reused afterwards.
        val cursor = query(this, query, false, null)
        try {
            map(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    })

/**
 * The location_outbox queue (Room DAO). FamTrakDatabase_Impl sets its database and statements:
 * [sharedStatement] deletes rows created before a time, [otherSharedStatement] empties the table.
 */
class LocationOutboxDao {
    // Calling any method before these are set throws UninitializedPropertyAccessException.
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: InsertAdapter
    lateinit var sharedStatement: SharedStatement
    lateinit var otherSharedStatement: SharedStatement

    /** Queues [record], dropping the oldest rows beyond [MAX_ROWS], in one transaction. */
    suspend fun insertAndCapAtomic(record: LocationRecord) = db.write {
        // Insert and trim share one transaction, so the queue is at most MAX_ROWS rows after each
        // call. With 10,000 rows, one insert leaves the 10,000 highest ids and deletes the lowest.
        // The trim statement is compiled on every call.
        insertAdapter.insert(record)
        val cap = db.compileStatement(
            "DELETE FROM location_outbox WHERE id NOT IN (SELECT id FROM location_outbox ORDER BY id DESC LIMIT ?)",
        )
        cap.bindLong(1, MAX_ROWS)
        cap.executeUpdateDelete()
    }

    suspend fun deleteOlderThan(createdBeforeMs: Long) = db.execute(sharedStatement, createdBeforeMs)

    suspend fun clearAll() = db.execute(otherSharedStatement)

    /** The [limit] rows queued first. */
    suspend fun selectOldest(limit: Int): List<LocationRecord> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM location_outbox ORDER BY id LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return db.read(query) { c ->
            fun col(name: String) = getColumnIndexOrThrow(c, name)
            // A nullable column becomes null only when its cell is NULL; non-null columns are read
            // directly.
            fun float(name: String) = col(name).let { if (c.isNull(it)) null else c.getFloat(it) }
            // Sizes the list from c.count. moveToNext advances one row per element, starting from
            // before the first row.
            List(c.count) {
                c.moveToNext()
                LocationRecord(
                    id = c.getLong(col("id")),
                    timestamp = c.getString(col("timestamp")),
                    latitude = c.getDouble(col("latitude")),
                    longitude = c.getDouble(col("longitude")),
                    accuracy = float("accuracy"),
                    altitude = col("altitude").let { if (c.isNull(it)) null else c.getDouble(it) },
                    speed = float("speed"),
                    speedAccuracy = float("speedAccuracy"),
                    bearing = float("bearing"),
                    battery = col("battery").let { if (c.isNull(it)) null else c.getInt(it) },
                    charging = col("charging").let { if (c.isNull(it)) null else c.getInt(it) != 0 },
                    activity = c.getString(col("activity")),
                    mock = c.getInt(col("mock")) != 0,
                    trigger = c.getString(col("trigger")),
                    attempts = c.getInt(col("attempts")),
                    createdAt = c.getLong(col("createdAt")),
                )
            }
        }
    }

    // Reads the single COUNT(*) row, or 0 if the cursor has none.
    suspend fun count(): Int =
        db.read(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM location_outbox", 0)) { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    suspend fun markAttempted(ids: List<Long>) {
        // Both id methods copy ids into an ArrayList and run LocationOutboxIdsTask with the write
        // flag. They differ only in the last argument: 0 here, 1 in deleteByIds.
        CoroutinesRoom.execute(db, true, LocationOutboxIdsTask(this, ArrayList(ids), 0))
    }

    suspend fun deleteByIds(ids: List<Long>) {
        CoroutinesRoom.execute(db, true, LocationOutboxIdsTask(this, ArrayList(ids), 1))
    }

    companion object {
        /** The most fixes the queue keeps: a week at one a minute. */
        const val MAX_ROWS = 10_000L
    }
}
