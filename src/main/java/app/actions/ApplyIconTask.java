package app.actions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Puts a loaded image into its view, which then fades in.
 */
public final class ApplyIconTask extends SuspendLambda implements SuspendFunction {
    public final ImageView target;
    public final Drawable drawable;
    public final Holder holder;

    public ApplyIconTask(ImageView target, Drawable drawable, Holder holder, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.drawable = drawable;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed or cancelled resume throws here, before the view is touched.
        ResultChecks.throwOnFailure(result);
        this.target.setImageDrawable(this.drawable);
        // The holder is refreshed only after the drawable is in place.
        this.holder.refresh(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh task through create and starts it with Unit.
        return ((ApplyIconTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Same view, drawable and holder, bound to the new completion.
        return new ApplyIconTask(this.target, this.drawable, this.holder, completion);
    }
}
