/*
 * Applies a batch change to rows of the location_outbox table for a list of ids, in one
 * transaction. Mode 0 adds one to the attempts count of each listed row. Any other mode deletes
 * the listed rows. Both modes build an IN clause with one placeholder per id, bind the ids in
 * order and return Unit.
 */
package app.storage;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

public final class LocationOutboxIdsTask implements Callable {
    public final int classId;
    public final LocationOutboxDao locationOutboxDao;
    /**
     * Each element must be a Long, because binding casts it; any other element type throws
     * ClassCastException.
     */
    public final ArrayList ids;

    public LocationOutboxIdsTask(LocationOutboxDao locationOutboxDao, ArrayList arrayList, int classId) {
        this.classId = classId;
        this.locationOutboxDao = locationOutboxDao;
        this.ids = arrayList;
    }

    @Override
    public final Object call() {
        StringBuilder stringBuilder;
        switch (this.classId) {
            case 0:
                stringBuilder = new StringBuilder();
                stringBuilder.append("UPDATE location_outbox SET attempts = attempts + 1 WHERE id IN (");
                // Adds one placeholder per id, so ids [4, 9] give two placeholders inside IN
                // (...).
                StringUtil.appendPlaceholders(stringBuilder, this.ids.size());
                stringBuilder.append(")");
                SupportSQLiteStatement statement = ((FamTrakDatabase_Impl) this.locationOutboxDao.db).compileStatement(stringBuilder.toString());
                ArrayList arrayList = this.ids;
                int size = arrayList.size();
                int i = 1;
                // SQLite parameters are 1-based, so parameter i takes list element i - 1: for [4,
                // 9], parameter 1 gets 4 and parameter 2 gets 9.
                while (i <= size) {
                    statement.bindLong(i, ((Long) this.ids.get(i - 1)).longValue());
                    i++;
                }
                RoomDatabase database = (FamTrakDatabase_Impl) this.locationOutboxDao.db;
                // The statement is compiled and bound before the transaction begins, and only its
                // execution runs inside it.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marked successful only after the update returns, so an exception skips this
                    // and endTransaction rolls the change back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                stringBuilder = new StringBuilder();
                // Same placeholder and binding scheme as mode 0; only the SQL differs, removing
                // the rows instead of counting an attempt.
                stringBuilder.append("DELETE FROM location_outbox WHERE id IN (");
                StringUtil.appendPlaceholders(stringBuilder, this.ids.size());
                stringBuilder.append(")");
                SupportSQLiteStatement statement2 = ((FamTrakDatabase_Impl) this.locationOutboxDao.db).compileStatement(stringBuilder.toString());
                ArrayList arrayList2 = this.ids;
                int size2 = arrayList2.size();
                int i2 = 1;
                while (i2 <= size2) {
                    statement2.bindLong(i2, ((Long) this.ids.get(i2 - 1)).longValue());
                    i2++;
                }
                RoomDatabase database2 = (FamTrakDatabase_Impl) this.locationOutboxDao.db;
                database2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    // Marked successful only after the delete returns; a failure leaves the rows
                    // in place after endTransaction.
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
