package app.actions;

/**
 * Formats values for display.
 */
public final class Printer {
}
