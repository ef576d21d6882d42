package app.actions;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The host's primary action: opens the calendar at the present time.
 */
public final class HostPrimaryTask extends SuspendLambda implements SuspendFunction {
    public final Host host;

    public HostPrimaryTask(Host host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The path is "time" followed by the current epoch milliseconds, read when the task runs,
        // not when it is made.
        Intent intent = new Intent(Intent.ACTION_VIEW, ContentUris.appendId(CalendarContract.CONTENT_URI.buildUpon().appendPath("time"), System.currentTimeMillis()).build());
        ActivityStarter.start(intent, this.host.context, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HostPrimaryTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope argument is ignored. Only host carries over to the new task.
        return new HostPrimaryTask(this.host, completion);
    }
}
