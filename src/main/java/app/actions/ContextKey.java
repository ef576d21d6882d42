package app.actions;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine-context key: a context holds at most one element under each key object; kind
 * numbers the key.
 */
public final class ContextKey implements CoroutineContext.Key {
    /**
     * Equality is identity, so two keys with the same kind are still different keys.
     */
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
