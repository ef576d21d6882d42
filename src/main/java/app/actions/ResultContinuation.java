package app.actions;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends BaseContinuation {

    public ResultContinuation(CalendarQuestion owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public boolean savedFlag;
    public Object result;
    public final CalendarQuestion owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int currentLabel = this.label;
        // The sign bit marks this as a resume so handleResult continues from the saved label.
        this.label = currentLabel | Integer.MIN_VALUE;
        return owner.handleResult(false, (Object) this);
    }
}
