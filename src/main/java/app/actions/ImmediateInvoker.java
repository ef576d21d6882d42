package app.actions;

import dralalio.launcher.widget.WidgetCreationException;

import kotlin.coroutines.Continuation;

public final class ImmediateInvoker extends BaseContinuation {

    public Object value;
    public final WidgetCreator owner;
    public int state;

    public ImmediateInvoker(WidgetCreator this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WidgetCreationException {
        // Stores the resumed result for createWidget to read back.
        this.value = obj;
        // The sign bit tells createWidget this is a resumption, not a fresh call; its placeholder
        // arguments are then ignored.
        this.state |= Integer.MIN_VALUE;
        return this.owner.createWidget(null, null, null, false, null, this);
    }

}
