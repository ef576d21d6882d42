package app.actions;

/**
 * Argument checks.
 */
public abstract class Checks {
    /** Throws NullPointerException when value is null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Returns value so the check can wrap an expression.
        return value;
    }
}
