package app.actions;

/**
 * The system's animator duration scale as the launcher last saw it, and what watches it.
 */
public final class AnimatorScale {
    public static Object observer;
    /**
     * 1 is normal speed. The system reports 0 when animations are turned off.
     */
    public static float durationScale = 1f;
}
