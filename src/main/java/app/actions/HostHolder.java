package app.actions;

/**
 * A view that hands its clicks to its host.
 */
public final class HostHolder {
    public final Dispatcher host;

    /**
     * Clicks go to host. The holder keeps no other state.
     */
    public HostHolder(Dispatcher host) {
        this.host = host;
    }
}
