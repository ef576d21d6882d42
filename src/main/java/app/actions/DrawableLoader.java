package app.actions;

public final class DrawableLoader {
    /**
     * Whether the time lies less than window milliseconds ago.
     */
    public static boolean isRecent(long time, long window) {
        return System.currentTimeMillis() - time < window;
    }
}
