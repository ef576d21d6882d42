package app.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class CallbackFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int count;

    public CallbackFunction(int n, Continuation continuation) {
        super(3, continuation);
        this.count = n;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The argument is checked before the result is built; a failed check stops the result from
        // being created.
        ResultChecks.throwOnFailure(object);
        return new CallbackResult(count);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        DialogActionSource dialogActionSource = (DialogActionSource)object;
        Context context = (Context)object2;
        Continuation continuation = (Continuation)object3;
        // Each call builds a new instance with the same count, so repeated calls do not share
        // state; the first two arguments are not used.
        return new CallbackFunction(count,continuation).invokeSuspend(Unit.INSTANCE);
    }
}
