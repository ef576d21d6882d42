package app.actions;

/**
 * Where a new app is put: on the home screen's favourites, or only in the list of all apps.
 */
public enum LocationTarget {
    /**
     * Ordinals follow the declaration order, so HOME is 0 and ALL is 1.
     */
    HOME, ALL
}
