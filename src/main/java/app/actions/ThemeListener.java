package app.actions;

/**
 * Hears theme changes.
 */
public interface ThemeListener {
    /**
     * Called on the publishing thread, once per publish, in subscription order.
     */
    void onThemeChanged(ThemeChange event);
}
