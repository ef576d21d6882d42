package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes a service's events for its host; kind 7 hands each to the host's onEvent.
 */
public final class ServiceAction implements FlowCollector {
    public final int kind;
    public final ServiceHost host;

    public ServiceAction(int kind, ServiceHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        this.host.onEvent.invoke(value);
        return Unit.INSTANCE;
    }
}
