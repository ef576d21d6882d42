package app.actions;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Sets the value of a ResultFuture once and completes it.
 */
public final class FutureSupport {
    public static final FutureSupport VALUE_HELPER = new FutureSupport();
    /**
     * A single shared field updater on ResultFuture.value sets values atomically without an atomic
     * object per future.
     */
    public final AtomicReferenceFieldUpdater<ResultFuture, Object> value = AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "value");

    /**
     * Sets the future's value to update if it is expect; whether it did.
     */
    public final boolean compareAndSetValue(ResultFuture future, Object expect, Object update) {
        return this.value.compareAndSet(future, expect, update);
    }

    /**
     * Completes the future with its value, waking those who wait for it.
     */
    public static void complete(ResultFuture future) {
        // Completes with whatever value is set now, so set it first through compareAndSetValue.
        future.complete(future.value);
    }
}
