package app.actions;

/**
 * An installed icon pack that the user can apply.
 */
public final class FileQuestion {
    public final ScopeHolder scopeHolder;
    public final Backup backup;
    public final Apps apps;
    public final Storage storage;
    public final Files files;
    public final EntryRepository entryRepository;
    public final ShortcutsViewModel shortcutsViewModel;
    public final SettingsStore settingsStore;
    public final Preferences preferences;
    public final Cache cache;
    public final TransitionSettings transitionSettings;
    public final Account account;
    public final Haptics haptics;
    public final StreamingQuestion streamingQuestion;

    public FileQuestion(ScopeHolder scopeHolder, Backup backup, Apps apps, Storage storage, Files files, EntryRepository entryRepository, ShortcutsViewModel shortcutsViewModel, SettingsStore settingsStore, Preferences preferences, Cache cache, TransitionSettings transitionSettings, Account account, Haptics haptics, StreamingQuestion streamingQuestion) {
        this.scopeHolder = scopeHolder;
        this.backup = backup;
        this.apps = apps;
        this.storage = storage;
        this.files = files;
        this.entryRepository = entryRepository;
        this.shortcutsViewModel = shortcutsViewModel;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.cache = cache;
        this.transitionSettings = transitionSettings;
        this.account = account;
        this.haptics = haptics;
        this.streamingQuestion = streamingQuestion;
    }
}
