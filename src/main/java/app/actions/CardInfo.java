package app.actions;

/**
 * Where a message dialog was opened from.
 */
public final class CardInfo {
    /**
     * Null until the opener assigns it.
     */
    public PackHost host;
}
