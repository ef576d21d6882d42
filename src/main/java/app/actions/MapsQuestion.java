package app.actions;

/**
 * The maps section.
 */
public final class MapsQuestion {
}
