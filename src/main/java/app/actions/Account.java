package app.actions;

/**
 * A user account of the launcher.
 */
public final class Account {
}
