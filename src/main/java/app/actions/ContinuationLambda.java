/*
 * A two-argument suspend lambda bound to one WallpaperPreviewCallback. Calling invoke builds a
 * fresh instance for the given completion, then runs it at once, which loads the preview through
 * WallpaperPreviewLoader.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationLambda extends SuspendLambda implements SuspendFunction {
    public final WallpaperPreviewCallback callback;
    public ContinuationLambda(WallpaperPreviewCallback callback, Continuation completion) {
        // An arity of 2 matches invoke, which takes the value and the completion.
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return WallpaperPreviewLoader.load(callback);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to Account, so any other type throws ClassCastException before
        // anything runs. The new instance keeps only this callback.
        return ((ContinuationLambda) create((Continuation) completion, (Account) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContinuationLambda(callback, completion);
    }
}
