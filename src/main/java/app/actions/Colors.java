package app.actions;

/**
 * The launcher's colours.
 */
public final class Colors {
}
