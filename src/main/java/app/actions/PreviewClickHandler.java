package app.actions;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The click on a launcher preview: opens the system setting that picks the home app.
 */
public final class PreviewClickHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public View view;

    public PreviewClickHandler(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        this.view.getContext().startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // A fresh handler per click keeps one click's view from being seen by another.
        PreviewClickHandler handler = new PreviewClickHandler(this.kind, (Continuation) continuation);
        // Set before invokeSuspend, which reads it. A handler not made through invoke has a null
        // view.
        handler.view = (View) view;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
}
