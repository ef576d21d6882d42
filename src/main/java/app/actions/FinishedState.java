package app.actions;

/**
 * A load that has ended; the next load's state replaces it.
 */
public final class FinishedState extends LoadState {
    /**
     * level is passed on to LoadState unchanged.
     */
    public FinishedState(int level) {
        super(level);
    }
}
