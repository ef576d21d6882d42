package app.actions;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuation {
  public SuspendContinuation2(SuspendingTask receiver, Continuation value) {
    super(value);
    this.outer = receiver;
  }

  public Object result;

  public Continuation completion;

  public int label;

  public final SuspendingTask outer;

  /**
   * Stores the resumed value and re-enters the outer task's state machine with this continuation.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;

    // sign bit marks the call as a resumption
    this.label |= 0x80000000;
    return this.outer.execute(null, this);
  }
}
