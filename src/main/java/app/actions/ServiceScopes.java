package app.actions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ServiceScopes {
    public static final ServiceScope serviceScope = new ServiceScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    /**
     * The coroutine context that the launcher's services share.
     */
    public static ServiceScope getServiceScope() {
        return serviceScope;
    }
}
