package app.actions;

/**
 * Passes events between parts of the launcher.
 */
public final class EventBus2 {
}
