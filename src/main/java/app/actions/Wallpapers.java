package app.actions;

/**
 * The wallpapers.
 */
public final class Wallpapers {
}
