package app.actions;

/**
 * The fonts the launcher can use.
 */
public final class Fonts {
}
