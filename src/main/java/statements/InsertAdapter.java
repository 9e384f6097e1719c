/*
 * Acts as the Room insertion adapter for three tables. Both createQuery and bind switch on the
 * same kind, so the SQL and the bound values always match: 8 writes CircleCacheEntity rows, 9
 * writes LocationRecord rows, and any other kind writes AlertEntity rows. Room prepares the SQL
 * from createQuery and then calls bind for each entity. Placeholders are numbered from 1 in column
 * order. Nullable columns go through the three static helpers, which bind SQL NULL instead of a
 * value.
 */
package statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.AlertEntity;
import app.storage.CircleCacheEntity;
import app.storage.LocationRecord;

/**
 * The DAOs' Room insertion adapters in one class, the table chosen by kind: 8 circle_cache
 * (replacing a row with the same id), 9 location_outbox (a new row, id assigned), else alerts
 * (replacing a row with the same id).
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction. Any value other than 8 or 9 selects alerts, so an entity of the wrong
     * class for its kind fails with ClassCastException in bind.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 8:
                return "INSERT OR REPLACE INTO `circle_cache` (`id`,`name`,`retentionDays`,`memberCount`,`createdAt`,`myRole`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                // Leaves id out so SQLite assigns the next AUTOINCREMENT value. This is a plain
                // INSERT, so this adapter only ever adds outbox rows and never replaces one.
                return "INSERT INTO `location_outbox` (`timestamp`,`latitude`,`longitude`,`accuracy`,`altitude`,`speed`,`speedAccuracy`,`bearing`,`battery`,`charging`,`activity`,`mock`,`trigger`,`attempts`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `alerts` (`id`,`circleId`,`kind`,`reason`,`title`,`body`,`subjectUserId`,`lat`,`lng`,`placeId`,`createdAt`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 8: {
                CircleCacheEntity circle = (CircleCacheEntity) entity;
                statement.bindString(1, circle.id);
                statement.bindString(2, circle.name);
                statement.bindLong(3, circle.retentionDays);
                statement.bindLong(4, circle.memberCount);
                // createdAt may be null, and the helper writes NULL for it rather than calling
                // bindString with null.
                bindString(statement, 5, circle.createdAt);
                statement.bindString(6, circle.myRole);
                statement.bindLong(7, circle.updatedAt);
                return;
            }
            case 9: {
                LocationRecord record = (LocationRecord) entity;
                statement.bindString(1, record.getTimestamp());
                statement.bindDouble(2, record.getLatitude());
                statement.bindDouble(3, record.getLongitude());
                bindDouble(statement, 4, record.getAccuracy());
                bindDouble(statement, 5, record.getAltitude());
                bindDouble(statement, 6, record.getSpeed());
                bindDouble(statement, 7, record.getSpeedAccuracy());
                bindDouble(statement, 8, record.getBearing());
                bindLong(statement, 9, record.getBattery());
                // Maps a nullable Boolean to three states: null stays NULL, true binds 1 and false
                // binds 0. For example, charging true reaches bindLong as 1.
                bindLong(statement, 10, record.getCharging() == null ? null : record.getCharging() ? 1 : 0);
                statement.bindString(11, record.getActivity());
                // mock is a plain boolean in an INTEGER NOT NULL column, so it is always 1 or 0,
                // never NULL.
                statement.bindLong(12, record.getMock() ? 1 : 0);
                statement.bindString(13, record.getTrigger());
                statement.bindLong(14, record.getAttempts());
                statement.bindLong(15, record.getCreatedAt());
                return;
            }
            // Matches createQuery's default branch, so any kind except 8 and 9 binds alert columns
            // in the same order as that INSERT.
            default: {
                AlertEntity alert = (AlertEntity) entity;
                statement.bindString(1, alert.id);
                statement.bindString(2, alert.circleId);
                statement.bindString(3, alert.kind);
                bindString(statement, 4, alert.reason);
                statement.bindString(5, alert.title);
                statement.bindString(6, alert.body);
                bindString(statement, 7, alert.subjectUserId);
                bindDouble(statement, 8, alert.lat);
                bindDouble(statement, 9, alert.lng);
                bindString(statement, 10, alert.placeId);
                bindString(statement, 11, alert.createdAt);
                statement.bindLong(12, alert.read ? 1 : 0);
            }
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    /**
     * Takes any Number and binds doubleValue(). A null value becomes SQL NULL, not 0.0.
     */
    private static void bindDouble(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) statement.bindNull(index); else statement.bindDouble(index, value.doubleValue());
    }

    /**
     * A null battery or charging value becomes SQL NULL rather than 0, which keeps an unknown
     * value apart from a real zero.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }
}
