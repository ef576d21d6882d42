package app.actions;

public abstract class ValueMath {
    /**
     * The value as a float.
     */
    public static float measure(Number value) {
        return value.floatValue();
    }
}
