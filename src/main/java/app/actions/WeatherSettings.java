package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The weather settings.
 */
public final class WeatherSettings implements WeatherSection {
    /**
     * This is the only field open reads.
     */
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Environment environment;
    public final Preferences preferences;
    public final ClockPanel clockPanel;
    public final Hotseat hotseat;
    public final SettingsStore settingsStore;
    public final Animator animator;
    public final WallpaperMarker wallpaperMarker;
    public final Folders folders;
    public final Grid grid;
    public final Telemetry telemetry;
    public final AppListSettings appListSettings;

    /**
     * All thirteen dependencies are set once here and kept in final fields; nothing here checks
     * them for null.
     */
    public WeatherSettings(Context context, SharedPreferences sharedPreferences, Environment environment, Preferences preferences, ClockPanel clockPanel, Hotseat hotseat, SettingsStore settingsStore, Animator animator, WallpaperMarker wallpaperMarker, Folders folders, Grid grid, Telemetry telemetry, AppListSettings appListSettings) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.environment = environment;
        this.preferences = preferences;
        this.clockPanel = clockPanel;
        this.hotseat = hotseat;
        this.settingsStore = settingsStore;
        this.animator = animator;
        this.wallpaperMarker = wallpaperMarker;
        this.folders = folders;
        this.grid = grid;
        this.telemetry = telemetry;
        this.appListSettings = appListSettings;
    }

    /**
     * Opens the weather settings.
     */
    public final void open() {
        // Passes the fixed "weather" key; renaming it changes what SettingsActivity is asked to
        // open.
        SettingsActivity.Companion.start(this.context, "weather");
    }
}
