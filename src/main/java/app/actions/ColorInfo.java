package app.actions;

/**
 * The colour space and range of a video track.
 */
public final class ColorInfo {
}
