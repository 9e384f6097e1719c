/*
 * Runs a prepared Room query and maps each row to a CircleCacheEntity. Both modes produce the same
 * list and differ only in when the query is released. Mode 0 keeps the query after call, so the
 * same task can query again, and releases it in finalize. Any other mode releases the query at the
 * end of its single call and leaves finalize to the superclass.
 */
package app.storage;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public final class CircleCacheQueryTask implements Callable {
    /**
     * Chooses the release strategy shared by call and finalize; the two must agree so the query is
     * released exactly once.
     */
    public final int classId;
    public final CircleCacheDao circleCacheDao;
    public final RoomSQLiteQuery query;

    public CircleCacheQueryTask(CircleCacheDao circleCacheDao, RoomSQLiteQuery query, int classId) {
        this.classId = classId;
        this.circleCacheDao = circleCacheDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                {
                    // Passing false and null runs the query without copying the cursor and without
                    // a cancellation signal.
                    Cursor c = DBUtil.query((FamTrakDatabase_Impl) this.circleCacheDao.db, this.query, false, null);
                    ArrayList arrayList;
                    try {
                        // Indices are resolved by column name once, and a query that lacks any of
                        // these seven columns throws before reading rows.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
                        int retentionDaysIndex = CursorUtil.getColumnIndexOrThrow(c, "retentionDays");
                        int memberCountIndex = CursorUtil.getColumnIndexOrThrow(c, "memberCount");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "createdAt");
                        int myRoleIndex = CursorUtil.getColumnIndexOrThrow(c, "myRole");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
                        // Sized from the cursor's row count; no rows yields an empty list.
                        arrayList = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            String id = c.getString(idIndex);
                            String name = c.getString(nameIndex);
                            int retentionDays = c.getInt(retentionDaysIndex);
                            int memberCount = c.getInt(memberCountIndex);
                            // createdAt is the only column checked with isNull, matching the one
                            // nullable field of CircleCacheEntity. id, name and myRole are read
                            // directly, so a null there would throw in the constructor.
                            String createdAt = c.isNull(createdAtIndex) ? null : c.getString(createdAtIndex);
                            String myRole = c.getString(myRoleIndex);
                            long updatedAt = c.getLong(updatedAtIndex);
                            arrayList.add(new CircleCacheEntity(id, name, retentionDays, memberCount, createdAt, myRole,
                                    updatedAt));
                        }
                    } finally {
                        c.close();
                    }
                    return arrayList;
                }
            default:
                {
                    // Same row mapping as mode 0; only the cleanup in the finally block differs.
                    FamTrakDatabase_Impl database = (FamTrakDatabase_Impl) this.circleCacheDao.db;
                    RoomSQLiteQuery roomQuery = this.query;
                    Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                    ArrayList arrayList;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int retentionDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retentionDays");
                        int memberCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int myRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myRole");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            int retentionDays = cursor.getInt(retentionDaysIndex);
                            int memberCount = cursor.getInt(memberCountIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String myRole = cursor.getString(myRoleIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            arrayList.add(new CircleCacheEntity(id, name, retentionDays, memberCount, createdAt, myRole,
                                    updatedAt));
                        }
                    } finally {
                        // The cursor is closed before the query is released, and both happen even
                        // if mapping throws.
                        cursor.close();
                        roomQuery.release();
                    }
                    return arrayList;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Mode 0 never released its query in call, so it does it here. The other mode already
        // released it and only defers to the superclass.
        switch (this.classId) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
