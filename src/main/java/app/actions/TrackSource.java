package app.actions;

/**
 * The media track playing.
 */
public final class TrackSource {
}
