package app.actions;

/**
 * How a refresh of the user's data ended.
 */
public abstract class RefreshResult {
}
