package app.actions;

/**
 * Shared marker values.
 */
public abstract class Markers {
    /** The period key of a media source that is not prepared yet. */
    public static final Object NULL_TAG = new Object();
}
