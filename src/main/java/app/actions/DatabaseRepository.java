package app.actions;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's data kept in its database.
 */
public final class DatabaseRepository {
    public final Context context;
    public final Gestures gestures;
    public final Layouts layouts;
    public final Database database;
    public final Storage storage;
    public final Files files;
    public final Sharing sharing;
    public final Records records;

    /**
     * Keeps each part exactly as given. None is checked for null here.
     */
    public DatabaseRepository(Context context, Gestures gestures, Layouts layouts, Database database, Storage storage, Files files, Sharing sharing, Records records) {
        this.context = context;
        this.gestures = gestures;
        this.layouts = layouts;
        this.database = database;
        this.storage = storage;
        this.files = files;
        this.sharing = sharing;
        this.records = records;
    }
}
