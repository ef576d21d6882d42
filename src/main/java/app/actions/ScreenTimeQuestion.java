package app.actions;

/**
 * The screen time section.
 */
public final class ScreenTimeQuestion {
}
