/*
 * On resume, stores the result, sets the sign bit of label and re-enters owner.invoke with this
 * continuation, returning that call's value.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
    public int label;
    public SuspendFunction next;
    public Object result;
    public final Body owner;

    public ResumeContinuation(Body body, Continuation completion) {
        super(completion);
        this.owner = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
