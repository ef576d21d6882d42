package app.actions;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * What the start has loaded once it is done: the dialog scheduler, the preferences, the database
 * and the stored settings.
 */
public final class StartupData {
    public final Scheduler scheduler;
    public final SharedPreferences preferences;
    public final DatabaseHolder database;
    /**
     * A copy of the preferences' entries taken once, so later preference edits don't show here.
     */
    public final Map settings;

    public StartupData(Scheduler scheduler, SharedPreferences preferences, DatabaseHolder database, Map settings) {
        this.scheduler = scheduler;
        this.preferences = preferences;
        this.database = database;
        this.settings = settings;
    }
}
