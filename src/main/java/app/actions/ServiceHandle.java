package app.actions;

/**
 * A handle on a bound service.
 */
public final class ServiceHandle {
}
