package app.actions;

/**
 * The current theme.
 */
public final class Theme implements Vibration {
}
