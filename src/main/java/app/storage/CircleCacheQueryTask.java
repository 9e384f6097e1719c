package app.storage;

import D3.t0_2;

import Z1.u_2;

import android.database.Cursor;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import l2.t_2;

/**
 * Reads circle cache rows into a list of CircleCacheEntity. Both classId branches map rows the
 * same way and differ only in when the query is released: branch 0 releases it in finalize, other
 * branches right after the read.
 */
public final class CircleCacheQueryTask implements Callable {
    public final int classId;
    public final ClientState circleCacheDao;
    public final u_2 query;

    public CircleCacheQueryTask(ClientState clientState, u_2 query, int classId) {
        this.classId = classId;
        this.circleCacheDao = clientState;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                {
                    // Column positions are resolved once by name before iterating.
                    Cursor c = t0_2.w((FamTrakDatabase_Impl) this.circleCacheDao.primary, this.query);
                    ArrayList arrayList;
                    try {
                        int idIndex = t_2.z(c, "id");
                        int nameIndex = t_2.z(c, "name");
                        int retentionDaysIndex = t_2.z(c, "retentionDays");
                        int memberCountIndex = t_2.z(c, "memberCount");
                        int createdAtIndex = t_2.z(c, "createdAt");
                        int myRoleIndex = t_2.z(c, "myRole");
                        int updatedAtIndex = t_2.z(c, "updatedAt");
                        // An empty result gives an empty list, never null.
                        arrayList = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            String id = c.getString(idIndex);
                            String name = c.getString(nameIndex);
                            int retentionDays = c.getInt(retentionDaysIndex);
                            int memberCount = c.getInt(memberCountIndex);
                            // Only createdAt is checked for null; every other column is read
                            // directly.
                            String createdAt = c.isNull(createdAtIndex) ? null : c.getString(createdAtIndex);
                            String myRole = c.getString(myRoleIndex);
                            long updatedAt = c.getLong(updatedAtIndex);
                            arrayList.add(new CircleCacheEntity(id, name, retentionDays, memberCount, createdAt, myRole,
                                    updatedAt));
                        }
                    } finally {
                        // Closed in finally, so an exception while mapping still frees the cursor.
                        c.close();
                    }
                    return arrayList;
                }
            default:
                {
                    FamTrakDatabase_Impl database = (FamTrakDatabase_Impl) this.circleCacheDao.primary;
                    u_2 roomQuery = this.query;
                    Cursor cursor = t0_2.w(database, roomQuery);
                    ArrayList arrayList;
                    try {
                        int idIndex = t_2.z(cursor, "id");
                        int nameIndex = t_2.z(cursor, "name");
                        int retentionDaysIndex = t_2.z(cursor, "retentionDays");
                        int memberCountIndex = t_2.z(cursor, "memberCount");
                        int createdAtIndex = t_2.z(cursor, "createdAt");
                        int myRoleIndex = t_2.z(cursor, "myRole");
                        int updatedAtIndex = t_2.z(cursor, "updatedAt");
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
                        cursor.close();
                        // Release comes after the cursor is closed and runs whether or not mapping
                        // succeeded, so this branch does not depend on finalize.
                        roomQuery.j();
                    }
                    return arrayList;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Branch 0 releases its query here because its call() does not; other branches already
        // released it in call() and only defer to the base class.
        switch (this.classId) {
            case 0:
                this.query.j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
