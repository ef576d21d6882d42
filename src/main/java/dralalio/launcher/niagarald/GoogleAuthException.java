package dralalio.launcher.niagarald;

/**
 * A sign-in that was refused.
 */
public final class GoogleAuthException extends Exception {
    /**
     * The message is kept as given; no cause is attached.
     */
    public GoogleAuthException(String message) {
        super(message);
    }
}
