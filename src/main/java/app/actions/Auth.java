package app.actions;

/**
 * The account sign-in.
 */
public final class Auth implements Logger {
}
