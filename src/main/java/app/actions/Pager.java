package app.actions;

/**
 * The home screen pager.
 */
public final class Pager {
}
