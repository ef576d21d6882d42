package app.actions;

/**
 * The period key that a prepared source uses where its MaskedSource's listeners know
 * Markers.NULL_TAG, or null.
 */
public final class KeyRegistry {
    /**
     * Public and not synchronized; null until a key is set.
     */
    public Object activeKey;
}
