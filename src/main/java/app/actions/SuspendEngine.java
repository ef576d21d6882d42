package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;

/**
 * Waits for a job to finish.
 */
public final class SuspendEngine {
    public final Job job;

    public SuspendEngine(Job job) {
        this.job = job;
    }

    /**
     * Suspends until the job is complete, whether it finished or was cancelled.
     */
    public final Object resume(Continuation completion) {
        SuspendResultContinuation frame;
        // Same rule as a fresh call: the sign bit marks a resumption.
        if (completion instanceof SuspendResultContinuation && (((SuspendResultContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResultContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResultContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Kept in the frame across the suspension.
                frame.savedEngine = this;
                frame.state = 1;
                // join ends when the job is complete, cancelled or not, and does not rethrow the
                // job's failure.
                if (this.job.join(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // The job was already complete, so there is no suspension.
                return Unit.INSTANCE;
            case 1:
                // Thrown only when the result handed back on resumption is a failure.
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
