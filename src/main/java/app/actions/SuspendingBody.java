package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspend block on a receiver; the frame hands the block's value on as a Result.
 */
public final class SuspendingBody {
    public final SuspendFunction block;

    public SuspendingBody(SuspendFunction block) {
        this.block = block;
    }

    /**
     * Runs the block with the receiver and returns its value, suspending while the block does.
     */
    public final Object invoke(Object receiver, Continuation completion) {
        SuspendingContinuation frame;
        // The sign bit marks a resumption of this frame.
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.label = 1;
                // Either the value, or the suspension marker; the frame then resumes case 1.
                return this.block.invoke(receiver, frame);
            case 1:
                // A failure from the block arrives here as the resumed result and is thrown.
                ResultChecks.throwOnFailure(result);
                // The block's value, as handed back when it resumed.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
