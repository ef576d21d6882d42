package app.actions;

/**
 * The launcher's logs.
 */
public final class Logging implements FontViewModel {
}
