package app.actions;

/**
 * The call log section.
 */
public final class CallLogQuestion {
}
