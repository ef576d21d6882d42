package androidx.media3.common;

/**
 * Stand-in for media3's IllegalSeekPositionException: a seek to a position that the timeline does
 * not have.
 */
public final class IllegalSeekPositionException extends IllegalStateException {
}
