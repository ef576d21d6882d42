/*
 * Resumption object for owner.handleResult: it stores the resumed value, sets the sign bit of
 * label and calls back in with false and itself; savedFlag is kept for that method to read.
 */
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
        this.label |= Integer.MIN_VALUE;
        return owner.handleResult(false, this);
    }
}
