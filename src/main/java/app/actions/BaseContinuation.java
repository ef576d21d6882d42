package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspended call: its fields keep the call's locals, and invokeSuspend re-enters
 * the call with the value it is resumed with.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    /**
     * completion is the caller's continuation, resumed with this call's result when it finishes.
     */
    protected BaseContinuation(Continuation completion) {
        super(completion);
    }
}
