package app.actions;

/**
 * The folders on the home screen.
 */
public final class Folders {
}
