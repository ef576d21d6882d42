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
        SuspendContinuation2 frame;
        if (completion instanceof SuspendContinuation2 && (((SuspendContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(this, completion);
        }
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(frame.result);
                frame.label = 1;
                if (DelayKt.delay(this.delayMillis, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return this.action.invoke();
    }
}
