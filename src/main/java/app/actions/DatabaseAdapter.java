package app.actions;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Ties one kind of row to the work database, kind naming which; no rows are written through it.
 */
public final class DatabaseAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DatabaseAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        // Stored as given; nothing here checks kind against any range.
        this.kind = kind;
    }
}
