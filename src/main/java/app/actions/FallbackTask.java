package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After a failed load, leaves the row without an image rather than with an earlier one.
 */
public final class FallbackTask extends SuspendLambda implements SuspendFunction {
    public final Holder holder;

    public FallbackTask(Holder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the view is touched.
        ResultChecks.throwOnFailure(result);
        // The image is cleared before the refresh, so no earlier image is left on the row.
        this.holder.imageView.setImageDrawable(null);
        this.holder.refresh(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // This makes a fresh task and runs it at once; scope is not used.
        return ((FallbackTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FallbackTask(this.holder, completion);
    }
}
