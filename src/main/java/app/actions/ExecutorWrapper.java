package app.actions;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * An executor service seen through a wrapper that passes its shutdown calls on.
 */
public final class ExecutorWrapper {
    public final ExecutorService executorService;

    public ExecutorWrapper(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public final void shutdown() {
        this.executorService.shutdown();
    }

    public final List<Runnable> shutdownNow() {
        return this.executorService.shutdownNow();
    }
}
