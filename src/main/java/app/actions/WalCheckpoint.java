package app.actions;

import java.util.TreeMap;

public final class WalCheckpoint {
    public static final WalCheckpointCompanion Companion = new WalCheckpointCompanion();
    public final PageSource db;

    public WalCheckpoint(PageSource pageSource) {
        this.db = pageSource;
    }

    /**
     * Runs a full WAL checkpoint through DatabaseCalls.perform; the int the call returns is read
     * and then dropped.
     */
    public final void checkpoint() {
        TreeMap treeMap = QueryResult.cache;
        QueryResult query = StringCasts.rawQuery("PRAGMA wal_checkpoint(full)", 0);
        String sql = query.read();
        ((Number) DatabaseCalls.perform(db, true, false,
                new QueryTask(10, sql, new ResultHolder(sql, new ResultCallback(14, query))))).intValue();
    }
}
