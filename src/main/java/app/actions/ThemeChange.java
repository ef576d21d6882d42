package app.actions;

/**
 * A change of the theme; applied when a theme pack was applied.
 */
public final class ThemeChange {
    /**
     * True only when a theme pack was applied.
     */
    public final boolean applied;

    public ThemeChange(boolean applied) {
        this.applied = applied;
    }
}
