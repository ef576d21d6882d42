package app.actions;

/**
 * Maps a finished task to the value it ended with, failing as it failed; kind is the number its
 * owner gives it.
 */
public final class ResultMapper implements Callback {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object finished) {
        // join blocks until the task ends and rethrows its failure wrapped in a
        // CompletionException.
        return ((PendingTask) finished).future.join();
    }
}
