package app.actions;

/**
 * A load in progress at a level.
 */
public final class ProgressState extends LoadState {
    public ProgressState(int level) {
        // The level is passed to LoadState unchanged.
        super(level);
    }
}
