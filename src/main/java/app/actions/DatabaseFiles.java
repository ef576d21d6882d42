package app.actions;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * The files that make up a database.
 */
public final class DatabaseFiles {
    /**
     * Deletes the database file at path with its journal and side files; an in-memory or blank
     * path is left alone.
     */
    public static void deleteDatabaseFile(String path) {
        // ":memory:" names an SQLite database that has no file, and a blank path names no file
        // either. path must not be null.
        if (path.equals(":memory:") || path.trim().isEmpty()) {
            return;
        }
        // deleteDatabase also removes the journal and side files. A false result is only logged
        // and nothing is thrown.
        if (!SQLiteDatabase.deleteDatabase(new File(path))) {
            Log.w("DatabaseFiles", "Could not delete " + path);
        }
    }
}
