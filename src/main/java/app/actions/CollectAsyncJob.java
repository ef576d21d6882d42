package app.actions;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * Collects, off the main thread, the first limit of the store's sorted items that the callback
 * accepts.
 */
public final class CollectAsyncJob {
    public final int kind;
    public final ItemStore store;

    public CollectAsyncJob(int kind, ItemStore store) {
        this.kind = kind;
        this.store = store;
    }

    public final Object invoke(int limit, Callback callback, Continuation continuation) {
        // Runs on the Default dispatcher and suspends the caller until the list is built.
        return CoroutineHelper.runOn(Dispatchers.getDefault(), (scope, completion) -> {
            ArrayList collected = new ArrayList();
            for (Object item : this.store.getSortedItems()) {
                // Checked before each item, so a limit of 0 or less gives an empty list.
                if (collected.size() >= limit) {
                    break;
                }
                // Only an exact Boolean TRUE keeps the item; null or anything else skips it.
                if (Boolean.TRUE.equals(callback.invoke(item))) {
                    collected.add(item);
                }
            }
            return collected;
        }, continuation);
    }
}
