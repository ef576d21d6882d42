package app.actions;

/**
 * A service that a ServiceResolver gives.
 */
public interface ServiceInstance {
}
