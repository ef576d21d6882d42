package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * Switches the icon pack that the user applies, and gives items their icons out of the pack in use.
 */
public final class IconPackSwitcher {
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
    public final RuntimePermissions runtimePermissions;
    public final StreamingQuestion streamingQuestion;
    /** Gives items their icons out of the pack in use. */
    public ItemLoader loader;

    /**
     * loader stays null until the first switchPack finishes.
     */
    public IconPackSwitcher(ScopeHolder scopeHolder, Backup backup, Apps apps, Storage storage, Files files, EntryRepository entryRepository, ShortcutsViewModel shortcutsViewModel, SettingsStore settingsStore, Preferences preferences, Cache cache, TransitionSettings transitionSettings, Account account, RuntimePermissions runtimePermissions, StreamingQuestion streamingQuestion) {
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
        this.runtimePermissions = runtimePermissions;
        this.streamingQuestion = streamingQuestion;
    }

    /**
     * Changes the pack in use from source to target: the target's appfilter is read off the main
     * thread, and the source's icons are let go.
     */
    public final Object switchPack(Object source, Object target, Continuation continuation) {
        // The pack read and the loader swap both run on the IO dispatcher; the caller suspends
        // until they end.
        return CoroutineHelper.runOn(Dispatchers.getIO(), (scope, completion) -> {
            PackLoader pack = (PackLoader) target;
            try {
                // A pack that fails to load is only logged; it still becomes the pack in use
                // below.
                pack.load(new ResourceLoader());
            } catch (Exception e) {
                SurveyTextAppender.logError(e);
            }
            // The old cache is emptied only when the current loader serves source; the loader is
            // replaced either way.
            if (this.loader != null && this.loader.pack == source) {
                this.loader.cache.clear();
            }
            // Each switch starts an empty cache of at most 30 icons, so nothing cached for an
            // earlier pack is reused.
            this.loader = new ItemLoader(pack, new IconCache(new ResourceLoader(), 30));
            return Unit.INSTANCE;
        }, continuation);
    }
}
