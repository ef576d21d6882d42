/*
 * Holds the state of a suspended ItemInfo call. On resume it saves the result, sets the sign bit
 * of label, and re-enters outer.invokeOuter with null and itself.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class ItemInfoContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ItemInfo outer;
    public ItemInfoContinuation(ItemInfo outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.invokeOuter(null, this);
    }
}
