package app.actions;

/**
 * The pages of the home screen.
 */
public enum HomePage {
    /**
     * Ordinals are stored under pref_select_home, so keep this order.
     */
    HOME, SEARCH
}
