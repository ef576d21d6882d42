package app.actions;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public QuestionScope scope;
   public final WellbeingInitiative question;

   public CoroutineContinuation(WellbeingInitiative question, Continuation completion) {
      super(completion);
      this.question = question;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so ask sees it as an existing
      // frame rather than a new call.
      this.label |= Integer.MIN_VALUE;
      return this.question.ask(null, this);
   }
}
