package app.actions;

/**
 * Values laid out in time, such as a playlist's windows or an animation's keyframes.
 */
public interface Timeline {
    /**
     * True when the timeline has no values laid out in it.
     */
    boolean isEmpty();
}
