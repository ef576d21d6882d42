package app.actions;

/**
 * A pool that a PoolProvider makes.
 */
public interface PooledObject {
}
