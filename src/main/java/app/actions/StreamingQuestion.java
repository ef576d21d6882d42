package app.actions;

/**
 * The streaming section.
 */
public final class StreamingQuestion {
}
