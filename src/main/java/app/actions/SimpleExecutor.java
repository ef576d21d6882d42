package app.actions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks in the order given on up to threads threads of its own, which end after a second
 * without work.
 */
public final class SimpleExecutor implements Executor {
    public final ThreadPoolExecutor pool;

    public SimpleExecutor(int threads) {
        // Core and maximum are equal and the queue is unbounded, so at most threads threads run
        // and extra tasks wait.
        this.pool = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Even core threads end when idle, so an unused executor keeps no threads.
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable task) {
        this.pool.execute(task);
    }
}
