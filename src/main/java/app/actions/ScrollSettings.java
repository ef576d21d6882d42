package app.actions;

/**
 * One flag is shared by every widget stack.
 */
public abstract class ScrollSettings {
    /** Whether a new widget stack's list is put back to its first widget when it is set up. */
    public static boolean shouldResetScroll = true;
}
