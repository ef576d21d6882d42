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
    public final Object su2izYVN9qSXEJ5qDdSJQcGKCo1 = new Object();
    public final CountDownLatch Af2Rlwjm7m = new CountDownLatch(1);
    public final AtomicReference FFEJ4rs2NuOglVI20IgMJeEHb = new AtomicReference();
    public ApiResult FvRMvWkJsMGmO;
    public boolean mHh0ezw8kYd;

    /** Whether the result is set. */
    public final boolean nQ0gmJLOorj0qE() {
        return this.Af2Rlwjm7m.getCount() == 0;
    }

    /** Sets the result, unless one is set already. */
    public final void setResult(ApiResult result) {
        synchronized (this.su2izYVN9qSXEJ5qDdSJQcGKCo1) {
            if (!nQ0gmJLOorj0qE()) {
                this.FvRMvWkJsMGmO = result;
                this.Af2Rlwjm7m.countDown();
            }
        }
    }

    /** Ends the call with a result of that status, unless it has a result already. */
    public final void vkbdrjQYNaSVMSCu22MDCMrqqaK(Status status) {
        setResult(() -> status);
    }
}
