package app.actions;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Fetches its items one after another through loader, a suspend function of the item.
 */
public final class Fetcher {
    public final Collection items;
    public final SuspendFunction loader;

    public Fetcher(Collection items, SuspendFunction loader) {
        this.items = items;
        this.loader = loader;
    }

    /**
     * What the loader gives for each item, in the items' order.
     */
    public final Object fetch(Continuation completion) {
        DeferredResumeState frame;
        // A set high bit in label marks a resume of this same frame. It is cleared to recover the
        // real state.
        if (completion instanceof DeferredResumeState && (((DeferredResumeState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DeferredResumeState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeferredResumeState(this, completion);
        }
        Object value = frame.result;
        switch (frame.label) {
            // State 0 is a fresh call: it starts an empty result list and the iterator.
            case 0:
                ResultChecks.throwOnFailure(value);
                frame.results = new ArrayList();
                frame.iterator = this.items.iterator();
                break;
            // State 1 is a resume after a suspended load, and value is that item's result.
            case 1:
                ResultChecks.throwOnFailure(value);
                frame.results.add(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.iterator.hasNext()) {
            // The label is set before the call, so a resume lands in state 1.
            frame.label = 1;
            value = this.loader.invoke(frame.iterator.next(), frame);
            // On suspension the frame keeps the list and the iterator for the resume.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.results.add(value);
        }
        // Empty items give an empty list, and the loader is never called.
        return frame.results;
    }
}
