package app.actions;

/**
 * The environment the launcher runs in.
 */
public final class Environment {
}
