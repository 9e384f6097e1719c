/*
 * Runs the DAO's shared, precompiled statement for one row inside a transaction. It binds the
 * constant 25 as the first parameter and the stored object id as the second.
 */
package app.storage;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.concurrent.Callable;

public final class SingleIdUpdateTask implements Callable {
    public final LocationOutboxDao locationOutboxDao;
    public final long objectId;

    public SingleIdUpdateTask(LocationOutboxDao locationOutboxDao, long j) {
        this.locationOutboxDao = locationOutboxDao;
        this.objectId = j;
    }

    @Override
    public final Object call() {
        LocationOutboxDao locationOutboxDao = this.locationOutboxDao;
        RoomDatabase database = (FamTrakDatabase_Impl) locationOutboxDao.db;
        // The shared statement is reused across calls, so it is acquired here and must be handed
        // back with release.
        SharedSQLiteStatement cacheChat = locationOutboxDao.sharedStatement;
        SupportSQLiteStatement sqlStatement = cacheChat.acquire();
        // Bindings are 1-based: parameter 1 gets 25 and parameter 2 gets the row id, matching the
        // order of the statement's placeholders.
        sqlStatement.bindLong(1, 25);
        sqlStatement.bindLong(2, this.objectId);
        try {
            database.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();
                // Reached only when the update returns normally; an exception skips it, and
                // endTransaction then rolls back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when beginTransaction or the update
            // throws, so later calls can acquire it again.
            cacheChat.release(sqlStatement);
        }
    }
}
