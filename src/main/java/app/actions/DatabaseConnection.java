/*
 * Wraps one SQLiteDatabase and forwards each call to it unchanged, adding only a version check for
 * read-only transactions and a helper that runs several SQL statements in sequence. Transaction
 * calls follow the platform rules: every begin needs a matching endTransaction, and the work
 * commits only when setTransactionSuccessful was called before that end; otherwise it rolls back.
 * compileStatement hands the same database to each new SqlStatement, so statements stay tied to
 * this connection and stop working once close is called.
 */
package app.actions;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.Closeable;

public final class DatabaseConnection implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final String getPath() {
        return this.database.getPath();
    }

    /**
     * Marks the current transaction for commit; calling it after the end has no open transaction
     * to mark.
     */
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    public final boolean isOpen() {
        return this.database.isOpen();
    }

    public final void beginTransactionNonExclusive() {
        // Unlike beginTransaction, lets readers proceed while this transaction is open when
        // write-ahead logging is on.
        this.database.beginTransactionNonExclusive();
    }

    /**
     * A read-only transaction exists from API 35; below it a non-exclusive one stands in.
     */
    public final void beginTransactionReadOnly() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.database.beginTransactionReadOnly();
        } else {
            this.database.beginTransactionNonExclusive();
        }
    }

    public final void execSQL(String sql) {
        this.database.execSQL(sql);
    }

    /**
     * Runs each statement in order, for migration steps.
     */
    public static void execAll(DatabaseConnection connection, String... statements) {
        // Statements run in the given order with no transaction of their own; an exception stops
        // the loop and leaves earlier statements applied.
        for (String sql : statements) {
            connection.execSQL(sql);
        }
    }

    public final SqlStatement compileStatement(String sql) {
        return new SqlStatement(this.database, sql);
    }

    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    public final void execSQLWithArgs(String sql, Object[] bindArgs) {
        // Bind arguments fill the ? placeholders in order, so their count must match the SQL.
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final void close() throws java.io.IOException {
        // Closes the underlying database, which ends its use by every statement made from this
        // connection.
        this.database.close();
    }
}
