package app.actions;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The button of the turn-on-location dialog: opens the system location settings.
 */
public final class LocationSettingsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public View view;

    public LocationSettingsAction(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // view must be set first; an action never given one throws NullPointerException here.
        ActivityStarter.start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), this.view.getContext(), null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each call makes a fresh action with arity 3 and the same kind, leaving this one
        // untouched.
        LocationSettingsAction action = new LocationSettingsAction(3, this.kind, (Continuation) continuation);
        // view is set before invokeSuspend, which reads its context.
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
