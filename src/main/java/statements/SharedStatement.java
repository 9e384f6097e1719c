package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAOs' reusable Room statements in one class, chosen by kind: 22 empties circle_cache, 23
 * deletes outbox rows created before a time, 24 empties location_outbox, else empties alerts.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 22:
                return "DELETE FROM circle_cache";
            case 23:
                return "DELETE FROM location_outbox WHERE createdAt < ?";
            case 24:
                return "DELETE FROM location_outbox";
            default:
                return "DELETE FROM alerts";
        }
    }
}
