/*
 * Continuation frame for SuspendingTask.execute. On resume it stores the incoming result and calls
 * execute again, passing itself so execute can read the stored result and label.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class SuspendingTaskContinuation extends BaseContinuation {
  public SuspendingTaskContinuation(SuspendingTask task, Continuation completion) {
    super(completion);
    this.outer = task;
  }

  public Object result;

  public Continuation completion;

  public int label;

  public final SuspendingTask outer;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;

    // sign bit marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.outer.execute(null, this);
  }
}
