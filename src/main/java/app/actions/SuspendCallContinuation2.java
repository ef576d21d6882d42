package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended call to caller between resumptions.
 */
public final class SuspendCallContinuation2 extends BaseContinuation {
    public Object result;
    public CoroutineContext context;
    public int label;
    public boolean resumed;
    public final SuspendCaller caller;

    public SuspendCallContinuation2(
            SuspendCaller coroutineImpl, Continuation baseContinuation) {
        super(baseContinuation);
        this.caller = coroutineImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells caller this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.caller.call(null, this);
    }
}
