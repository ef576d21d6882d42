package app.actions;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds the database: its file name and the steps between schema versions.
 */
public final class DatabaseFactory {
    public final Context context;
    public final String name;
    public final ArrayList<Migration> migrations = new ArrayList<>();

    public DatabaseFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * type is not read; the result always builds a Database.
     */
    public static DatabaseFactory databaseBuilder(Context context, Class<Database> type, String name) {
        return new DatabaseFactory(context, name);
    }

    public final DatabaseFactory addMigrations(Migration... steps) {
        // Steps are appended in call order; repeated calls add to the list and never replace it.
        Collections.addAll(this.migrations, steps);
        return this;
    }

    /**
     * The database; its file is opened on first use.
     */
    public final Database build() {
        return new Database(this.context, this.name, this.migrations);
    }
}
