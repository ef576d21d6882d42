/*
 * Holds the suspended state of `WidgetCreator.createWidget` and resumes it. `invokeSuspend`
 * records the result and calls `createWidget` again with this object, which may throw
 * `WidgetCreationException`.
 */
package app.actions;

import dralalio.launcher.widget.WidgetCreationException;

import kotlin.coroutines.Continuation;

public final class WidgetCreationContinuation extends BaseContinuation {

    public Object result;
    public final WidgetCreator owner;
    public int label;

    public WidgetCreationContinuation(WidgetCreator creator, Continuation completion) {
        super(completion);
        this.owner = creator;
    }

    @Override
    public final Object invokeSuspend(Object result) throws WidgetCreationException {
        this.result = result;
        // The sign bit of `label` signals a resumption, so `createWidget` continues from its saved
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createWidget(null, null, null, false, null, this);
    }

}
