package app.actions;

/**
 * The app launching section.
 */
public final class AppLaunchQuestion {
}
