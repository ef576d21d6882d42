package app.actions;

import android.content.Context;

import kotlinx.coroutines.Deferred;

/**
 * What the start loads in parallel: the dialog scheduler, the preferences, the database and the
 * stored settings. mask, the mask of arguments left at their defaults, changes nothing here.
 */
public final class StartupRepository {
    public final Context context;
    /**
     * Each Deferred is awaited by InitialStateTask; the settings load first waits for the
     * preferences.
     */
    public final Deferred scheduler;
    public final Deferred preferences;
    public final Deferred database;
    public final Deferred settings;

    /**
     * mask is not stored; every argument is kept as given.
     */
    public StartupRepository(Context context, Deferred scheduler, Deferred preferences, Deferred database, Deferred settings, int mask) {
        this.context = context;
        this.scheduler = scheduler;
        this.preferences = preferences;
        this.database = database;
        this.settings = settings;
    }
}
