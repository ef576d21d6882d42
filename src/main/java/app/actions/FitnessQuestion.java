package app.actions;

import android.content.Context;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The home and search controller: its session, what its actions work through, the action
 * executor and suggestion engine the start gives it, and the icon settings (which icon packs the
 * user declined to take the default icon from).
 */
public final class FitnessQuestion {
    public final LinkedHashSet<String> declinedDefaultIcons = new LinkedHashSet<>();
    public final Environment environment;
    public final SessionFactory sessionFactory = new SessionFactory();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final ExecutorDependencies executorDependencies;
    public final HttpException4 suggestionSources = new HttpException4(new SuggestionSource(), new SuggestionSource(), new SuggestionSource(), new SuggestionSource(), new SuggestionSource());
    public final LifecycleHost lifecycleOwner = new LifecycleHost();
    public Session session;
    public ActionExecutorImpl actionExecutor;
    public SuggestionEngine suggestionEngine;
    public boolean prepared;

    public FitnessQuestion(Context context, Environment environment) {
        this.environment = environment;
        this.executorDependencies = new ExecutorDependencies(context);
    }

    public final void declineDefaultIcon(String packName) {
        this.declinedDefaultIcons.add(packName);
    }

    /**
     * Readies the controller for its first showing.
     */
    public final void prepare() {
        this.prepared = true;
    }
}
