package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Holds the locals and resume label of a suspended call so it can continue on the next resume.
 */
public final class SuspendState extends BaseContinuation {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public Object L$1;
    public int label;
    public SuspendFunction rootTag;
    public Object t;
    public String[] tagNames;
    public final SuspendFunction this$0;

    public SuspendState(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.t = result;
        // Setting the sign bit marks this as a resumption, so the resumed function reuses this
        // state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunction.resume(this.this$0, null, 0, this);
    }
}
