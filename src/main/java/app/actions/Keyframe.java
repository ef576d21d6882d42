package app.actions;

import java.util.Objects;

/**
 * A value an animation goes from and to over one stretch of time.
 */
public final class Keyframe {
    public final Object startValue;
    public final Object endValue;

    public Keyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** Whether the value stays the same over the stretch. */
    public boolean isStatic() {
        // Two nulls count as static, and other values compare with equals, so distinct but equal
        // objects also count.
        return Objects.equals(startValue, endValue);
    }
}
