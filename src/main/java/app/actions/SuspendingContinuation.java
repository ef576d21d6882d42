/*
 * Holds the resume state of a SuspendingBody run: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls the body again with this object.
 */
package app.actions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendingBody owner;

    public SuspendingContinuation(SuspendingBody owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.invoke(null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in a
        // ResultHolder.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : new ResultHolder(outcome);
    }

}
