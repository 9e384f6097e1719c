package app.storage;

import Y4.A_2;

import Z1.s_2;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's stored statement for one row, binding 25 to parameter 1 and the id to parameter
 * 2.
 */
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
        s_2 database = (FamTrakDatabase_Impl) locationOutboxDao.db;
        N.a_2 cacheChat = (t2.h_2) locationOutboxDao.statement;
        e2.i sqlStatement = cacheChat.a();
        sqlStatement.G(25, 1);
        sqlStatement.G(this.objectId, 2);
        try {
            database.c();
            try {
                sqlStatement.b();
                database.q();
                return A_2.a;
            } finally {
                database.k();
            }
        } finally {
            // The statement is handed back in the outer finally, even when the update throws.
            cacheChat.k(sqlStatement);
        }
    }
}
