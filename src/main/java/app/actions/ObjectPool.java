package app.actions;

/**
 * A pool of objects kept for reuse, up to capacity.
 */
public final class ObjectPool {
    /**
     * The most objects the pool keeps for reuse; fixed once the pool is built.
     */
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
