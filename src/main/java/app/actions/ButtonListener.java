package app.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The help buttons of the account and root dialogs: kind 2 (learn more about restricted invites)
 * and kind 3 (help with root access) open the help site.
 */
public final class ButtonListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public View view;

    public ButtonListener(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws at once if the resume carried a failure.
        ResultChecks.throwOnFailure(result);
        LinkUtils.openUrl(this.view.getContext(), "https://help.app.example/");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each call makes a new listener, so one tap's view is not left on this instance. It runs
        // straight away without suspending.
        ButtonListener listener = new ButtonListener(3, this.kind, (Continuation) continuation);
        listener.view = (View) view;
        return listener.invokeSuspend(Unit.INSTANCE);
    }
}
