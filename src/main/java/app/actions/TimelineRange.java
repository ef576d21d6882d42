package app.actions;

/**
 * A stretch of a timeline, its bounds in ms.
 */
public final class TimelineRange {
    public final long start;
    public final long end;

    /**
     * Bounds are stored as given; start is never checked against end.
     */
    public TimelineRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
