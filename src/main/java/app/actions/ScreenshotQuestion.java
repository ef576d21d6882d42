package app.actions;

/**
 * The screenshots section.
 */
public final class ScreenshotQuestion {
}
