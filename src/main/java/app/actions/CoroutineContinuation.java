/*
 * Saved state for a suspended WellbeingInitiative.ask call. On resume, invokeSuspend stores the
 * result and sets the sign bit of label. It then calls ask again with itself as the continuation,
 * and label, result and scope hold the call's state across the suspension.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public QuestionScope scope;
   public final WellbeingInitiative wellbeingInitiative;

   public CoroutineContinuation(WellbeingInitiative wellbeingInitiative, Continuation completion) {
      super(completion);
      this.wellbeingInitiative = wellbeingInitiative;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.wellbeingInitiative.ask(null, this);
   }
}
