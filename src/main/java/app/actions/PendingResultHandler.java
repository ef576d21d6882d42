/*
 * Passes a pending API result on to one of two consumers, chosen by the constructor. Kind 0 only
 * removes the result from a ResultRegistry's pending collection. Kind 1 reports to a
 * ResultCallback: on success, deliverStatus takes the result out of the BasePendingResult under
 * its lock, marks it consumed and releases it before calling onComplete; on failure, it turns the
 * status into an ApiException and fails the callback's task source.
 */
package app.actions;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class PendingResultHandler {
    public final BasePendingResult pendingResult;
    public final Object holder;
    public final int kind;

    public PendingResultHandler(ResultRegistry registry, BasePendingResult pendingResult) {
        this.kind = 0;
        this.holder = registry;
        this.pendingResult = pendingResult;
    }

    public PendingResultHandler(BasePendingResult pendingResult, ResultCallback callback, ResultContext context) {
        this.kind = 1;
        this.pendingResult = pendingResult;
        this.holder = callback;
    }

    public final void deliverStatus(final Status status) {
        switch (this.kind) {
            // Kind 0 ignores the status, so success and failure both just drop the pending entry.
            case 0 -> ((ResultRegistry)this.holder).pending.remove(this.pendingResult);
            default -> {
                // a non-positive status code means success
                if (status.statusCode <= 0) {
                    final ResultCallback callback = (ResultCallback)this.holder;
                    final BasePendingResult pendingResult = this.pendingResult;
                    Registry.checkState("Result has already been consumed.", !pendingResult.consumed);
                    try {
                        // A zero timeout only checks whether the latch has already opened, and a
                        // result that is not ready is forced to the timeout status.
                        if (!pendingResult.latch.await(0L, TimeUnit.MILLISECONDS)) {
                            pendingResult.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                        }
                    }
                    catch (InterruptedException ex) {
                        pendingResult.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
                    }
                    Registry.checkState("Result is not ready.", pendingResult.isReady());
                    final ApiResult consumedResult;
                    synchronized (pendingResult.lock) {
                        // The checks are repeated under the lock because another thread could
                        // consume the result between the first checks and taking the lock.
                        Registry.checkState("Result has already been consumed.", !pendingResult.consumed);
                        Registry.checkState("Result is not ready.", pendingResult.isReady());
                        consumedResult = pendingResult.result;
                        // Clearing the field means the pending result no longer holds the value
                        // after it is handed over.
                        pendingResult.result = null;
                        pendingResult.consumed = true;
                    }
                    if (pendingResult.consumeListener.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    Registry.release(consumedResult);
                    callback.onComplete(null);
                }
                else {
                    final ResultCallback callback2 = (ResultCallback)this.holder;
                    final ApiException exception = ApiExceptions.fromStatus(status);
                    // The callback gets no result object in this branch, only the exception built
                    // from the status.
                    callback2.taskSource.fail(exception);
                }
            }
        }
    }
}
