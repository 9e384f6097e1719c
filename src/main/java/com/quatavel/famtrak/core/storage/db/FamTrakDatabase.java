/*
 * Room database declaration exposing DAOs for the circle cache, the location outbox and alerts;
 * FamTrakDatabase_Impl supplies the instances.
 */
package com.quatavel.famtrak.core.storage.db;

import androidx.room.RoomDatabase;

import app.storage.AlertDao;
import app.storage.CircleCacheDao;
import app.storage.LocationOutboxDao;

public abstract class FamTrakDatabase extends RoomDatabase {
    public abstract CircleCacheDao circleCacheDao();
    public abstract LocationOutboxDao locationOutboxDao();
    public abstract AlertDao alertDao();
}
