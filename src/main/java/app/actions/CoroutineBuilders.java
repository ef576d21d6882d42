package app.actions;

import java.util.Objects;

/**
 * Static helpers that generated equals methods call.
 */
public abstract class CoroutineBuilders {
    /**
     * Two nulls are equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
