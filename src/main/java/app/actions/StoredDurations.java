package app.actions;

public abstract class StoredDurations {
    /**
     * A duration as stored: a negative one, from a clock that went back, counts as 0.
     */
    public static long format(long duration) {
        // For example, -5 becomes 0 and 1200 stays 1200.
        return Math.max(0L, duration);
    }
}
