/*
 * Resumption object for owner.suspendOn: it records the value passed back in, sets the sign bit of
 * label while keeping its lower bits, and re-enters that method with itself.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends BaseContinuation {

    public AwaitContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;
    public final CoroutineOwner owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendOn(null, null, this);
    }
}
