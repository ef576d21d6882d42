package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The folders section: it shows the item store's items.
 */
public final class FolderQuestion {
    public final ItemStore store;

    public FolderQuestion(ItemStore store) {
        this.store = store;
    }

    /**
     * The section comes back: the store reloads its items from the database, off the main
     * thread, and the sorted items are returned.
     */
    public static Object resume(FolderQuestion owner, Continuation completion) {
        SuspendStateContinuation frame;
        // A frame of this kind with the high bit of label set is a resume. Clearing that bit gives
        // the step to continue from. Anything else is a fresh call and gets a new frame.
        if (completion instanceof SuspendStateContinuation && (((SuspendStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateContinuation(owner, completion);
        }
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.label) {
            case 0:
                // Set before loadAll, so when the load suspends, the resume skips it and only
                // returns the sorted items.
                frame.label = 1;
                if (owner.store.loadAll(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return owner.store.getSortedItems();
    }
}
