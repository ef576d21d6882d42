package app.actions;

public abstract class MathUtils {
    /**
     * The nearest whole number, halves rounded up.
     */
    public static int roundToInt(float value) {
        // Math.round: 2.5 gives 3, -2.5 gives -2, NaN gives 0.
        return Math.round(value);
    }
}
