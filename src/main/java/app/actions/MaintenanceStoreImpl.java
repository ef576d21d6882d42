package app.actions;

import android.content.SharedPreferences;

/**
 * When the weekly maintenance last ran, as the preferences store it.
 */
public final class MaintenanceStoreImpl implements MaintenanceStore {
    public final SharedPreferences preferences;
    /**
     * Zero until refresh runs, and still zero after it when no time has been stored.
     */
    public long lastRun;

    public MaintenanceStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Reads the stored time again.
     */
    public final void refresh() {
        this.lastRun = this.preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L);
    }
}
