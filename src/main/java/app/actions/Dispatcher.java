package app.actions;

/**
 * Dispatches events to their handlers.
 */
public final class Dispatcher {
}
