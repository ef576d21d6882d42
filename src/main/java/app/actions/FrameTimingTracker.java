package app.actions;

/**
 * Sums the times between a video's frames.
 */
public final class FrameTimingTracker {
    /** The number of times summed. */
    public long mCount;
    public long mTotalDeltaNs;
    public long mLastFrameNs = Long.MIN_VALUE;

    public void onNextFrame(long timestampNs) {
        // Long.MIN_VALUE means no frame yet, so the first frame only sets the start. 16 frames
        // give 15 deltas.
        if (mLastFrameNs != Long.MIN_VALUE) {
            mTotalDeltaNs += timestampNs - mLastFrameNs;
            mCount++;
        }
        mLastFrameNs = timestampNs;
    }

    /** Whether enough frames were seen to tell the frame rate: 15 times between them. */
    public boolean hasSamples() {
        return mCount >= 15;
    }
}
