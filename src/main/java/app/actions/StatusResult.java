package app.actions;

/**
 * An integer status code, 0 for success, and the value a success gives; subclasses keep what
 * produced the status.
 */
public class StatusResult {
    /**
     * 0 means success. Any other number is a failure.
     */
    public final int status;
    public final Object value;

    /**
     * A status with no value, so value stays null.
     */
    public StatusResult(int status) {
        this(status, null);
    }

    public StatusResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
