package app.actions;

import kotlin.coroutines.CoroutineContext;

/**
 * What theme pack loads run with: the dispatcher their views are set on, the network settings and
 * the theme repository.
 */
public final class ThemeParams {
    public final CoroutineContext dispatcher;
    public final Network networkState;
    public final DefaultViewModel themeRepository;

    /**
     * Stored as given. ThemeErrorViews and ThemeRetryListener each keep a reference, and
     * ThemeUtils reads the repository's server from it.
     */
    public ThemeParams(CoroutineContext dispatcher, Network networkState, DefaultViewModel themeRepository) {
        this.dispatcher = dispatcher;
        this.networkState = networkState;
        this.themeRepository = themeRepository;
    }
}
