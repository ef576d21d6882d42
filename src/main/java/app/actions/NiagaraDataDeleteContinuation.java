/*
 * A coroutine body that deletes the niagarald_data file from the app's files directory. invoke
 * uses create to build a fresh copy bound to the same LauncherApp, then runs invokeSuspend on it
 * at once with Unit. invokeSuspend first rethrows any failure carried in its argument, then
 * deletes the file if it exists.
 */
package app.actions;

import dralalio.launcher.util.exception.VeException;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class NiagaraDataDeleteContinuation extends SuspendLambda implements SuspendFunction {
    public final dralalio.launcher.niagarald.LauncherApp launcherApp;

    public NiagaraDataDeleteContinuation(dralalio.launcher.niagarald.LauncherApp launcherApp, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.launcherApp = launcherApp;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((NiagaraDataDeleteContinuation) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NiagaraDataDeleteContinuation(this.launcherApp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        File file = new File(this.launcherApp.context.getFilesDir(), "niagarald_data");
        try {
            if (file.exists()) {
                // The boolean result of delete is not checked, so Unit is returned either way.
                file.delete();
            }
            return Unit.INSTANCE;
        } catch (SecurityException e) {
            // A SecurityException from exists or delete is wrapped in a VeException with code 5
            // and thrown without being declared.
            throw sneakyThrow(new VeException(5, e));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
