package app.actions;

/**
 * The side of a pending request that completes its future.
 */
public final class ResultCompleter {
    public final ResultFuture future;

    public ResultCompleter(ResultFuture future) {
        // Keeps the same future the waiting side holds.
        this.future = future;
    }
}
