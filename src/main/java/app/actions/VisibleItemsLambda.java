/*
 * Suspend lambda that returns the visible items of its receiver, which must be an ItemStore.
 * invoke makes a fresh instance for the caller's continuation and runs it immediately with Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class VisibleItemsLambda extends SuspendLambda implements SuspendFunction {

    public final ItemHolder receiver;

    public VisibleItemsLambda(ItemHolder receiver, Continuation completion) {
        super(2, completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Nothing suspends, so the items are returned directly; a receiver that is not an
        // ItemStore throws ClassCastException.
        return ((ItemStore) receiver).getVisibleItems();
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        VisibleItemsLambda coroutine = (VisibleItemsLambda) this.create((Continuation) completionArg, scope);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored because the body needs no scope.
        return new VisibleItemsLambda(this.receiver, completion);
    }
}
