package app.actions;

import dralalio.launcher.savesystem.Database;

public final class WalCheckpoint {
    public static final WalCheckpointCompanion Companion = new WalCheckpointCompanion();
    public final Database db;

    public WalCheckpoint(Database database) {
        this.db = database;
    }

    /**
     * Runs a full WAL checkpoint through DatabaseCalls.runSuspending; the int the call returns
     * is read and then dropped.
     */
    public final void checkpoint() {
        DatabaseCalls.runSuspending(connection -> {
            SqlStatement query = ((DatabaseConnection) connection).compileStatement("PRAGMA wal_checkpoint(full)");
            try {
                return query.moveToNext() ? (int) query.getLong(0) : 0;
            } finally {
                query.close();
            }
        }, db, true, false);
    }
}
