package app.actions;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * Writes app use: kind 8 adds the AppUseId row of a package and returns its new internal id;
 * kind 7 adds a list of sessions to AppUseSession.
 */
public final class AppUseWrite implements Callback {
    public final int kind;
    public final AppUseStore store;
    public final Object value;

    public AppUseWrite(int kind, AppUseStore store, Object value) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        DatabaseConnection db = (DatabaseConnection) connection;
        if (this.kind == 8) {
            AppUseId id = (AppUseId) this.value;
            // An internal id of 0 means none yet: SQLite picks the next one.
            db.execSQLWithArgs("INSERT INTO AppUseId (internal_id, package_name) VALUES (nullif(?, 0), ?)", new Object[]{id.internalId, id.packageName});
            // The id is read back by package name, so it is the id of that package's row.
            SqlStatement rowId = db.compileStatement("SELECT internal_id FROM AppUseId WHERE package_name = ?");
            try {
                rowId.bindString(1, id.packageName);
                rowId.moveToNext();
                return rowId.getLong(0);
            } finally {
                rowId.close();
            }
        }
        // Any kind other than 8 takes value as a list of sessions.
        for (AppUseSession item : (List<AppUseSession>) this.value) {
            // On a clash with a stored row's unique key, INSERT OR REPLACE replaces that row
            // instead of failing.
            db.execSQLWithArgs("INSERT OR REPLACE INTO AppUseSession (app_id, start_time, duration, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{item.appId, item.startTime, item.duration, TimeZone.getDefault().getOffset(item.startTime), item.flags});
        }
        // Kind 7 returns Unit, the value of a Kotlin Unit function.
        return Unit.INSTANCE;
    }
}
