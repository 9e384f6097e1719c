package app.storage;

import D3.t0_2;

import Z1.u_2;

import android.database.Cursor;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import l2.t_2;

/**
 * Room query task whose branch depends on classId: 0 maps every row to an AlertEntity, and any
 * other value returns the first column of the first row as an Integer.
 */
public final class AlertQueryTask implements Callable {
    public final int classId;
    public final AlertDao alertDao;
    public final u_2 query;

    public AlertQueryTask(AlertDao alertDao, u_2 query, int classId) {
        this.classId = classId;
        this.alertDao = alertDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Both branches release the query only when this task is garbage collected, because call()
        // never releases it.
        switch (this.classId) {
            case 0:
                this.query.j();
                return;
            default:
                this.query.j();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                {
                    Cursor c = t0_2.w((FamTrakDatabase_Impl) this.alertDao.db, this.query);
                    ArrayList arrayList;
                    try {
                        // Column positions are looked up once by name before the loop, so the
                        // order of columns in the select does not matter.
                        int idIndex = t_2.z(c, "id");
                        int circleIdIndex = t_2.z(c, "circleId");
                        int kindIndex = t_2.z(c, "kind");
                        int reasonIndex = t_2.z(c, "reason");
                        int titleIndex = t_2.z(c, "title");
                        int bodyIndex = t_2.z(c, "body");
                        int subjectUserIdIndex = t_2.z(c, "subjectUserId");
                        int latIndex = t_2.z(c, "lat");
                        int lngIndex = t_2.z(c, "lng");
                        int placeIdIndex = t_2.z(c, "placeId");
                        int createdAtIndex = t_2.z(c, "createdAt");
                        int readIndex = t_2.z(c, "read");
                        // The list is sized to the row count; an empty result returns an empty
                        // list, never null.
                        arrayList = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            String id = c.getString(idIndex);
                            String circleId = c.getString(circleIdIndex);
                            String kind = c.getString(kindIndex);
                            // Only reason, subjectUserId, lat, lng, placeId and createdAt are
                            // checked with isNull; the other columns are read directly.
                            String reason = c.isNull(reasonIndex) ? null : c.getString(reasonIndex);
                            String title = c.getString(titleIndex);
                            String body = c.getString(bodyIndex);
                            String subjectUserId = c.isNull(subjectUserIdIndex) ? null : c.getString(subjectUserIdIndex);
                            Double lat = c.isNull(latIndex) ? null : Double.valueOf(c.getDouble(latIndex));
                            Double lng = c.isNull(lngIndex) ? null : Double.valueOf(c.getDouble(lngIndex));
                            String placeId = c.isNull(placeIdIndex) ? null : c.getString(placeIdIndex);
                            String createdAt = c.isNull(createdAtIndex) ? null : c.getString(createdAtIndex);
                            // read is stored as an integer, and any nonzero value counts as true.
                            boolean read = c.getInt(readIndex) != 0;
                            arrayList.add(new AlertEntity(id, circleId, kind, reason, title, body, subjectUserId, lat,
                                    lng, placeId, createdAt, read));
                        }
                    } finally {
                        // The cursor is closed even if mapping a row throws.
                        c.close();
                    }
                    return arrayList;
                }
            default:
                {
                    Cursor c2 = t0_2.w((FamTrakDatabase_Impl) this.alertDao.db, this.query);
                    try {
                        // An empty result yields 0 rather than null.
                        return c2.moveToFirst() ? Integer.valueOf(c2.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        c2.close();
                    }
                }
        }
    }
}
