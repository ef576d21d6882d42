package app.actions;

/**
 * What the home screen is doing: whether the user is rearranging its tiles.
 */
public final class LauncherState {
    /**
     * Starts false, as a Java field does, and has no lock.
     */
    public boolean editing;
}
