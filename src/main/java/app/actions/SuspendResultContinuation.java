/*
 * Continuation for SuspendEngine: on resumption it records the result, sets the sign bit of state,
 * and returns whatever engine.resume returns, suspension marker included.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final SuspendEngine engine;
    public SuspendEngine savedEngine;

    public SuspendResultContinuation(SuspendEngine engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.engine.resume(this);
    }
}
