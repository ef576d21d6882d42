package app.actions;

/**
 * The search settings.
 */
public final class Search2 {
}
