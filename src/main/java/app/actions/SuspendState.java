/*
 * Carries the state of a SuspendFunction call across suspension, extending BaseContinuation with
 * the completion it resumes once the call finishes.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class SuspendState extends BaseContinuation {
    public int index;
    public int I$1;
    public int I$2;
    public String tagName;
    public Object L$1;
    public int label;
    public SuspendFunction rootTag;
    public Object result;
    public String[] tagNames;
    public final SuspendFunction function;

    public SuspendState(SuspendFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value delivered on resumption so the resumed function can read it from this
        // object.
        this.result = result;
        // Only the sign bit is set, so the low bits of label are kept for SuspendFunction.resume,
        // which is re-entered with this object as its state.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunction.resume(this.function, null, 0, this);
    }
}
