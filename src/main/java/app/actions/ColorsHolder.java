package app.actions;

/**
 * The colours of the launcher's theme.
 */
public final class ColorsHolder {
}
