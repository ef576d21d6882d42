/*
 * Saved state for a suspended RefreshNiagaraldUserDataWorker.refresh call. On resume it records
 * the result and sets the sign bit of label. It then calls refresh on the same worker again,
 * passing itself as the continuation.
 */
package app.actions;

import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker;

import kotlin.coroutines.Continuation;

public final class RefreshWorkerContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final RefreshNiagaraldUserDataWorker worker;

   public RefreshWorkerContinuation(RefreshNiagaraldUserDataWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.refresh(this);
   }
}
