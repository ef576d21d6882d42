package app.actions;

/**
 * The user's choices that several screens read.
 */
public final class Preferences {
}
