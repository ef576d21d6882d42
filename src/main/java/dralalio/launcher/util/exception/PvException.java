package dralalio.launcher.util.exception;

/**
 * An error the server gives for a theme pack: its code and the details it sends with it.
 */
public final class PvException extends Exception {
    public final int code;
    public final String details;

    public PvException(int code, String details) {
        // The message joins both fields: code 3 with details "x" gives "Error 3: x".
        super("Error " + code + ": " + details);
        this.code = code;
        this.details = details;
    }
}
