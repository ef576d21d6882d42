package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspend block in a context of its own and hands its value to the caller.
 */
public final class SuspendCaller {
    public final CoroutineContext context;
    public final SuspendFunction block;

    public SuspendCaller(CoroutineContext context, SuspendFunction block) {
        this.context = context;
        this.block = block;
    }

    /**
     * Suspends the caller while the block runs in this caller's context; the frame records the
     * context and whether the call was resumed after suspending.
     */
    public final Object call(Object unused, Continuation completion) {
        SuspendCallerContinuation frame;
        // The frame is reused only when it is this type with the sign bit set, which invokeSuspend
        // sets on resumption. Otherwise this is a first call.
        if (completion instanceof SuspendCallerContinuation && (((SuspendCallerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallerContinuation) completion;
            // Clears the sign bit, leaving the step to resume. For example, MIN_VALUE | 1 becomes
            // 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallerContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                // A failure handed in here is rethrown before the block starts.
                ResultChecks.throwOnFailure(result);
                // Kept in the frame so it survives the suspension.
                frame.context = this.context;
                frame.label = 1;
                // Either the value, or the suspension marker; the frame then resumes case 1.
                return BuildersKt.withContext(this.context, this.block, frame);
            case 1:
                // A failure from the block arrives as the result and is rethrown here.
                ResultChecks.throwOnFailure(result);
                // Set only when the call resumed after suspending. A block that returns at once
                // never reaches this.
                frame.resumed = true;
                return result;
            default:
                // Any other label is a state this frame never enters.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
