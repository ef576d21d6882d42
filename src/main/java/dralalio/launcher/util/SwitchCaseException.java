package dralalio.launcher.util;

/**
 * Thrown for a value that no branch of a switch handles.
 */
public final class SwitchCaseException extends RuntimeException {
    public SwitchCaseException(Object value) {
        // The value is joined by string concatenation, so null prints as "null".
        super("No branch for " + value);
    }
}
