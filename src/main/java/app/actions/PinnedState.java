package app.actions;

/**
 * A state that is held and no later state replaces.
 */
public final class PinnedState extends LoadState {
    public PinnedState(int level) {
        // Nothing here overrides LoadState, so the pinning rests on the type alone.
        super(level);
    }
}
