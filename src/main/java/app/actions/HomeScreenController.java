package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The home and search controller: its session, what its actions work through, the action
 * executor and suggestion engine the start gives it, and the icon settings (which icon packs the
 * user declined to take the default icon from).
 */
public final class HomeScreenController {
    /**
     * A linked set keeps each pack once, in the order it was declined.
     */
    public final LinkedHashSet<String> declinedDefaultIcons = new LinkedHashSet<>();
    public final Environment environment;
    public final SessionFactory sessionFactory = new SessionFactory();
    /**
     * Runs on the default dispatcher, off the main thread, so work that touches views must switch
     * to the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final ExecutorDependencies executorDependencies;
    /**
     * Five separate SuggestionSource instances, none of them shared.
     */
    public final SuggestionSources suggestionSources = new SuggestionSources(new SuggestionSource(), new SuggestionSource(), new SuggestionSource(), new SuggestionSource(), new SuggestionSource());
    public final LifecycleHost lifecycleOwner = new LifecycleHost();
    public Session session;
    public ActionExecutorImpl actionExecutor;
    public SuggestionEngine suggestionEngine;
    /**
     * Only prepare sets this, and nothing here clears it.
     */
    public boolean prepared;
    /** What a click on a home tile does. */
    public final ItemClickHandlerImpl itemClickHandler;
    /** The home list's tiles; layoutSource is the same adapter, as the drag helper reorders it. */
    public final TileAdapter adapter;
    public final TileAdapter layoutSource;
    public HomePage currentPage = HomePage.HOME;
    /** The home screen showing now, for what shows on it. */
    public Activity activity;
    public final LauncherState launcherState = new LauncherState();
    /** The media section. */
    public final SectionState state;

    public HomeScreenController(Context context, Environment environment, ItemStore store, SharedPreferences preferences) {
        this.environment = environment;
        this.executorDependencies = new ExecutorDependencies(context);
        this.itemClickHandler = new ItemClickHandlerImpl(context, preferences, store);
        this.adapter = new TileAdapter(store, this.itemClickHandler, new WidgetStackAdapter(context));
        // The same instance as adapter, so a reorder through the drag helper shows in the home
        // list.
        this.layoutSource = this.adapter;
        this.state = new SectionState(new SectionConfig(this.scope, preferences));
    }

    /**
     * Turned off, the home list's tiles stop launching and can be rearranged.
     */
    public final void setEnabled(boolean enabled) {
        // Inverted: disabled means editing, so tiles stop launching and can be rearranged.
        this.launcherState.editing = !enabled;
    }

    public final HomePage getCurrentPage() {
        return this.currentPage;
    }

    public final void declineDefaultIcon(String packName) {
        // Declining the same pack twice keeps a single entry.
        this.declinedDefaultIcons.add(packName);
    }

    /**
     * Readies the controller for its first showing.
     */
    public final void prepare() {
        this.prepared = true;
    }
}
