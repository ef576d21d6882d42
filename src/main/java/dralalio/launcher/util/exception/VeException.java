package dralalio.launcher.util.exception;

/**
 * A failure of the user-data jobs, with its code: 1 when sign-in was refused, 5 when a data file
 * could not be reached.
 */
public final class VeException extends Exception {
    public final int code;

    public VeException(int code, Throwable cause) {
        // The message holds only the code, such as "Error 5"; the details stay in the cause.
        super("Error " + code, cause);
        this.code = code;
    }
}
