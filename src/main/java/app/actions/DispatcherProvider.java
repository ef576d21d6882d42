package app.actions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherProvider {
    /**
     * The shared pool for blocking input and output.
     */
    public static CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    /**
     * False once the scope's job is cancelled or finished.
     */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
