package app.actions;

/**
 * The dock.
 */
public final class Dock {
}
