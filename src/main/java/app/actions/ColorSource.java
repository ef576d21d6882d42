package app.actions;

/**
 * The colours in use.
 */
public final class ColorSource {
}
