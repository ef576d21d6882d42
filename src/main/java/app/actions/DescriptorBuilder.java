package app.actions;

import java.util.LinkedHashMap;

/**
 * The named elements of a serial descriptor, in the order they are added.
 */
public final class DescriptorBuilder {
    public final LinkedHashMap<String, DeferredDescriptor> elements = new LinkedHashMap<>();

    /**
     * Adding a name again replaces its descriptor but keeps its first position.
     */
    public final void element(String name, DeferredDescriptor descriptor) {
        this.elements.put(name, descriptor);
    }
}
