package app.actions;

/**
 * Makes a new instance of its definition on every lookup.
 */
public final class ScopedProvider extends Provider {
    public ScopedProvider(ServiceDefinition holder) {
        super(holder, holder.toBeanDefinition(), false);
    }
}
