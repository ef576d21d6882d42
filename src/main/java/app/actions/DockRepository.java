package app.actions;

/**
 * The items of the dock.
 */
public final class DockRepository {
}
