package app.actions;

/**
 * The options of the launcher.
 */
public final class Options {
}
