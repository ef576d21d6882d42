package app.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/**
 * Waits for a value that another coroutine produces.
 */
public final class CoroutineOwner {
    public final Deferred deferred;

    public CoroutineOwner(Deferred deferred) {
        this.deferred = deferred;
    }

    /**
     * Suspends until the deferred value is ready and returns it; a failure is rethrown. The first
     * two arguments are not read; the frame passes null for them when it resumes this call.
     */
    public final Object suspendOn(Continuation target, Object value, Continuation completion) {
        AwaitContinuation frame;
        // An AwaitContinuation whose label has the sign bit set is reused with the bit cleared.
        // Any other completion gets a new frame that wraps it.
        if (completion instanceof AwaitContinuation && (((AwaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.label = 1;
                // Either the value, or the suspension marker; the frame then resumes case 1.
                return this.deferred.await(frame);
            case 1:
                ResultChecks.throwOnFailure(result);
                // After resuming, result is the awaited value, unless it holds a failure, which is
                // rethrown.
                return result;
            default:
                // Any other label means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
