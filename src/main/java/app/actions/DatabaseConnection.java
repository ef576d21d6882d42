package app.actions;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

/**
 * Extends Closeable, so a connection can be released with try-with-resources or an explicit close
 * call.
 */
public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void endTransaction();

    String getPath();

    void setTransactionSuccessful();

    int update(ContentValues values, Object[] bindArgs);

    Cursor query(SqlQuery query);

    boolean inTransaction();

    boolean isOpen();

    void beginTransactionNonExclusive();

    void beginTransactionReadOnly();

    void execSQL(String sql);

    SqlStatement compileStatement(String sql);

    boolean isWriteAheadLoggingEnabled();

    void execSQLWithArgs(Object[] bindArgs);
}
