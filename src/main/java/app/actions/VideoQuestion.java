package app.actions;

/**
 * The video section.
 */
public final class VideoQuestion {
}
