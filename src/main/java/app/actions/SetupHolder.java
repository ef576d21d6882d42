package app.actions;

/**
 * Holds the setup of a regular start.
 */
public final class SetupHolder {
    /**
     * Final, so the holder keeps the one component it was built with.
     */
    public final SetupComponent component;

    public SetupHolder(SetupComponent component) {
        this.component = component;
    }
}
