package app.actions;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A serial descriptor made on first use, so that descriptors can refer to one another.
 */
public final class DeferredDescriptor {
    public final Producer source;
    public SerialDescriptor descriptor;

    public DeferredDescriptor(Producer source) {
        this.source = source;
    }

    /**
     * source runs on the first call, and again on any later call after it returned null. Otherwise
     * the stored descriptor is returned.
     */
    public final SerialDescriptor get() {
        if (this.descriptor == null) {
            this.descriptor = (SerialDescriptor) this.source.invoke();
        }
        return this.descriptor;
    }
}
