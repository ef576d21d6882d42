package app.actions;

/**
 * The launcher as a whole.
 */
public final class Launcher {
}
