package app.actions;

/**
 * The power section.
 */
public final class PowerQuestion {
}
