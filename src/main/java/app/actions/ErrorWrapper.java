/*
 * Pairs a status code, kept by StatusResult, with the Throwable behind it.
 */
package app.actions;

public final class ErrorWrapper extends StatusResult {
    public final Throwable cause;

    public ErrorWrapper(int status, Throwable cause) {
        super(status);
        this.cause = cause;
    }
}
