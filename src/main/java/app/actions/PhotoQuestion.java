package app.actions;

/**
 * The photo section.
 */
public final class PhotoQuestion {
}
