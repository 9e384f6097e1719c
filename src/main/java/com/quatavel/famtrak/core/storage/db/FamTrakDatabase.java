package com.quatavel.famtrak.core.storage.db;

import room.RoomDatabase;

import app.storage.AlertDao;
import app.storage.ClientState;
import app.storage.LocationOutboxDao;

/**
 * Abstract accessors are implemented by FamTrakDatabase_Impl, which builds each DAO lazily.
 */
public abstract class FamTrakDatabase extends RoomDatabase {
    public abstract AlertDao circleCacheDao();
    public abstract LocationOutboxDao locationOutboxDao();
    public abstract ClientState alertDao();
}
