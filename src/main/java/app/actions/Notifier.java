package app.actions;

/**
 * Shows the launcher's notifications.
 */
public final class Notifier {
}
