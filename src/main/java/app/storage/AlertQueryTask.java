/*
 * Runs a prepared Room query against the app database on demand. The int given at construction
 * picks one of two result shapes. Mode 0 maps every row into an AlertEntity list. Any other mode
 * reads a single integer from the first column of the first row. Releasing the query is left to
 * finalization, so call can be invoked more than once with the same query.
 */
package app.storage;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

/**
 * The mode is fixed at construction, and call and finalize both branch on it.
 */
public final class AlertQueryTask implements Callable {
    public final int classId;
    public final AlertDao alertDao;
    public final RoomSQLiteQuery query;

    public AlertQueryTask(AlertDao alertDao, RoomSQLiteQuery query, int classId) {
        this.classId = classId;
        this.alertDao = alertDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Both modes release the query only here, after the task is unreachable, because call
        // never releases it.
        switch (this.classId) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                {
                    // Passing false and null runs the query without copying the cursor and without
                    // a cancellation signal.
                    Cursor c = DBUtil.query((FamTrakDatabase_Impl) this.alertDao.db, this.query, false, null);
                    ArrayList arrayList;
                    try {
                        // Each column index is looked up once by name before the loop. A query
                        // that lacks any of these twelve columns throws here, before any row is
                        // read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                        int circleIdIndex = CursorUtil.getColumnIndexOrThrow(c, "circleId");
                        int kindIndex = CursorUtil.getColumnIndexOrThrow(c, "kind");
                        int reasonIndex = CursorUtil.getColumnIndexOrThrow(c, "reason");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(c, "title");
                        int bodyIndex = CursorUtil.getColumnIndexOrThrow(c, "body");
                        int subjectUserIdIndex = CursorUtil.getColumnIndexOrThrow(c, "subjectUserId");
                        int latIndex = CursorUtil.getColumnIndexOrThrow(c, "lat");
                        int lngIndex = CursorUtil.getColumnIndexOrThrow(c, "lng");
                        int placeIdIndex = CursorUtil.getColumnIndexOrThrow(c, "placeId");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "createdAt");
                        int readIndex = CursorUtil.getColumnIndexOrThrow(c, "read");
                        // The cursor's row count sizes the list up front; an empty result gives an
                        // empty list, not null.
                        arrayList = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            // id, circleId, kind, title and body are read without null checks
                            // because AlertEntity rejects null for them. A null in those columns
                            // would throw from its constructor.
                            String id = c.getString(idIndex);
                            String circleId = c.getString(circleIdIndex);
                            String kind = c.getString(kindIndex);
                            String reason = c.isNull(reasonIndex) ? null : c.getString(reasonIndex);
                            String title = c.getString(titleIndex);
                            String body = c.getString(bodyIndex);
                            String subjectUserId = c.isNull(subjectUserIdIndex) ? null : c.getString(subjectUserIdIndex);
                            // Nullable numeric columns are checked with isNull first, because
                            // getDouble would return 0.0 for SQL NULL.
                            Double lat = c.isNull(latIndex) ? null : Double.valueOf(c.getDouble(latIndex));
                            Double lng = c.isNull(lngIndex) ? null : Double.valueOf(c.getDouble(lngIndex));
                            String placeId = c.isNull(placeIdIndex) ? null : c.getString(placeIdIndex);
                            String createdAt = c.isNull(createdAtIndex) ? null : c.getString(createdAtIndex);
                            // Read is stored as an integer: 0 maps to false and any other value,
                            // such as 1 or 2, maps to true.
                            boolean read = c.getInt(readIndex) != 0;
                            arrayList.add(new AlertEntity(id, circleId, kind, reason, title, body, subjectUserId, lat,
                                    lng, placeId, createdAt, read));
                        }
                    } finally {
                        // The finally block closes the cursor even when a column lookup or
                        // constructor throws.
                        c.close();
                    }
                    return arrayList;
                }
            default:
                {
                    Cursor c2 = DBUtil.query((FamTrakDatabase_Impl) this.alertDao.db, this.query, false, null);
                    try {
                        // Suited to a single-value query such as a count: a result of 7 in the
                        // first column gives Integer 7, and an empty result gives 0.
                        return c2.moveToFirst() ? Integer.valueOf(c2.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        c2.close();
                    }
                }
        }
    }
}
