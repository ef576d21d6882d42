package com.google.android.gms.common.api.internal;

import app.actions.ApiResult;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' BasePendingResult: the result of a call, set once under the lock,
 * with the latch opened when it is set, and a flag for its one reader.
 */
public class BasePendingResult {
    public final Object lock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public final AtomicReference consumeListener = new AtomicReference();
    public ApiResult result;
    public boolean consumed;

    /** Whether the result is set. */
    public final boolean isReady() {
        return this.latch.getCount() == 0;
    }

    /** Sets the result, unless one is set already. */
    public final void setResult(ApiResult result) {
        synchronized (this.lock) {
            // A second result is dropped silently here, where Play services throws
            // IllegalStateException.
            if (!isReady()) {
                this.result = result;
                this.latch.countDown();
            }
        }
    }

    /** Ends the call with a result of that status, unless it has a result already. */
    public final void forceFailureUnlessReady(Status status) {
        setResult(() -> status);
    }
}
