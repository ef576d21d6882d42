package app.actions;

/**
 * Whether the integration with the outside search app is on, as last read or set.
 */
public final class IntegrationState {
    /**
     * Static and not synchronized: one value for the whole process, and it is not saved across
     * restarts.
     */
    public static boolean enabled;
}
