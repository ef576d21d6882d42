package app.actions;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Builds a coroutine scope in the services' shared context, a new one for each lookup.
 */
public final class ScopedSelectorBuilder implements SuspendFunction {
    public final int kind;
    public final ServiceScope serviceScope;

    public ScopedSelectorBuilder(int kind, ServiceScope serviceScope) {
        this.kind = kind;
        this.serviceScope = serviceScope;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Each call makes a new scope over the same context; scope and parameters are not read.
        return CoroutineScopeKt.CoroutineScope(this.serviceScope.context);
    }
}
