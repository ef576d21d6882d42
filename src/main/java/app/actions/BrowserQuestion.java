package app.actions;

/**
 * The browser section.
 */
public final class BrowserQuestion {
}
