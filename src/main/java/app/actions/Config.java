package app.actions;

/**
 * The launcher's remote configuration.
 */
public final class Config {
}
