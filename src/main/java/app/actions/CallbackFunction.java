/*
 * Coroutine lambda of three arguments that ignores them and completes with a CallbackResult
 * wrapping the stored count; invoke builds a fresh instance bound to the given continuation and
 * runs its body immediately.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class CallbackFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int count;

    public CallbackFunction(int count, Continuation completion) {
        super(3, completion);
        this.count = count;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the value is produced.
        ResultChecks.throwOnFailure(result);
        return new CallbackResult(count);
    }

    @Override
    public final Object invoke(Object source, Object context, Object completion) {
        return new CallbackFunction(count, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
