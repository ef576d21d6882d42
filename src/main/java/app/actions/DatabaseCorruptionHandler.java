/*
 * Deletes a database's files from disk when SQLite reports that the database is corrupt. A closed
 * database loses only its main file. For an open one, the handler lists the attached databases and
 * closes the connection. A finally block then deletes every attached file, or the main file if the
 * list could not be read, even when closing fails.
 */
package app.actions;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseHolder holder;

    public DatabaseCorruptionHandler(DatabaseFiles files, DatabaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        DatabaseConnection connection = holder.connection;
        // The cached connection is reused only when it wraps this exact database object. Otherwise
        // a new wrapper replaces it in the holder.
        if (connection == null || !Intrinsics.areEqual(connection.database, dbObj)) {
            connection = new DatabaseConnection(dbObj);
            holder.connection = connection;
        }
        SQLiteDatabase db = connection.database;
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                DatabaseFiles.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        // This stays null when getAttachedDbs throws, which sends the finally block to the single
        // main path.
        List<Pair<String, String>> list = null;
        try {
            try {
                list = db.getAttachedDbs();
            } catch (SQLiteException e) {
            }
            try {
                connection.close();
            } catch (IOException e) {
            }
        } finally {
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    DatabaseFiles.deleteDatabaseFile(pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    DatabaseFiles.deleteDatabaseFile(path);
                }
            }
        }
    }
}
