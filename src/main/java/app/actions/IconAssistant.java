package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.settings.SettingsActivity;

/**
 * The icon assistant.
 */
public final class IconAssistant {
    public final Backup backup;
    public final Apps apps;
    public final Storage storage;
    public final EntryRepository entryRepository;
    public final DefaultViewModel defaultViewModel;
    public final SuggestionSource suggestionSource;
    public final SettingsStore settingsStore;
    public final Search search;
    public final Preferences preferences;
    public final Cache cache;
    public final Account account;
    public final ServiceRegistry serviceRegistry;
    public final SharedPreferences sharedPreferences;
    public final QuestionProvider questionProvider;
    public final FileIndex fileIndex;
    public final Hotseat hotseat;
    public final RuntimePermissions runtimePermissions;
    public final StreamingQuestion streamingQuestion;
    public final GestureSettings gestureSettings;
    public final SensorSettings sensorSettings;
    public final Logger logger;
    public final ClockPanel clockPanel;
    public final ReadingSection readingSection;
    public final InstalledApps installedApps;
    public final AppCategorizer appCategorizer;
    public final Context context;

    /**
     * Every collaborator is taken in here and kept as a public final field, so callers reach them
     * through this object.
     */
    public IconAssistant(Backup backup, Apps apps, Storage storage, EntryRepository entryRepository, DefaultViewModel defaultViewModel, SuggestionSource suggestionSource, SettingsStore settingsStore, Search search, Preferences preferences, Cache cache, Account account, ServiceRegistry serviceRegistry, SharedPreferences sharedPreferences, QuestionProvider questionProvider, FileIndex fileIndex, Hotseat hotseat, RuntimePermissions runtimePermissions, StreamingQuestion streamingQuestion, GestureSettings gestureSettings, SensorSettings sensorSettings, Logger logger, ClockPanel clockPanel, ReadingSection readingSection, InstalledApps installedApps, AppCategorizer appCategorizer, Context context) {
        this.backup = backup;
        this.apps = apps;
        this.storage = storage;
        this.entryRepository = entryRepository;
        this.defaultViewModel = defaultViewModel;
        this.suggestionSource = suggestionSource;
        this.settingsStore = settingsStore;
        this.search = search;
        this.preferences = preferences;
        this.cache = cache;
        this.account = account;
        this.serviceRegistry = serviceRegistry;
        this.sharedPreferences = sharedPreferences;
        this.questionProvider = questionProvider;
        this.fileIndex = fileIndex;
        this.hotseat = hotseat;
        this.runtimePermissions = runtimePermissions;
        this.streamingQuestion = streamingQuestion;
        this.gestureSettings = gestureSettings;
        this.sensorSettings = sensorSettings;
        this.logger = logger;
        this.clockPanel = clockPanel;
        this.readingSection = readingSection;
        this.installedApps = installedApps;
        this.appCategorizer = appCategorizer;
        this.context = context;
    }

    /**
     * Opens the icon assistant's settings over the home screen.
     */
    public final void openSettings(HomeScreenController home) {
        // The key picks which settings page SettingsActivity opens, started from the home screen's
        // activity so it shows over it.
        SettingsActivity.Companion.start(home.activity, "icon_assistant");
    }
}
