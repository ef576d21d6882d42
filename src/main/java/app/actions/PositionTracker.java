package app.actions;

/**
 * Keeps the position of playback.
 */
public interface PositionTracker {
    long getCurrentPosition();

    /**
     * Moves playback to position, in the same units getCurrentPosition returns.
     */
    void seekTo(long position);

    void onIndexChanged(int index);
}
