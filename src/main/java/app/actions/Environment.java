package app.actions;

/**
 * The environment the launcher runs in: what reads icons out of other apps.
 */
public final class Environment {
    /**
     * Each environment gets one loader, made when the environment is made.
     */
    public final ResourceLoader iconLoader = new ResourceLoader();
}
