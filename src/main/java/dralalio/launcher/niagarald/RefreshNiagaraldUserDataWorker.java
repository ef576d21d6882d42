package dralalio.launcher.niagarald;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.actions.AuthOutcome;
import app.actions.CoroutineHelper;
import app.actions.NiagaraDataDeleteContinuation;
import app.actions.RefreshWorkerContinuation;
import app.actions.RefreshingUserDataFailed;
import app.actions.ResultChecks;

import dralalio.launcher.util.exception.VeException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

/**
 * Refreshes the user's data: removes the legacy data file, then signs in for the user's token.
 */
public final class RefreshNiagaraldUserDataWorker extends CoroutineWorker {
    public RefreshNiagaraldUserDataWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Runs the refresh on this worker's thread; the work fails when the refresh does.
     */
    @Override
    public Object doWork(Continuation completion) {
        // This blocks the worker's thread until refresh ends, so doWork hands back a finished
        // Result rather than suspending.
        Object result = CoroutineHelper.runBlocking(Dispatchers.getIO(), (scope, continuation) -> refresh((Continuation) continuation));
        // Any other outcome, including a null token, counts as success.
        return result instanceof RefreshingUserDataFailed ? ListenableWorker.Result.failure() : ListenableWorker.Result.success();
    }

    /**
     * Deletes the legacy data file off the main thread, then asks for the token: ends in
     * RefreshingUserDataFailed when sign-in is refused, else in the token.
     */
    public final Object refresh(Continuation completion) {
        RefreshWorkerContinuation frame;
        // A set top bit marks a frame being resumed; it is cleared so the switch sees 0 or 1.
        if (completion instanceof RefreshWorkerContinuation && (((RefreshWorkerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshWorkerContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshWorkerContinuation(this, completion);
        }
        // If the deletion resumed with a failure, it is rethrown here, before sign-in is tried.
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.label) {
            case 0:
                // The label is set before the call, so a resume after suspending skips straight to
                // sign-in.
                frame.label = 1;
                if (CoroutineHelper.runOn(Dispatchers.getIO(), new NiagaraDataDeleteContinuation(new LauncherApp(getApplicationContext()), null), frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AuthOutcome outcome = AuthOutcome.Companion.request();
        // A set exception wins over any payload.
        return outcome.exception != null ? new RefreshingUserDataFailed(new VeException(1, outcome.exception)) : outcome.payload;
    }
}
