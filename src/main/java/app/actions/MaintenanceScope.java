package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Where the weekly maintenance runs: on the IO dispatcher, one failure not cancelling the rest.
 */
public final class MaintenanceScope implements CoroutineScope {
    /**
     * With SupervisorJob, a failing child leaves its siblings and the scope running. IO suits
     * blocking database and file work.
     */
    public final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
