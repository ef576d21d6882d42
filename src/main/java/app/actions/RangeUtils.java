package app.actions;

public abstract class RangeUtils {
    /**
     * The value, moved into min to max.
     */
    public static int coerceIn(int value, int min, int max) {
        // If min is greater than max, min wins: coerceIn(5, 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }
}
