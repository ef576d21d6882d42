package app.actions;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Something whose work runs in its own scope, on the main thread.
 */
public abstract class ScopeOwner {
    /**
     * Work launched in this scope is posted to the main looper's queue.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
}
