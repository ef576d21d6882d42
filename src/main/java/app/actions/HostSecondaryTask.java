package app.actions;

import android.content.Intent;
import android.provider.AlarmClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The host's secondary action: opens the clock app to set a new alarm.
 */
public final class HostSecondaryTask extends SuspendLambda implements SuspendFunction {
    public final Host host;

    /**
     * Arity 2 matches invoke below, which takes a scope and a completion.
     */
    public HostSecondaryTask(Host host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the resume result is rethrown here, before the alarm screen is
        // asked for.
        ResultChecks.throwOnFailure(result);
        ActivityStarter.start(new Intent(AlarmClock.ACTION_SET_ALARM), this.host.context, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task for the completion and runs it at once; the scope is not
        // read.
        return ((HostSecondaryTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new HostSecondaryTask(this.host, completion);
    }
}
