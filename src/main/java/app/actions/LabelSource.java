package app.actions;

/**
 * The labels to show.
 */
public final class LabelSource {
}
