/*
 * Continuation for SuspendCaller.call. On resume it stores the result, marks label and calls call
 * again, passing itself.
 */
package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class SuspendCallerContinuation extends BaseContinuation {
    public Object result;
    public CoroutineContext context;
    public int label;
    public boolean resumed;
    public final SuspendCaller caller;

    public SuspendCallerContinuation(
            SuspendCaller caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits unchanged; for example, label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.caller.call(null, this);
    }
}
