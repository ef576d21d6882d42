package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads the store's items from the database again, in place of those it holds.
 */
public final class LoadAllLambda extends SuspendLambda implements SuspendFunction {
    public final ItemStore store;

    public LoadAllLambda(ItemStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The database read runs outside the lock. Only the swap is locked, so a reader that holds
        // the store's monitor never sees half the new items.
        DatabaseHolder model = this.store.database.holder.load();
        synchronized (this.store) {
            this.store.initFromModel(model);
            // Sorted results built from the old items are dropped inside the same lock.
            this.store.clearSortedCache();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadAllLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoadAllLambda(this.store, completion);
    }
}
