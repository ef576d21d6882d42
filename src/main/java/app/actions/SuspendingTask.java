package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * Work that waits delayMillis without blocking its thread, then gives what action produces.
 */
public final class SuspendingTask {
    public final long delayMillis;
    public final Producer action;

    public SuspendingTask(long delayMillis, Producer action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    /**
     * Waits, then runs the action; input is not read, and the frame passes null for it when it
     * resumes this call.
     */
    public final Object execute(Object input, Continuation completion) {
        SuspendingTaskContinuation frame;
        // The sign bit marks a resumption of this frame.
        if (completion instanceof SuspendingTaskContinuation && (((SuspendingTaskContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingTaskContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingTaskContinuation(this, completion);
        }
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(frame.result);
                frame.label = 1;
                // A delay of 0 or less returns at once without suspending.
                if (DelayKt.delay(this.delayMillis, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // No suspension happened, so the action runs within this same call.
                break;
            case 1:
                ResultChecks.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either straight after the wait or on resumption, so the action runs once per
        // finished wait.
        return this.action.invoke();
    }
}
