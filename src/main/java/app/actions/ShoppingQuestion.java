package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The shopping section.
 */
public final class ShoppingQuestion implements StepFilterE {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Environment environment;
    public final Preferences preferences;
    public final StepFilterJ stepFilterJ;
    public final Hotseat hotseat;
    public final SettingsStore settingsStore;
    public final Animator animator;
    public final WallpaperMarker wallpaperMarker;
    public final Folders folders;
    public final Grid grid;
    public final Telemetry telemetry;
    public final StepFilterG stepFilterG;

    public ShoppingQuestion(Context context, SharedPreferences sharedPreferences, Environment environment, Preferences preferences, StepFilterJ stepFilterJ, Hotseat hotseat, SettingsStore settingsStore, Animator animator, WallpaperMarker wallpaperMarker, Folders folders, Grid grid, Telemetry telemetry, StepFilterG stepFilterG) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.environment = environment;
        this.preferences = preferences;
        this.stepFilterJ = stepFilterJ;
        this.hotseat = hotseat;
        this.settingsStore = settingsStore;
        this.animator = animator;
        this.wallpaperMarker = wallpaperMarker;
        this.folders = folders;
        this.grid = grid;
        this.telemetry = telemetry;
        this.stepFilterG = stepFilterG;
    }

    /**
     * Opens the weather settings.
     */
    public final void execute() {
        SettingsActivity.Companion.start(this.context, "weather");
    }
}
