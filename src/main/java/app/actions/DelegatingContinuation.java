/*
 * Saved state for a suspended ContinuationRunner.runWith call. On resume it stores the incoming
 * result and sets the sign bit of label. It then re-enters runWith with itself, and the scope and
 * caller fields carry values across the suspension.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public ContinuationRunner scope;
    public Continuation caller;
    public final ContinuationRunner runner;

    public DelegatingContinuation(ContinuationRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.runWith(this);
    }
}
