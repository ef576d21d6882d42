package app.actions;

import android.content.SharedPreferences;

/**
 * The year-end usage summary.
 */
public final class NewYearStatsStore {
    public final Device device;
    public final SharedPreferences sharedPreferences;
    public final Intent2 intent2;
    public final Workspace workspace;

    public NewYearStatsStore(Device device, SharedPreferences sharedPreferences, Intent2 intent2, Workspace workspace) {
        this.device = device;
        this.sharedPreferences = sharedPreferences;
        this.intent2 = intent2;
        this.workspace = workspace;
    }
}
