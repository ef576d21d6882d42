package app.actions;

import android.content.SharedPreferences;

/**
 * The shortcuts the launcher knows.
 */
public final class ShortcutRepository implements Shortcuts {
    public final SharedPreferences sharedPreferences;
    public final Preferences preferences;
    public final Resources2 resources2;
    public final Config config;
    public final Telemetry telemetry;
    public final Network network;
    public final ServiceRegistry serviceRegistry;

    /**
     * Only stores what it is given: nothing is read, checked or called while it is built, and
     * every field stays fixed afterwards.
     */
    public ShortcutRepository(SharedPreferences sharedPreferences, Preferences preferences, Resources2 resources2, Config config, Telemetry telemetry, Network network, ServiceRegistry serviceRegistry) {
        this.sharedPreferences = sharedPreferences;
        this.preferences = preferences;
        this.resources2 = resources2;
        this.config = config;
        this.telemetry = telemetry;
        this.network = network;
        this.serviceRegistry = serviceRegistry;
    }
}
