package app.actions;

/**
 * Ends a task with the outcome of a call.
 */
public final class ResultCallback {
    public final ResultFuture taskSource = new ResultFuture();

    public final void onComplete(Object value) {
        // The first value completes the future; later calls leave it as it is.
        this.taskSource.complete(value);
    }
}
