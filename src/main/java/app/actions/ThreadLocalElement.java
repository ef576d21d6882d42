/*
 * A coroutine context element that carries a ThreadLocalState under one static key shared by all
 * instances. Adding it to a context therefore replaces any element already held under that key.
 * The get, minusKey and plus methods follow Kotlin's default single-element rules, and fold
 * applies the operation once, to this element alone.
 */
package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements Element {
    public static final Key key = new ContextKey(16);
    public final ThreadLocalState value;

    public ThreadLocalElement(ThreadLocalState value) {
        this.value = value;
    }

    @Override
    public final Element get(Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
