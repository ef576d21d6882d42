package app.actions;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Ties one kind of row to the work database, kind naming which; the first commit builds it but
 * writes no rows through it.
 */
public final class DatabaseAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DatabaseAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
