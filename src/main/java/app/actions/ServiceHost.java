package app.actions;

/**
 * Something run by a service: the service's context, and what it does with each event the
 * service dispatches.
 */
public final class ServiceHost {
    public final Object context;
    public final Callback onEvent;

    /**
     * onEvent gets each dispatched event; context is only kept here.
     */
    public ServiceHost(Object context, Callback onEvent) {
        this.context = context;
        this.onEvent = onEvent;
    }
}
