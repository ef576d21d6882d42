package app.actions;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The games section.
 */
public final class GamesQuestion implements GamesSection {
    public final Resources2 resources2;
    public final SharedPreferences sharedPreferences;
    public final SettingsStore settingsStore;
    public final WallpaperMarker wallpaperMarker;
    public final Fonts fonts;
    public final Config config;
    public final Environment environment;
    public final Sensors sensors;
    public final CardBus cardBus;
    /**
     * The scope is given, not made here, so its lifetime belongs to whoever passed it.
     */
    public final CoroutineScope coroutineScope;
    public final Preferences preferences;
    public final ClockPanel clockPanel;
    public final HomeScreenController homeScreenController;
    public final GridSize gridSize;
    public final Scroll scroll;
    public final Actions actions;

    /**
     * Stores its sixteen dependencies unchanged and does no work at construction. Every parameter
     * has its own type, so arguments passed in the wrong order fail to compile instead of mixing
     * silently.
     */
    public GamesQuestion(Resources2 resources2, SharedPreferences sharedPreferences, SettingsStore settingsStore, WallpaperMarker wallpaperMarker, Fonts fonts, Config config, Environment environment, Sensors sensors, CardBus cardBus, CoroutineScope coroutineScope, Preferences preferences, ClockPanel clockPanel, HomeScreenController homeScreenController, GridSize gridSize, Scroll scroll, Actions actions) {
        this.resources2 = resources2;
        this.sharedPreferences = sharedPreferences;
        this.settingsStore = settingsStore;
        this.wallpaperMarker = wallpaperMarker;
        this.fonts = fonts;
        this.config = config;
        this.environment = environment;
        this.sensors = sensors;
        this.cardBus = cardBus;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.clockPanel = clockPanel;
        this.homeScreenController = homeScreenController;
        this.gridSize = gridSize;
        this.scroll = scroll;
        this.actions = actions;
    }
}
