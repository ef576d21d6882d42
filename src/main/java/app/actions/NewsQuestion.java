package app.actions;

import android.content.SharedPreferences;

/**
 * The news section.
 */
public final class NewsQuestion {
    public final HomeScreenController homeScreenController;
    public final Account account;
    public final SharedPreferences sharedPreferences;
    public final Resources2 resources2;
    public final SettingsStore settingsStore;
    /**
     * sharedPreferences is the platform store; preferences is the separate Preferences type, a
     * different dependency.
     */
    public final Preferences preferences;
    public final Cache cache;
    public final WeatherSection weatherSection;
    public final Tracker tracker;
    public final Network network;
    public final NotificationOnboarding notificationOnboarding;
    public final AppearanceViewModel appearanceViewModel;
    public final ThemeStorage themeStorage;
    public final WallpaperMarker wallpaperMarker;
    public final Folders folders;
    public final Animator animator;
    public final Cursor cursor;
    public final Sensors sensors;
    public final Analytics analytics;
    public final BackupSettings backupSettings;
    public final FontViewModel fontViewModel;
    public final Search search;
    public final Theme theme;

    /**
     * All 23 dependencies are kept as given and none is checked for null, so a null one is stored
     * without error.
     */
    public NewsQuestion(HomeScreenController homeScreenController, Account account, SharedPreferences sharedPreferences, Resources2 resources2, SettingsStore settingsStore, Preferences preferences, Cache cache, WeatherSection weatherSection, Tracker tracker, Network network, NotificationOnboarding notificationOnboarding, AppearanceViewModel appearanceViewModel, ThemeStorage themeStorage, WallpaperMarker wallpaperMarker, Folders folders, Animator animator, Cursor cursor, Sensors sensors, Analytics analytics, BackupSettings backupSettings, FontViewModel fontViewModel, Search search, Theme theme) {
        this.homeScreenController = homeScreenController;
        this.account = account;
        this.sharedPreferences = sharedPreferences;
        this.resources2 = resources2;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.cache = cache;
        this.weatherSection = weatherSection;
        this.tracker = tracker;
        this.network = network;
        this.notificationOnboarding = notificationOnboarding;
        this.appearanceViewModel = appearanceViewModel;
        this.themeStorage = themeStorage;
        this.wallpaperMarker = wallpaperMarker;
        this.folders = folders;
        this.animator = animator;
        this.cursor = cursor;
        this.sensors = sensors;
        this.analytics = analytics;
        this.backupSettings = backupSettings;
        this.fontViewModel = fontViewModel;
        this.search = search;
        this.theme = theme;
    }
}
