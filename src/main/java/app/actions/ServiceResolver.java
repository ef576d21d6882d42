package app.actions;

/**
 * Gives the service of a class.
 */
public interface ServiceResolver {
    /**
     * Use ServiceChecker beforehand to learn whether a service can be had.
     */
    ServiceInstance resolve(Class serviceClass);
}
