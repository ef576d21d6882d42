/*
 * Holds the state of a suspended call inside AddItemActivity. On resume it saves the incoming
 * result, sets the sign bit of label, and re-enters AddItemActivity.invokeAddItem with itself.
 */
package app.actions;

import dralalio.launcher.shortcut.AddItemActivity;

import kotlin.coroutines.Continuation;

public final class AddItemContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final AddItemActivity activity;

    public AddItemContinuation(AddItemActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return AddItemActivity.invokeAddItem(activity, this);
    }
}
