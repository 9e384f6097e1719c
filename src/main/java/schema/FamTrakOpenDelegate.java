/*
 * Gives Room's RoomOpenHelper the version 1 schema. The version goes to the base constructor, and
 * createAllTables builds the three tables with IF NOT EXISTS, so a repeated call leaves existing
 * tables alone. dropAllTables removes the same three, and every open hands the connection to the
 * database implementation's onDatabaseOpened.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

/**
 * Schema version 1 of famtrak.db: the tables of LocationRecord, AlertEntity and CircleCacheEntity.
 * RoomOpenHelper records the identity hash beside them and checks it on every open.
 */
public final class FamTrakOpenDelegate extends RoomOpenHelper.Delegate {
    public final FamTrakDatabase_Impl database;

    public FamTrakOpenDelegate(FamTrakDatabase_Impl database) {
        // The version the base compares with the version stored in the file when it decides
        // whether to create the tables or open them as they are.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never reuses an id, even after its row is deleted. That is
        // why the kind 9 insert leaves id out and lets SQLite assign it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `altitude` REAL, `speed` REAL, `speedAccuracy` REAL, `bearing` REAL, `battery` INTEGER, `charging` INTEGER, `activity` TEXT NOT NULL, `mock` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // alerts and circle_cache are keyed on text ids, so the INSERT OR REPLACE adapters
        // overwrite any row that has the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`id` TEXT NOT NULL, `circleId` TEXT NOT NULL, `kind` TEXT NOT NULL, `reason` TEXT, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `subjectUserId` TEXT, `lat` REAL, `lng` REAL, `placeId` TEXT, `createdAt` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `circle_cache` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `retentionDays` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `createdAt` TEXT, `myRole` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `location_outbox`");
        db.execSQL("DROP TABLE IF EXISTS `alerts`");
        db.execSQL("DROP TABLE IF EXISTS `circle_cache`");
    }

    /**
     * Nothing is seeded once the tables exist.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Lets the database implementation run its own open work with this connection each time
        // the file is opened.
        this.database.onDatabaseOpened(db);
    }
}
