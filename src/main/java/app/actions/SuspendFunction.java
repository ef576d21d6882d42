package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one receiver: invoke takes the receiver and the continuation. It is
 * Kotlin's Function2, so coroutine builders and dependency definitions take it as it is.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
    /**
     * Calls fn with each of the tag names (a String[]) from index from on, each call finished
     * before the next; gives Unit. The frame passes null and 0 when it resumes this call.
     */
    static Object resume(SuspendFunction fn, Object tagNames, int from, Continuation completion) {
        SuspendState frame;
        // The sign bit marks a resumption of this frame.
        if (completion instanceof SuspendState && (((SuspendState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendState(fn, completion);
        }
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(frame.result);
                // tagNames must be a String[], or the cast throws.
                frame.tagNames = (String[]) tagNames;
                // A from at or past the end makes no call and gives Unit. For example, three names
                // from 1 call fn for indexes 1 and 2.
                frame.index = from;
                break;
            case 1:
                ResultChecks.throwOnFailure(frame.result);
                // The tag in progress has finished. Without this step it would be called again.
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.index < frame.tagNames.length) {
            frame.tagName = frame.tagNames[frame.index];
            // Set before the call so that a resume lands in case 1.
            frame.label = 1;
            if (fn.invoke(frame.tagName, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Reached only when fn returned without suspending.
            frame.index++;
        }
        return Unit.INSTANCE;
    }
}
