package app.actions;

/**
 * The value of a finished suspend call that returns a result, kept boxed on its way to the
 * caller's continuation.
 */
public final class ResultHolder {
    /**
     * May hold any result, including null.
     */
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
