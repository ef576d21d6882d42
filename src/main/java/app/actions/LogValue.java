package app.actions;

/**
 * A value written into a log line.
 */
public final class LogValue {
    public final Object value;

    public LogValue(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // A null value prints as "null" instead of throwing.
        return String.valueOf(this.value);
    }
}
