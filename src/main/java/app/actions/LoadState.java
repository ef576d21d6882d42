package app.actions;

/**
 * The state of a load: idle, in progress, finished or pinned. The level ranks states: a load in
 * progress gives way only to a state of a higher level.
 */
public abstract class LoadState {
    public final int level;

    /**
     * Subclasses pick the level. An equal level does not replace a load in progress.
     */
    protected LoadState(int level) {
        this.level = level;
    }
}
