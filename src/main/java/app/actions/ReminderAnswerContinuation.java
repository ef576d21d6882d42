/*
 * Holds the suspended state of a ReminderQuestion.answer call (its resume label, a saved caller
 * frame and callback, flags and the last result) so that call can be continued later.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class ReminderAnswerContinuation extends BaseContinuation {
    public CallFrame callerFrame;
    public int label;
    public Object result;
    public ResultCallback nextCallback;
    public int bitFlags;
    public final ReminderQuestion reminderQuestion;

    public ReminderAnswerContinuation(ReminderQuestion reminderQuestion, Continuation completion) {
        super(completion);
        this.reminderQuestion = reminderQuestion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of bitFlags, then calls answer again with
        // this same object as its continuation and null as the first argument.
        this.bitFlags |= Integer.MIN_VALUE;
        return this.reminderQuestion.answer(null, this);
    }
}
