package app.actions;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The games section.
 */
public final class GamesQuestion implements StepFilterC {
    public final Resources2 resources2;
    public final SharedPreferences sharedPreferences;
    public final SettingsStore settingsStore;
    public final WallpaperMarker wallpaperMarker;
    public final Fonts fonts;
    public final Config config;
    public final Environment environment;
    public final Sensors sensors;
    public final Intent2 intent2;
    public final CoroutineScope coroutineScope;
    public final Preferences preferences;
    public final StepFilterJ stepFilterJ;
    public final FitnessQuestion fitnessQuestion;
    public final Profile profile;
    public final Scroll scroll;
    public final Actions actions;

    public GamesQuestion(Resources2 resources2, SharedPreferences sharedPreferences, SettingsStore settingsStore, WallpaperMarker wallpaperMarker, Fonts fonts, Config config, Environment environment, Sensors sensors, Intent2 intent2, CoroutineScope coroutineScope, Preferences preferences, StepFilterJ stepFilterJ, FitnessQuestion fitnessQuestion, Profile profile, Scroll scroll, Actions actions) {
        this.resources2 = resources2;
        this.sharedPreferences = sharedPreferences;
        this.settingsStore = settingsStore;
        this.wallpaperMarker = wallpaperMarker;
        this.fonts = fonts;
        this.config = config;
        this.environment = environment;
        this.sensors = sensors;
        this.intent2 = intent2;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.stepFilterJ = stepFilterJ;
        this.fitnessQuestion = fitnessQuestion;
        this.profile = profile;
        this.scroll = scroll;
        this.actions = actions;
    }
}
