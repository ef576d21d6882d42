package dralalio.launcher.util.exception;

/**
 * A value that cannot be stored in a table column as it is.
 */
public final class EntityException extends RuntimeException {
    /**
     * Unchecked, so no throws clause is needed; the cause carries the underlying failure.
     */
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
