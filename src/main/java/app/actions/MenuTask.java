package app.actions;

import android.content.Intent;
import android.provider.AlarmClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The menu's alarms entry: opens the clock app's alarms, then closes the menu.
 */
public final class MenuTask extends SuspendLambda implements SuspendFunction {
    public final ActionMenu menu;

    public MenuTask(ActionMenu menu, Continuation completion) {
        super(2, completion);
        this.menu = menu;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The alarms screen is started from the menu's context before the menu is dismissed.
        ActivityStarter.start(new Intent(AlarmClock.ACTION_SHOW_ALARMS), this.menu.context, null);
        this.menu.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task bound to the same menu and runs it once.
        return ((MenuTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only the menu and the completion carry over; value is not kept.
        return new MenuTask(this.menu, completion);
    }
}
