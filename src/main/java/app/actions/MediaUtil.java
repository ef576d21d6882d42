package app.actions;

/**
 * Media time conversions; TIME_UNSET stays unset.
 */
public abstract class MediaUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero: 1999 us gives 1 ms, -1999 gives -1.
        return timeUs == TIME_UNSET ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }
}
