package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Runs its block as a suspend call of the caller's: runWith suspends while the block does and
 * gives the block's result.
 */
public final class ContinuationRunner {
    public final SuspendFunction block;

    public ContinuationRunner(SuspendFunction block) {
        this.block = block;
    }

    public final Object runWith(Continuation completion) {
        DelegatingContinuation frame;
        // A DelegatingContinuation whose label has the sign bit set is reused with the bit
        // cleared. Any other completion gets a new frame that wraps it.
        if (completion instanceof DelegatingContinuation && (((DelegatingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.label = 1;
                // The block's result, or the suspension marker; the frame then resumes case 1.
                return this.block.invoke(this, frame);
            case 1:
                ResultChecks.throwOnFailure(result);
                // Reached when the frame calls back; result is then the block's value, or its
                // failure is rethrown.
                return result;
            default:
                // Any other label means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
