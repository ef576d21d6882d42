package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The browser section.
 */
public final class BrowserQuestion {
    /**
     * Every field is final and set once in the constructor. These are references to the caller's
     * objects, so the preferences and settings store here are the same objects the caller holds.
     */
    public final Context context;
    public final Account account;
    public final SharedPreferences sharedPreferences;
    public final SettingsStore settingsStore;
    public final Animations animations;
    public final ClockSettings clockSettings;
    public final Gestures gestures;
    public final NoteQuestion noteQuestion;
    public final Clipboard clipboard;
    public final RuntimePermissions runtimePermissions;
    public final Widgets widgets;
    public final Notifications notifications;
    public final Search search;
    public final Sync sync;
    public final Drawer drawer;
    public final IconViewModel iconViewModel;
    public final Layout layout;
    public final Cache cache;
    public final Permissions permissions;
    public final Analytics analytics;
    public final LauncherSettingsRepository launcherSettingsRepository;
    public final MapsQuestion mapsQuestion;
    public final ScopeHolder scopeHolder;

    /**
     * Each argument has its own type, so a call with the arguments out of order does not compile.
     * Nothing is checked for null, and nothing is read here.
     */
    public BrowserQuestion(Context context, Account account, SharedPreferences sharedPreferences, SettingsStore settingsStore, Animations animations, ClockSettings clockSettings, Gestures gestures, NoteQuestion noteQuestion, Clipboard clipboard, RuntimePermissions runtimePermissions, Widgets widgets, Notifications notifications, Search search, Sync sync, Drawer drawer, IconViewModel iconViewModel, Layout layout, Cache cache, Permissions permissions, Analytics analytics, LauncherSettingsRepository launcherSettingsRepository, MapsQuestion mapsQuestion, ScopeHolder scopeHolder) {
        this.context = context;
        this.account = account;
        this.sharedPreferences = sharedPreferences;
        this.settingsStore = settingsStore;
        this.animations = animations;
        this.clockSettings = clockSettings;
        this.gestures = gestures;
        this.noteQuestion = noteQuestion;
        this.clipboard = clipboard;
        this.runtimePermissions = runtimePermissions;
        this.widgets = widgets;
        this.notifications = notifications;
        this.search = search;
        this.sync = sync;
        this.drawer = drawer;
        this.iconViewModel = iconViewModel;
        this.layout = layout;
        this.cache = cache;
        this.permissions = permissions;
        this.analytics = analytics;
        this.launcherSettingsRepository = launcherSettingsRepository;
        this.mapsQuestion = mapsQuestion;
        this.scopeHolder = scopeHolder;
    }
}
