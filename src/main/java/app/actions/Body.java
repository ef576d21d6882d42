package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A suspend body of two steps: first runs with the scope, then then with first's result; the
 * body gives then's result.
 */
public final class Body implements SuspendFunction {
    public final SuspendFunction first;
    public final SuspendFunction then;

    public Body(SuspendFunction first, SuspendFunction then) {
        this.first = first;
        this.then = then;
    }

    /**
     * The frame passes null for the scope when it resumes this call; only the first step reads it.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ResumeContinuation frame;
        // A set sign bit marks a resume of this frame, and clearing it recovers the label. Any
        // other completion is the caller's, so a new frame wraps it.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // then is kept in the frame, and case 1 calls it from there.
                frame.next = this.then;
                frame.label = 1;
                result = this.first.invoke(scope, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            // Case 0 falls through here when first returns at once. A resume after first suspended
            // enters here with first's result.
            case 1:
                ResultChecks.throwOnFailure(result);
                frame.label = 2;
                result = frame.next.invoke(result, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 2:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
