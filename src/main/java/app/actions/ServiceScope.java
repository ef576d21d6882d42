package app.actions;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context that the launcher's services share: the default dispatcher under one
 * supervisor job, so one failing service leaves the others running.
 */
public final class ServiceScope {
    public final CoroutineContext context;

    public ServiceScope(CoroutineContext context) {
        this.context = context;
    }
}
