/*
 * Room implementation of FamTrakDatabase. It builds the SQLite open helper around the
 * FamTrakOpenDelegate schema delegate and creates an invalidation tracker over the three tables.
 * It also creates each DAO once on first request, using double-checked locking on volatile fields.
 * clearAllTables empties all three tables in a single transaction.
 */
package com.quatavel.famtrak.core.storage.db;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.storage.AlertDao;
import app.storage.CircleCacheDao;
import app.storage.LocationOutboxDao;

import schema.FamTrakOpenDelegate;

import kotlin.jvm.internal.Intrinsics;

import statements.InsertAdapter;
import statements.SharedStatement;

public final class FamTrakDatabase_Impl extends FamTrakDatabase {
    /**
     * Volatile lets the unlocked first check in each DAO getter see an instance only after it has
     * been fully published.
     */
    public volatile LocationOutboxDao _locationOutboxDao;
    public volatile AlertDao _alertDao;
    public volatile CircleCacheDao _circleCacheDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views; the trailing names are the
        // tables whose changes the tracker reports.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "location_outbox", "alerts", "circle_cache");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new FamTrakOpenDelegate(this), "fb8642264718080ffd2a9c72772e2828", "b8d7d8ab90acc3f0a0295e9d3e78e388");
        final Context _context = configuration.context;
        Intrinsics.checkNotNullParameter(_context, "context");
        // The two false flags leave the database out of the no-backup directory and disallow data
        // loss on corruption recovery.
        final SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
        // The helper comes from the factory in the configuration, so the SQLite backend is chosen
        // by whoever built that configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_helperConfig);
        return _helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, and a new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LocationOutboxDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlertDao.class, Collections.emptyList());
        _typeConvertersMap.put(CircleCacheDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back all three.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `location_outbox`");
            _db.execSQL("DELETE FROM `alerts`");
            _db.execSQL("DELETE FROM `circle_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Called by the schema delegate when the database opens: keeps it and starts the invalidation
     * tracker that the DAOs' flows observe.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final AlertDao alertDao() {
        if (_alertDao != null) {
            return _alertDao;
        } else {
            // The second check under the lock stops two threads that both saw null from creating
            // two DAOs.
            synchronized(this) {
                if(_alertDao == null) {
                    // AlertDao takes the database through its constructor, so it is complete
                    // before it is published.
                    _alertDao = new AlertDao(this);
                }
                return _alertDao;
            }
        }
    }

    @Override
    public final CircleCacheDao circleCacheDao() {
        // This uses the same double-checked lazy pattern as alertDao.
        if (_circleCacheDao != null) {
            return _circleCacheDao;
        } else {
            synchronized(this) {
                if(_circleCacheDao == null) {
                    _circleCacheDao = new CircleCacheDao(this);
                }
                return _circleCacheDao;
            }
        }
    }

    @Override
    public final LocationOutboxDao locationOutboxDao() {
        if (_locationOutboxDao != null) {
            return _locationOutboxDao;
        } else {
            synchronized(this) {
                if(_locationOutboxDao == null) {
                    // The DAO is fully set up on a local first and assigned to the volatile field
                    // last, so an unlocked reader never gets a half-configured instance.
                    final LocationOutboxDao _dao = new LocationOutboxDao();
                    _dao.db = this;
                    _dao.insertAdapter = new InsertAdapter(this, 9);
                    _dao.sharedStatement = new SharedStatement(this, 23);
                    _dao.otherSharedStatement = new SharedStatement(this, 24);
                    _locationOutboxDao = _dao;
                }
                return _locationOutboxDao;
            }
        }
    }
}
