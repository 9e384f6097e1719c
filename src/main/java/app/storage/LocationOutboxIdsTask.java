package app.storage;

import Y4.A_2;

import Z1.s_2;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q0.c_2;

/**
 * Batch task over location_outbox rows by id: classId 0 increments attempts, and any other value
 * deletes the rows.
 */
public final class LocationOutboxIdsTask implements Callable {
    public final int classId;
    public final LocationOutboxDao locationOutboxDao;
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
                // The placeholder list must have exactly ids.size() entries, because the loop
                // below binds indexes 1 through size.
                c_2.r(this.ids.size(), stringBuilder);
                stringBuilder.append(")");
                e2.i statement = ((FamTrakDatabase_Impl) this.locationOutboxDao.db).d(stringBuilder.toString());
                ArrayList arrayList = this.ids;
                int size = arrayList.size();
                int i = 1;
                // SQLite bind indexes start at 1, hence get(i - 1). Elements must be Longs, and
                // any other type fails the cast.
                while (i <= size) {
                    statement.G(((Long) this.ids.get(i - 1)).longValue(), i);
                    i++;
                }
                s_2 database = (FamTrakDatabase_Impl) this.locationOutboxDao.db;
                database.c();
                try {
                    statement.b();
                    database.q();
                    return A_2.a;
                } finally {
                    database.k();
                }
            default:
                stringBuilder = new StringBuilder();
                stringBuilder.append("DELETE FROM location_outbox WHERE id IN (");
                c_2.r(this.ids.size(), stringBuilder);
                stringBuilder.append(")");
                e2.i statement2 = ((FamTrakDatabase_Impl) this.locationOutboxDao.db).d(stringBuilder.toString());
                ArrayList arrayList2 = this.ids;
                int size2 = arrayList2.size();
                int i2 = 1;
                while (i2 <= size2) {
                    statement2.G(((Long) this.ids.get(i2 - 1)).longValue(), i2);
                    i2++;
                }
                s_2 database2 = (FamTrakDatabase_Impl) this.locationOutboxDao.db;
                database2.c();
                try {
                    statement2.b();
                    database2.q();
                    return A_2.a;
                } finally {
                    database2.k();
                }
        }
    }
}
