/*
 * Contract for creating, resetting and observing object pools, with a shared default pool.
 */
package app.actions;

public interface PoolProvider {
    ObjectPool defaultPool = new ObjectPool(23);

    PooledObject createPool(int initialSize, int maxSize);

    void reset();

    void setCallback(PoolCallback callback);
}
