package app.actions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * Makes the instances of one definition: one shared instance, made on first use.
 */
public class Provider {
    public final ServiceDefinition holder;
    public final BeanDefinition definition;
    public final InstanceFactory factory;

    public Provider(ServiceDefinition holder, int unused) {
        // This constructor always makes the single-instance kind.
        this(holder, holder.toBeanDefinition(), true);
    }

    protected Provider(ServiceDefinition holder, BeanDefinition definition, boolean single) {
        this.holder = holder;
        this.definition = definition;
        // When single is true, one instance is shared. Otherwise Koin makes a new instance on each
        // request.
        this.factory = single ? new SingleInstanceFactory(definition) : new org.koin.core.instance.FactoryInstanceFactory(definition);
    }

    /**
     * Carries the secondary types and the eager flag that options set on the holder over to
     * the Koin definition.
     */
    public final void sync() {
        // Copies the list, so later changes to the holder's types need another sync.
        this.definition.setSecondaryTypes(new java.util.ArrayList(this.holder.secondaryTypes));
        this.definition.set_createdAtStart(this.holder.eager);
    }
}
