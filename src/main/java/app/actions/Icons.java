package app.actions;

/**
 * The app icons.
 */
public final class Icons {
}
