package app.actions;

/**
 * The answer to a question dialog: its positive, negative or neutral button, neutral also when
 * it was closed without one.
 */
public enum UnitResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
