package app.actions;

/**
 * A count that lists are sorted by, largest first.
 */
public final class Counter {
    /**
     * Higher counts sort first; a new Counter starts at 0.
     */
    public int count;
}
