package app.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * A fold step over a coroutine context's elements; kind 11 tells whether any element is copied
 * into the coroutines started in the context.
 */
public final class CopyableElementFold implements Function2 {
    public final int kind;

    public CopyableElementFold(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object found, Object element) {
        // Once found is true it stays true, so the fold must start from false. A non-Boolean start
        // throws.
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
