package app.actions;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/**
 * One SQL statement on a connection, run on first use so that values can be bound after it is
 * made. A query steps through its rows with moveToNext; any other statement runs once, on the
 * first moveToNext or execute. Bind indexes start at 1, column indexes at 0.
 */
public final class SqlStatement implements Closeable {
    public final SQLiteDatabase database;
    public final String sql;
    public final boolean query;
    /**
     * A second bind to an index replaces the first; bindings made after the statement has run or
     * the query has opened are not applied.
     */
    public final HashMap<Integer, Object> bindings = new HashMap<>();
    public Cursor cursor;
    public boolean done;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        // After trimming and upper-casing, e.g. " select x" counts as a query; statements starting
        // with any other word run through execute.
        this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH") || head.startsWith("VALUES");
    }

    public final void bindLong(int index, long value) {
        this.bindings.put(index, value);
    }

    public final void bindString(int index, String value) {
        this.bindings.put(index, value);
    }

    /**
     * Advances to the next row of a query, or runs any other statement; false once there is no
     * row (always, for a statement that is not a query).
     */
    public final boolean moveToNext() {
        if (this.query) {
            // The first call opens the cursor with the bindings; later calls step the same cursor.
            return open().moveToNext();
        }
        // Only the first call runs the statement; later calls do nothing and still return false.
        execute();
        return false;
    }

    /**
     * Runs the statement once; a query's rows are not read.
     */
    public final void execute() {
        if (this.done) {
            return;
        }
        // Set before running, so a call that throws is not run again by a later execute.
        this.done = true;
        if (this.query) {
            open();
            return;
        }
        SQLiteStatement statement = this.database.compileStatement(this.sql);
        try {
            for (java.util.Map.Entry<Integer, Object> binding : this.bindings.entrySet()) {
                DatabaseUtils.bindObjectToProgram(statement, binding.getKey(), binding.getValue());
            }
            statement.execute();
        } finally {
            // Closed in finally, so the compiled statement is freed even when execution throws.
            statement.close();
        }
    }

    public final long getLong(int column) {
        // Call only after moveToNext returned true; before the query opens, cursor is null.
        return this.cursor.getLong(column);
    }

    public final String getString(int column) {
        return this.cursor.getString(column);
    }

    public final byte[] getBlob(int column) {
        return this.cursor.getBlob(column);
    }

    public final boolean isNull(int column) {
        return this.cursor.isNull(column);
    }

    /**
     * The index of the named column; it throws when the query has no such column.
     */
    public final int getColumnIndexOrThrow(String name) {
        // Opens the query if it isn't open yet, so bind every value before calling this.
        return open().getColumnIndexOrThrow(name);
    }

    @Override
    public final void close() {
        // Only a query holds a cursor; a statement run through execute leaves nothing open.
        if (this.cursor != null) {
            this.cursor.close();
        }
    }

    private Cursor open() {
        if (this.cursor == null) {
            // No selection arguments are passed, so the values are bound here to the compiled
            // program, by their 1-based index.
            this.cursor = this.database.rawQueryWithFactory((db, driver, editTable, program) -> {
                for (java.util.Map.Entry<Integer, Object> binding : this.bindings.entrySet()) {
                    DatabaseUtils.bindObjectToProgram(program, binding.getKey(), binding.getValue());
                }
                return new SQLiteCursor(driver, editTable, program);
            }, this.sql, null, null);
        }
        return this.cursor;
    }
}
