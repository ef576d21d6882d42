package app.actions;

/**
 * A float that a listener keeps between two events.
 */
public final class FloatBox {
    /**
     * Left mutable so one event can write it and the next can read it.
     */
    public float value;
}
