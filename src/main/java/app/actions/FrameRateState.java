package app.actions;

/**
 * What a FrameRateController knows of a video's frames.
 */
public final class FrameRateState {
    /** The timings the frame rate is read from. */
    public FrameTimingTracker shortTermTimings;
    /** Timings kept to replace the short term ones when the rate changes. */
    public FrameTimingTracker longTermTimings;
    /** The time of the last frame in ns. */
    public long lastSampleTime;
    /** Frames seen since the short term timings last told a rate. */
    public int requestCount;

    /** Takes the frame shown at timestampNs. */
    public void onNextFrame(long timestampNs) {
        shortTermTimings.onNextFrame(timestampNs);
        // Goes back to 0 once the short term timings hold 15 deltas. Until then it grows by one
        // per frame.
        requestCount = shortTermTimings.hasSamples() ? 0 : requestCount + 1;
        lastSampleTime = timestampNs;
    }
}
