package app.actions;

/**
 * Hears of a PoolProvider's pools.
 */
public interface PoolCallback {
}
