package app.actions;

/**
 * The hidden apps.
 */
public final class HiddenSource {
}
