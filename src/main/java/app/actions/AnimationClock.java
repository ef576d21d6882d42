package app.actions;

/**
 * Where the launcher's animations read the time from.
 */
public final class AnimationClock {
    /**
     * Static and replaceable. It is null until something assigns it, so readers must allow for
     * that.
     */
    public static Producer current;
}
