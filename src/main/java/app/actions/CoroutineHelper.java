package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders. In launch and async, bit 1 of mask leaves the context empty and bit 2
 * starts the coroutine the default way, whatever the arguments say.
 */
public abstract class CoroutineHelper {
    /**
     * Starts block in scope without waiting for it; start is a CoroutineStart ordinal.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, SuspendFunction block, int mask) {
        // Example: mask 3 gives an empty context and CoroutineStart.DEFAULT, whatever context and
        // start say. A start outside the enum's range throws unless bit 2 is set.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /**
     * Starts block in scope and returns the value it will produce.
     */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction block, int mask) {
        // Same mask rule as launch, but start is already a CoroutineStart.
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Runs block and blocks this thread until it has produced its value.
     */
    public static Object runBlocking(CoroutineContext context, SuspendFunction block) {
        try {
            // Kotlin's runBlocking declares InterruptedException, which Java must otherwise catch
            // or declare.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Reaches the caller unwrapped, as from Kotlin.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs block in context and suspends the caller until it is done.
     */
    public static Object runOn(CoroutineContext context, SuspendFunction block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves as is. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
