package app.actions;

/**
 * Scales a value by a factor.
 */
public interface ValueScaler {
    /**
     * Takes a Number and returns Object, so the result's type is left to the implementer.
     */
    Object scaleValue(Number value, float scale);
}
