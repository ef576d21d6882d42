package app.actions;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends BaseContinuation {

    /**
     * Holds the result passed into the resumed call.
     */
    public Object key;
    public final AppLabelRepository repository;
    public Set keys;
    public Iterator iterator;
    public int state;
    public int flags;

    public RepositoryContinuation(AppLabelRepository this$0, Continuation completion) {
        super(completion);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // Setting the sign bit marks this continuation as resuming, so update reuses this state
        // instead of starting afresh.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.update(null, this);
    }

}
