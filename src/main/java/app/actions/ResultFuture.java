package app.actions;

import java.util.concurrent.CompletableFuture;

/**
 * The value of a request, set once: value holds it from the moment it is claimed, and the
 * future completes with it.
 */
public final class ResultFuture extends CompletableFuture<Object> {
    public volatile Object value;

    /** Ends the request with the exception. */
    public final void fail(Exception exception) {
        // Waiters get the exception; a future already completed is left as it is.
        completeExceptionally(exception);
    }
}
