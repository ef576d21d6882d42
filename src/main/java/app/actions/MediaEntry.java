package app.actions;

/**
 * A media item of a playlist and its duration in us.
 */
public final class MediaEntry {
    public final MediaConfig config;
    /**
     * In microseconds; MediaUtil.usToMs gives milliseconds and keeps TIME_UNSET.
     */
    public final long durationUs;

    public MediaEntry(MediaConfig config, long durationUs) {
        this.config = config;
        this.durationUs = durationUs;
    }
}
