package app.actions;

/**
 * The shell opened last, kept in slot 0 while caching is on.
 */
public final class ShellCache {
    public static boolean cacheEnabled = true;
    /**
     * Length 1: only slot 0 is used, so each new shell replaces the last.
     */
    public static final RootShell[] cachedShells = new RootShell[1];
}
