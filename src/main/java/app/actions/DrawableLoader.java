package app.actions;

public final class DrawableLoader {
    /**
     * Whether the time lies less than window milliseconds ago.
     */
    public static boolean isRecent(long time, long window) {
        // Uses wall-clock time, so a clock change moves the result. A time in the future counts as
        // recent for any window above 0.
        return System.currentTimeMillis() - time < window;
    }

    /**
     * Shows the pack image that the views' load fetched.
     */
    public static void load(ThemeErrorViews views) {
        views.iconView.setImageBitmap(views.image);
    }

    /**
     * Whether the time lies window milliseconds or more ago.
     */
    public static boolean isOlderThan(long time, long window) {
        // A time exactly window milliseconds ago counts as older, not recent.
        return !isRecent(time, window);
    }
}
