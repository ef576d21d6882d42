/*
 * A resolver that reports no service as present. The has method always returns false, and resolve
 * always throws IllegalStateException.
 */
package app.actions;

public final class NullServiceLocator implements ServiceResolver, ServiceChecker {
    @Override
    public ServiceInstance resolve(Class serviceClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean has(Class serviceClass) {
        return false;
    }
}
